/*
 * Binds dialog_success_pro, whose LinearLayout root holds three text views for a title, a
 * description and an OK control. inflate builds the view tree and passes its root to bind, which
 * finds each child by id and throws a NullPointerException naming the first one absent.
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

public final class DialogSuccessProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView tvDesc;

  @NonNull
  public final GoalTextView tvOk;

  @NonNull
  public final GoalTextView tvTitle;

  private DialogSuccessProBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView tvDesc,
      @NonNull GoalTextView tvOk, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root for bind, and
    // addView attaches it afterwards only on request; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_success_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessProBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run desc, ok, title; with tv_ok and tv_title both missing, id holds tv_ok when the
    // block is left, so the message names that one.
    missingId: {
      id = R.id.tv_desc;
      GoalTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      GoalTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, otherwise the cast throws before any binding is
      // returned.
      return new DialogSuccessProBinding((LinearLayout) rootView, tvDesc, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
