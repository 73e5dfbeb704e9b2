/*
 * View-binding holder for the other betting row, which pairs an item-group LinearLayout with a
 * favourite ImageView inside a LinearLayout root. It uses the same match_betting_odd_fav id as
 * MatchBettingMedRowBinding. bind resolves both children or throws a NullPointerException naming
 * whichever is missing first.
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

public final class MatchBettingOtherRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMatchBettingItemGroupOther;

  @NonNull
  public final ImageView matchBettingOddFav;

  private MatchBettingOtherRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMatchBettingItemGroupOther, @NonNull ImageView matchBettingOddFav) {
    this.rootView = rootView;
    this.llMatchBettingItemGroupOther = llMatchBettingItemGroupOther;
    this.matchBettingOddFav = matchBettingOddFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBettingOtherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBettingOtherRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.match_betting_other_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBettingOtherRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was absent.
    missingId: {
      id = R.id.ll_match_betting_item_group_other;
      LinearLayout llMatchBettingItemGroupOther = ViewBindings.findChildViewById(rootView, id);
      if (llMatchBettingItemGroupOther == null) {
        break missingId;
      }

      id = R.id.match_betting_odd_fav;
      ImageView matchBettingOddFav = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingOddFav == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MatchBettingOtherRowBinding((LinearLayout) rootView, llMatchBettingItemGroupOther, matchBettingOddFav);
    }
    // Converts the stored id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
