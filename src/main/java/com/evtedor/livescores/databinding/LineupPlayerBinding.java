/*
 * Binds the lineup_player layout, whose ConstraintLayout root holds fifteen required child views.
 * inflate builds the view tree and passes its root to bind. bind looks up all fifteen children by
 * id in a fixed order, then casts the root and passes sixteen references to the private
 * constructor. No public field refers to the root itself, so getRoot is the only way to reach it.
 * If any lookup returns null, bind throws with that child's resource name and no binding exists.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class LineupPlayerBinding implements ViewBinding {
  /**
   * The cast that fills this field happens only in bind's final return. A root of another type
   * therefore fails after the fifteen lookups, not before them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvLineupPlayerRating;

  @NonNull
  public final GoalTextView lineupPlayerCaptain;

  @NonNull
  public final ImageView lineupPlayerGoal;

  @NonNull
  public final RelativeLayout lineupPlayerHeader;

  @NonNull
  public final ImageView lineupPlayerImage;

  @NonNull
  public final RelativeLayout lineupPlayerInfo;

  @NonNull
  public final GoalTextView lineupPlayerName;

  @NonNull
  public final GoalTextView lineupPlayerNumber;

  @NonNull
  public final GoalTextView lineupPlayerNumberOfGoals;

  @NonNull
  public final ImageView lineupPlayerPenaltyMissed;

  @NonNull
  public final ImageView lineupPlayerRedCard;

  @NonNull
  public final ImageView lineupPlayerRedCardFromYellow;

  @NonNull
  public final ImageView lineupPlayerSubstitute;

  @NonNull
  public final ImageView lineupPlayerYellowCard;

  @NonNull
  public final RelativeLayout rlLineupPlayerImage;

  /**
   * Parameters arrive in the order bind passes them. Many share a type, such as the eight
   * ImageViews, so swapping two of them would still compile while wiring the wrong views to
   * fields.
   */
  private LineupPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvLineupPlayerRating, @NonNull GoalTextView lineupPlayerCaptain,
      @NonNull ImageView lineupPlayerGoal, @NonNull RelativeLayout lineupPlayerHeader,
      @NonNull ImageView lineupPlayerImage, @NonNull RelativeLayout lineupPlayerInfo,
      @NonNull GoalTextView lineupPlayerName, @NonNull GoalTextView lineupPlayerNumber,
      @NonNull GoalTextView lineupPlayerNumberOfGoals,
      @NonNull ImageView lineupPlayerPenaltyMissed, @NonNull ImageView lineupPlayerRedCard,
      @NonNull ImageView lineupPlayerRedCardFromYellow, @NonNull ImageView lineupPlayerSubstitute,
      @NonNull ImageView lineupPlayerYellowCard, @NonNull RelativeLayout rlLineupPlayerImage) {
    this.rootView = rootView;
    this.gtvLineupPlayerRating = gtvLineupPlayerRating;
    this.lineupPlayerCaptain = lineupPlayerCaptain;
    this.lineupPlayerGoal = lineupPlayerGoal;
    this.lineupPlayerHeader = lineupPlayerHeader;
    this.lineupPlayerImage = lineupPlayerImage;
    this.lineupPlayerInfo = lineupPlayerInfo;
    this.lineupPlayerName = lineupPlayerName;
    this.lineupPlayerNumber = lineupPlayerNumber;
    this.lineupPlayerNumberOfGoals = lineupPlayerNumberOfGoals;
    this.lineupPlayerPenaltyMissed = lineupPlayerPenaltyMissed;
    this.lineupPlayerRedCard = lineupPlayerRedCard;
    this.lineupPlayerRedCardFromYellow = lineupPlayerRedCardFromYellow;
    this.lineupPlayerSubstitute = lineupPlayerSubstitute;
    this.lineupPlayerYellowCard = lineupPlayerYellowCard;
    this.rlLineupPlayerImage = rlLineupPlayerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row, and the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens through addView.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.lineup_player, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the lookups run on the same tree whether or not it was
      // added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPlayerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The fifteen lookups run in this order and stop at the first null. With both the name and
      // the yellow-card view missing, the message names only the name view's id.
      id = R.id.gtv_lineup_player_rating;
      // findChildViewById returns a generic view type, so a view that has the id but the wrong
      // class fails with ClassCastException at this assignment instead of breaking out.
      GoalTextView gtvLineupPlayerRating = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupPlayerRating == null) {
        break missingId;
      }

      id = R.id.lineup_player_captain;
      GoalTextView lineupPlayerCaptain = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerCaptain == null) {
        break missingId;
      }

      id = R.id.lineup_player_goal;
      ImageView lineupPlayerGoal = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerGoal == null) {
        break missingId;
      }

      id = R.id.lineup_player_header;
      RelativeLayout lineupPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerHeader == null) {
        break missingId;
      }

      id = R.id.lineup_player_image;
      ImageView lineupPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerImage == null) {
        break missingId;
      }

      id = R.id.lineup_player_info;
      RelativeLayout lineupPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerInfo == null) {
        break missingId;
      }

      id = R.id.lineup_player_name;
      GoalTextView lineupPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerName == null) {
        break missingId;
      }

      id = R.id.lineup_player_number;
      GoalTextView lineupPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerNumber == null) {
        break missingId;
      }

      id = R.id.lineup_player_number_of_goals;
      GoalTextView lineupPlayerNumberOfGoals = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerNumberOfGoals == null) {
        break missingId;
      }

      id = R.id.lineup_player_penalty_missed;
      ImageView lineupPlayerPenaltyMissed = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerPenaltyMissed == null) {
        break missingId;
      }

      id = R.id.lineup_player_red_card;
      ImageView lineupPlayerRedCard = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerRedCard == null) {
        break missingId;
      }

      // This id differs from lineup_player_red_card, and both views are required, so a layout
      // holding only one of them fails bind.
      id = R.id.lineup_player_red_card_from_yellow;
      ImageView lineupPlayerRedCardFromYellow = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerRedCardFromYellow == null) {
        break missingId;
      }

      id = R.id.lineup_player_substitute;
      ImageView lineupPlayerSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerSubstitute == null) {
        break missingId;
      }

      id = R.id.lineup_player_yellow_card;
      ImageView lineupPlayerYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerYellowCard == null) {
        break missingId;
      }

      id = R.id.rl_lineup_player_image;
      RelativeLayout rlLineupPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlLineupPlayerImage == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found, which keeps every @NonNull field
      // non-null.
      return new LineupPlayerBinding((ConstraintLayout) rootView, gtvLineupPlayerRating,
          lineupPlayerCaptain, lineupPlayerGoal, lineupPlayerHeader, lineupPlayerImage,
          lineupPlayerInfo, lineupPlayerName, lineupPlayerNumber, lineupPlayerNumberOfGoals,
          lineupPlayerPenaltyMissed, lineupPlayerRedCard, lineupPlayerRedCardFromYellow,
          lineupPlayerSubstitute, lineupPlayerYellowCard, rlLineupPlayerImage);
    }
    // getResourceName gives the id's full resource name, which is readable where the raw int is
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, so a layout that lacks any required child never yields a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
