/*
 * Turns the volleyball_lineup_item_row layout into a typed holder of its root ConstraintLayout and
 * one LinearLayout child. Both inflate overloads finish in bind, which finds that child by id or
 * throws NullPointerException naming it.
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

public final class VolleyballLineupItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyTitle;

  private VolleyballLineupItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyTitle) {
    this.rootView = rootView;
    this.lyTitle = lyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballLineupItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballLineupItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; attaching is done only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.volleyball_lineup_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballLineupItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // ly_title is the only lookup, so any failure reports that id. The root is cast to
    // ConstraintLayout only after the child is found.
    missingId: {
      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      return new VolleyballLineupItemRowBinding((ConstraintLayout) rootView, lyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
