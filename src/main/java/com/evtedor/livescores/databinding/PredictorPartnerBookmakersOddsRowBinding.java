/*
 * Binds a partner-bookmaker odds row. inflate builds
 * R.layout.predictor_partner_bookmakers_odds_row, and bind collects four views by id: the start
 * guideline, the info icon, the partner image and the RecyclerView for the odds. The
 * ConstraintLayout root is stored both as rootView and as rowContainer, so both names point at one
 * view. Callers work with the images and the list through these fields. bind fails at once if any
 * of the four ids is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PredictorPartnerBookmakersOddsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is looked up and required just like the visible views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineOddsBegin;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ShapeableImageView ivBettingPartner;

  /**
   * bind only locates this RecyclerView and sets nothing on it; whatever it displays has to be
   * supplied after binding.
   */
  @NonNull
  public final RecyclerView partnerBettingOddContainer;

  @NonNull
  public final ConstraintLayout rowContainer;

  private PredictorPartnerBookmakersOddsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineOddsBegin, @NonNull ImageView infoIcon,
      @NonNull ShapeableImageView ivBettingPartner,
      @NonNull RecyclerView partnerBettingOddContainer, @NonNull ConstraintLayout rowContainer) {
    this.rootView = rootView;
    this.guidelineOddsBegin = guidelineOddsBegin;
    this.infoIcon = infoIcon;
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
  public static PredictorPartnerBookmakersOddsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. With no parent, the root's layout_ attributes are not turned into layout
    // params, and nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictorPartnerBookmakersOddsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that the same bind call covers both cases.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.predictor_partner_bookmakers_odds_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictorPartnerBookmakersOddsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order guideline, info icon, partner image, odds list. The first null
    // leaves id at that view's id, and later views are not checked.
    missingId: {
      id = R.id.guideline_odds_begin;
      Guideline guidelineOddsBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOddsBegin == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.iv_betting_partner;
      ShapeableImageView ivBettingPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingPartner == null) {
        break missingId;
      }

      id = R.id.partner_betting_odd_container;
      RecyclerView partnerBettingOddContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnerBettingOddContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be the missing view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      return new PredictorPartnerBookmakersOddsRowBinding((ConstraintLayout) rootView,
          guidelineOddsBegin, infoIcon, ivBettingPartner, partnerBettingOddContainer,
          rowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
