/*
 * Gives typed access to the ten views of the new_common_toolbar_with_fav layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand the result to bind. bind
 * checks each id in a fixed order and throws on the first one missing, so a binding exists only
 * when every view is present. Each field's type follows the class declared in the layout, and bind
 * enforces it through the type of each lookup.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class NewCommonToolbarWithFavBinding implements ViewBinding {
  /**
   * Set by bind to the view it was given, cast to ConstraintLayout; getRoot returns this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final LinearLayout layoutFavShareGroup;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final ImageView toolbarBackButton;

  /**
   * Typed as GoalTextView, not ImageView like its neighbours, so callers must treat it as a text
   * view. A layout that declares it as an image fails in bind.
   */
  @NonNull
  public final GoalTextView toolbarIvBell;

  @NonNull
  public final ImageView toolbarIvFavStar;

  @NonNull
  public final ImageView toolbarIvMuteMatch;

  @NonNull
  public final ImageView toolbarIvShare;

  @NonNull
  public final ImageView toolbarMatchesBetting;

  @NonNull
  public final ImageView toolbarMedAppLogo;

  /**
   * Private: bind is the only caller, and it passes only views that were found.
   */
  private NewCommonToolbarWithFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGlobalAppLogo, @NonNull LinearLayout layoutFavShareGroup,
      @NonNull ImageView toolbarAppLogo, @NonNull ImageView toolbarBackButton,
      @NonNull GoalTextView toolbarIvBell, @NonNull ImageView toolbarIvFavStar,
      @NonNull ImageView toolbarIvMuteMatch, @NonNull ImageView toolbarIvShare,
      @NonNull ImageView toolbarMatchesBetting, @NonNull ImageView toolbarMedAppLogo) {
    this.rootView = rootView;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.layoutFavShareGroup = layoutFavShareGroup;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarIvBell = toolbarIvBell;
    this.toolbarIvFavStar = toolbarIvFavStar;
    this.toolbarIvMuteMatch = toolbarIvMuteMatch;
    this.toolbarIvShare = toolbarIvShare;
    this.toolbarMatchesBetting = toolbarMatchesBetting;
    this.toolbarMedAppLogo = toolbarMedAppLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCommonToolbarWithFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached toolbar: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCommonToolbarWithFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that bind receives the toolbar's own root. Attaching, when asked
    // for, happens on the next line, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.new_common_toolbar_with_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCommonToolbarWithFavBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run from iv_global_app_logo to toolbar_med_app_logo. The first null jumps past the
    // return to the throw, with id left on that view. If only toolbar_iv_share is absent, the
    // first seven lookups succeed and the message names toolbar_iv_share.
    missingId: {
      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      id = R.id.layout_fav_share_group;
      LinearLayout layoutFavShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavShareGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_bell;
      // A view with this id that is not a GoalTextView fails here with ClassCastException, because
      // the generic return takes the local's type.
      GoalTextView toolbarIvBell = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvBell == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_fav_star;
      ImageView toolbarIvFavStar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvFavStar == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_mute_match;
      ImageView toolbarIvMuteMatch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvMuteMatch == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_share;
      ImageView toolbarIvShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIvShare == null) {
        break missingId;
      }

      id = R.id.toolbar_matches_betting;
      ImageView toolbarMatchesBetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMatchesBetting == null) {
        break missingId;
      }

      id = R.id.toolbar_med_app_logo;
      ImageView toolbarMedAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMedAppLogo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NewCommonToolbarWithFavBinding((ConstraintLayout) rootView, ivGlobalAppLogo,
          layoutFavShareGroup, toolbarAppLogo, toolbarBackButton, toolbarIvBell, toolbarIvFavStar,
          toolbarIvMuteMatch, toolbarIvShare, toolbarMatchesBetting, toolbarMedAppLogo);
    }
    // Turns the numeric id of the failing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
