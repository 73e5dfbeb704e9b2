/*
 * Binds the player header layout: a status bar view, a header container, a TabLayout and two views
 * exposed through nested bindings, a header row and a toolbar. inflate builds the layout and
 * passes its root to bind. bind resolves each view in a fixed order, wraps the two nested views in
 * their own bindings, and either returns the finished binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class FragmentPlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with id fr_player_header, so the header row's children
   * are reached through it rather than through fields here.
   */
  @NonNull
  public final RowPlayerHeaderBinding frPlayerHeader;

  @NonNull
  public final ConstraintLayout frPlayerHeaderContainer;

  @NonNull
  public final TabLayout frPlayerTabs;

  /**
   * Uses the same fr_player_toolbar id as the stats header binding but is wrapped as
   * NewCommonToolbarWithFavBinding, so the two layouts' toolbar bindings are different types.
   */
  @NonNull
  public final NewCommonToolbarWithFavBinding frPlayerToolbar;

  @NonNull
  public final View statusBarView;

  private FragmentPlayerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowPlayerHeaderBinding frPlayerHeader,
      @NonNull ConstraintLayout frPlayerHeaderContainer, @NonNull TabLayout frPlayerTabs,
      @NonNull NewCommonToolbarWithFavBinding frPlayerToolbar, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.frPlayerHeader = frPlayerHeader;
    this.frPlayerHeaderContainer = frPlayerHeaderContainer;
    this.frPlayerTabs = frPlayerTabs;
    this.frPlayerToolbar = frPlayerToolbar;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_header, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added with addView
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fr_player_header;
      View frPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerHeader == null) {
        break missingId;
      }
      // The header row is wrapped as soon as it is found, and the constructor receives this nested
      // binding in place of the raw View.
      RowPlayerHeaderBinding binding_frPlayerHeader = RowPlayerHeaderBinding.bind(frPlayerHeader);

      id = R.id.fr_player_header_container;
      ConstraintLayout frPlayerHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fr_player_tabs;
      TabLayout frPlayerTabs = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerTabs == null) {
        break missingId;
      }

      id = R.id.fr_player_toolbar;
      View frPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerToolbar == null) {
        break missingId;
      }
      NewCommonToolbarWithFavBinding binding_frPlayerToolbar = NewCommonToolbarWithFavBinding.bind(frPlayerToolbar);

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; rootView is cast to ConstraintLayout at this
      // point.
      return new FragmentPlayerHeaderBinding((ConstraintLayout) rootView, binding_frPlayerHeader,
          frPlayerHeaderContainer, frPlayerTabs, binding_frPlayerToolbar, statusBarView);
    }
    // If fr_player_toolbar is missing, for example, id holds that value here and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
