/*
 * Wraps the player_of_the_math_survey_player_row layout, rooted at a ConstraintLayout, and holds
 * its six required child views as public final fields. The inflate overloads inflate the layout
 * without attaching it, add it to a parent by hand if asked, and hand the root to bind. bind looks
 * up each ID in order and either returns a complete holder or throws naming the first missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PlayerOfTheMathSurveyPlayerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewPlayer;

  /**
   * Typed as ImageView, so bind accepts any ImageView or subclass at this ID, and the field offers
   * no checked-state methods.
   */
  @NonNull
  public final ImageView radioButtonPlayerSelect;

  @NonNull
  public final GoalTextView textViewPlayerName;

  @NonNull
  public final GoalTextView textViewPlayerNumber;

  @NonNull
  public final GoalTextView textViewPlayerPercentage;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private PlayerOfTheMathSurveyPlayerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewPlayer,
      @NonNull ImageView radioButtonPlayerSelect, @NonNull GoalTextView textViewPlayerName,
      @NonNull GoalTextView textViewPlayerNumber,
      @NonNull GoalTextView textViewPlayerPercentage) {
    this.rootView = rootView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewPlayer = imageViewPlayer;
    this.radioButtonPlayerSelect = radioButtonPlayerSelect;
    this.textViewPlayerName = textViewPlayerName;
    this.textViewPlayerNumber = textViewPlayerNumber;
    this.textViewPlayerPercentage = textViewPlayerPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOfTheMathSurveyPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerOfTheMathSurveyPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the row root itself, which bind requires.
    View root = inflater.inflate(R.layout.player_of_the_math_survey_player_row, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOfTheMathSurveyPlayerRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out so its ID is reported.
    int id;
    // If imageViewPlayer is missing, id still holds its value when the break exits here, so the
    // message names imageViewPlayer rather than a later ID.
    missingId: {
      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewPlayer;
      ImageView imageViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer == null) {
        break missingId;
      }

      id = R.id.radioButtonPlayerSelect;
      ImageView radioButtonPlayerSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPlayerSelect == null) {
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

      id = R.id.textViewPlayerPercentage;
      GoalTextView textViewPlayerPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerPercentage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PlayerOfTheMathSurveyPlayerRowBinding((ConstraintLayout) rootView,
          imageViewBackground, imageViewPlayer, radioButtonPlayerSelect, textViewPlayerName,
          textViewPlayerNumber, textViewPlayerPercentage);
    }
    // Converts the failing numeric ID into its package:type/name form so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
