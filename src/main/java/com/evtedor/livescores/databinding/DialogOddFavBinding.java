/*
 * Binds the dialog_odd_fav layout to typed fields. It has the same views as the dialog_med_odd_fav
 * binding plus one Guideline, whose id constant comes from another package's R class. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and call bind. bind
 * casts the LinearLayout root into two fields and resolves eleven children by id in order. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogOddFavBinding implements ViewBinding {
  /**
   * Set from the same root object as favOddDialogRoot, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedMarketRoot;

  @NonNull
  public final LinearLayout favOddDialogRoot;

  @NonNull
  public final Guideline guideline;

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
   * Private: instances come only from bind, so every field holds a view that passed a lookup or
   * the root cast.
   */
  private DialogOddFavBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectedMarketRoot, @NonNull LinearLayout favOddDialogRoot,
      @NonNull Guideline guideline, @NonNull ShapeableImageView ivFavOddClose,
      @NonNull RecyclerView rvOddPushSelectedMarket,
      @NonNull RecyclerView rvOddPushSelectedOddList, @NonNull LinearLayout tvOddPushBtnRoot,
      @NonNull GoalTextView tvOddPushClear, @NonNull GoalTextView tvOddPushSave,
      @NonNull GoalTextView tvOddPushSelectedOddTitle, @NonNull GoalTextView tvOddPushTitle,
      @NonNull GoalTextView tvOddPushUpdate) {
    this.rootView = rootView;
    this.clSelectedMarketRoot = clSelectedMarketRoot;
    this.favOddDialogRoot = favOddDialogRoot;
    this.guideline = guideline;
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
  public static DialogOddFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOddFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; bind needs
    // that root for its casts and lookups.
    View root = inflater.inflate(R.layout.dialog_odd_fav, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOddFavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before looking it up, so on a break id names exactly the view that was
    // missing, in this lookup order.
    missingId: {
      id = R.id.cl_selected_market_root;
      // The result is cast on assignment, so a view found under this id but of another type throws
      // ClassCastException and skips the missing-id message.
      ConstraintLayout clSelectedMarketRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedMarketRoot == null) {
        break missingId;
      }

      // Runs only after cl_selected_market_root is found; the root is not looked up, so it is
      // never reported missing, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout favOddDialogRoot = (LinearLayout) rootView;

      // The constant comes from another package's R class, so the layout must give the guideline
      // an id equal to this exact constant, or the lookup fails.
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups returned non-null views; the root is cast again here
      // and also passed as favOddDialogRoot.
      return new DialogOddFavBinding((LinearLayout) rootView, clSelectedMarketRoot, favOddDialogRoot,
          guideline, ivFavOddClose, rvOddPushSelectedMarket, rvOddPushSelectedOddList,
          tvOddPushBtnRoot, tvOddPushClear, tvOddPushSave, tvOddPushSelectedOddTitle, tvOddPushTitle,
          tvOddPushUpdate);
    }
    // Example: if cl_selected_market_root exists but the guideline does not, id still holds the
    // guideline constant, and its resource name ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
