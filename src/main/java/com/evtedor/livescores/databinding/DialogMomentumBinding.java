/*
 * Binds the dialog_momentum layout's ConstraintLayout root and ten required children to typed
 * fields. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and hand the root to bind. bind looks up the children by id one after another and builds
 * the instance only when every lookup succeeds. On the first failed lookup it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogMomentumBinding implements ViewBinding {
  /**
   * Not looked up by id; this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMomentumDesc;

  @NonNull
  public final GoalTextView gtvMomentumDialogDescription;

  @NonNull
  public final GoalTextView gtvMomentumDialogLeftInfo;

  @NonNull
  public final GoalTextView gtvMomentumDialogOk;

  @NonNull
  public final GoalTextView gtvMomentumDialogRightBottomInfo;

  @NonNull
  public final GoalTextView gtvMomentumDialogRightTopInfo;

  @NonNull
  public final GoalTextView gtvMomentumDialogTitle;

  @NonNull
  public final ImageView ivMomentumDialog;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; only its presence is
   * checked. The same holds for vMomentumDialog2.
   */
  @NonNull
  public final View vMomentumDialog1;

  @NonNull
  public final View vMomentumDialog2;

  /**
   * Reachable only from bind, after all ten lookups have returned non-null views.
   */
  private DialogMomentumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMomentumDesc,
      @NonNull GoalTextView gtvMomentumDialogDescription,
      @NonNull GoalTextView gtvMomentumDialogLeftInfo, @NonNull GoalTextView gtvMomentumDialogOk,
      @NonNull GoalTextView gtvMomentumDialogRightBottomInfo,
      @NonNull GoalTextView gtvMomentumDialogRightTopInfo,
      @NonNull GoalTextView gtvMomentumDialogTitle, @NonNull ImageView ivMomentumDialog,
      @NonNull View vMomentumDialog1, @NonNull View vMomentumDialog2) {
    this.rootView = rootView;
    this.clMomentumDesc = clMomentumDesc;
    this.gtvMomentumDialogDescription = gtvMomentumDialogDescription;
    this.gtvMomentumDialogLeftInfo = gtvMomentumDialogLeftInfo;
    this.gtvMomentumDialogOk = gtvMomentumDialogOk;
    this.gtvMomentumDialogRightBottomInfo = gtvMomentumDialogRightBottomInfo;
    this.gtvMomentumDialogRightTopInfo = gtvMomentumDialogRightTopInfo;
    this.gtvMomentumDialogTitle = gtvMomentumDialogTitle;
    this.ivMomentumDialog = ivMomentumDialog;
    this.vMomentumDialog1 = vMomentumDialog1;
    this.vMomentumDialog2 = vMomentumDialog2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than parent, which
    // is the view bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_momentum, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added only after
    // inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ten lookups run in field order, and id is updated before each one so that the break path
    // knows which view was missing.
    missingId: {
      id = R.id.cl_momentum_desc;
      // Assignment casts the found view, so a type mismatch fails with ClassCastException rather
      // than the missing-view message.
      ConstraintLayout clMomentumDesc = ViewBindings.findChildViewById(rootView, id);
      if (clMomentumDesc == null) {
        break missingId;
      }

      id = R.id.gtv_momentum_dialog_description;
      GoalTextView gtvMomentumDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (gtvMomentumDialogDescription == null) {
        break missingId;
      }

      id = R.id.gtv_momentum_dialog_left_info;
      GoalTextView gtvMomentumDialogLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (gtvMomentumDialogLeftInfo == null) {
        break missingId;
      }

      id = R.id.gtv_momentum_dialog_ok;
      GoalTextView gtvMomentumDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (gtvMomentumDialogOk == null) {
        break missingId;
      }

      id = R.id.gtv_momentum_dialog_right_bottom_info;
      GoalTextView gtvMomentumDialogRightBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (gtvMomentumDialogRightBottomInfo == null) {
        break missingId;
      }

      id = R.id.gtv_momentum_dialog_right_top_info;
      GoalTextView gtvMomentumDialogRightTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (gtvMomentumDialogRightTopInfo == null) {
        break missingId;
      }

      id = R.id.gtv_momentum_dialog_title;
      GoalTextView gtvMomentumDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtvMomentumDialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_momentum_dialog;
      ImageView ivMomentumDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentumDialog == null) {
        break missingId;
      }

      id = R.id.v_momentum_dialog_1;
      View vMomentumDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (vMomentumDialog1 == null) {
        break missingId;
      }

      id = R.id.v_momentum_dialog_2;
      View vMomentumDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (vMomentumDialog2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when all ten lookups pass.
      return new DialogMomentumBinding((ConstraintLayout) rootView, clMomentumDesc,
          gtvMomentumDialogDescription, gtvMomentumDialogLeftInfo, gtvMomentumDialogOk,
          gtvMomentumDialogRightBottomInfo, gtvMomentumDialogRightTopInfo, gtvMomentumDialogTitle,
          ivMomentumDialog, vMomentumDialog1, vMomentumDialog2);
    }
    // Example: if every view up to gtv_momentum_dialog_title exists but iv_momentum_dialog does
    // not, id still equals R.id.iv_momentum_dialog and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
