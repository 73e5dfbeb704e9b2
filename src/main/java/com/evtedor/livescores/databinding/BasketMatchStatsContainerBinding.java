/*
 * Binds a stats layout made of two RecyclerViews, a horizontal scroll view and a plain view under
 * a ConstraintLayout root. Both inflate overloads go through bind. bind looks up all four children
 * by id in order, throws naming the first one absent, and otherwise stores them in final fields
 * that callers use directly.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class BasketMatchStatsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView basketStatsDetailsRv;

  @NonNull
  public final RecyclerView basketStatsPlayerRv;

  @NonNull
  public final HorizontalScrollView scrollViewAdapter;

  /**
   * Typed as a plain View, so bind accepts any view class under this id without a cast; only
   * absence fails.
   */
  @NonNull
  public final View viewItemShadow;

  private BasketMatchStatsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView basketStatsDetailsRv, @NonNull RecyclerView basketStatsPlayerRv,
      @NonNull HorizontalScrollView scrollViewAdapter, @NonNull View viewItemShadow) {
    this.rootView = rootView;
    this.basketStatsDetailsRv = basketStatsDetailsRv;
    this.basketStatsPlayerRv = basketStatsPlayerRv;
    this.scrollViewAdapter = scrollViewAdapter;
    this.viewItemShadow = viewItemShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketMatchStatsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketMatchStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; attaching is done separately so
    // bind receives the layout's own root. A null parent with attachToParent set to true fails in
    // addView.
    View root = inflater.inflate(R.layout.basket_match_stats_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketMatchStatsContainerBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.basket_stats_details_rv;
      RecyclerView basketStatsDetailsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (basketStatsDetailsRv == null) {
        break missingId;
      }

      id = R.id.basket_stats_player_rv;
      RecyclerView basketStatsPlayerRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (basketStatsPlayerRv == null) {
        break missingId;
      }

      // A null result only means no view has this id. A view that exists but is not a
      // HorizontalScrollView fails the cast with ClassCastException instead of the missing-view
      // message.
      id = R.id.scrollViewAdapter;
      HorizontalScrollView scrollViewAdapter = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewAdapter == null) {
        break missingId;
      }

      id = R.id.view_item_shadow;
      View viewItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewItemShadow == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a missing child is reported before a
      // wrong root type is detected.
      return new BasketMatchStatsContainerBinding((ConstraintLayout) rootView, basketStatsDetailsRv,
          basketStatsPlayerRv, scrollViewAdapter, viewItemShadow);
    }
    // id still holds the id of the lookup that just failed, because it is assigned before each
    // lookup; getResourceName converts it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
