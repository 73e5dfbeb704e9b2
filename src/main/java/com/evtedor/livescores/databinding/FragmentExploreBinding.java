/*
 * Binds the fragment_explore layout, a search header plus a list, to twelve typed view references.
 * inflate creates the view tree and passes its root to bind, which resolves each required view by
 * id in a fixed order. If every view is present, bind returns a binding holding them all.
 * Otherwise it throws a NullPointerException naming the first id it did not find. All fields are
 * final and assigned once in the private constructor, so callers can use them without null checks.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.explore.home.ExploreAutoCompleteTextView;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView exploreCancelButton;

  @NonNull
  public final GoalTextView exploreClearIcon;

  @NonNull
  public final ImageView exploreMic;

  /**
   * A project widget type. bind assigns the lookup result straight to this type, so the view with
   * this id must be an ExploreAutoCompleteTextView or a subclass.
   */
  @NonNull
  public final ExploreAutoCompleteTextView exploreSearchBar;

  @NonNull
  public final ImageView exploreSearchIcon;

  @NonNull
  public final ImageView fragmentExploreBack;

  @NonNull
  public final ConstraintLayout fragmentExploreHeader;

  @NonNull
  public final RecyclerView fragmentExploreRecyclerview;

  @NonNull
  public final RelativeLayout fragmentExploreSpinner;

  @NonNull
  public final LinearLayout searchClickHelper;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Declared as a plain View, so any view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View statusBarView;

  private FragmentExploreBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView exploreCancelButton, @NonNull GoalTextView exploreClearIcon,
      @NonNull ImageView exploreMic, @NonNull ExploreAutoCompleteTextView exploreSearchBar,
      @NonNull ImageView exploreSearchIcon, @NonNull ImageView fragmentExploreBack,
      @NonNull ConstraintLayout fragmentExploreHeader,
      @NonNull RecyclerView fragmentExploreRecyclerview,
      @NonNull RelativeLayout fragmentExploreSpinner, @NonNull LinearLayout searchClickHelper,
      @NonNull RelativeLayout searchLayout, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.exploreCancelButton = exploreCancelButton;
    this.exploreClearIcon = exploreClearIcon;
    this.exploreMic = exploreMic;
    this.exploreSearchBar = exploreSearchBar;
    this.exploreSearchIcon = exploreSearchIcon;
    this.fragmentExploreBack = fragmentExploreBack;
    this.fragmentExploreHeader = fragmentExploreHeader;
    this.fragmentExploreRecyclerview = fragmentExploreRecyclerview;
    this.fragmentExploreSpinner = fragmentExploreSpinner;
    this.searchClickHelper = searchClickHelper;
    this.searchLayout = searchLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root and not the
    // parent. The parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it is the id that was not found, and it is
    // used to build the error message.
    int id;
    // Breaking out of this labeled block skips straight to the throw, so the return inside it is
    // reached only when all twelve lookups succeed. Example: if searchClickHelper is missing, the
    // first nine lookups succeed, id is set to R.id.searchClickHelper, and the result is null. The
    // break then leaves search_layout and statusBarView unchecked, and the message ends in
    // id/searchClickHelper.
    missingId: {
      id = R.id.explore_cancel_button;
      GoalTextView exploreCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreCancelButton == null) {
        break missingId;
      }

      id = R.id.explore_clear_icon;
      GoalTextView exploreClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreClearIcon == null) {
        break missingId;
      }

      id = R.id.explore_mic;
      ImageView exploreMic = ViewBindings.findChildViewById(rootView, id);
      if (exploreMic == null) {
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

      id = R.id.fragment_explore_back;
      ImageView fragmentExploreBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreBack == null) {
        break missingId;
      }

      id = R.id.fragment_explore_header;
      ConstraintLayout fragmentExploreHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreHeader == null) {
        break missingId;
      }

      id = R.id.fragment_explore_recyclerview;
      RecyclerView fragmentExploreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_explore_spinner;
      RelativeLayout fragmentExploreSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreSpinner == null) {
        break missingId;
      }

      id = R.id.searchClickHelper;
      LinearLayout searchClickHelper = ViewBindings.findChildViewById(rootView, id);
      if (searchClickHelper == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. This throws a ClassCastException if the layout root is
      // of another type, even though every child view was resolved.
      return new FragmentExploreBinding((RelativeLayout) rootView, exploreCancelButton,
          exploreClearIcon, exploreMic, exploreSearchBar, exploreSearchIcon, fragmentExploreBack,
          fragmentExploreHeader, fragmentExploreRecyclerview, fragmentExploreSpinner,
          searchClickHelper, searchLayout, statusBarView);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
