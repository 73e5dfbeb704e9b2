/*
 * Gives typed access to the view tree of layout fragment_basket_match_stats, so callers reach its
 * six named children without looking each up by id. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds every child in a fixed order and wraps the banner and
 * team-selector children in their own binding classes. It creates the instance only when every
 * lookup succeeded, so no field of a returned binding is null.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.ads.databinding.AdsBannerBinding;

public final class FragmentBasketMatchStatsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot hands it out so the caller can
   * attach or return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding made from the child with id fr_banner; that child's own views are reached through it,
   * not through this class.
   */
  @NonNull
  public final AdsBannerBinding frBanner;

  @NonNull
  public final BasketTeamSelectorBinding headerContainer;

  @NonNull
  public final RecyclerView rvBasketMatchStat;

  @NonNull
  public final HorizontalScrollView scrollViewFrag;

  @NonNull
  public final LinearLayout scrollViewFragContainer;

  @NonNull
  public final LinearLayout titleHeader;

  private FragmentBasketMatchStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdsBannerBinding frBanner, @NonNull BasketTeamSelectorBinding headerContainer,
      @NonNull RecyclerView rvBasketMatchStat, @NonNull HorizontalScrollView scrollViewFrag,
      @NonNull LinearLayout scrollViewFragContainer, @NonNull LinearLayout titleHeader) {
    this.rootView = rootView;
    this.frBanner = frBanner;
    this.headerContainer = headerContainer;
    this.rvBasketMatchStat = rvBasketMatchStat;
    this.scrollViewFrag = scrollViewFrag;
    this.scrollViewFragContainer = scrollViewFragContainer;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not built for any container and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, and attaching is
    // done by addView below. Passing attachToParent true with a null parent therefore throws a
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.fragment_basket_match_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketMatchStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.fr_banner;
      View frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error if the banner's layout lacks a child
      // it requires, before any later id here is checked.
      AdsBannerBinding binding_frBanner = AdsBannerBinding.bind(frBanner);

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      BasketTeamSelectorBinding binding_headerContainer = BasketTeamSelectorBinding.bind(headerContainer);

      id = R.id.rv_basket_match_stat;
      RecyclerView rvBasketMatchStat = ViewBindings.findChildViewById(rootView, id);
      if (rvBasketMatchStat == null) {
        break missingId;
      }

      id = R.id.scroll_view_frag;
      HorizontalScrollView scrollViewFrag = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFrag == null) {
        break missingId;
      }

      id = R.id.scroll_view_frag_container;
      LinearLayout scrollViewFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFragContainer == null) {
        break missingId;
      }

      id = R.id.title_header;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentBasketMatchStatsBinding((ConstraintLayout) rootView, binding_frBanner,
          binding_headerContainer, rvBasketMatchStat, scrollViewFrag, scrollViewFragContainer,
          titleHeader);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if
    // rv_basket_match_stat is absent, the two earlier lookups pass and the message names
    // rv_basket_match_stat's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
