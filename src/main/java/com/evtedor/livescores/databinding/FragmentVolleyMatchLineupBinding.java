/*
 * Gives typed access to the views of the fragment_volley_match_lineup layout, so callers need no
 * id lookups of their own. Callers either use an inflate overload, which builds the view tree and
 * hands its root to bind, or call bind on a tree they already hold. bind checks six required ids
 * in a fixed order and wraps the header_container view in a BasketTeamSelectorBinding. If any id
 * is missing it throws NullPointerException naming the first missing one. An instance only holds
 * final references and never looks views up again.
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

public final class FragmentVolleyMatchLineupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding over the header_container view, not the view itself, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final BasketTeamSelectorBinding headerContainer;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView rvBasketMatchStat;

  @NonNull
  public final HorizontalScrollView scrollViewFrag;

  @NonNull
  public final LinearLayout scrollViewFragContainer;

  @NonNull
  public final LinearLayout titleHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentVolleyMatchLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasketTeamSelectorBinding headerContainer, @NonNull LinearLayout lyTitle,
      @NonNull RecyclerView rvBasketMatchStat, @NonNull HorizontalScrollView scrollViewFrag,
      @NonNull LinearLayout scrollViewFragContainer, @NonNull LinearLayout titleHeader) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.lyTitle = lyTitle;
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
  public static FragmentVolleyMatchLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyMatchLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while this root is still
    // what is returned, and attaching is done by hand below. Passing true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_volley_match_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyMatchLineupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The id is set before each lookup, so a break leaves the id that failed. Only the first gap
    // is reported: with both ly_title and title_header absent, the message names ly_title. Lookups
    // search the children of rootView, not rootView itself.
    missingId: {
      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // The header is bound at once, so any failure inside BasketTeamSelectorBinding.bind surfaces
      // before ly_title and the later ids are checked.
      BasketTeamSelectorBinding binding_headerContainer = BasketTeamSelectorBinding.bind(headerContainer);

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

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

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every id was found.
      return new FragmentVolleyMatchLineupBinding((ConstraintLayout) rootView, binding_headerContainer,
          lyTitle, rvBasketMatchStat, scrollViewFrag, scrollViewFragContainer, titleHeader);
    }
    // This line is reached only through a break. getResourceName gives a "package:type/entry"
    // string, so a missing rv_basket_match_stat yields a message ending in
    // ":id/rv_basket_match_stat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
