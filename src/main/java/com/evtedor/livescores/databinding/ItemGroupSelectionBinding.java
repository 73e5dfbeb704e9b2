/*
 * Holds the ConstraintLayout root of the item_group_selection layout together with its
 * GoalTextView tvDisplayGroupName. The static factories share one path: inflate builds the tree
 * without attaching and, if asked, adds it to the parent. bind then checks that the text view
 * exists before constructing the binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ItemGroupSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView tvDisplayGroupName;

  private ItemGroupSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView tvDisplayGroupName) {
    this.rootView = rootView;
    this.tvDisplayGroupName = tvDisplayGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_selection, parent, false);
    // Adding the root by hand after a detached inflate keeps the row attached, yet bind still
    // receives the row itself rather than the parent that an attached inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_display_group_name;
      GoalTextView tvDisplayGroupName = ViewBindings.findChildViewById(rootView, id);
      // Without this view the binding cannot be built, so control breaks out to the code that
      // throws with the missing id's name.
      if (tvDisplayGroupName == null) {
        break missingId;
      }

      return new ItemGroupSelectionBinding((ConstraintLayout) rootView, tvDisplayGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
