/*
 * Holds the TabLayout from the player_career_category_row layout along with its ConstraintLayout
 * root. Both inflate overloads inflate the layout detached, attach it to the parent only when
 * asked, and pass it to bind. bind finds the tabs by id and throws a NullPointerException with
 * that id's resource name if they are absent.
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
import com.google.android.material.tabs.TabLayout;

public final class PlayerCareerCategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material Components TabLayout, stored exactly as found. This class adds no tabs and sets no
   * listeners.
   */
  @NonNull
  public final TabLayout playerCareerCategoryTabs;

  private PlayerCareerCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout playerCareerCategoryTabs) {
    this.rootView = rootView;
    this.playerCareerCategoryTabs = playerCareerCategoryTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCareerCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCareerCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root itself, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.player_career_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCareerCategoryRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_career_category_tabs;
      TabLayout playerCareerCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (playerCareerCategoryTabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after the
      // tabs were found.
      return new PlayerCareerCategoryRowBinding((ConstraintLayout) rootView,
          playerCareerCategoryTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
