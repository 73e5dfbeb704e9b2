/*
 * Holds typed references to the views of the dialog_delete_account layout: one ImageView, one
 * ProgressBar, four GoalTextViews and two ConstraintLayouts. Callers either inflate the layout or
 * pass an existing root to bind, which checks each required child in order. The private
 * constructor runs only after every lookup succeeds, so all public fields are non-null.
 * layoutContent is the root itself, while layoutMain is a separate descendant found by id. A
 * missing child stops bind at that point with a NullPointerException carrying the child's resource
 * name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSignOut;

  /**
   * Always the same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final GoalTextView txtCancel;

  @NonNull
  public final GoalTextView txtSignOutConfirm;

  @NonNull
  public final GoalTextView txtSignOutWarning;

  @NonNull
  public final GoalTextView txtSignOutWarningMore;

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSignOut, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutMain, @NonNull ProgressBar progressBar,
      @NonNull GoalTextView txtCancel, @NonNull GoalTextView txtSignOutConfirm,
      @NonNull GoalTextView txtSignOutWarning, @NonNull GoalTextView txtSignOutWarningMore) {
    this.rootView = rootView;
    this.imgSignOut = imgSignOut;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.txtCancel = txtCancel;
    this.txtSignOutConfirm = txtSignOutConfirm;
    this.txtSignOutWarning = txtSignOutWarning;
    this.txtSignOutWarningMore = txtSignOutWarningMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately lets one bind call handle both
    // cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_sign_out;
      ImageView imgSignOut = ViewBindings.findChildViewById(rootView, id);
      if (imgSignOut == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing img_sign_out is reported before a
      // wrong root type would be.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // This id is read from another package's R class, so the layout's progress bar must carry
      // that id for the lookup to find it.
      id = admost.sdk.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      GoalTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_sign_out_confirm;
      GoalTextView txtSignOutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtSignOutConfirm == null) {
        break missingId;
      }

      id = R.id.txt_sign_out_warning;
      GoalTextView txtSignOutWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSignOutWarning == null) {
        break missingId;
      }

      id = R.id.txt_sign_out_warning_more;
      GoalTextView txtSignOutWarningMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSignOutWarningMore == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, imgSignOut, layoutContent,
          layoutMain, progressBar, txtCancel, txtSignOutConfirm, txtSignOutWarning,
          txtSignOutWarningMore);
    }
    // Only the first failed lookup is reported. For example, if txt_cancel and
    // txt_sign_out_warning are both absent, id is R.id.txt_cancel when the break fires, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
