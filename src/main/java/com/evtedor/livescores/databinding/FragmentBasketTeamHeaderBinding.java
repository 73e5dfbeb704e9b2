/*
 * Wraps the inflated team header layout, whose root must be a ConstraintLayout, and holds typed
 * references to its tab strip, status bar view, inner container and two nested bindings. Callers
 * either call inflate, which inflates the layout and hands its root to bind, or call bind directly
 * on a view tree they already have. bind resolves each view once, in a fixed order, and either
 * returns an instance with every field set or throws. FragmentBasketTeamV2Binding reuses bind on
 * its included header view.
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

public final class FragmentBasketTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id fr_basket_team_header, so that view's own children
   * are reached through it rather than through this class.
   */
  @NonNull
  public final RowBasketTeamHeaderBinding frBasketTeamHeader;

  @NonNull
  public final ConstraintLayout frBasketTeamHeaderContainer;

  @NonNull
  public final TabLayout frBasketTeamTabs;

  /**
   * Nested binding over the view with id fr_basket_team_toolbar, built in bind before
   * statusBarView is looked up.
   */
  @NonNull
  public final NewCommonToolbarWithFavBinding frBasketTeamToolbar;

  @NonNull
  public final View statusBarView;

  private FragmentBasketTeamHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowBasketTeamHeaderBinding frBasketTeamHeader,
      @NonNull ConstraintLayout frBasketTeamHeaderContainer, @NonNull TabLayout frBasketTeamTabs,
      @NonNull NewCommonToolbarWithFavBinding frBasketTeamToolbar, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.frBasketTeamHeader = frBasketTeamHeader;
    this.frBasketTeamHeaderContainer = frBasketTeamHeaderContainer;
    this.frBasketTeamTabs = frBasketTeamTabs;
    this.frBasketTeamToolbar = frBasketTeamToolbar;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and attaching is done by hand below, so bind
    // receives the layout's own root rather than the parent. Precondition: parent must be non-null
    // when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_basket_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketTeamHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fr_basket_team_header;
      View frBasketTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (frBasketTeamHeader == null) {
        break missingId;
      }
      // The included view is handed to the nested binding at once, so whatever that binding checks
      // runs before fr_basket_team_header_container is looked up here.
      RowBasketTeamHeaderBinding binding_frBasketTeamHeader = RowBasketTeamHeaderBinding.bind(frBasketTeamHeader);

      id = R.id.fr_basket_team_header_container;
      ConstraintLayout frBasketTeamHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frBasketTeamHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fr_basket_team_tabs;
      TabLayout frBasketTeamTabs = ViewBindings.findChildViewById(rootView, id);
      if (frBasketTeamTabs == null) {
        break missingId;
      }

      id = R.id.fr_basket_team_toolbar;
      View frBasketTeamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frBasketTeamToolbar == null) {
        break missingId;
      }
      NewCommonToolbarWithFavBinding binding_frBasketTeamToolbar = NewCommonToolbarWithFavBinding.bind(frBasketTeamToolbar);

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException even though every child was found.
      return new FragmentBasketTeamHeaderBinding((ConstraintLayout) rootView, binding_frBasketTeamHeader,
          frBasketTeamHeaderContainer, frBasketTeamTabs, binding_frBasketTeamToolbar, statusBarView);
    }
    // Reached only through break, with id holding the first id in lookup order that was not found;
    // getResourceName turns it into the full package:id/name form for the message. Example: if
    // both fr_basket_team_tabs and statusBarView are absent, only fr_basket_team_tabs is reported,
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
