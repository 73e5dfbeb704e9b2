/*
 * Binds exclusive_ads_squad_row, a ConstraintLayout root with a single ImageView. inflate creates
 * the view tree and hands its root to bind, which looks the image up by id and wraps both views,
 * or throws a NullPointerException naming the id when the image is absent.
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

public final class ExclusiveAdsSquadRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExclusiveAdsSquad;

  private ExclusiveAdsSquadRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExclusiveAdsSquad) {
    this.rootView = rootView;
    this.ivExclusiveAdsSquad = ivExclusiveAdsSquad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExclusiveAdsSquadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExclusiveAdsSquadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not the parent; it is added
    // manually only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.exclusive_ads_squad_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveAdsSquadRowBinding bind(@NonNull View rootView) {
    // With one required child a plain null check suffices, without the labeled block used where
    // several lookups share one error path.
    ImageView ivExclusiveAdsSquad = ViewBindings.findChildViewById(rootView, R.id.iv_exclusive_ads_squad);
    if (ivExclusiveAdsSquad == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_exclusive_ads_squad);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ExclusiveAdsSquadRowBinding((ConstraintLayout) rootView, ivExclusiveAdsSquad);
  }
}
