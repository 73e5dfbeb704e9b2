/*
 * Binds one row of the volley_ball_form_match_row layout. Its RelativeLayout root holds
 * GoalTextViews for the home team, away team, date and score, plus a status image and its
 * ConstraintLayout wrapper, an underline view, a row container and a last-item shadow view. The
 * inflate overloads create the root detached, optionally add it to the parent and pass it to bind.
 * bind checks nine children by id in a fixed order and builds the binding only if all of them are
 * present. formMatchContainer is the root itself, so it and getRoot return the same object.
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

public final class VolleyBallFormMatchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout formMatchContainer;

  @NonNull
  public final GoalTextView formMatchRowAway;

  @NonNull
  public final GoalTextView formMatchRowDate;

  @NonNull
  public final GoalTextView formMatchRowHome;

  @NonNull
  public final GoalTextView formMatchRowScore;

  @NonNull
  public final ImageView formMatchRowStatus;

  @NonNull
  public final ConstraintLayout formMatchRowStatusWrapper;

  @NonNull
  public final View formMatchRowUnderline;

  @NonNull
  public final ConstraintLayout matchRowContainer;

  @NonNull
  public final View viewLastItemShadow;

  private VolleyBallFormMatchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout formMatchContainer, @NonNull GoalTextView formMatchRowAway,
      @NonNull GoalTextView formMatchRowDate, @NonNull GoalTextView formMatchRowHome,
      @NonNull GoalTextView formMatchRowScore, @NonNull ImageView formMatchRowStatus,
      @NonNull ConstraintLayout formMatchRowStatusWrapper, @NonNull View formMatchRowUnderline,
      @NonNull ConstraintLayout matchRowContainer, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.formMatchContainer = formMatchContainer;
    this.formMatchRowAway = formMatchRowAway;
    this.formMatchRowDate = formMatchRowDate;
    this.formMatchRowHome = formMatchRowHome;
    this.formMatchRowScore = formMatchRowScore;
    this.formMatchRowStatus = formMatchRowStatus;
    this.formMatchRowStatusWrapper = formMatchRowStatusWrapper;
    this.formMatchRowUnderline = formMatchRowUnderline;
    this.matchRowContainer = matchRowContainer;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyBallFormMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root is returned unattached. Its
    // layout params are left for whoever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyBallFormMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row's RelativeLayout and not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.volley_ball_form_match_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyBallFormMatchRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException even when every child exists. This field has no id of its own, so it
      // can never be the view reported missing.
      RelativeLayout formMatchContainer = (RelativeLayout) rootView;

      // The ids are checked in the order written, which follows the field names alphabetically. If
      // both the date and the score are missing, the message names form_match_row_date because it
      // is checked first.
      id = R.id.form_match_row_away;
      GoalTextView formMatchRowAway = ViewBindings.findChildViewById(rootView, id);
      if (formMatchRowAway == null) {
        break missingId;
      }

      id = R.id.form_match_row_date;
      GoalTextView formMatchRowDate = ViewBindings.findChildViewById(rootView, id);
      if (formMatchRowDate == null) {
        break missingId;
      }

      id = R.id.form_match_row_home;
      GoalTextView formMatchRowHome = ViewBindings.findChildViewById(rootView, id);
      if (formMatchRowHome == null) {
        break missingId;
      }

      id = R.id.form_match_row_score;
      GoalTextView formMatchRowScore = ViewBindings.findChildViewById(rootView, id);
      if (formMatchRowScore == null) {
        break missingId;
      }

      id = R.id.form_match_row_status;
      ImageView formMatchRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (formMatchRowStatus == null) {
        break missingId;
      }

      id = R.id.form_match_row_status_wrapper;
      // The wrapper is a separate lookup from formMatchRowStatus, so each of the two can be
      // reported missing on its own.
      ConstraintLayout formMatchRowStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (formMatchRowStatusWrapper == null) {
        break missingId;
      }

      id = R.id.form_match_row_underline;
      // formMatchRowUnderline and viewLastItemShadow are typed as plain View, so a view of any
      // class with these ids passes the lookup.
      View formMatchRowUnderline = ViewBindings.findChildViewById(rootView, id);
      if (formMatchRowUnderline == null) {
        break missingId;
      }

      id = R.id.match_row_container;
      ConstraintLayout matchRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchRowContainer == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as formMatchContainer. Both casts target
      // the same RelativeLayout object.
      return new VolleyBallFormMatchRowBinding((RelativeLayout) rootView, formMatchContainer,
          formMatchRowAway, formMatchRowDate, formMatchRowHome, formMatchRowScore, formMatchRowStatus,
          formMatchRowStatusWrapper, formMatchRowUnderline, matchRowContainer, viewLastItemShadow);
    }
    // Only a break reaches here, and id names the first child that was not found. For example, if
    // the row container alone is absent, id is R.id.match_row_container, and the exception carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
