/*
 * Turns the volleyball_competition_match_row layout into a typed holder for one match row. The
 * inflate overloads produce the tree and pass its root to bind. bind finds fourteen children by id
 * and casts the root itself for the row container, then builds an instance holding all fifteen
 * views. If any lookup fails, bind throws NullPointerException naming the first missing id in its
 * fixed order. Once built, the instance only hands out the references it stores.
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

/**
 * Has fifteen public view fields plus the root; one of them, competitionMatchRowContainer, is the
 * root itself.
 */
public final class VolleyballCompetitionMatchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout competitionContainer;

  @NonNull
  public final GoalTextView competitionMatchRowAway;

  /**
   * Same object as rootView and getRoot(); bind sets it from the root, not from an id lookup.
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
   * Only reached from bind, which has already checked every argument, so the constructor stores
   * them without checks.
   */
  private VolleyballCompetitionMatchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout competitionContainer,
      @NonNull GoalTextView competitionMatchRowAway,
      @NonNull ConstraintLayout competitionMatchRowContainer,
      @NonNull GoalTextView competitionMatchRowDate,
      @NonNull GoalTextView competitionMatchRowDefault,
      @NonNull GoalTextView competitionMatchRowHome,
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
    return rootView;
  }

  @NonNull
  public static VolleyballCompetitionMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned row has no parent-derived layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballCompetitionMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the row root; when attaching is requested,
    // addView does it. Passing a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.volleyball_competition_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballCompetitionMatchRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each search, so on break it names the view that was missing. The order
    // below decides which id is reported when several are absent, and nothing after the first
    // failure is searched.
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

      // Taken from the root by cast instead of a lookup, because findChildViewById searches only
      // the root's children. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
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
      // The generic lookup is cast to RelativeLayout on assignment; a view with this id of another
      // type throws ClassCastException instead of reaching the missing-view path.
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

      // rootView is passed twice, as the root and as competitionMatchRowContainer, so both fields
      // point to one view; the cast cannot fail here because it already passed above.
      return new VolleyballCompetitionMatchRowBinding((ConstraintLayout) rootView,
          competitionContainer, competitionMatchRowAway, competitionMatchRowContainer,
          competitionMatchRowDate, competitionMatchRowDefault, competitionMatchRowHome,
          competitionMatchRowLiveStatus, competitionMatchRowScore,
          competitionMatchRowScoreContainer, competitionMatchRowStatus,
          competitionMatchRowStatusOrHour, competitionStatusAndHour, favoriteButtonLayout,
          gtvCompetitionMatchRowFavorite, tvPenScore);
    }
    // For example, if competition_match_row_home is missing, the four earlier lookups and the root
    // cast have passed, id holds that id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
