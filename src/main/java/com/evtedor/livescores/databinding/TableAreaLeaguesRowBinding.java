/*
 * Binds the table_area_leagues_row layout, whose root is a CardView, to typed fields for its arrow
 * and name text views, a flag image with its container, and a separator. Inflation goes through
 * either overload into bind. bind looks up the five children in field order and throws on a miss;
 * otherwise it casts the root and constructs the instance.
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

public final class TableAreaLeaguesRowBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoalTextView tableAreaLeagueArrow;

  @NonNull
  public final ImageView tableAreaLeagueFlag;

  @NonNull
  public final RelativeLayout tableAreaLeagueFlagContainer;

  /**
   * A plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View tableAreaLeagueItemSeparator;

  @NonNull
  public final GoalTextView tableAreaLeagueName;

  private TableAreaLeaguesRowBinding(@NonNull CardView rootView,
      @NonNull GoalTextView tableAreaLeagueArrow, @NonNull ImageView tableAreaLeagueFlag,
      @NonNull RelativeLayout tableAreaLeagueFlagContainer,
      @NonNull View tableAreaLeagueItemSeparator, @NonNull GoalTextView tableAreaLeagueName) {
    this.rootView = rootView;
    this.tableAreaLeagueArrow = tableAreaLeagueArrow;
    this.tableAreaLeagueFlag = tableAreaLeagueFlag;
    this.tableAreaLeagueFlagContainer = tableAreaLeagueFlagContainer;
    this.tableAreaLeagueItemSeparator = tableAreaLeagueItemSeparator;
    this.tableAreaLeagueName = tableAreaLeagueName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableAreaLeaguesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableAreaLeaguesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the card itself for bind; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.table_area_leagues_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableAreaLeaguesRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.table_area_league_arrow;
      GoalTextView tableAreaLeagueArrow = ViewBindings.findChildViewById(rootView, id);
      if (tableAreaLeagueArrow == null) {
        break missingId;
      }

      // This ID and the name's ID are written in camelCase while the others use underscores, so
      // each lookup depends on the exact ID spelling in the layout.
      id = R.id.tableAreaLeagueFlag;
      ImageView tableAreaLeagueFlag = ViewBindings.findChildViewById(rootView, id);
      if (tableAreaLeagueFlag == null) {
        break missingId;
      }

      id = R.id.table_area_league_flag_container;
      RelativeLayout tableAreaLeagueFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableAreaLeagueFlagContainer == null) {
        break missingId;
      }

      id = R.id.table_area_league_item_separator;
      View tableAreaLeagueItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tableAreaLeagueItemSeparator == null) {
        break missingId;
      }

      id = R.id.tableAreaLeagueName;
      GoalTextView tableAreaLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tableAreaLeagueName == null) {
        break missingId;
      }

      // All five views exist here; the CardView cast throws ClassCastException if the root is
      // another type.
      return new TableAreaLeaguesRowBinding((CardView) rootView, tableAreaLeagueArrow,
          tableAreaLeagueFlag, tableAreaLeagueFlagContainer, tableAreaLeagueItemSeparator,
          tableAreaLeagueName);
    }
    // id holds the last ID tried, so the message names the view that was absent, for example
    // ending in id/tableAreaLeagueFlag when the flag is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
