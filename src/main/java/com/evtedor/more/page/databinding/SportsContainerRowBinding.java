/*
 * Gives typed access to the views of one inflated sports_container_row layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. The children it exposes are an inner container, an
 * active-arrow image, a sport icon, the frame around that icon, and a name title. The inflate
 * methods create the views and then call bind. bind casts the root into a container field and
 * finds the five children in order. It either returns a complete holder or throws a
 * NullPointerException that names the first child it did not find.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SportsContainerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView; bind casts the root into it instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout lySportsContainer;

  @NonNull
  public final LinearLayout mainSportContainer;

  @NonNull
  public final ImageView sportActiveArrow;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final FrameLayout sportIconFrame;

  @NonNull
  public final GoalTextView sportNameTitle;

  private SportsContainerRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lySportsContainer, @NonNull LinearLayout mainSportContainer,
      @NonNull ImageView sportActiveArrow, @NonNull ImageView sportIcon,
      @NonNull FrameLayout sportIconFrame, @NonNull GoalTextView sportNameTitle) {
    this.rootView = rootView;
    this.lySportsContainer = lySportsContainer;
    this.mainSportContainer = mainSportContainer;
    this.sportActiveArrow = sportActiveArrow;
    this.sportIcon = sportIcon;
    this.sportIconFrame = sportIconFrame;
    this.sportNameTitle = sportNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsContainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params; attaching is left to the
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sports_container_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsContainerRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // A root of another type fails here with a ClassCastException before any child lookup; this
      // step sets no id, since it cannot break out.
      LinearLayout lySportsContainer = (LinearLayout) rootView;

      // Lookups run in field order: main container, arrow, icon, icon frame, title; when several
      // views are absent, the earliest in that order is the one reported.
      id = R.id.main_sport_container;
      LinearLayout mainSportContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSportContainer == null) {
        break missingId;
      }

      id = R.id.sport_active_arrow;
      ImageView sportActiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (sportActiveArrow == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // The frame is looked up as its own view by id, separately from the icon found above, so
      // both ids must be present.
      id = R.id.sport_icon_frame;
      FrameLayout sportIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (sportIconFrame == null) {
        break missingId;
      }

      id = R.id.sport_name_title;
      GoalTextView sportNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportNameTitle == null) {
        break missingId;
      }

      // The cast of rootView repeats the earlier one on purpose, because the private root and the
      // public alias take the same object.
      return new SportsContainerRowBinding((LinearLayout) rootView, lySportsContainer,
          mainSportContainer, sportActiveArrow, sportIcon, sportIconFrame, sportNameTitle);
    }
    // The reported name comes from the last id tried; with the icon missing, that is
    // R.id.sport_icon, whatever other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
