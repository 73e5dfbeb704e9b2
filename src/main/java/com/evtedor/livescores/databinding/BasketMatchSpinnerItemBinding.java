/*
 * Binds a spinner-row layout whose RelativeLayout root holds two required text views. inflate
 * builds the tree and calls bind; bind finds both children by id, throws naming the first missing
 * one, and stores them with the root in final fields.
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

public final class BasketMatchSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView seasonSpinnerIcDown;

  @NonNull
  public final GoalTextView seasonSpinnerText;

  /**
   * Alias of rootView: bind assigns the root to this field instead of looking it up, so it can
   * never be missing.
   */
  @NonNull
  public final RelativeLayout tvChannelsListHeaderSelector;

  private BasketMatchSpinnerItemBinding(@NonNull RelativeLayout rootView,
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
  public static BasketMatchSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketMatchSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than parent; addView
    // below attaches it, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.basket_match_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketMatchSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    missingId: {
      // Order only affects reporting: if both text views are absent, the exception names this one.
      id = R.id.season_spinner_ic_down;
      GoalTextView seasonSpinnerIcDown = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (seasonSpinnerIcDown == null) {
        break missingId;
      }

      id = R.id.season_spinner_text;
      GoalTextView seasonSpinnerText = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (seasonSpinnerText == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported first. It throws
      // ClassCastException unless the layout's top view is a RelativeLayout.
      RelativeLayout tvChannelsListHeaderSelector = (RelativeLayout) rootView;

      return new BasketMatchSpinnerItemBinding((RelativeLayout) rootView, seasonSpinnerIcDown,
          seasonSpinnerText, tvChannelsListHeaderSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
