/*
 * Binding for a lineup player row, a ConstraintLayout holding thirteen bound views: a
 * BettingWidgetMain, a nested ConstraintLayout, a LinearLayout container, a Guideline, four image
 * views, four text views and a PlayerEventsEntiretyView. inflate builds the row without attaching
 * it, optionally adds it to parent, then passes it to bind. bind looks the views up one at a time
 * in the order the fields are declared and stops at the first missing one, so every field of a
 * returned binding is set; the root must be a ConstraintLayout for the final cast to succeed.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.widget.BettingWidgetMain;
import com.evtedor.livescores.presentation.views.widget.player.event.PlayerEventsEntiretyView;
import perform.goal.android.ui.main.GoalTextView;

public final class LineupPlayerRowBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the row without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BettingWidgetMain bwMarketOdd;

  @NonNull
  public final ConstraintLayout clLineupPlayerRowRating;

  /**
   * Bound through the generic R.id.container, an id the lineup staff row binding also resolves;
   * findChildViewById searches only under this row's root, so rows do not pick up each other's
   * containers.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A Guideline is a ConstraintLayout helper view; it is required here like the visible views, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glLineupPlayerRowFirst;

  /**
   * Typed as ImageView; the lookup result is cast to this type on assignment, so a differently
   * typed view under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView gtvLineupPlayerRowFavorite;

  @NonNull
  public final GoalTextView gtvLineupPlayerRowName;

  @NonNull
  public final GoalTextView gtvLineupPlayerRowNumber;

  @NonNull
  public final GoalTextView gtvLineupPlayerRowRating;

  @NonNull
  public final ImageView ivLineupPlayerRowNationality;

  @NonNull
  public final ImageView ivLineupPlayerRowPlayer;

  @NonNull
  public final ImageView ivLineupPlayerRowSecondNationality;

  @NonNull
  public final GoalTextView lineupPlayerRowCaptain;

  @NonNull
  public final PlayerEventsEntiretyView peevLineupPlayerRowEvents;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private LineupPlayerRowBinding(@NonNull ConstraintLayout rootView, @NonNull BettingWidgetMain bwMarketOdd, @NonNull ConstraintLayout clLineupPlayerRowRating, @NonNull LinearLayout container, @NonNull Guideline glLineupPlayerRowFirst, @NonNull ImageView gtvLineupPlayerRowFavorite, @NonNull GoalTextView gtvLineupPlayerRowName, @NonNull GoalTextView gtvLineupPlayerRowNumber, @NonNull GoalTextView gtvLineupPlayerRowRating, @NonNull ImageView ivLineupPlayerRowNationality, @NonNull ImageView ivLineupPlayerRowPlayer, @NonNull ImageView ivLineupPlayerRowSecondNationality, @NonNull GoalTextView lineupPlayerRowCaptain, @NonNull PlayerEventsEntiretyView peevLineupPlayerRowEvents) {
    this.rootView = rootView;
    this.bwMarketOdd = bwMarketOdd;
    this.clLineupPlayerRowRating = clLineupPlayerRowRating;
    this.container = container;
    this.glLineupPlayerRowFirst = glLineupPlayerRowFirst;
    this.gtvLineupPlayerRowFavorite = gtvLineupPlayerRowFavorite;
    this.gtvLineupPlayerRowName = gtvLineupPlayerRowName;
    this.gtvLineupPlayerRowNumber = gtvLineupPlayerRowNumber;
    this.gtvLineupPlayerRowRating = gtvLineupPlayerRowRating;
    this.ivLineupPlayerRowNationality = ivLineupPlayerRowNationality;
    this.ivLineupPlayerRowPlayer = ivLineupPlayerRowPlayer;
    this.ivLineupPlayerRowSecondNationality = ivLineupPlayerRowSecondNationality;
    this.lineupPlayerRowCaptain = lineupPlayerRowCaptain;
    this.peevLineupPlayerRowEvents = peevLineupPlayerRowEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row gets no parent layout params and must be added to a
    // view group by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPlayerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; with true, inflate would
    // return parent and bind would search and cast the wrong root.
    View root = inflater.inflate(R.layout.lineup_player_row, parent, false);
    // true here with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPlayerRowBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share this labeled block, and a break skips the constructor and falls
    // through to the exception. With the order below, a layout missing both the rating text and
    // the captain label reports gtv_lineup_player_row_rating, the earlier of the two.
    missingId: {
      id = R.id.bw_market_odd;
      BettingWidgetMain bwMarketOdd = ViewBindings.findChildViewById(rootView, id);
      if (bwMarketOdd == null) {
        break missingId;
      }

      id = R.id.cl_lineup_player_row_rating;
      ConstraintLayout clLineupPlayerRowRating = ViewBindings.findChildViewById(rootView, id);
      if (clLineupPlayerRowRating == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gl_lineup_player_row_first;
      Guideline glLineupPlayerRowFirst = ViewBindings.findChildViewById(rootView, id);
      if (glLineupPlayerRowFirst == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_player_row_favorite;
      ImageView gtvLineupPlayerRowFavorite = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupPlayerRowFavorite == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_player_row_name;
      GoalTextView gtvLineupPlayerRowName = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupPlayerRowName == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_player_row_number;
      GoalTextView gtvLineupPlayerRowNumber = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupPlayerRowNumber == null) {
        break missingId;
      }

      id = R.id.gtv_lineup_player_row_rating;
      GoalTextView gtvLineupPlayerRowRating = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupPlayerRowRating == null) {
        break missingId;
      }

      id = R.id.iv_lineup_player_row_nationality;
      ImageView ivLineupPlayerRowNationality = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupPlayerRowNationality == null) {
        break missingId;
      }

      id = R.id.iv_lineup_player_row_player;
      ImageView ivLineupPlayerRowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupPlayerRowPlayer == null) {
        break missingId;
      }

      id = R.id.iv_lineup_player_row_second_nationality;
      ImageView ivLineupPlayerRowSecondNationality = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupPlayerRowSecondNationality == null) {
        break missingId;
      }

      id = R.id.lineup_player_row_captain;
      GoalTextView lineupPlayerRowCaptain = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerRowCaptain == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all thirteen views were found.
      id = R.id.peev_lineup_player_row_events;
      PlayerEventsEntiretyView peevLineupPlayerRowEvents = ViewBindings.findChildViewById(rootView, id);
      if (peevLineupPlayerRowEvents == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's type and throws
      // ClassCastException for any other view.
      return new LineupPlayerRowBinding((ConstraintLayout) rootView, bwMarketOdd, clLineupPlayerRowRating, container, glLineupPlayerRowFirst, gtvLineupPlayerRowFavorite, gtvLineupPlayerRowName, gtvLineupPlayerRowNumber, gtvLineupPlayerRowRating, ivLineupPlayerRowNationality, ivLineupPlayerRowPlayer, ivLineupPlayerRowSecondNationality, lineupPlayerRowCaptain, peevLineupPlayerRowEvents);
    }
    // getResourceName maps the stored integer id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
