/*
 * Turns the volleyball_lineup_item_detail_row layout into a typed holder with one looked-up child
 * and the root. The inflate overloads build the tree and call bind, which finds the LinearLayout
 * by id and uses the root itself as the container field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class VolleyballLineupItemDetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyDetail;

  /**
   * Refers to the same view as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLyDetailContainer;

  private VolleyballLineupItemDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyDetail, @NonNull ConstraintLayout mainLyDetailContainer) {
    this.rootView = rootView;
    this.lyDetail = lyDetail;
    this.mainLyDetailContainer = mainLyDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballLineupItemDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballLineupItemDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.volleyball_lineup_item_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballLineupItemDetailRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only ly_detail is looked up, so it is the only id the exception can name.
    missingId: {
      id = R.id.ly_detail;
      LinearLayout lyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search never returns the root
      // itself. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainLyDetailContainer = (ConstraintLayout) rootView;

      return new VolleyballLineupItemDetailRowBinding((ConstraintLayout) rootView, lyDetail,
          mainLyDetailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
