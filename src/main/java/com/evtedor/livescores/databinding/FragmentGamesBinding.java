/*
 * Wraps the games layout in a typed holder. inflate builds the tree, bind finds six descendants by
 * ID in a fixed order, and the private constructor stores them, along with the RelativeLayout
 * root, in final fields. A missing view makes bind throw, naming the first absent ID, so a
 * returned binding never has a null field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentGamesBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout with a different top element fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final GoalTextView tvTitle;

  @NonNull
  public final WebView wvGames;

  private FragmentGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView navigationIcon, @NonNull ProgressBar pb, @NonNull View statusBarView,
      @NonNull ConstraintLayout toolbar, @NonNull GoalTextView tvTitle, @NonNull WebView wvGames) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.pb = pb;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.wvGames = wvGames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result stays detached, and the root's layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout root and not
    // parent. Attaching happens below.
    View root = inflater.inflate(R.layout.fragment_games, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // navigation_icon resolves through the ads package's R class, unlike the other IDs looked up
      // here.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_games;
      WebView wvGames = ViewBindings.findChildViewById(rootView, id);
      if (wvGames == null) {
        break missingId;
      }

      return new FragmentGamesBinding((RelativeLayout) rootView, navigationIcon, pb, statusBarView,
          toolbar, tvTitle, wvGames);
    }
    // Only a break gets here, with id holding the last ID tried. For example, if the first four
    // lookups succeed and the fifth returns null, id is R.id.tv_title and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
