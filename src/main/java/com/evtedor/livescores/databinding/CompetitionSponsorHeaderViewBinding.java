/*
 * Binds the sponsor header layout: a RelativeLayout root holding one sponsor image. bind finds the
 * image by id and reuses the root itself as transferHeaderSubtitleRow, so that field and getRoot
 * point at the same RelativeLayout.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class CompetitionSponsorHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Searched among the root's descendants only, so the root itself never satisfies this lookup.
   */
  @NonNull
  public final ImageView ivSponsorView;

  @NonNull
  public final RelativeLayout transferHeaderSubtitleRow;

  private CompetitionSponsorHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSponsorView, @NonNull RelativeLayout transferHeaderSubtitleRow) {
    this.rootView = rootView;
    this.ivSponsorView = ivSponsorView;
    this.transferHeaderSubtitleRow = transferHeaderSubtitleRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionSponsorHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionSponsorHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, so bind always receives the inflated
    // RelativeLayout and never the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.competition_sponsor_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionSponsorHeaderViewBinding bind(@NonNull View rootView) {
    ImageView ivSponsorView = ViewBindings.findChildViewById(rootView, R.id.iv_sponsor_view);
    if (ivSponsorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.iv_sponsor_view)));
    }

    // Reused rather than looked up, so this field can never be missing. The cast still throws
    // ClassCastException for a root that is not a RelativeLayout.
    RelativeLayout transferHeaderSubtitleRow = (RelativeLayout) rootView;

    return new CompetitionSponsorHeaderViewBinding((RelativeLayout) rootView, ivSponsorView,
        transferHeaderSubtitleRow);
  }
}
