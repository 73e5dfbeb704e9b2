/*
 * Wraps the inflated dialog_other_odd_fav layout in a holder whose final fields give typed access
 * to its root LinearLayout, two RecyclerViews, a close image, a button row and several
 * GoalTextViews. Callers either inflate the layout through an inflate overload or pass an existing
 * view to bind. Both paths end in bind, which looks up every child ID in turn and builds the
 * holder only when all of them are found. A missing ID stops binding with a NullPointerException
 * naming that resource, so no instance holds a null field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogOtherOddFavBinding implements ViewBinding {
  /**
   * Same object as favOddDialogRoot, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedMarketRoot;

  /**
   * Has no lookup of its own: bind casts the root view to LinearLayout, so this field and
   * getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout favOddDialogRoot;

  @NonNull
  public final ShapeableImageView ivFavOddClose;

  @NonNull
  public final RecyclerView rvOddPushSelectedMarket;

  @NonNull
  public final RecyclerView rvOddPushSelectedOddList;

  @NonNull
  public final LinearLayout tvOddPushBtnRoot;

  @NonNull
  public final GoalTextView tvOddPushClear;

  @NonNull
  public final GoalTextView tvOddPushSave;

  @NonNull
  public final GoalTextView tvOddPushSelectedOddTitle;

  @NonNull
  public final GoalTextView tvOddPushTitle;

  @NonNull
  public final GoalTextView tvOddPushUpdate;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private DialogOtherOddFavBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectedMarketRoot, @NonNull LinearLayout favOddDialogRoot,
      @NonNull ShapeableImageView ivFavOddClose, @NonNull RecyclerView rvOddPushSelectedMarket,
      @NonNull RecyclerView rvOddPushSelectedOddList, @NonNull LinearLayout tvOddPushBtnRoot,
      @NonNull GoalTextView tvOddPushClear, @NonNull GoalTextView tvOddPushSave,
      @NonNull GoalTextView tvOddPushSelectedOddTitle, @NonNull GoalTextView tvOddPushTitle,
      @NonNull GoalTextView tvOddPushUpdate) {
    this.rootView = rootView;
    this.clSelectedMarketRoot = clSelectedMarketRoot;
    this.favOddDialogRoot = favOddDialogRoot;
    this.ivFavOddClose = ivFavOddClose;
    this.rvOddPushSelectedMarket = rvOddPushSelectedMarket;
    this.rvOddPushSelectedOddList = rvOddPushSelectedOddList;
    this.tvOddPushBtnRoot = tvOddPushBtnRoot;
    this.tvOddPushClear = tvOddPushClear;
    this.tvOddPushSave = tvOddPushSave;
    this.tvOddPushSelectedOddTitle = tvOddPushSelectedOddTitle;
    this.tvOddPushTitle = tvOddPushTitle;
    this.tvOddPushUpdate = tvOddPushUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherOddFavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherOddFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params and never attaches,
    // so the view is attached at most once, below. When attachToParent is true, parent must be
    // non-null because it is dereferenced directly.
    View root = inflater.inflate(R.layout.dialog_other_odd_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherOddFavBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cl_selected_market_root;
      ConstraintLayout clSelectedMarketRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedMarketRoot == null) {
        break missingId;
      }

      // The root is used directly, not searched for. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and because it comes after the first lookup, a
      // missing cl_selected_market_root is reported before that.
      LinearLayout favOddDialogRoot = (LinearLayout) rootView;

      id = R.id.iv_fav_odd_close;
      ShapeableImageView ivFavOddClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFavOddClose == null) {
        break missingId;
      }

      id = R.id.rv_odd_push_selected_market;
      RecyclerView rvOddPushSelectedMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvOddPushSelectedMarket == null) {
        break missingId;
      }

      id = R.id.rv_odd_push_selected_odd_list;
      RecyclerView rvOddPushSelectedOddList = ViewBindings.findChildViewById(rootView, id);
      if (rvOddPushSelectedOddList == null) {
        break missingId;
      }

      id = R.id.tv_odd_push_btn_root;
      LinearLayout tvOddPushBtnRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvOddPushBtnRoot == null) {
        break missingId;
      }

      id = R.id.tv_odd_push_clear;
      GoalTextView tvOddPushClear = ViewBindings.findChildViewById(rootView, id);
      if (tvOddPushClear == null) {
        break missingId;
      }

      id = R.id.tv_odd_push_save;
      GoalTextView tvOddPushSave = ViewBindings.findChildViewById(rootView, id);
      if (tvOddPushSave == null) {
        break missingId;
      }

      id = R.id.tv_odd_push_selected_odd_title;
      GoalTextView tvOddPushSelectedOddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOddPushSelectedOddTitle == null) {
        break missingId;
      }

      id = R.id.tv_odd_push_title;
      GoalTextView tvOddPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOddPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_odd_push_update;
      GoalTextView tvOddPushUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvOddPushUpdate == null) {
        break missingId;
      }

      return new DialogOtherOddFavBinding((LinearLayout) rootView, clSelectedMarketRoot,
          favOddDialogRoot, ivFavOddClose, rvOddPushSelectedMarket, rvOddPushSelectedOddList,
          tvOddPushBtnRoot, tvOddPushClear, tvOddPushSave, tvOddPushSelectedOddTitle,
          tvOddPushTitle, tvOddPushUpdate);
    }
    // Reached only by a break, and getResourceName turns the integer ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
