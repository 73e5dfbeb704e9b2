/*
 * Binds the match_betting_odds_partner_row layout: a ConstraintLayout row with a Guideline, a
 * superscript-style outcome image, a partner ShapeableImageView and a RecyclerView. The row itself
 * is exposed a second time as rowContainer. bind looks up the four children in a fixed order and
 * throws with the resource name of the first one missing. The root is taken as rowContainer
 * without any lookup, so that step cannot fail.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MatchBettingOddsPartnerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineOddsBegin;

  @NonNull
  public final AppCompatImageView imageViewSuperOutcome;

  @NonNull
  public final ShapeableImageView ivBettingPartner;

  @NonNull
  public final RecyclerView partnerBettingOddContainer;

  /**
   * Refers to the same object as getRoot(); it is set from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  private MatchBettingOddsPartnerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineOddsBegin, @NonNull AppCompatImageView imageViewSuperOutcome,
      @NonNull ShapeableImageView ivBettingPartner,
      @NonNull RecyclerView partnerBettingOddContainer, @NonNull ConstraintLayout rowContainer) {
    this.rootView = rootView;
    this.guidelineOddsBegin = guidelineOddsBegin;
    this.imageViewSuperOutcome = imageViewSuperOutcome;
    this.ivBettingPartner = ivBettingPartner;
    this.partnerBettingOddContainer = partnerBettingOddContainer;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingOddsPartnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingOddsPartnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.match_betting_odds_partner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingOddsPartnerRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error below.
    int id;
    missingId: {
      // A Guideline is itself a View, so it is found and checked like any other child; a missing
      // guideline aborts the bind too.
      id = R.id.guideline_odds_begin;
      Guideline guidelineOddsBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOddsBegin == null) {
        break missingId;
      }

      id = R.id.imageViewSuperOutcome;
      AppCompatImageView imageViewSuperOutcome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuperOutcome == null) {
        break missingId;
      }

      id = R.id.iv_betting_partner;
      ShapeableImageView ivBettingPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingPartner == null) {
        break missingId;
      }

      id = R.id.partner_betting_odd_container;
      // The RecyclerView is returned as found and has no adapter or layout manager set by this
      // code.
      RecyclerView partnerBettingOddContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnerBettingOddContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container, so both constructor arguments below
      // are the same ConstraintLayout.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      return new MatchBettingOddsPartnerRowBinding((ConstraintLayout) rootView, guidelineOddsBegin,
          imageViewSuperOutcome, ivBettingPartner, partnerBettingOddContainer, rowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
