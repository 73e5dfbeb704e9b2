/*
 * Wraps the sports-on-TV screen layout R.layout.fragment_sports_on_tv in one object of typed
 * references. inflate builds the view tree and always hands its root to bind. bind looks up each
 * required child by id, in a fixed order, and passes the results to the private constructor. Two
 * of the children are included layouts, so bind passes their views to AdsBannerBinding.bind and
 * ToolbarOtherPageBinding.bind and stores the nested bindings instead of raw views. All fields are
 * final and are set once, and only bind constructs the object.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.ads.databinding.AdsBannerBinding;

public final class FragmentSportsOnTvBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: AdsBannerBinding.bind builds it with the view found under
   * dfp_ad_banner_container as its root.
   */
  @NonNull
  public final AdsBannerBinding dfpAdBannerContainer;

  @NonNull
  public final RelativeLayout sportsOnTvListLoadingContainer;

  @NonNull
  public final RecyclerView sportsOnTvListRecycler;

  @NonNull
  public final RecyclerView sportsOnTvListRecyclerChannelType;

  @NonNull
  public final RecyclerView sportsOnTvListRecyclerTopDays;

  /**
   * Also a nested binding, built by ToolbarOtherPageBinding.bind from the view found under the
   * toolbar id.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  private FragmentSportsOnTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdsBannerBinding dfpAdBannerContainer,
      @NonNull RelativeLayout sportsOnTvListLoadingContainer,
      @NonNull RecyclerView sportsOnTvListRecycler,
      @NonNull RecyclerView sportsOnTvListRecyclerChannelType,
      @NonNull RecyclerView sportsOnTvListRecyclerTopDays,
      @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.dfpAdBannerContainer = dfpAdBannerContainer;
    this.sportsOnTvListLoadingContainer = sportsOnTvListLoadingContainer;
    this.sportsOnTvListRecycler = sportsOnTvListRecycler;
    this.sportsOnTvListRecyclerChannelType = sportsOnTvListRecyclerChannelType;
    this.sportsOnTvListRecyclerTopDays = sportsOnTvListRecyclerTopDays;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a parent, and the root stays
   * detached.
   */
  @NonNull
  public static FragmentSportsOnTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params, because attaching is
   * always false here. The root is added with addView only when asked, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSportsOnTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sports_on_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local casts what findChildViewById returns. A view that has the right id but the
   * wrong class therefore throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static FragmentSportsOnTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dfp_ad_banner_container;
      View dfpAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dfpAdBannerContainer == null) {
        // Jumps past the return to the throw below, with id still set to the view that was not
        // found. Ids after it are never searched.
        break missingId;
      }
      AdsBannerBinding binding_dfpAdBannerContainer = AdsBannerBinding.bind(dfpAdBannerContainer);

      id = R.id.sports_on_tv_list_loading_container;
      RelativeLayout sportsOnTvListLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportsOnTvListLoadingContainer == null) {
        break missingId;
      }

      id = R.id.sports_on_tv_list_recycler;
      RecyclerView sportsOnTvListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sportsOnTvListRecycler == null) {
        break missingId;
      }

      id = R.id.sports_on_tv_list_recycler_channel_type;
      RecyclerView sportsOnTvListRecyclerChannelType = ViewBindings.findChildViewById(rootView, id);
      if (sportsOnTvListRecyclerChannelType == null) {
        break missingId;
      }

      id = R.id.sports_on_tv_list_recycler_top_days;
      RecyclerView sportsOnTvListRecyclerTopDays = ViewBindings.findChildViewById(rootView, id);
      if (sportsOnTvListRecyclerTopDays == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      return new FragmentSportsOnTvBinding((ConstraintLayout) rootView, binding_dfpAdBannerContainer,
          sportsOnTvListLoadingContainer, sportsOnTvListRecycler,
          sportsOnTvListRecyclerChannelType, sportsOnTvListRecyclerTopDays, binding_toolbar);
    }
    // Example: if only the toolbar is absent, the five earlier lookups succeed and id holds
    // R.id.toolbar. The message then ends with that resource's package:type/entry name, ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
