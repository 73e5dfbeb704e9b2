/*
 * Binds the lineup_markets layout. inflate builds the view tree, and bind collects four child
 * views by id plus the root cast to LinearLayout before building the binding. If any of the four
 * lookups returns null, bind throws with that child's resource name and creates no binding.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import perform.goal.android.ui.main.GoalTextView;

public final class LineupMarketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarketListSpinnerArrow;

  /**
   * The same object as the root: bind casts rather than looks it up, so it and getRoot return one
   * view.
   */
  @NonNull
  public final LinearLayout lyMarketCard;

  @NonNull
  public final RelativeLayout rlMarketList;

  @NonNull
  public final PowerSpinnerView spinnerMarket;

  @NonNull
  public final GoalTextView tvSelectedSpinnerItem;

  /**
   * Called only from bind, after all four lookups succeeded.
   */
  private LineupMarketsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMarketListSpinnerArrow, @NonNull LinearLayout lyMarketCard,
      @NonNull RelativeLayout rlMarketList, @NonNull PowerSpinnerView spinnerMarket,
      @NonNull GoalTextView tvSelectedSpinnerItem) {
    this.rootView = rootView;
    this.ivMarketListSpinnerArrow = ivMarketListSpinnerArrow;
    this.lyMarketCard = lyMarketCard;
    this.rlMarketList = rlMarketList;
    this.spinnerMarket = spinnerMarket;
    this.tvSelectedSpinnerItem = tvSelectedSpinnerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root is detached, and the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets fitting layout params, then attached only if asked.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lineup_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupMarketsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ivMarketListSpinnerArrow;
      ImageView ivMarketListSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketListSpinnerArrow == null) {
        break missingId;
      }

      // The cast comes after the arrow lookup. A root that is no ViewGroup yields a null arrow and
      // reports that id, while a ViewGroup of another type gets past the arrow lookup if its child
      // exists and then fails here with ClassCastException.
      LinearLayout lyMarketCard = (LinearLayout) rootView;

      id = R.id.rlMarketList;
      RelativeLayout rlMarketList = ViewBindings.findChildViewById(rootView, id);
      if (rlMarketList == null) {
        break missingId;
      }

      id = R.id.spinnerMarket;
      PowerSpinnerView spinnerMarket = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMarket == null) {
        break missingId;
      }

      id = R.id.tvSelectedSpinnerItem;
      GoalTextView tvSelectedSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpinnerItem == null) {
        break missingId;
      }

      // rootView is passed again as lyMarketCard, so both references point to the root.
      return new LineupMarketsBinding((LinearLayout) rootView, ivMarketListSpinnerArrow,
          lyMarketCard, rlMarketList, spinnerMarket, tvSelectedSpinnerItem);
    }
    // Only the first missing id in lookup order is named, even if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
