/*
 * Binds the tennis match header layout: it inflates or takes an existing view tree, finds five
 * required children by id and keeps them in final fields for callers to use directly. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so every instance
 * holds non-null views. The two included layouts are kept as their own binding objects rather than
 * raw views. A missing child stops binding with a NullPointerException naming its id.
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

public final class FragmentTennisMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frMatchHeaderContainer;

  @NonNull
  public final RowTennisMatchHeaderBinding frTennisMatchHeader;

  @NonNull
  public final TabLayout frTennisMatchTabs;

  @NonNull
  public final NewCommonToolbarWithFavBinding frTennisMatchToolbar;

  @NonNull
  public final View statusBarView;

  private FragmentTennisMatchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frMatchHeaderContainer,
      @NonNull RowTennisMatchHeaderBinding frTennisMatchHeader,
      @NonNull TabLayout frTennisMatchTabs,
      @NonNull NewCommonToolbarWithFavBinding frTennisMatchToolbar, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.frMatchHeaderContainer = frMatchHeaderContainer;
    this.frTennisMatchHeader = frTennisMatchHeader;
    this.frTennisMatchTabs = frTennisMatchTabs;
    this.frTennisMatchToolbar = frTennisMatchToolbar;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTennisMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTennisMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which is what bind needs; parent still supplies layout params, and the addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tennis_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTennisMatchHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fr_match_header_container;
      ConstraintLayout frMatchHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frMatchHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fr_tennis_match_header;
      View frTennisMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (frTennisMatchHeader == null) {
        break missingId;
      }
      // The found view goes to RowTennisMatchHeaderBinding.bind before the next lookup; anything
      // that call throws is not caught here and leaves this method at once.
      RowTennisMatchHeaderBinding binding_frTennisMatchHeader = RowTennisMatchHeaderBinding.bind(frTennisMatchHeader);

      id = R.id.fr_tennis_match_tabs;
      TabLayout frTennisMatchTabs = ViewBindings.findChildViewById(rootView, id);
      if (frTennisMatchTabs == null) {
        break missingId;
      }

      id = R.id.fr_tennis_match_toolbar;
      View frTennisMatchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frTennisMatchToolbar == null) {
        break missingId;
      }
      NewCommonToolbarWithFavBinding binding_frTennisMatchToolbar = NewCommonToolbarWithFavBinding.bind(frTennisMatchToolbar);

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root; any other view type
      // fails with ClassCastException even when every child was found.
      return new FragmentTennisMatchHeaderBinding((ConstraintLayout) rootView,
          frMatchHeaderContainer, binding_frTennisMatchHeader, frTennisMatchTabs,
          binding_frTennisMatchToolbar, statusBarView);
    }
    // getResourceName gives the full "package:id/name" form; for example, if both
    // fr_tennis_match_tabs and statusBarView are absent, only the tabs id is named, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
