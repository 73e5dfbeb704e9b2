/*
 * Binds a row layout and exposes its ConstraintLayout root plus fifteen views as final fields:
 * nine GoalTextViews, three ConstraintLayouts, a RelativeLayout, a LinearLayout and an ImageView.
 * Both inflate overloads end in bind, which resolves fourteen of those views by ID in a fixed
 * order and reuses the root itself as the fifteenth. Construction happens only after every lookup
 * returns a view, so a returned binding never has a null field. A missing child instead ends in
 * NullPointerException naming the first absent ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CompetitionMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout competitionContainer;

  @NonNull
  public final GoalTextView competitionMatchRowAway;

  /**
   * This is the same object as rootView. bind stores the root under this name instead of looking
   * it up, so both references always point to one view.
   */
  @NonNull
  public final ConstraintLayout competitionMatchRowContainer;

  @NonNull
  public final GoalTextView competitionMatchRowDate;

  @NonNull
  public final GoalTextView competitionMatchRowDefault;

  @NonNull
  public final GoalTextView competitionMatchRowHome;

  @NonNull
  public final GoalTextView competitionMatchRowLiveStatus;

  @NonNull
  public final GoalTextView competitionMatchRowScore;

  @NonNull
  public final RelativeLayout competitionMatchRowScoreContainer;

  @NonNull
  public final GoalTextView competitionMatchRowStatus;

  @NonNull
  public final GoalTextView competitionMatchRowStatusOrHour;

  @NonNull
  public final ConstraintLayout competitionStatusAndHour;

  @NonNull
  public final LinearLayout favoriteButtonLayout;

  @NonNull
  public final ImageView gtvCompetitionMatchRowFavorite;

  @NonNull
  public final GoalTextView tvPenScore;

  /**
   * Parameter order matches the field declarations and the call in bind. Neighbouring parameters
   * of the same type, such as the GoalTextViews, would still compile if swapped, so keep the order
   * in step when editing.
   */
  private CompetitionMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout competitionContainer,
      @NonNull GoalTextView competitionMatchRowAway,
      @NonNull ConstraintLayout competitionMatchRowContainer,
      @NonNull GoalTextView competitionMatchRowDate,
      @NonNull GoalTextView competitionMatchRowDefault, @NonNull GoalTextView competitionMatchRowHome,
      @NonNull GoalTextView competitionMatchRowLiveStatus,
      @NonNull GoalTextView competitionMatchRowScore,
      @NonNull RelativeLayout competitionMatchRowScoreContainer,
      @NonNull GoalTextView competitionMatchRowStatus,
      @NonNull GoalTextView competitionMatchRowStatusOrHour,
      @NonNull ConstraintLayout competitionStatusAndHour,
      @NonNull LinearLayout favoriteButtonLayout,
      @NonNull ImageView gtvCompetitionMatchRowFavorite, @NonNull GoalTextView tvPenScore) {
    this.rootView = rootView;
    this.competitionContainer = competitionContainer;
    this.competitionMatchRowAway = competitionMatchRowAway;
    this.competitionMatchRowContainer = competitionMatchRowContainer;
    this.competitionMatchRowDate = competitionMatchRowDate;
    this.competitionMatchRowDefault = competitionMatchRowDefault;
    this.competitionMatchRowHome = competitionMatchRowHome;
    this.competitionMatchRowLiveStatus = competitionMatchRowLiveStatus;
    this.competitionMatchRowScore = competitionMatchRowScore;
    this.competitionMatchRowScoreContainer = competitionMatchRowScoreContainer;
    this.competitionMatchRowStatus = competitionMatchRowStatus;
    this.competitionMatchRowStatusOrHour = competitionMatchRowStatusOrHour;
    this.competitionStatusAndHour = competitionStatusAndHour;
    this.favoriteButtonLayout = favoriteButtonLayout;
    this.gtvCompetitionMatchRowFavorite = gtvCompetitionMatchRowFavorite;
    this.tvPenScore = tvPenScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the row root, which is also the object held by competitionMatchRowContainer.
    return rootView;
  }

  @NonNull
  public static CompetitionMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout parameters; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent-based layout parameters. The
    // return value stays the row itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.competition_match_row, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionMatchRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if tv_pen_score is absent, all thirteen lookups before it succeed and id is
    // R.id.tv_pen_score when the block is left, so the message reports that ID. With two views
    // missing, only the one checked first appears.
    missingId: {
      id = R.id.competition_container;
      ConstraintLayout competitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (competitionContainer == null) {
        break missingId;
      }

      id = R.id.competition_match_row_away;
      GoalTextView competitionMatchRowAway = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowAway == null) {
        break missingId;
      }

      // No lookup happens here, because findChildViewById never matches the root itself, so the
      // root is cast and reused. id keeps the previous value, which is harmless because it is
      // reassigned before the next break.
      ConstraintLayout competitionMatchRowContainer = (ConstraintLayout) rootView;

      id = R.id.competition_match_row_date;
      GoalTextView competitionMatchRowDate = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowDate == null) {
        break missingId;
      }

      id = R.id.competition_match_row_default;
      GoalTextView competitionMatchRowDefault = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowDefault == null) {
        break missingId;
      }

      id = R.id.competition_match_row_home;
      GoalTextView competitionMatchRowHome = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowHome == null) {
        break missingId;
      }

      id = R.id.competition_match_row_live_status;
      GoalTextView competitionMatchRowLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowLiveStatus == null) {
        break missingId;
      }

      id = R.id.competition_match_row_score;
      GoalTextView competitionMatchRowScore = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowScore == null) {
        break missingId;
      }

      id = R.id.competition_match_row_score_container;
      RelativeLayout competitionMatchRowScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowScoreContainer == null) {
        break missingId;
      }

      id = R.id.competition_match_row_status;
      GoalTextView competitionMatchRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowStatus == null) {
        break missingId;
      }

      id = R.id.competition_match_row_status_or_hour;
      GoalTextView competitionMatchRowStatusOrHour = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowStatusOrHour == null) {
        break missingId;
      }

      id = R.id.competition_status_and_hour;
      ConstraintLayout competitionStatusAndHour = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatusAndHour == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the snake_case IDs around it, and the layout must
      // spell it exactly the same way.
      id = R.id.favoriteButtonLayout;
      LinearLayout favoriteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButtonLayout == null) {
        break missingId;
      }

      id = R.id.gtv_competition_match_row_favorite;
      ImageView gtvCompetitionMatchRowFavorite = ViewBindings.findChildViewById(rootView, id);
      if (gtvCompetitionMatchRowFavorite == null) {
        break missingId;
      }

      id = R.id.tv_pen_score;
      GoalTextView tvPenScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPenScore == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and competitionMatchRowContainer
      // both receive the same ConstraintLayout.
      return new CompetitionMatchRowBinding((ConstraintLayout) rootView, competitionContainer,
          competitionMatchRowAway, competitionMatchRowContainer, competitionMatchRowDate,
          competitionMatchRowDefault, competitionMatchRowHome, competitionMatchRowLiveStatus,
          competitionMatchRowScore, competitionMatchRowScoreContainer, competitionMatchRowStatus,
          competitionMatchRowStatusOrHour, competitionStatusAndHour, favoriteButtonLayout,
          gtvCompetitionMatchRowFavorite, tvPenScore);
    }
    // Runs only after a break. getResourceName turns the integer held in id into its
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
