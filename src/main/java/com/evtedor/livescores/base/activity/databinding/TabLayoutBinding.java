/*
 * Binds the tab_layout view, a RelativeLayout holding two GoalTextViews and an ImageView. inflate
 * creates the hierarchy and delegates to bind, which resolves the three children by ID in a fixed
 * order. bind either returns a binding with all three set or throws naming the first one that is
 * absent.
 */
package com.evtedor.livescores.base.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.base.activity.R;

import perform.goal.android.ui.main.GoalTextView;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView tabLayoutIcon;

  @NonNull
  public final ImageView tabLayoutIconImage;

  @NonNull
  public final GoalTextView tabLayoutLabel;

  private TabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GoalTextView tabLayoutIcon,
      @NonNull ImageView tabLayoutIconImage, @NonNull GoalTextView tabLayoutLabel) {
    this.rootView = rootView;
    this.tabLayoutIcon = tabLayoutIcon;
    this.tabLayoutIconImage = tabLayoutIconImage;
    this.tabLayoutLabel = tabLayoutLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, jumps out with its ID to the error below.
    int id;
    missingId: {
      // Lookups run icon, icon image, label, and id holds the ID of the latest lookup, so if both
      // the icon and the label are missing the error names only the icon.
      id = R.id.tab_layout_icon;
      GoalTextView tabLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout_icon_image;
      ImageView tabLayoutIconImage = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIconImage == null) {
        break missingId;
      }

      id = R.id.tab_layout_label;
      GoalTextView tabLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when all children are found.
      return new TabLayoutBinding((RelativeLayout) rootView, tabLayoutIcon, tabLayoutIconImage,
          tabLayoutLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
