/*
 * Binds the stats_no_informaiton_row layout: a LinearLayout root with an ImageView and two
 * GoalTextView children looked up by id. Construction goes only through bind, which needs all
 * three children present. A miss throws before any binding exists, so a caller never gets a
 * binding with a missing field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class StatsNoInformaitonRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoInformation;

  @NonNull
  public final GoalTextView tvDetail;

  @NonNull
  public final GoalTextView tvTitle;

  private StatsNoInformaitonRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoInformation, @NonNull GoalTextView tvDetail,
      @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.ivNoInformation = ivNoInformation;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsNoInformaitonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsNoInformaitonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_no_informaiton_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsNoInformaitonRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image, then detail, then title; only the first missing view is reported, even
      // if more are absent.
      id = R.id.iv_no_information;
      ImageView ivNoInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInformation == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      GoalTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-id error.
      return new StatsNoInformaitonRowBinding((LinearLayout) rootView, ivNoInformation, tvDetail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers catching it must use that type. The
    // message carries the resource name, such as package:id/tv_title when the title view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
