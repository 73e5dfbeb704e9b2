/*
 * Binds the selected_fav_market_med_row layout: a ConstraintLayout root holding a name
 * GoalTextView and a value GoalTextView. bind casts the root before any lookup. It then resolves
 * gtv_widget_betting_name and gtv_widget_betting_value in that order and throws with the name of
 * the first one missing. The root is kept both as rootView and as clWidgetBetting.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SelectedFavMarketMedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clWidgetBetting;

  @NonNull
  public final GoalTextView gtvWidgetBettingName;

  @NonNull
  public final GoalTextView gtvWidgetBettingValue;

  private SelectedFavMarketMedRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWidgetBetting, @NonNull GoalTextView gtvWidgetBettingName,
      @NonNull GoalTextView gtvWidgetBettingValue) {
    this.rootView = rootView;
    this.clWidgetBetting = clWidgetBetting;
    this.gtvWidgetBettingName = gtvWidgetBettingName;
    this.gtvWidgetBettingValue = gtvWidgetBettingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFavMarketMedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFavMarketMedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets this layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.selected_fav_market_med_row, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFavMarketMedRowBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException even when both
      // children exist. This compiles because id is assigned before the first break that leads to
      // its use below.
      ConstraintLayout clWidgetBetting = (ConstraintLayout) rootView;

      // The name view is checked before the value view; with both missing, the message names
      // gtv_widget_betting_name.
      id = R.id.gtv_widget_betting_name;
      GoalTextView gtvWidgetBettingName = ViewBindings.findChildViewById(rootView, id);
      if (gtvWidgetBettingName == null) {
        break missingId;
      }

      id = R.id.gtv_widget_betting_value;
      GoalTextView gtvWidgetBettingValue = ViewBindings.findChildViewById(rootView, id);
      if (gtvWidgetBettingValue == null) {
        break missingId;
      }

      // Both lookups succeeded, so every constructor argument is a real view.
      return new SelectedFavMarketMedRowBinding((ConstraintLayout) rootView, clWidgetBetting,
          gtvWidgetBettingName, gtvWidgetBettingValue);
    }
    // Reports the missing child as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
