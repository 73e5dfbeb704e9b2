/*
 * Binds the item_table_week_navigation layout: a RelativeLayout root that also serves as
 * weekListContainer, and a RecyclerView of weeks, the only view bind has to find. Both inflate
 * overloads defer to bind, which either returns a complete binding or throws naming rv_weeks.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class ItemTableWeekNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWeeks;

  /**
   * weekListContainer and getRoot() return the same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout weekListContainer;

  private ItemTableWeekNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWeeks, @NonNull RelativeLayout weekListContainer) {
    this.rootView = rootView;
    this.rvWeeks = rvWeeks;
    this.weekListContainer = weekListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableWeekNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must not be null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ItemTableWeekNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_week_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableWeekNavigationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block can be left early only because rv_weeks is missing, so the
    // exception always names that id.
    missingId: {
      id = R.id.rv_weeks;
      RecyclerView rvWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeks == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById never matches the root itself. The cast
      // fails with a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout weekListContainer = (RelativeLayout) rootView;

      return new ItemTableWeekNavigationBinding((RelativeLayout) rootView, rvWeeks,
          weekListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
