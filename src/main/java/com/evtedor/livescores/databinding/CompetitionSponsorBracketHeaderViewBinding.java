/*
 * Binds the sponsor bracket header layout, whose root is a RelativeLayout holding a sponsor image.
 * Only the image is looked up by id. The second public field is the root itself, so it and getRoot
 * return the same object.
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

public final class CompetitionSponsorBracketHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSponsorView;

  @NonNull
  public final RelativeLayout transferHeaderSubtitleRow;

  private CompetitionSponsorBracketHeaderViewBinding(@NonNull RelativeLayout rootView,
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
  public static CompetitionSponsorBracketHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionSponsorBracketHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent. When
    // attachment is requested, parent must be non-null.
    View root = inflater.inflate(R.layout.competition_sponsor_bracket_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionSponsorBracketHeaderViewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing image throws at once with its
    // resource name in the message.
    ImageView ivSponsorView = ViewBindings.findChildViewById(rootView, R.id.iv_sponsor_view);
    if (ivSponsorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.iv_sponsor_view)));
    }

    // No search happens here: the root view is cast directly. This cast and the one below fail
    // with ClassCastException if the root is not a RelativeLayout.
    RelativeLayout transferHeaderSubtitleRow = (RelativeLayout) rootView;

    return new CompetitionSponsorBracketHeaderViewBinding((RelativeLayout) rootView, ivSponsorView,
        transferHeaderSubtitleRow);
  }
}
