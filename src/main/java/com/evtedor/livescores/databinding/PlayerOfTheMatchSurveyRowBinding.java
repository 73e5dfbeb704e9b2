/*
 * Wraps the player_of_the_match_survey_row layout, rooted at a ConstraintLayout, and holds its
 * twenty-six required child views as public final fields. Both inflate overloads inflate the
 * layout without attaching it, add it to a parent by hand if asked, and then pass the root to
 * bind. bind walks the IDs in a fixed order and either returns a fully populated holder or throws
 * with the first ID it could not find. The holder sets no text, image or adapter on any view, and
 * no field is reassigned after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

import perform.goal.android.ui.main.GoalTextView;

/**
 * The only instances are those returned by bind, so no field is null on any holder a caller
 * receives.
 */
public final class PlayerOfTheMatchSurveyRowBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing, but bind treats both as required, so deleting either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageViewCountDownIcon;

  @NonNull
  public final ImageView imageViewPlayer;

  @NonNull
  public final ImageView imageViewSponsorLogo;

  /**
   * This is the only image field typed as ShapeableImageView. The layout must use that class or a
   * subclass at this ID, otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewSurveyHeader;

  @NonNull
  public final ImageView imageViewTeamLogo;

  /**
   * Each of the four LinearLayout fields needs its own ID in the layout. bind finds them
   * separately from any views they contain.
   */
  @NonNull
  public final LinearLayout layoutDuelsChallenge;

  @NonNull
  public final LinearLayout layoutPassingAccuracy;

  @NonNull
  public final LinearLayout layoutPlayerRating;

  @NonNull
  public final LinearLayout layoutWinningPercentage;

  /**
   * bind only finds this list and attaches no adapter or layout manager. Until both are set
   * elsewhere, it shows no items.
   */
  @NonNull
  public final RecyclerView recyclerViewSurveyPlayers;

  /**
   * The three ConstraintLayout sections are searched for below the root. Giving one of these IDs
   * to the root itself would not match, because the lookup covers only descendants.
   */
  @NonNull
  public final ConstraintLayout surveyHeaderLayout;

  @NonNull
  public final ConstraintLayout surveyPlayersLayout;

  @NonNull
  public final ConstraintLayout surveyWinnerPlayerLayout;

  /**
   * Eleven fields share the GoalTextView type, so the compiler cannot catch two of them being
   * swapped in the constructor call at the end of bind.
   */
  @NonNull
  public final GoalTextView textViewCountDown;

  @NonNull
  public final GoalTextView textViewDuelsTitle;

  @NonNull
  public final GoalTextView textViewDuelsValue;

  @NonNull
  public final GoalTextView textViewPassingAccuracyTitle;

  @NonNull
  public final GoalTextView textViewPassingAccuracyValue;

  @NonNull
  public final GoalTextView textViewPlayerName;

  @NonNull
  public final GoalTextView textViewPlayerNumber;

  @NonNull
  public final GoalTextView textViewPlayerRating;

  @NonNull
  public final GoalTextView textViewPlayerTeam;

  @NonNull
  public final GoalTextView textViewSurveyTitle;

  @NonNull
  public final GoalTextView textViewWinningPercentage;

  /**
   * Arguments are positional and many share a type, so this parameter list, the assignments below
   * and the call in bind must stay in the same order. A swap still compiles and silently wires a
   * field to the wrong view.
   */
  private PlayerOfTheMatchSurveyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull ImageView imageViewCountDownIcon, @NonNull ImageView imageViewPlayer,
      @NonNull ImageView imageViewSponsorLogo, @NonNull ShapeableImageView imageViewSurveyHeader,
      @NonNull ImageView imageViewTeamLogo, @NonNull LinearLayout layoutDuelsChallenge,
      @NonNull LinearLayout layoutPassingAccuracy, @NonNull LinearLayout layoutPlayerRating,
      @NonNull LinearLayout layoutWinningPercentage,
      @NonNull RecyclerView recyclerViewSurveyPlayers,
      @NonNull ConstraintLayout surveyHeaderLayout, @NonNull ConstraintLayout surveyPlayersLayout,
      @NonNull ConstraintLayout surveyWinnerPlayerLayout,
      @NonNull GoalTextView textViewCountDown, @NonNull GoalTextView textViewDuelsTitle,
      @NonNull GoalTextView textViewDuelsValue,
      @NonNull GoalTextView textViewPassingAccuracyTitle,
      @NonNull GoalTextView textViewPassingAccuracyValue, @NonNull GoalTextView textViewPlayerName,
      @NonNull GoalTextView textViewPlayerNumber, @NonNull GoalTextView textViewPlayerRating,
      @NonNull GoalTextView textViewPlayerTeam, @NonNull GoalTextView textViewSurveyTitle,
      @NonNull GoalTextView textViewWinningPercentage) {
    this.rootView = rootView;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.imageViewCountDownIcon = imageViewCountDownIcon;
    this.imageViewPlayer = imageViewPlayer;
    this.imageViewSponsorLogo = imageViewSponsorLogo;
    this.imageViewSurveyHeader = imageViewSurveyHeader;
    this.imageViewTeamLogo = imageViewTeamLogo;
    this.layoutDuelsChallenge = layoutDuelsChallenge;
    this.layoutPassingAccuracy = layoutPassingAccuracy;
    this.layoutPlayerRating = layoutPlayerRating;
    this.layoutWinningPercentage = layoutWinningPercentage;
    this.recyclerViewSurveyPlayers = recyclerViewSurveyPlayers;
    this.surveyHeaderLayout = surveyHeaderLayout;
    this.surveyPlayersLayout = surveyPlayersLayout;
    this.surveyWinnerPlayerLayout = surveyWinnerPlayerLayout;
    this.textViewCountDown = textViewCountDown;
    this.textViewDuelsTitle = textViewDuelsTitle;
    this.textViewDuelsValue = textViewDuelsValue;
    this.textViewPassingAccuracyTitle = textViewPassingAccuracyTitle;
    this.textViewPassingAccuracyValue = textViewPassingAccuracyValue;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPlayerNumber = textViewPlayerNumber;
    this.textViewPlayerRating = textViewPlayerRating;
    this.textViewPlayerTeam = textViewPlayerTeam;
    this.textViewSurveyTitle = textViewSurveyTitle;
    this.textViewWinningPercentage = textViewWinningPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static PlayerOfTheMatchSurveyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerOfTheMatchSurveyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root, which bind needs. parent,
    // if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.player_of_the_match_survey_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOfTheMatchSurveyRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out so its ID is reported.
    int id;
    // A failed lookup breaks past the constructor call, and id keeps the value of the lookup that
    // failed.
    missingId: {
      // Lookups run in field order. If guideline_begin and textViewSurveyTitle were both missing,
      // only guideline_begin would be named in the exception.
      id = R.id.guideline_begin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.imageViewCountDownIcon;
      ImageView imageViewCountDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountDownIcon == null) {
        break missingId;
      }

      id = R.id.imageViewPlayer;
      ImageView imageViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer == null) {
        break missingId;
      }

      id = R.id.imageViewSponsorLogo;
      ImageView imageViewSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSponsorLogo == null) {
        break missingId;
      }

      id = R.id.imageViewSurveyHeader;
      // The assignment casts to the declared type. A view of another class at this ID throws
      // ClassCastException here rather than breaking out.
      ShapeableImageView imageViewSurveyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSurveyHeader == null) {
        break missingId;
      }

      id = R.id.imageViewTeamLogo;
      ImageView imageViewTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeamLogo == null) {
        break missingId;
      }

      id = R.id.layoutDuelsChallenge;
      LinearLayout layoutDuelsChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuelsChallenge == null) {
        break missingId;
      }

      id = R.id.layoutPassingAccuracy;
      LinearLayout layoutPassingAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassingAccuracy == null) {
        break missingId;
      }

      id = R.id.layoutPlayerRating;
      LinearLayout layoutPlayerRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerRating == null) {
        break missingId;
      }

      id = R.id.layoutWinningPercentage;
      LinearLayout layoutWinningPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinningPercentage == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurveyPlayers;
      RecyclerView recyclerViewSurveyPlayers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurveyPlayers == null) {
        break missingId;
      }

      id = R.id.surveyHeaderLayout;
      ConstraintLayout surveyHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyHeaderLayout == null) {
        break missingId;
      }

      id = R.id.surveyPlayersLayout;
      ConstraintLayout surveyPlayersLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyPlayersLayout == null) {
        break missingId;
      }

      id = R.id.surveyWinnerPlayerLayout;
      ConstraintLayout surveyWinnerPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyWinnerPlayerLayout == null) {
        break missingId;
      }

      id = R.id.textViewCountDown;
      GoalTextView textViewCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountDown == null) {
        break missingId;
      }

      id = R.id.textViewDuelsTitle;
      GoalTextView textViewDuelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuelsTitle == null) {
        break missingId;
      }

      id = R.id.textViewDuelsValue;
      GoalTextView textViewDuelsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuelsValue == null) {
        break missingId;
      }

      id = R.id.textViewPassingAccuracyTitle;
      GoalTextView textViewPassingAccuracyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassingAccuracyTitle == null) {
        break missingId;
      }

      id = R.id.textViewPassingAccuracyValue;
      GoalTextView textViewPassingAccuracyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassingAccuracyValue == null) {
        break missingId;
      }

      id = R.id.textViewPlayerName;
      GoalTextView textViewPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerName == null) {
        break missingId;
      }

      id = R.id.textViewPlayerNumber;
      GoalTextView textViewPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerNumber == null) {
        break missingId;
      }

      id = R.id.textViewPlayerRating;
      GoalTextView textViewPlayerRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerRating == null) {
        break missingId;
      }

      id = R.id.textViewPlayerTeam;
      GoalTextView textViewPlayerTeam = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerTeam == null) {
        break missingId;
      }

      id = R.id.textViewSurveyTitle;
      GoalTextView textViewSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurveyTitle == null) {
        break missingId;
      }

      id = R.id.textViewWinningPercentage;
      GoalTextView textViewWinningPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinningPercentage == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null. The cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new PlayerOfTheMatchSurveyRowBinding((ConstraintLayout) rootView, guidelineBegin,
          guidelineEnd, imageViewCountDownIcon, imageViewPlayer, imageViewSponsorLogo,
          imageViewSurveyHeader, imageViewTeamLogo, layoutDuelsChallenge, layoutPassingAccuracy,
          layoutPlayerRating, layoutWinningPercentage, recyclerViewSurveyPlayers,
          surveyHeaderLayout, surveyPlayersLayout, surveyWinnerPlayerLayout, textViewCountDown,
          textViewDuelsTitle, textViewDuelsValue, textViewPassingAccuracyTitle,
          textViewPassingAccuracyValue, textViewPlayerName, textViewPlayerNumber,
          textViewPlayerRating, textViewPlayerTeam, textViewSurveyTitle, textViewWinningPercentage);
    }
    // getResourceName maps the failing numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
