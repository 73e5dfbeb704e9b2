/*
 * Gives typed access to the volleyball match header layout: a container, a header row, a tab
 * strip, a toolbar and a status bar spacer view. inflate creates the tree from the layout and
 * passes it to bind. bind checks each id in declaration order and wraps two subtrees in their own
 * binding classes. Only when every view is found does it construct the object. The first missing
 * id aborts with an exception naming it. Once built, all fields are non-null and never reassigned.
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

public final class FragmentVolleyballMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frMatchHeaderContainer;

  /**
   * Nested binding for the header row, so its inner views are reached through this object.
   */
  @NonNull
  public final RowVolleyballMatchHeaderBinding frVolleyballMatchHeader;

  @NonNull
  public final TabLayout frVolleyballMatchTabs;

  /**
   * Nested binding for the toolbar subtree, built from the view found under
   * fr_volleyball_match_toolbar.
   */
  @NonNull
  public final NewCommonToolbarWithFavBinding frVolleyballMatchToolbar;

  /**
   * Held as a plain View, so any widget class under that id is accepted.
   */
  @NonNull
  public final View statusBarView;

  private FragmentVolleyballMatchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frMatchHeaderContainer,
      @NonNull RowVolleyballMatchHeaderBinding frVolleyballMatchHeader,
      @NonNull TabLayout frVolleyballMatchTabs,
      @NonNull NewCommonToolbarWithFavBinding frVolleyballMatchToolbar,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.frMatchHeaderContainer = frMatchHeaderContainer;
    this.frVolleyballMatchHeader = frVolleyballMatchHeader;
    this.frVolleyballMatchTabs = frVolleyballMatchTabs;
    this.frVolleyballMatchToolbar = frVolleyballMatchToolbar;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolleyballMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyballMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_volleyball_match_header, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyballMatchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // updated before each search, it still holds the failing id, e.g. fr_volleyball_match_tabs if
    // only the tab strip is absent.
    missingId: {
      id = R.id.fr_match_header_container;
      ConstraintLayout frMatchHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frMatchHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_header;
      View frVolleyballMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchHeader == null) {
        break missingId;
      }
      // Binding the row happens right after its view is found, so a problem inside the row
      // surfaces before tabs, toolbar and status bar are checked.
      RowVolleyballMatchHeaderBinding frVolleyballMatchHeaderBinding = RowVolleyballMatchHeaderBinding.bind(frVolleyballMatchHeader);

      id = R.id.fr_volleyball_match_tabs;
      TabLayout frVolleyballMatchTabs = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchTabs == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_toolbar;
      View frVolleyballMatchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchToolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar: found as a plain View, then wrapped.
      NewCommonToolbarWithFavBinding frVolleyballMatchToolbarBinding = NewCommonToolbarWithFavBinding.bind(frVolleyballMatchToolbar);

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentVolleyballMatchHeaderBinding((ConstraintLayout) rootView,
          frMatchHeaderContainer, frVolleyballMatchHeaderBinding, frVolleyballMatchTabs,
          frVolleyballMatchToolbarBinding, statusBarView);
    }
    // Builds the message from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
