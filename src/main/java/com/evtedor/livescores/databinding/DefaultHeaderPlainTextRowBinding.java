/*
 * Binds the default_header_plain_text_row layout: a ConstraintLayout root holding a GoalTextView
 * title and an ImageView under iv_fav. inflate builds the views and passes the root to bind, which
 * finds the title and then the image before constructing the instance; if a view is missing, bind
 * throws a NullPointerException naming it.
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

public final class DefaultHeaderPlainTextRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView defaultHeaderTitle;

  @NonNull
  public final ImageView ivFav;

  private DefaultHeaderPlainTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView defaultHeaderTitle, @NonNull ImageView ivFav) {
    this.rootView = rootView;
    this.defaultHeaderTitle = defaultHeaderTitle;
    this.ivFav = ivFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHeaderPlainTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHeaderPlainTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's ConstraintLayout root and uses parent only for layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_header_plain_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHeaderPlainTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is resolved first, so if both views are absent the message names
      // defaultHeaderTitle, because id keeps the value of the lookup that failed.
      id = R.id.defaultHeaderTitle;
      GoalTextView defaultHeaderTitle = (GoalTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderTitle == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both children are found and throws
      // ClassCastException if it is another type.
      return new DefaultHeaderPlainTextRowBinding((ConstraintLayout) rootView, defaultHeaderTitle,
          ivFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
