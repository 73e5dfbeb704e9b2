/*
 * View-binding holder for a betting odds row: a LinearLayout root containing an item-group
 * LinearLayout and a favourite ImageView. bind finds the two children and wraps them with the
 * root. A missing child ends in a NullPointerException whose message gives that child's resource
 * name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;

public final class MatchBettingMedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMatchBettingItemGroupMed;

  @NonNull
  public final ImageView matchBettingOddFav;

  private MatchBettingMedRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMatchBettingItemGroupMed, @NonNull ImageView matchBettingOddFav) {
    this.rootView = rootView;
    this.llMatchBettingItemGroupMed = llMatchBettingItemGroupMed;
    this.matchBettingOddFav = matchBettingOddFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingMedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters. The view joins it only through addView,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.match_betting_med_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingMedRowBinding bind(@NonNull View rootView) {
    int id;
    // Checks the item group first and the favourite icon second, and the first absent view ends
    // the block.
    missingId: {
      id = R.id.ll_match_betting_item_group_med;
      LinearLayout llMatchBettingItemGroupMed = ViewBindings.findChildViewById(rootView, id);
      if (llMatchBettingItemGroupMed == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_fav;
      ImageView matchBettingOddFav = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddFav == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new MatchBettingMedRowBinding((LinearLayout) rootView, llMatchBettingItemGroupMed, matchBettingOddFav);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
