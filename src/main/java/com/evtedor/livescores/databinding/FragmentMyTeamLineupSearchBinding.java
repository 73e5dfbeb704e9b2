/*
 * Binds the views of the fragment_my_team_lineup_search layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand it to bind. bind finds nine required children by id and passes them, with the root, to
 * the private constructor. An instance exists only when every child was found; otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentMyTeamLineupSearchBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind gets it by casting the view it
   * receives, not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView cancelButton;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final GoalTextView exploreClearIcon;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ImageView myTeamSearchAppLogo;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View topview;

  @NonNull
  public final View viewBg;

  private FragmentMyTeamLineupSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView cancelButton, @NonNull ConstraintLayout clToolbar,
      @NonNull AutoCompleteTextView etSearch, @NonNull GoalTextView exploreClearIcon,
      @NonNull ImageView ivGlobalAppLogo, @NonNull ImageView myTeamSearchAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View topview, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.exploreClearIcon = exploreClearIcon;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.myTeamSearchAppLogo = myTeamSearchAppLogo;
    this.navigationIcon = navigationIcon;
    this.topview = topview;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamLineupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamLineupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent instead of the new layout, so false
    // is always used and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_team_lineup_search, parent, false);
    if (attachToParent) {
      // A null parent throws here whenever attachToParent is true, so callers must pass a parent
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamLineupSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed check jumps out of this labeled block, past the return, straight to the throw. id
    // still holds the constant tried last. For example, if et_search is absent, cancel_button and
    // cl_toolbar are found, id becomes R.id.et_search, and the break leaves with that value.
    missingId: {
      // Unlike most lookups here, this id constant is read from the com.facebook R class.
      id = com.facebook.R.id.cancel_button;
      GoalTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.et_search;
      AutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.explore_clear_icon;
      GoalTextView exploreClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreClearIcon == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      id = R.id.my_team_search_app_logo;
      ImageView myTeamSearchAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (myTeamSearchAppLogo == null) {
        break missingId;
      }

      // This id constant is read from the com.evtedor.livescores.ads R class.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the given root must be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentMyTeamLineupSearchBinding((ConstraintLayout) rootView, cancelButton,
          clToolbar, etSearch, exploreClearIcon, ivGlobalAppLogo, myTeamSearchAppLogo,
          navigationIcon, topview, viewBg);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
