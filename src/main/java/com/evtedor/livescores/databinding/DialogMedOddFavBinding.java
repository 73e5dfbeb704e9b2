/*
 * Binds the views of the dialog_med_odd_fav layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind resolves each required child by id in a fixed order
 * and builds the instance through the private constructor only if all of them are found. Otherwise
 * it throws, naming the first id that was absent. The root view is stored twice, as rootView and
 * as favOddDialogRoot.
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

public final class DialogMedOddFavBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as favOddDialogRoot, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedMarketRoot;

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
   * Private, so bind is the only way to get an instance and every field holds a view bind found or
   * cast; no checks happen here.
   */
  private DialogMedOddFavBinding(@NonNull LinearLayout rootView,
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
  public static DialogMedOddFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedOddFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true the inflater would
    // return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_med_odd_fav, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedOddFavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed; the first miss in this order is the one reported.
    missingId: {
      id = R.id.cl_selected_market_root;
      // The lookup result is cast on assignment, so a view with the right id but an incompatible
      // type throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout clSelectedMarketRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedMarketRoot == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than looked up by id, so it can never
      // be reported missing; a root that is not a LinearLayout throws ClassCastException here.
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

      return new DialogMedOddFavBinding((LinearLayout) rootView, clSelectedMarketRoot,
          favOddDialogRoot, ivFavOddClose, rvOddPushSelectedMarket, rvOddPushSelectedOddList,
          tvOddPushBtnRoot, tvOddPushClear, tvOddPushSave, tvOddPushSelectedOddTitle,
          tvOddPushTitle, tvOddPushUpdate);
    }
    // Reached only through a break. For example, if rv_odd_push_selected_market is absent but the
    // two lookups before it succeed, id still holds that constant and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
