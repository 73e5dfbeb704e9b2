/*
 * Binds the table_popular_league_row layout, whose CardView root holds two GoalTextViews, an
 * ImageView and a RelativeLayout. inflate creates the card, optionally adds it to a parent, and
 * passes it to bind. bind finds four children in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first absent ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TablePopularLeagueRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoalTextView tablePopularLeagueArrow;

  @NonNull
  public final ImageView tablePopularLeagueFlag;

  /**
   * Looked up by its own ID rather than taken from the root, unlike the container fields of the
   * match and minus-points rows. A missing container ID therefore does raise the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout tablePopularLeagueFlagContainer;

  @NonNull
  public final GoalTextView tablePopularLeagueName;

  private TablePopularLeagueRowBinding(@NonNull CardView rootView,
      @NonNull GoalTextView tablePopularLeagueArrow, @NonNull ImageView tablePopularLeagueFlag,
      @NonNull RelativeLayout tablePopularLeagueFlagContainer,
      @NonNull GoalTextView tablePopularLeagueName) {
    this.rootView = rootView;
    this.tablePopularLeagueArrow = tablePopularLeagueArrow;
    this.tablePopularLeagueFlag = tablePopularLeagueFlag;
    this.tablePopularLeagueFlagContainer = tablePopularLeagueFlagContainer;
    this.tablePopularLeagueName = tablePopularLeagueName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView, so callers can use card-specific setters without a cast.
    return rootView;
  }

  @NonNull
  public static TablePopularLeagueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablePopularLeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards only when attachToParent
    // is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.table_popular_league_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablePopularLeagueRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, flag, flag container, name, with id reassigned before each one. For
    // example, a layout lacking both the flag and the name reports only table_popular_league_flag.
    missingId: {
      id = R.id.table_popular_league_arrow;
      GoalTextView tablePopularLeagueArrow = ViewBindings.findChildViewById(rootView, id);
      if (tablePopularLeagueArrow == null) {
        break missingId;
      }

      id = R.id.table_popular_league_flag;
      ImageView tablePopularLeagueFlag = ViewBindings.findChildViewById(rootView, id);
      if (tablePopularLeagueFlag == null) {
        break missingId;
      }

      id = R.id.table_popular_league_flag_container;
      RelativeLayout tablePopularLeagueFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tablePopularLeagueFlagContainer == null) {
        break missingId;
      }

      id = R.id.table_popular_league_name;
      GoalTextView tablePopularLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tablePopularLeagueName == null) {
        break missingId;
      }

      // The cast assumes a CardView root. Any other root type throws ClassCastException here,
      // after all four lookups have already succeeded.
      return new TablePopularLeagueRowBinding((CardView) rootView, tablePopularLeagueArrow,
          tablePopularLeagueFlag, tablePopularLeagueFlagContainer, tablePopularLeagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
