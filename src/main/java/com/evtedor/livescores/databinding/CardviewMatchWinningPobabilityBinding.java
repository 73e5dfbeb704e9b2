/*
 * Binds the winning probability card: four text views, two guidelines, an icon, and the root,
 * which doubles as the container. The inflate overloads create the tree and pass its root to bind.
 * bind runs seven id lookups in a fixed order and stops at the first absent view, throwing a
 * NullPointerException that names it. Only when all seven are found does it cast the root and
 * build the binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewMatchWinningPobabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvMatchProbabilityAway;

  @NonNull
  public final GoalTextView gtvMatchProbabilityHome;

  @NonNull
  public final GoalTextView gtvMatchProbabilityShare;

  @NonNull
  public final GoalTextView gtvProbability;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivWinningProbabilityIcon;

  @NonNull
  public final ConstraintLayout matchDescriptionInfoItemContainer;

  private CardviewMatchWinningPobabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvMatchProbabilityAway, @NonNull GoalTextView gtvMatchProbabilityHome,
      @NonNull GoalTextView gtvMatchProbabilityShare, @NonNull GoalTextView gtvProbability,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView ivWinningProbabilityIcon,
      @NonNull ConstraintLayout matchDescriptionInfoItemContainer) {
    this.rootView = rootView;
    this.gtvMatchProbabilityAway = gtvMatchProbabilityAway;
    this.gtvMatchProbabilityHome = gtvMatchProbabilityHome;
    this.gtvMatchProbabilityShare = gtvMatchProbabilityShare;
    this.gtvProbability = gtvProbability;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivWinningProbabilityIcon = ivWinningProbabilityIcon;
    this.matchDescriptionInfoItemContainer = matchDescriptionInfoItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMatchWinningPobabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params from its XML attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMatchWinningPobabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; false stops the inflater from attaching, which would
    // otherwise make it return the parent instead of this card's root.
    View root = inflater.inflate(R.layout.cardview_match_winning_pobability, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMatchWinningPobabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each found view is cast to its declared type on assignment, so an id bound to a different
    // class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.gtv_match_probability_away;
      GoalTextView gtvMatchProbabilityAway = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityAway == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_home;
      GoalTextView gtvMatchProbabilityHome = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityHome == null) {
        break missingId;
      }

      id = R.id.gtv_match_probability_share;
      GoalTextView gtvMatchProbabilityShare = ViewBindings.findChildViewById(rootView, id);
      if (gtvMatchProbabilityShare == null) {
        break missingId;
      }

      id = R.id.gtv_probability;
      GoalTextView gtvProbability = ViewBindings.findChildViewById(rootView, id);
      if (gtvProbability == null) {
        break missingId;
      }

      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_winning_probability_icon;
      ImageView ivWinningProbabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWinningProbabilityIcon == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is only detected, by
      // ClassCastException, after all seven lookups succeed.
      ConstraintLayout matchDescriptionInfoItemContainer = (ConstraintLayout) rootView;

      return new CardviewMatchWinningPobabilityBinding((ConstraintLayout) rootView,
          gtvMatchProbabilityAway, gtvMatchProbabilityHome, gtvMatchProbabilityShare,
          gtvProbability, guideline, guideline2, ivWinningProbabilityIcon,
          matchDescriptionInfoItemContainer);
    }
    // For example, with guideline2 absent, the four text views and the first guideline were found,
    // id holds guideline2, the icon is never searched, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
