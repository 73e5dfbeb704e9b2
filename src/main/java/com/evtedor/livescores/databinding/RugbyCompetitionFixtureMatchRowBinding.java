/*
 * Holds typed references to the views of the rugby_competition_fixture_match_row layout so a list
 * row can be filled without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which checks
 * each required child in a fixed order and builds an immutable binding. A missing child stops
 * binding with a NullPointerException naming the absent resource, so the layout file and this
 * class must change together. The root doubles as competitionMatchRowContainer, so both names
 * refer to one ConstraintLayout.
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

public final class RugbyCompetitionFixtureMatchRowBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout competitionContainer;

  @NonNull
  public final GoalTextView competitionMatchRowAway;

  /**
   * Not looked up like the other views: bind assigns the root view itself here, so this field and
   * getRoot() return the same object.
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
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * all fields are final, so the references never change after construction.
   */
  private RugbyCompetitionFixtureMatchRowBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RugbyCompetitionFixtureMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RugbyCompetitionFixtureMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // row's own root rather than the parent; parent is still passed so the root receives layout
    // params that suit it.
    View root = inflater.inflate(R.layout.rugby_competition_fixture_match_row, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; with attachToParent true the parent must not be null, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree; rootView must be a ConstraintLayout holding every required id,
   * otherwise a cast fails with ClassCastException or a lookup ends in the NullPointerException
   * below.
   */
  @NonNull
  public static RugbyCompetitionFixtureMatchRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if competition_match_row_home is absent, the four earlier lookups
    // succeed, the break happens there, and the message names that resource; later ids are never
    // checked.
    missingId: {
      id = R.id.competition_container;
      // findChildViewById searches beneath rootView rather than rootView itself, and its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      ConstraintLayout competitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (competitionContainer == null) {
        break missingId;
      }

      id = R.id.competition_match_row_away;
      GoalTextView competitionMatchRowAway = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchRowAway == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because the child search would not match the
      // root's own id.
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

      // Reached only when all fourteen lookups found a view; the root is passed twice, once as
      // rootView and once as competitionMatchRowContainer.
      return new RugbyCompetitionFixtureMatchRowBinding((ConstraintLayout) rootView,
          competitionContainer, competitionMatchRowAway, competitionMatchRowContainer,
          competitionMatchRowDate, competitionMatchRowDefault, competitionMatchRowHome,
          competitionMatchRowLiveStatus, competitionMatchRowScore, competitionMatchRowScoreContainer,
          competitionMatchRowStatus, competitionMatchRowStatusOrHour, competitionStatusAndHour,
          favoriteButtonLayout, gtvCompetitionMatchRowFavorite, tvPenScore);
    }
    // Turns the numeric id left by the failed step into its resource name so the message is
    // readable; the local may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
