/*
 * Binds the team header layout R.layout.fragment_team_header, either on its own through inflate
 * or, through bind, as the included header of FragmentTeamBinding. bind resolves five children in
 * order. Two of them are included layouts, so their views go to RowTeamHeaderBinding.bind and
 * NewCommonToolbarWithFavBinding.bind, and the resulting bindings are stored. The root must be a
 * ConstraintLayout because bind casts it. The first child that cannot be found stops the process
 * and is named in a NullPointerException.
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

public final class FragmentTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view under fr_team_header, not the view itself.
   */
  @NonNull
  public final RowTeamHeaderBinding frTeamHeader;

  @NonNull
  public final ConstraintLayout frTeamHeaderContainer;

  @NonNull
  public final TabLayout frTeamTabs;

  /**
   * A nested binding built by NewCommonToolbarWithFavBinding.bind from the view under
   * fr_team_toolbar.
   */
  @NonNull
  public final NewCommonToolbarWithFavBinding frTeamToolbar;

  /**
   * Same id as FragmentTablesBinding.statusBarView. It is held as a plain View, so any view class
   * matches.
   */
  @NonNull
  public final View statusBarView;

  private FragmentTeamHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowTeamHeaderBinding frTeamHeader,
      @NonNull ConstraintLayout frTeamHeaderContainer, @NonNull TabLayout frTeamTabs,
      @NonNull NewCommonToolbarWithFavBinding frTeamToolbar, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.frTeamHeader = frTeamHeader;
    this.frTeamHeaderContainer = frTeamHeaderContainer;
    this.frTeamTabs = frTeamTabs;
    this.frTeamToolbar = frTeamToolbar;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, which requires a non-null parent. Otherwise the
   * parent only provides layout params to the inflater.
   */
  @NonNull
  public static FragmentTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fr_team_header;
      View frTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (frTeamHeader == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything RowTeamHeaderBinding.bind throws surfaces
      // ahead of any later missing id here.
      RowTeamHeaderBinding binding_frTeamHeader = RowTeamHeaderBinding.bind(frTeamHeader);

      id = R.id.fr_team_header_container;
      ConstraintLayout frTeamHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frTeamHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fr_team_tabs;
      TabLayout frTeamTabs = ViewBindings.findChildViewById(rootView, id);
      if (frTeamTabs == null) {
        break missingId;
      }

      id = R.id.fr_team_toolbar;
      View frTeamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frTeamToolbar == null) {
        break missingId;
      }
      // Runs after the tabs lookup has succeeded. Its failures therefore come only once the first
      // three ids are present.
      NewCommonToolbarWithFavBinding binding_frTeamToolbar = NewCommonToolbarWithFavBinding.bind(frTeamToolbar);

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new FragmentTeamHeaderBinding((ConstraintLayout) rootView, binding_frTeamHeader,
          frTeamHeaderContainer, frTeamTabs, binding_frTeamToolbar, statusBarView);
    }
    // Example: when statusBarView is absent, all four earlier lookups and both nested binds have
    // succeeded. id is R.id.statusBarView, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
