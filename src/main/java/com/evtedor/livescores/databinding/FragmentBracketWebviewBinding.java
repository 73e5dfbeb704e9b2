/*
 * Wraps the bracket webview layout, whose root must be a RelativeLayout, with direct references to
 * a WebView, a ProgressBar, a ConstraintLayout toolbar, three ImageViews, a FrameLayout and a
 * status bar view. inflate inflates the layout and passes the root to bind, which looks up eight
 * ids in a fixed order and builds the instance only after all of them succeed. The toolbar is held
 * as a plain ConstraintLayout, not as a nested binding, so any view inside it is reached through
 * its own field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class FragmentBracketWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentExploreBack;

  @NonNull
  public final FrameLayout fragmentExploreBackFrame;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final View statusBarView;

  /**
   * Typed as a ConstraintLayout, so the view under R.id.toolbar in this layout must be one.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final ImageView toolbarMedAppLogo;

  @NonNull
  public final WebView wvBracket;

  private FragmentBracketWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentExploreBack, @NonNull FrameLayout fragmentExploreBackFrame,
      @NonNull ProgressBar pb, @NonNull View statusBarView, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarAppLogo, @NonNull ImageView toolbarMedAppLogo,
      @NonNull WebView wvBracket) {
    this.rootView = rootView;
    this.fragmentExploreBack = fragmentExploreBack;
    this.fragmentExploreBackFrame = fragmentExploreBackFrame;
    this.pb = pb;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarAppLogo = toolbarAppLogo;
    this.toolbarMedAppLogo = toolbarMedAppLogo;
    this.wvBracket = wvBracket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBracketWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBracketWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; attaching, if any, happens by addView
    // afterwards, so the returned binding wraps the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bracket_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBracketWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_explore_back;
      ImageView fragmentExploreBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreBack == null) {
        break missingId;
      }

      id = R.id.fragment_explore_back_frame;
      FrameLayout fragmentExploreBackFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreBackFrame == null) {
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

      // R.id.toolbar is also looked up by FragmentChangeLanguageBinding, which wraps it in a
      // nested binding; here the same id must resolve to a ConstraintLayout, or the assignment
      // throws ClassCastException.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_med_app_logo;
      ImageView toolbarMedAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMedAppLogo == null) {
        break missingId;
      }

      id = R.id.wv_bracket;
      // The WebView lookup comes last, so if it is reported missing, every earlier view was
      // present.
      WebView wvBracket = ViewBindings.findChildViewById(rootView, id);
      if (wvBracket == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups; an unexpected root type therefore fails only
      // when every id was found.
      return new FragmentBracketWebviewBinding((RelativeLayout) rootView, fragmentExploreBack,
          fragmentExploreBackFrame, pb, statusBarView, toolbar, toolbarAppLogo, toolbarMedAppLogo,
          wvBracket);
    }
    // id holds the first id that was not found; its full resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
