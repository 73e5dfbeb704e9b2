/*
 * Binds the ranking info dialog layout. inflate creates R.layout.ranking_info_dialog, and bind
 * looks up two image views and three text views by id, storing them with the ConstraintLayout root
 * in final fields. Those fields give callers the info icon, the ranking image, two position texts
 * and the understandInfoBtn text view without further id searches. Inflation and binding always
 * run together, so a layout missing any of the five ids fails as soon as it is inflated.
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

public final class RankingInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView rankInfoImage;

  @NonNull
  public final GoalTextView rankPositionFirstInfo;

  @NonNull
  public final GoalTextView rankPositionSecondInfo;

  @NonNull
  public final GoalTextView understandInfoBtn;

  /**
   * Private so that bind is the only path, which means all five children were found before any
   * instance exists.
   */
  private RankingInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon,
      @NonNull ImageView rankInfoImage, @NonNull GoalTextView rankPositionFirstInfo,
      @NonNull GoalTextView rankPositionSecondInfo, @NonNull GoalTextView understandInfoBtn) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.rankInfoImage = rankInfoImage;
    this.rankPositionFirstInfo = rankPositionFirstInfo;
    this.rankPositionSecondInfo = rankPositionSecondInfo;
    this.understandInfoBtn = understandInfoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller is responsible for adding the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ranking_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order info icon, rank image, first text, second text, button text. If only
    // the button text is absent, every earlier lookup succeeds and id ends as
    // R.id.understand_info_btn.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.rank_info_image;
      ImageView rankInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (rankInfoImage == null) {
        break missingId;
      }

      id = R.id.rank_position_first_info;
      GoalTextView rankPositionFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankPositionFirstInfo == null) {
        break missingId;
      }

      id = R.id.rank_position_second_info;
      GoalTextView rankPositionSecondInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankPositionSecondInfo == null) {
        break missingId;
      }

      id = R.id.understand_info_btn;
      GoalTextView understandInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (understandInfoBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new RankingInfoDialogBinding((ConstraintLayout) rootView, infoIcon, rankInfoImage,
          rankPositionFirstInfo, rankPositionSecondInfo, understandInfoBtn);
    }
    // getResourceName maps the stored id to its full name, so the exception message points at the
    // layout element. In the case above, it ends in id/understand_info_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
