/*
 * Binds the fragment_explore_search_list layout to five typed views: a header, a RecyclerView, a
 * spinner, a title and a navigation icon. inflate creates the tree and passes the root to bind.
 * bind looks up each view by id in a fixed order, and either returns a binding with all five or
 * throws, naming the first id that was not found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentExploreSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentExploreSearchListHeader;

  @NonNull
  public final RecyclerView fragmentExploreSearchListRecyclerview;

  @NonNull
  public final RelativeLayout fragmentExploreSearchListSpinner;

  @NonNull
  public final GoalTextView fragmentExploreSearchListTitle;

  @NonNull
  public final ImageView navigationIcon;

  /**
   * Private, so a binding can only come from bind, after every view has been checked for null.
   */
  private FragmentExploreSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentExploreSearchListHeader,
      @NonNull RecyclerView fragmentExploreSearchListRecyclerview,
      @NonNull RelativeLayout fragmentExploreSearchListSpinner,
      @NonNull GoalTextView fragmentExploreSearchListTitle,
      @NonNull ImageView navigationIcon) {
    this.rootView = rootView;
    this.fragmentExploreSearchListHeader = fragmentExploreSearchListHeader;
    this.fragmentExploreSearchListRecyclerview = fragmentExploreSearchListRecyclerview;
    this.fragmentExploreSearchListSpinner = fragmentExploreSearchListSpinner;
    this.fragmentExploreSearchListTitle = fragmentExploreSearchListTitle;
    this.navigationIcon = navigationIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its own layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root instead of the parent. The parent only
    // supplies layout parameters, and attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_explore_search_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreSearchListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the failing view. Example: if the
    // header, list and spinner are found but the title is missing, the block exits with id equal
    // to R.id.fragment_explore_search_list_title, and the navigation icon is never looked up.
    missingId: {
      id = R.id.fragment_explore_search_list_header;
      RelativeLayout fragmentExploreSearchListHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreSearchListHeader == null) {
        break missingId;
      }

      id = R.id.fragment_explore_search_list_recyclerview;
      RecyclerView fragmentExploreSearchListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreSearchListRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_explore_search_list_spinner;
      RelativeLayout fragmentExploreSearchListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreSearchListSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_explore_search_list_title;
      GoalTextView fragmentExploreSearchListTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreSearchListTitle == null) {
        break missingId;
      }

      // This id is read from com.evtedor.livescores.ads.R rather than the app's R class.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentExploreSearchListBinding((RelativeLayout) rootView,
          fragmentExploreSearchListHeader, fragmentExploreSearchListRecyclerview,
          fragmentExploreSearchListSpinner, fragmentExploreSearchListTitle, navigationIcon);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
