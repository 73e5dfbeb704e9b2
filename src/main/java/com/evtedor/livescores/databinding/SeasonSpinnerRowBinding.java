/*
 * Binds the season_spinner_row layout. inflate builds the layout, and bind resolves its two
 * GoalTextView children by id, throwing with the name of the first one missing. The RelativeLayout
 * root serves both as getRoot and as tvChannelsListHeaderSelector, so the two always refer to the
 * same view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SeasonSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView seasonSpinnerIcDown;

  @NonNull
  public final GoalTextView seasonSpinnerText;

  /**
   * Filled from the root view, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout tvChannelsListHeaderSelector;

  private SeasonSpinnerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView seasonSpinnerIcDown, @NonNull GoalTextView seasonSpinnerText,
      @NonNull RelativeLayout tvChannelsListHeaderSelector) {
    this.rootView = rootView;
    this.seasonSpinnerIcDown = seasonSpinnerIcDown;
    this.seasonSpinnerText = seasonSpinnerText;
    this.tvChannelsListHeaderSelector = tvChannelsListHeaderSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root; a given parent only supplies
    // layout params, and the root is added to it below.
    View root = inflater.inflate(R.layout.season_spinner_row, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonSpinnerRowBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error below.
    int id;
    // season_spinner_ic_down is checked before season_spinner_text, so when both are missing the
    // error names season_spinner_ic_down.
    missingId: {
      id = R.id.season_spinner_ic_down;
      GoalTextView seasonSpinnerIcDown = ViewBindings.findChildViewById(rootView, id);
      if (seasonSpinnerIcDown == null) {
        break missingId;
      }

      id = R.id.season_spinner_text;
      GoalTextView seasonSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (seasonSpinnerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; this cast runs only
      // after both lookups pass.
      RelativeLayout tvChannelsListHeaderSelector = (RelativeLayout) rootView;

      return new SeasonSpinnerRowBinding((RelativeLayout) rootView, seasonSpinnerIcDown,
          seasonSpinnerText, tvChannelsListHeaderSelector);
    }
    // Turns the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
