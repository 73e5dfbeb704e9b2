/*
 * Binds the views of the row_volleyball_match_header layout to typed fields. inflate builds the
 * tree from that layout and passes it to bind, which looks up thirty required children by id and
 * hands them, with the root cast to ConstraintLayout, to the private constructor. If any child is
 * absent, binding stops with a NullPointerException that names it, so a binding that exists has
 * every field non-null. The fields are public and final, and the class itself sets no text, images
 * or adapters on the views it holds.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class RowVolleyballMatchHeaderBinding implements ViewBinding {
  /**
   * The outer view of the layout; getRoot returns it, and it is distinct from the two nested
   * ConstraintLayout fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four flag views are separate required children, each with its own id; bind checks the away
   * pair before the home pair.
   */
  @NonNull
  public final ImageView frMatchAwayFlag1;

  @NonNull
  public final ImageView frMatchAwayFlag2;

  @NonNull
  public final ImageView frMatchHomeFlag1;

  @NonNull
  public final ImageView frMatchHomeFlag2;

  @NonNull
  public final ImageView frVolleyballMatchAwayCrest;

  @NonNull
  public final GoalTextView frVolleyballMatchAwayTeamCoach;

  /**
   * Typed as RecyclerView, but this class sets no adapter or layout manager on it, so whoever uses
   * the binding must do that before items can show.
   */
  @NonNull
  public final RecyclerView frVolleyballMatchAwayTeamForm;

  @NonNull
  public final GoalTextView frVolleyballMatchAwayTeamName;

  @NonNull
  public final GoalTextView frVolleyballMatchAwayTeamScore;

  @NonNull
  public final GoalTextView frVolleyballMatchDay;

  @NonNull
  public final ImageView frVolleyballMatchHomeCrest;

  @NonNull
  public final GoalTextView frVolleyballMatchHomeTeamCoach;

  @NonNull
  public final RecyclerView frVolleyballMatchHomeTeamForm;

  @NonNull
  public final GoalTextView frVolleyballMatchHomeTeamName;

  @NonNull
  public final GoalTextView frVolleyballMatchHomeTeamScore;

  @NonNull
  public final GoalTextView frVolleyballMatchHour;

  /**
   * A TextSwitcher shows one of its child views at a time; only the switcher itself is looked up,
   * not the children inside it.
   */
  @NonNull
  public final TextSwitcher frVolleyballMatchInfo;

  @NonNull
  public final GoalTextView frVolleyballMatchKickOffShort;

  @NonNull
  public final GoalTextView frVolleyballMatchMinutes;

  /**
   * A nested container under the root, not the root itself; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout frVolleyballMatchPreMatchContainer;

  @NonNull
  public final ConstraintLayout frVolleyballMatchScoreContainer;

  @NonNull
  public final GoalTextView frVolleyballMatchScoreSeperator;

  /**
   * A Guideline draws nothing, but its id is still required, so a layout that drops any of the six
   * guidelines makes bind throw just as a missing visible view would.
   */
  @NonNull
  public final Guideline guidelineAwayTeamEnd;

  @NonNull
  public final Guideline guidelineAwayTeamStart;

  @NonNull
  public final Guideline guidelineAwayTeamStartText;

  @NonNull
  public final Guideline guidelineHomeTeamEnd;

  @NonNull
  public final Guideline guidelineHomeTeamEndText;

  @NonNull
  public final Guideline guidelineHomeTeamStart;

  /**
   * Required whatever its visibility, since lookup by id finds hidden and gone views too; only
   * removal from the tree fails bind.
   */
  @NonNull
  public final ImageView toolbarIvFavStarAway;

  @NonNull
  public final ImageView toolbarIvFavStarHome;

  /**
   * Takes the root plus thirty views in the same order bind finds them. Many parameters share a
   * type, so swapping two ImageView or GoalTextView arguments would still compile but wire the
   * wrong views.
   */
  private RowVolleyballMatchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frMatchAwayFlag1, @NonNull ImageView frMatchAwayFlag2,
      @NonNull ImageView frMatchHomeFlag1, @NonNull ImageView frMatchHomeFlag2,
      @NonNull ImageView frVolleyballMatchAwayCrest,
      @NonNull GoalTextView frVolleyballMatchAwayTeamCoach,
      @NonNull RecyclerView frVolleyballMatchAwayTeamForm,
      @NonNull GoalTextView frVolleyballMatchAwayTeamName,
      @NonNull GoalTextView frVolleyballMatchAwayTeamScore,
      @NonNull GoalTextView frVolleyballMatchDay, @NonNull ImageView frVolleyballMatchHomeCrest,
      @NonNull GoalTextView frVolleyballMatchHomeTeamCoach,
      @NonNull RecyclerView frVolleyballMatchHomeTeamForm,
      @NonNull GoalTextView frVolleyballMatchHomeTeamName,
      @NonNull GoalTextView frVolleyballMatchHomeTeamScore,
      @NonNull GoalTextView frVolleyballMatchHour, @NonNull TextSwitcher frVolleyballMatchInfo,
      @NonNull GoalTextView frVolleyballMatchKickOffShort,
      @NonNull GoalTextView frVolleyballMatchMinutes,
      @NonNull ConstraintLayout frVolleyballMatchPreMatchContainer,
      @NonNull ConstraintLayout frVolleyballMatchScoreContainer,
      @NonNull GoalTextView frVolleyballMatchScoreSeperator,
      @NonNull Guideline guidelineAwayTeamEnd, @NonNull Guideline guidelineAwayTeamStart,
      @NonNull Guideline guidelineAwayTeamStartText, @NonNull Guideline guidelineHomeTeamEnd,
      @NonNull Guideline guidelineHomeTeamEndText, @NonNull Guideline guidelineHomeTeamStart,
      @NonNull ImageView toolbarIvFavStarAway, @NonNull ImageView toolbarIvFavStarHome) {
    this.rootView = rootView;
    this.frMatchAwayFlag1 = frMatchAwayFlag1;
    this.frMatchAwayFlag2 = frMatchAwayFlag2;
    this.frMatchHomeFlag1 = frMatchHomeFlag1;
    this.frMatchHomeFlag2 = frMatchHomeFlag2;
    this.frVolleyballMatchAwayCrest = frVolleyballMatchAwayCrest;
    this.frVolleyballMatchAwayTeamCoach = frVolleyballMatchAwayTeamCoach;
    this.frVolleyballMatchAwayTeamForm = frVolleyballMatchAwayTeamForm;
    this.frVolleyballMatchAwayTeamName = frVolleyballMatchAwayTeamName;
    this.frVolleyballMatchAwayTeamScore = frVolleyballMatchAwayTeamScore;
    this.frVolleyballMatchDay = frVolleyballMatchDay;
    this.frVolleyballMatchHomeCrest = frVolleyballMatchHomeCrest;
    this.frVolleyballMatchHomeTeamCoach = frVolleyballMatchHomeTeamCoach;
    this.frVolleyballMatchHomeTeamForm = frVolleyballMatchHomeTeamForm;
    this.frVolleyballMatchHomeTeamName = frVolleyballMatchHomeTeamName;
    this.frVolleyballMatchHomeTeamScore = frVolleyballMatchHomeTeamScore;
    this.frVolleyballMatchHour = frVolleyballMatchHour;
    this.frVolleyballMatchInfo = frVolleyballMatchInfo;
    this.frVolleyballMatchKickOffShort = frVolleyballMatchKickOffShort;
    this.frVolleyballMatchMinutes = frVolleyballMatchMinutes;
    this.frVolleyballMatchPreMatchContainer = frVolleyballMatchPreMatchContainer;
    this.frVolleyballMatchScoreContainer = frVolleyballMatchScoreContainer;
    this.frVolleyballMatchScoreSeperator = frVolleyballMatchScoreSeperator;
    this.guidelineAwayTeamEnd = guidelineAwayTeamEnd;
    this.guidelineAwayTeamStart = guidelineAwayTeamStart;
    this.guidelineAwayTeamStartText = guidelineAwayTeamStartText;
    this.guidelineHomeTeamEnd = guidelineHomeTeamEnd;
    this.guidelineHomeTeamEndText = guidelineHomeTeamEndText;
    this.guidelineHomeTeamStart = guidelineHomeTeamStart;
    this.toolbarIvFavStarAway = toolbarIvFavStarAway;
    this.toolbarIvFavStarHome = toolbarIvFavStarHome;
  }

  /**
   * The view to add to a parent when inflate was called without attaching; its type is narrowed to
   * ConstraintLayout from the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVolleyballMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: no layout params come from a parent and the view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVolleyballMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a non-null parent only supplies layout params, and the
    // addView below does the attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_volleyball_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup leaves the new view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowVolleyballMatchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // All lookups sit inside this labeled block: any break skips the return and falls through to
    // the throw, while finishing all thirty lookups returns from inside the block.
    missingId: {
      // Lookups run in alphabetical order of id name, not screen order, so when several views are
      // missing only the first in this order is named.
      id = R.id.fr_match_away_flag_1;
      ImageView frMatchAwayFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (frMatchAwayFlag1 == null) {
        break missingId;
      }

      id = R.id.fr_match_away_flag_2;
      ImageView frMatchAwayFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (frMatchAwayFlag2 == null) {
        break missingId;
      }

      id = R.id.fr_match_home_flag_1;
      ImageView frMatchHomeFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (frMatchHomeFlag1 == null) {
        break missingId;
      }

      id = R.id.fr_match_home_flag_2;
      ImageView frMatchHomeFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (frMatchHomeFlag2 == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_away_crest;
      ImageView frVolleyballMatchAwayCrest = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchAwayCrest == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_away_team_coach;
      GoalTextView frVolleyballMatchAwayTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchAwayTeamCoach == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_away_team_form;
      RecyclerView frVolleyballMatchAwayTeamForm = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchAwayTeamForm == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_away_team_name;
      GoalTextView frVolleyballMatchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_away_team_score;
      GoalTextView frVolleyballMatchAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_day;
      GoalTextView frVolleyballMatchDay = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchDay == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_home_crest;
      ImageView frVolleyballMatchHomeCrest = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchHomeCrest == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_home_team_coach;
      GoalTextView frVolleyballMatchHomeTeamCoach = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchHomeTeamCoach == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_home_team_form;
      RecyclerView frVolleyballMatchHomeTeamForm = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchHomeTeamForm == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_home_team_name;
      GoalTextView frVolleyballMatchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_home_team_score;
      GoalTextView frVolleyballMatchHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_hour;
      GoalTextView frVolleyballMatchHour = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchHour == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_info;
      TextSwitcher frVolleyballMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchInfo == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_kick_off_short;
      GoalTextView frVolleyballMatchKickOffShort = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchKickOffShort == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_minutes;
      GoalTextView frVolleyballMatchMinutes = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchMinutes == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so this nested container is found
      // from the root even though it is not the top-level view.
      id = R.id.fr_volleyball_match_pre_match_container;
      ConstraintLayout frVolleyballMatchPreMatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchPreMatchContainer == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_score_container;
      ConstraintLayout frVolleyballMatchScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchScoreContainer == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_score_seperator;
      GoalTextView frVolleyballMatchScoreSeperator = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchScoreSeperator == null) {
        break missingId;
      }

      id = R.id.guideline_away_team_end;
      Guideline guidelineAwayTeamEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAwayTeamEnd == null) {
        break missingId;
      }

      id = R.id.guideline_away_team_start;
      Guideline guidelineAwayTeamStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAwayTeamStart == null) {
        break missingId;
      }

      id = R.id.guideline_away_team_start_text;
      Guideline guidelineAwayTeamStartText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAwayTeamStartText == null) {
        break missingId;
      }

      id = R.id.guideline_home_team_end;
      Guideline guidelineHomeTeamEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHomeTeamEnd == null) {
        break missingId;
      }

      id = R.id.guideline_home_team_end_text;
      Guideline guidelineHomeTeamEndText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHomeTeamEndText == null) {
        break missingId;
      }

      id = R.id.guideline_home_team_start;
      Guideline guidelineHomeTeamStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHomeTeamStart == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_fav_star_away;
      ImageView toolbarIvFavStarAway = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvFavStarAway == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_fav_star_home;
      ImageView toolbarIvFavStarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvFavStarHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. The argument
      // order must match the constructor's parameter list exactly.
      return new RowVolleyballMatchHeaderBinding((ConstraintLayout) rootView, frMatchAwayFlag1,
          frMatchAwayFlag2, frMatchHomeFlag1, frMatchHomeFlag2, frVolleyballMatchAwayCrest,
          frVolleyballMatchAwayTeamCoach, frVolleyballMatchAwayTeamForm,
          frVolleyballMatchAwayTeamName, frVolleyballMatchAwayTeamScore, frVolleyballMatchDay,
          frVolleyballMatchHomeCrest, frVolleyballMatchHomeTeamCoach, frVolleyballMatchHomeTeamForm,
          frVolleyballMatchHomeTeamName, frVolleyballMatchHomeTeamScore, frVolleyballMatchHour,
          frVolleyballMatchInfo, frVolleyballMatchKickOffShort, frVolleyballMatchMinutes,
          frVolleyballMatchPreMatchContainer, frVolleyballMatchScoreContainer,
          frVolleyballMatchScoreSeperator, guidelineAwayTeamEnd, guidelineAwayTeamStart,
          guidelineAwayTeamStartText, guidelineHomeTeamEnd, guidelineHomeTeamEndText,
          guidelineHomeTeamStart, toolbarIvFavStarAway, toolbarIvFavStarHome);
    }
    // Worked case: with fr_volleyball_match_hour absent, lookups one to fifteen pass, the
    // sixteenth sets id to that view's id and breaks here, and the message becomes "Missing
    // required view with ID: " followed by a name of the form package:id/fr_volleyball_match_hour.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object; the
    // exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
