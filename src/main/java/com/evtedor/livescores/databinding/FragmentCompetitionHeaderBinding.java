/*
 * Binds the competition header layout, a ConstraintLayout root with a header row, a TabLayout, a
 * toolbar, an inner ConstraintLayout and a status bar view. The header row and the toolbar are
 * included layouts. bind wraps each of them in its own binding class, and this class exposes those
 * bindings rather than the raw views. Every inflate path finishes in bind, which looks up the five
 * IDs in a fixed order and stops at the first one that is missing.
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

public final class FragmentCompetitionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RowCompetitionHeaderBinding frCompetitionHeader;

  @NonNull
  public final TabLayout frCompetitionTabs;

  @NonNull
  public final NewCommonToolbarWithFavBinding frCompetitionToolbar;

  @NonNull
  public final ConstraintLayout frMatchCompetitionHeaderContainer;

  @NonNull
  public final View statusBarView;

  private FragmentCompetitionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowCompetitionHeaderBinding frCompetitionHeader,
      @NonNull TabLayout frCompetitionTabs,
      @NonNull NewCommonToolbarWithFavBinding frCompetitionToolbar,
      @NonNull ConstraintLayout frMatchCompetitionHeaderContainer, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.frCompetitionHeader = frCompetitionHeader;
    this.frCompetitionTabs = frCompetitionTabs;
    this.frCompetitionToolbar = frCompetitionToolbar;
    this.frMatchCompetitionHeaderContainer = frMatchCompetitionHeaderContainer;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root. Attaching happens
    // afterwards with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_competition_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either yields its view or stores its ID and breaks to the throw, so only
    // the first missing view is reported. For example, a layout that lacks both the tabs and the
    // toolbar fails naming fr_competition_tabs, and the toolbar is never searched.
    missingId: {
      View frCompetitionHeader = ViewBindings.findChildViewById(rootView, R.id.fr_competition_header);
      if (frCompetitionHeader == null) {
        id = R.id.fr_competition_header;
        break missingId;
      }
      // The header row binding is built as soon as its view is found, before the tabs are looked
      // up. Any failure inside that nested bind therefore surfaces ahead of the later checks.
      RowCompetitionHeaderBinding binding_frCompetitionHeader = RowCompetitionHeaderBinding.bind(frCompetitionHeader);
      TabLayout frCompetitionTabs = ViewBindings.findChildViewById(rootView, R.id.fr_competition_tabs);
      if (frCompetitionTabs == null) {
        id = R.id.fr_competition_tabs;
        break missingId;
      }
      View frCompetitionToolbar = ViewBindings.findChildViewById(rootView, R.id.fr_competition_toolbar);
      if (frCompetitionToolbar == null) {
        id = R.id.fr_competition_toolbar;
        break missingId;
      }
      // As with the header row, the toolbar's nested bind runs before the container and status bar
      // lookups.
      NewCommonToolbarWithFavBinding binding_frCompetitionToolbar = NewCommonToolbarWithFavBinding.bind(frCompetitionToolbar);
      ConstraintLayout frMatchCompetitionHeaderContainer = ViewBindings.findChildViewById(rootView, R.id.fr_match_competition_header_container);
      if (frMatchCompetitionHeaderContainer == null) {
        id = R.id.fr_match_competition_header_container;
        break missingId;
      }
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
      if (statusBarView == null) {
        id = R.id.statusBarView;
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentCompetitionHeaderBinding((ConstraintLayout) rootView,
          binding_frCompetitionHeader, frCompetitionTabs, binding_frCompetitionToolbar,
          frMatchCompetitionHeaderContainer, statusBarView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
