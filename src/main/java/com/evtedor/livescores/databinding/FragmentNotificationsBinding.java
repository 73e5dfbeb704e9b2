/*
 * Binds the views of the fragment_notifications layout to eight typed final child fields plus a
 * RelativeLayout root. The inflate overloads build the tree from that layout and delegate to bind.
 * bind finds each child by id in a fixed order and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind gets it by casting its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RecyclerView fragmentNotificationsRecyclerview;

  @NonNull
  public final RelativeLayout fragmentNotificationsSpinner;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toolbarAppLogo;

  /**
   * Private so every instance comes from bind, after each of the eight children has been checked
   * for null.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clToolbar,
      @NonNull RecyclerView fragmentNotificationsRecyclerview,
      @NonNull RelativeLayout fragmentNotificationsSpinner,
      @NonNull ConstraintLayout fragmentToolbarTitle, @NonNull ImageView ivGlobalAppLogo,
      @NonNull ImageView navigationIcon, @NonNull View statusBarView,
      @NonNull ImageView toolbarAppLogo) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.fragmentNotificationsRecyclerview = fragmentNotificationsRecyclerview;
    this.fragmentNotificationsSpinner = fragmentNotificationsSpinner;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.navigationIcon = navigationIcon;
    this.statusBarView = statusBarView;
    this.toolbarAppLogo = toolbarAppLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the new layout rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A missing child breaks out of this labeled block with id still set to its constant. For
    // example, if fragment_notifications_spinner is absent, the first two lookups succeed, id
    // becomes that spinner's constant, and the throw reports its name.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_recyclerview;
      // The view under this id must be a RecyclerView or a subclass, or the implicit cast at this
      // assignment throws.
      RecyclerView fragmentNotificationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_spinner;
      RelativeLayout fragmentNotificationsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar_title;
      ConstraintLayout fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      // This id constant is taken from the com.evtedor.livescores.ads R class, unlike the others
      // here.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root passed to bind must be a
      // RelativeLayout for this cast.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, clToolbar,
          fragmentNotificationsRecyclerview, fragmentNotificationsSpinner, fragmentToolbarTitle,
          ivGlobalAppLogo, navigationIcon, statusBarView, toolbarAppLogo);
    }
    // getResourceName maps the numeric id to its package:type/entry name, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
