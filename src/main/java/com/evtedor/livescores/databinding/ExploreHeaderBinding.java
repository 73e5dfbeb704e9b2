/*
 * Binds explore_header: a ConstraintLayout root with a search container, a search icon, a clear
 * control and an ExploreAutoCompleteTextView search field. inflate creates the view tree and bind
 * looks the four children up by id in a fixed order, building the binding only when all exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.explore.home.ExploreAutoCompleteTextView;

import perform.goal.android.ui.main.GoalTextView;

public final class ExploreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView exploreClearIcon;

  /**
   * The view under explore_search_bar must be this custom class, or assigning the lookup result in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ExploreAutoCompleteTextView exploreSearchBar;

  @NonNull
  public final ImageView exploreSearchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  private ExploreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView exploreClearIcon,
      @NonNull ExploreAutoCompleteTextView exploreSearchBar, @NonNull ImageView exploreSearchIcon,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.exploreClearIcon = exploreClearIcon;
    this.exploreSearchBar = exploreSearchBar;
    this.exploreSearchIcon = exploreSearchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header root rather than the parent, which bind needs; addView
    // attaches it only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.explore_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If the search bar is missing, id equals explore_search_bar at the break, and the icon and
    // container are never checked.
    missingId: {
      id = R.id.explore_clear_icon;
      GoalTextView exploreClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreClearIcon == null) {
        break missingId;
      }

      id = R.id.explore_search_bar;
      ExploreAutoCompleteTextView exploreSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (exploreSearchBar == null) {
        break missingId;
      }

      id = R.id.explore_search_icon;
      ImageView exploreSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ExploreHeaderBinding((ConstraintLayout) rootView, exploreClearIcon,
          exploreSearchBar, exploreSearchIcon, searchLayout);
    }
    // Reached only on failure, so the resource name is looked up only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
