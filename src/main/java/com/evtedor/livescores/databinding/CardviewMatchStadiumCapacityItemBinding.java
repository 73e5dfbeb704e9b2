/*
 * Binds the stadium capacity item layout: two guidelines, a capacity label, an icon, a progress
 * bar with its value text, and the root as container. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the six children in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so a binding stays tied to the tree it was built from.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewMatchStadiumCapacityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final GoalTextView matchDetailInfoCapacityText;

  @NonNull
  public final ImageView matchDetailInfoIvItem;

  @NonNull
  public final ConstraintLayout matchStadiumCapacityContainer;

  @NonNull
  public final ProgressBar matchStadiumCapacityPercentage;

  @NonNull
  public final GoalTextView matchStadiumCapacityPercentageValue;

  private CardviewMatchStadiumCapacityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineStart,
      @NonNull GoalTextView matchDetailInfoCapacityText, @NonNull ImageView matchDetailInfoIvItem,
      @NonNull ConstraintLayout matchStadiumCapacityContainer,
      @NonNull ProgressBar matchStadiumCapacityPercentage,
      @NonNull GoalTextView matchStadiumCapacityPercentageValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineStart = guidelineStart;
    this.matchDetailInfoCapacityText = matchDetailInfoCapacityText;
    this.matchDetailInfoIvItem = matchDetailInfoIvItem;
    this.matchStadiumCapacityContainer = matchStadiumCapacityContainer;
    this.matchStadiumCapacityPercentage = matchStadiumCapacityPercentage;
    this.matchStadiumCapacityPercentageValue = matchStadiumCapacityPercentageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchStadiumCapacityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from its XML attributes and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchStadiumCapacityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_match_stadium_capacity_item, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchStadiumCapacityItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first failure, so with several views absent only
    // the earliest one, starting with the guideline, is reported.
    missingId: {
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.match_detail_info_capacity_text;
      GoalTextView matchDetailInfoCapacityText = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfoCapacityText == null) {
        break missingId;
      }

      id = R.id.match_detail_info_iv_item;
      ImageView matchDetailInfoIvItem = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailInfoIvItem == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed, and a root of another type fails
      // here with a ClassCastException.
      ConstraintLayout matchStadiumCapacityContainer = (ConstraintLayout) rootView;

      id = R.id.match_stadium_capacity_percentage;
      ProgressBar matchStadiumCapacityPercentage = ViewBindings.findChildViewById(rootView, id);
      if (matchStadiumCapacityPercentage == null) {
        break missingId;
      }

      id = R.id.match_stadium_capacity_percentage_value;
      GoalTextView matchStadiumCapacityPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (matchStadiumCapacityPercentageValue == null) {
        break missingId;
      }

      return new CardviewMatchStadiumCapacityItemBinding((ConstraintLayout) rootView, guideline,
          guidelineStart, matchDetailInfoCapacityText, matchDetailInfoIvItem,
          matchStadiumCapacityContainer, matchStadiumCapacityPercentage,
          matchStadiumCapacityPercentageValue);
    }
    // For example, with the progress bar absent, the four earlier lookups succeed, id holds
    // match_stadium_capacity_percentage, the value text is never searched, and the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
