/*
 * Gives typed access to the views of the fragment_volley_team_header layout: a header row, a
 * TabLayout, a toolbar, a container and a status bar view. bind wraps the header row in a
 * RowVolleyTeamHeaderBinding and the toolbar in a NewCommonToolbarWithFavBinding. It checks five
 * ids in order and throws NullPointerException naming the first one missing.
 * FragmentVolleyTeamV2Binding.bind calls this bind on its fr_header view, so that view must meet
 * the same rules as a root inflated here.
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

public final class FragmentVolleyTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view. The header row's own children are reached through it.
   */
  @NonNull
  public final RowVolleyTeamHeaderBinding frVolleyTeamHeader;

  @NonNull
  public final TabLayout frVolleyTeamTabs;

  @NonNull
  public final NewCommonToolbarWithFavBinding frVolleyTeamToolbar;

  @NonNull
  public final ConstraintLayout frVolleyballTeamHeaderContainer;

  /**
   * Typed as plain View, so any view class at statusBarView passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View statusBarView;

  private FragmentVolleyTeamHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowVolleyTeamHeaderBinding frVolleyTeamHeader, @NonNull TabLayout frVolleyTeamTabs,
      @NonNull NewCommonToolbarWithFavBinding frVolleyTeamToolbar,
      @NonNull ConstraintLayout frVolleyballTeamHeaderContainer, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.frVolleyTeamHeader = frVolleyTeamHeader;
    this.frVolleyTeamTabs = frVolleyTeamTabs;
    this.frVolleyTeamToolbar = frVolleyTeamToolbar;
    this.frVolleyballTeamHeaderContainer = frVolleyballTeamHeaderContainer;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolleyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and the manual addView below
    // does the attaching. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_volley_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyTeamHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // After a break the id holds the failing lookup. Only the first gap in this order is named:
    // with both the tabs and statusBarView missing, the message names fr_volley_team_tabs.
    missingId: {
      id = R.id.fr_volley_team_header;
      View frVolleyTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamHeader == null) {
        break missingId;
      }
      // The row is bound right away, so any failure in RowVolleyTeamHeaderBinding.bind comes
      // before the tabs and later ids are checked.
      RowVolleyTeamHeaderBinding binding_frVolleyTeamHeader = RowVolleyTeamHeaderBinding.bind(frVolleyTeamHeader);

      id = R.id.fr_volley_team_tabs;
      TabLayout frVolleyTeamTabs = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamTabs == null) {
        break missingId;
      }

      id = R.id.fr_volley_team_toolbar;
      View frVolleyTeamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamToolbar == null) {
        break missingId;
      }
      NewCommonToolbarWithFavBinding binding_frVolleyTeamToolbar = NewCommonToolbarWithFavBinding.bind(frVolleyTeamToolbar);

      id = R.id.fr_volleyball_team_header_container;
      ConstraintLayout frVolleyballTeamHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballTeamHeaderContainer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This applies to the fr_header view passed in by
      // FragmentVolleyTeamV2Binding.bind, which throws ClassCastException here if it is any other
      // type.
      return new FragmentVolleyTeamHeaderBinding((ConstraintLayout) rootView,
          binding_frVolleyTeamHeader, frVolleyTeamTabs, binding_frVolleyTeamToolbar,
          frVolleyballTeamHeaderContainer, statusBarView);
    }
    // This line is reached only through a break. The message ends with the resource name, for
    // example ":id/statusBarView" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
