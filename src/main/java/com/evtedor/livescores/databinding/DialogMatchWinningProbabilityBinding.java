/*
 * Gives typed access to the views of the dialog_match_winning_probability layout: twelve
 * GoalTextView and ImageView fields whose ids start with gtv_, plus two ConstraintLayouts. Every
 * creation path ends in bind, which looks up thirteen children by id in declaration order and
 * treats the root itself as layoutContent. The private constructor is reached only when every
 * lookup returns a view. When a lookup returns null, control leaves the labelled block and a
 * NullPointerException reports that one id by resource name, so fixing one missing view can reveal
 * the next.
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

public final class DialogMatchWinningProbabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchProbabilityAway;

  @NonNull
  public final GoalTextView gtvMatchProbabilityAwayText;

  /**
   * Although its name starts with gtv like the text fields, this is an ImageView, as are the home
   * and share image fields.
   */
  @NonNull
  public final ImageView gtvMatchProbabilityDrawImage;

  @NonNull
  public final GoalTextView gtvMatchProbabilityDrawText;

  @NonNull
  public final GoalTextView gtvMatchProbabilityHome;

  @NonNull
  public final ImageView gtvMatchProbabilityHomeImage;

  @NonNull
  public final GoalTextView gtvMatchProbabilityHomeText;

  @NonNull
  public final GoalTextView gtvMatchProbabilityShare;

  @NonNull
  public final ImageView gtvMatchProbabilityShareImage;

  @NonNull
  public final GoalTextView gtvProbability;

  @NonNull
  public final GoalTextView gtvProbabilityDescription;

  @NonNull
  public final GoalTextView gtvProbabilityDone;

  /**
   * Same instance as rootView, filled by a cast in bind; layoutMain below is a separate view found
   * by id.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  private DialogMatchWinningProbabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMatchProbabilityAway,
      @NonNull GoalTextView gtvMatchProbabilityAwayText,
      @NonNull ImageView gtvMatchProbabilityDrawImage,
      @NonNull GoalTextView gtvMatchProbabilityDrawText,
      @NonNull GoalTextView gtvMatchProbabilityHome,
      @NonNull ImageView gtvMatchProbabilityHomeImage,
      @NonNull GoalTextView gtvMatchProbabilityHomeText,
      @NonNull GoalTextView gtvMatchProbabilityShare,
      @NonNull ImageView gtvMatchProbabilityShareImage, @NonNull GoalTextView gtvProbability,
      @NonNull GoalTextView gtvProbabilityDescription, @NonNull GoalTextView gtvProbabilityDone,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.gtvMatchProbabilityAway = gtvMatchProbabilityAway;
    this.gtvMatchProbabilityAwayText = gtvMatchProbabilityAwayText;
    this.gtvMatchProbabilityDrawImage = gtvMatchProbabilityDrawImage;
    this.gtvMatchProbabilityDrawText = gtvMatchProbabilityDrawText;
    this.gtvMatchProbabilityHome = gtvMatchProbabilityHome;
    this.gtvMatchProbabilityHomeImage = gtvMatchProbabilityHomeImage;
    this.gtvMatchProbabilityHomeText = gtvMatchProbabilityHomeText;
    this.gtvMatchProbabilityShare = gtvMatchProbabilityShare;
    this.gtvMatchProbabilityShareImage = gtvMatchProbabilityShareImage;
    this.gtvProbability = gtvProbability;
    this.gtvProbabilityDescription = gtvProbabilityDescription;
    this.gtvProbabilityDone = gtvProbabilityDone;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchWinningProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is returned unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchWinningProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets parent only supply layout params for the
    // root; the actual attach happens below and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_match_winning_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout change that drops any looked-up id fails at
    // inflation time rather than later at field access.
    return bind(root);
  }

  @NonNull
  public static DialogMatchWinningProbabilityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared; the first null stops the
      // sequence, so the views after it are not checked.
      id = R.id.gtv_match_probability_away;
      GoalTextView gtvMatchProbabilityAway = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityAway == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_away_text;
      GoalTextView gtvMatchProbabilityAwayText = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityAwayText == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_draw_image;
      ImageView gtvMatchProbabilityDrawImage = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityDrawImage == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_draw_text;
      GoalTextView gtvMatchProbabilityDrawText = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityDrawText == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_home;
      GoalTextView gtvMatchProbabilityHome = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityHome == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_home_image;
      ImageView gtvMatchProbabilityHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityHomeImage == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_home_text;
      GoalTextView gtvMatchProbabilityHomeText = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityHomeText == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_share;
      GoalTextView gtvMatchProbabilityShare = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityShare == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_share_image;
      ImageView gtvMatchProbabilityShareImage = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityShareImage == null) {
        break missingId;
      }

      id = R.id.gtv_probability;
      GoalTextView gtvProbability = ViewBindings.findChildViewById(rootView, id);
      if (gtvProbability == null) {
        break missingId;
      }

      id = R.id.gtv_probability_description;
      GoalTextView gtvProbabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (gtvProbabilityDescription == null) {
        break missingId;
      }

      id = R.id.gtv_probability_done;
      GoalTextView gtvProbabilityDone = ViewBindings.findChildViewById(rootView, id);
      if (gtvProbabilityDone == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the twelve gtv lookups have already succeeded.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // Looked up inside the root by id; a view with this id that is not a ConstraintLayout fails
      // with ClassCastException on assignment rather than with a missing-view error.
      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      return new DialogMatchWinningProbabilityBinding((ConstraintLayout) rootView,
          gtvMatchProbabilityAway, gtvMatchProbabilityAwayText, gtvMatchProbabilityDrawImage,
          gtvMatchProbabilityDrawText, gtvMatchProbabilityHome, gtvMatchProbabilityHomeImage,
          gtvMatchProbabilityHomeText, gtvMatchProbabilityShare, gtvMatchProbabilityShareImage,
          gtvProbability, gtvProbabilityDescription, gtvProbabilityDone, layoutContent, layoutMain);
    }
    // Worked case: if gtv_probability_done is absent but all earlier views exist, id holds
    // R.id.gtv_probability_done. getResourceName renders it as a full resource name, concat builds
    // the message from it, and layout_main is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
