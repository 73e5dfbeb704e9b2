/*
 * Binds the basket_match_stats_detail_row layout: seventeen GoalTextView cells plus an inner
 * LinearLayout container, all under a LinearLayout root. inflate creates the layout and passes its
 * root to bind. bind finds each child by ID in a fixed order and builds the binding only when all
 * eighteen are present; otherwise it throws a NullPointerException naming the first missing ID.
 * The fields are final and filled only with checked values, so callers can set text on them
 * directly.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class BasketMatchStatsDetailRowBinding implements ViewBinding {
  /**
   * The inflated row itself, returned by getRoot; it is distinct from mainBasketLyDetailContainer,
   * which bind finds beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView basketStatsAssist;

  @NonNull
  public final GoalTextView basketStatsBlock;

  @NonNull
  public final GoalTextView basketStatsDefRebound;

  @NonNull
  public final GoalTextView basketStatsFT;

  @NonNull
  public final GoalTextView basketStatsFTPer;

  @NonNull
  public final GoalTextView basketStatsFoul;

  @NonNull
  public final GoalTextView basketStatsOffRebound;

  @NonNull
  public final GoalTextView basketStatsPlusMinus;

  @NonNull
  public final GoalTextView basketStatsPoints;

  @NonNull
  public final GoalTextView basketStatsRebound;

  @NonNull
  public final GoalTextView basketStatsSteal;

  @NonNull
  public final GoalTextView basketStatsThreePoint;

  @NonNull
  public final GoalTextView basketStatsThreePointPer;

  @NonNull
  public final GoalTextView basketStatsTime;

  @NonNull
  public final GoalTextView basketStatsTurnover;

  @NonNull
  public final GoalTextView basketStatsTwoPoint;

  @NonNull
  public final GoalTextView basketStatsTwoPointPer;

  /**
   * Looked up by its own ID, main_basket_ly_detail_container, and separate from the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainBasketLyDetailContainer;

  /**
   * Arguments arrive in the same order as the call in bind. Seventeen of them share the type
   * GoalTextView, so swapping two there would still compile but bind the wrong cells.
   */
  private BasketMatchStatsDetailRowBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView basketStatsAssist, @NonNull GoalTextView basketStatsBlock, @NonNull GoalTextView basketStatsDefRebound, @NonNull GoalTextView basketStatsFT, @NonNull GoalTextView basketStatsFTPer, @NonNull GoalTextView basketStatsFoul, @NonNull GoalTextView basketStatsOffRebound, @NonNull GoalTextView basketStatsPlusMinus, @NonNull GoalTextView basketStatsPoints, @NonNull GoalTextView basketStatsRebound, @NonNull GoalTextView basketStatsSteal, @NonNull GoalTextView basketStatsThreePoint, @NonNull GoalTextView basketStatsThreePointPer, @NonNull GoalTextView basketStatsTime, @NonNull GoalTextView basketStatsTurnover, @NonNull GoalTextView basketStatsTwoPoint, @NonNull GoalTextView basketStatsTwoPointPer, @NonNull LinearLayout mainBasketLyDetailContainer) {
    this.rootView = rootView;
    this.basketStatsAssist = basketStatsAssist;
    this.basketStatsBlock = basketStatsBlock;
    this.basketStatsDefRebound = basketStatsDefRebound;
    this.basketStatsFT = basketStatsFT;
    this.basketStatsFTPer = basketStatsFTPer;
    this.basketStatsFoul = basketStatsFoul;
    this.basketStatsOffRebound = basketStatsOffRebound;
    this.basketStatsPlusMinus = basketStatsPlusMinus;
    this.basketStatsPoints = basketStatsPoints;
    this.basketStatsRebound = basketStatsRebound;
    this.basketStatsSteal = basketStatsSteal;
    this.basketStatsThreePoint = basketStatsThreePoint;
    this.basketStatsThreePointPer = basketStatsThreePointPer;
    this.basketStatsTime = basketStatsTime;
    this.basketStatsTurnover = basketStatsTurnover;
    this.basketStatsTwoPoint = basketStatsTwoPoint;
    this.basketStatsTwoPointPer = basketStatsTwoPointPer;
    this.mainBasketLyDetailContainer = mainBasketLyDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row is not attached anywhere and its root layout attributes
   * get no parent to build layout params from.
   */
  @NonNull
  public static BasketMatchStatsDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketMatchStatsDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false, so the call returns the row root rather than parent.
    // Attaching is done by addView afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.basket_match_stats_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketMatchStatsDetailRowBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left early it names the view that was not
    // found.
    int id;
    // Worked case: if basketStatsFT is absent, Assist, Block and DefRebound are found and id
    // becomes R.id.basketStatsFT. That lookup returns null, the break skips the remaining fourteen
    // lookups, and the exception names basketStatsFT.
    missingId: {
      // The resource IDs here are camelCase and match the field names unchanged, unlike
      // main_basket_ly_detail_container further down.
      id = R.id.basketStatsAssist;
      GoalTextView basketStatsAssist = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsAssist == null) {
        break missingId;
      }

      id = R.id.basketStatsBlock;
      GoalTextView basketStatsBlock = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsBlock == null) {
        break missingId;
      }

      id = R.id.basketStatsDefRebound;
      GoalTextView basketStatsDefRebound = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsDefRebound == null) {
        break missingId;
      }

      id = R.id.basketStatsFT;
      GoalTextView basketStatsFT = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsFT == null) {
        break missingId;
      }

      id = R.id.basketStatsFTPer;
      GoalTextView basketStatsFTPer = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsFTPer == null) {
        break missingId;
      }

      id = R.id.basketStatsFoul;
      GoalTextView basketStatsFoul = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsFoul == null) {
        break missingId;
      }

      id = R.id.basketStatsOffRebound;
      GoalTextView basketStatsOffRebound = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsOffRebound == null) {
        break missingId;
      }

      id = R.id.basketStatsPlusMinus;
      GoalTextView basketStatsPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsPlusMinus == null) {
        break missingId;
      }

      id = R.id.basketStatsPoints;
      GoalTextView basketStatsPoints = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsPoints == null) {
        break missingId;
      }

      id = R.id.basketStatsRebound;
      GoalTextView basketStatsRebound = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsRebound == null) {
        break missingId;
      }

      id = R.id.basketStatsSteal;
      GoalTextView basketStatsSteal = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsSteal == null) {
        break missingId;
      }

      id = R.id.basketStatsThreePoint;
      GoalTextView basketStatsThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsThreePoint == null) {
        break missingId;
      }

      id = R.id.basketStatsThreePointPer;
      GoalTextView basketStatsThreePointPer = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsThreePointPer == null) {
        break missingId;
      }

      id = R.id.basketStatsTime;
      GoalTextView basketStatsTime = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsTime == null) {
        break missingId;
      }

      id = R.id.basketStatsTurnover;
      GoalTextView basketStatsTurnover = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsTurnover == null) {
        break missingId;
      }

      id = R.id.basketStatsTwoPoint;
      GoalTextView basketStatsTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsTwoPoint == null) {
        break missingId;
      }

      id = R.id.basketStatsTwoPointPer;
      GoalTextView basketStatsTwoPointPer = ViewBindings.findChildViewById(rootView, id);
      if (basketStatsTwoPointPer == null) {
        break missingId;
      }

      // The last lookup expects a LinearLayout; a view of another type under this ID fails at this
      // assignment instead of giving null.
      id = R.id.main_basket_ly_detail_container;
      LinearLayout mainBasketLyDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBasketLyDetailContainer == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the root must itself be a LinearLayout,
      // or the cast throws ClassCastException.
      return new BasketMatchStatsDetailRowBinding((LinearLayout) rootView, basketStatsAssist, basketStatsBlock, basketStatsDefRebound, basketStatsFT, basketStatsFTPer, basketStatsFoul, basketStatsOffRebound, basketStatsPlusMinus, basketStatsPoints, basketStatsRebound, basketStatsSteal, basketStatsThreePoint, basketStatsThreePointPer, basketStatsTime, basketStatsTurnover, basketStatsTwoPoint, basketStatsTwoPointPer, mainBasketLyDetailContainer);
    }
    // Resources turn the int ID back into its package:type/name form, so the message shows a
    // readable name; this is reached only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a binding is never handed out
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
