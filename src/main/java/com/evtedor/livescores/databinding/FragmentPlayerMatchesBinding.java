/*
 * Gives typed access to the views of the fragment_player_matches layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind finds each required child by id in a fixed order, passes the three included
 * views to their own binding classes, and hands the results to the private constructor. If a child
 * is absent, no binding is built and a NullPointerException naming the first missing id is thrown,
 * so every public field of a returned binding is non-null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.ads.databinding.AdsBannerBinding;

public final class FragmentPlayerMatchesBinding implements ViewBinding {
  /**
   * getRoot returns this reference with its narrowed RelativeLayout type, and it is the same view
   * object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsBannerBinding dfpAdBannerContainer;

  @NonNull
  public final RowPlayerHeaderBinding frPlayerHeader;

  @NonNull
  public final ConstraintLayout frPlayerHeaderContainer;

  @NonNull
  public final RecyclerView frPlayerMatchesRv;

  @NonNull
  public final RelativeLayout frPlayerMatchesSpinner;

  @NonNull
  public final NewCommonToolbarWithFavBinding frPlayerToolbar;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final View statusBarView;

  private FragmentPlayerMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsBannerBinding dfpAdBannerContainer, @NonNull RowPlayerHeaderBinding frPlayerHeader,
      @NonNull ConstraintLayout frPlayerHeaderContainer, @NonNull RecyclerView frPlayerMatchesRv,
      @NonNull RelativeLayout frPlayerMatchesSpinner,
      @NonNull NewCommonToolbarWithFavBinding frPlayerToolbar, @NonNull FrameLayout newsContainer,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.dfpAdBannerContainer = dfpAdBannerContainer;
    this.frPlayerHeader = frPlayerHeader;
    this.frPlayerHeaderContainer = frPlayerHeaderContainer;
    this.frPlayerMatchesRv = frPlayerMatchesRv;
    this.frPlayerMatchesSpinner = frPlayerMatchesSpinner;
    this.frPlayerToolbar = frPlayerToolbar;
    this.newsContainer = newsContainer;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the parent only supplies layout
    // params. The attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerMatchesBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported below.
    int id;
    // The return at the end of this block runs only when every lookup succeeds, so any break skips
    // the constructor and no partly filled binding is made.
    missingId: {
      id = R.id.dfp_ad_banner_container;
      View dfpAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dfpAdBannerContainer == null) {
        break missingId;
      }
      // The included view is bound right away, before the later lookups, so this nested bind has
      // already run even if a later child turns out to be missing.
      AdsBannerBinding binding_dfpAdBannerContainer = AdsBannerBinding.bind(dfpAdBannerContainer);

      id = R.id.fr_player_header;
      View frPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerHeader == null) {
        break missingId;
      }
      RowPlayerHeaderBinding binding_frPlayerHeader = RowPlayerHeaderBinding.bind(frPlayerHeader);

      id = R.id.fr_player_header_container;
      ConstraintLayout frPlayerHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fr_player_matches_rv;
      RecyclerView frPlayerMatchesRv = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerMatchesRv == null) {
        break missingId;
      }

      id = R.id.fr_player_matches_spinner;
      RelativeLayout frPlayerMatchesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerMatchesSpinner == null) {
        break missingId;
      }

      id = R.id.fr_player_toolbar;
      View frPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frPlayerToolbar == null) {
        break missingId;
      }
      NewCommonToolbarWithFavBinding binding_frPlayerToolbar = NewCommonToolbarWithFavBinding.bind(frPlayerToolbar);

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast needs the root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-id error.
      return new FragmentPlayerMatchesBinding((RelativeLayout) rootView, binding_dfpAdBannerContainer,
          binding_frPlayerHeader, frPlayerHeaderContainer, frPlayerMatchesRv, frPlayerMatchesSpinner,
          binding_frPlayerToolbar, newsContainer, statusBarView);
    }
    // getResourceName turns the integer into a full resource name. For example, a missing
    // statusBarView gives a message ending in id/statusBarView rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
