/*
 * Gives typed access to the four child views of the inapp_message layout: two ImageViews and two
 * GoalTextViews. Callers inflate through either inflate overload or hand an existing view to bind.
 * Every path ends in bind, which resolves the children in a fixed order. It builds a binding only
 * when all four are found and the root is a RelativeLayout.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class InappMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inappMessageArrow;

  @NonNull
  public final GoalTextView inappMessageDismiss;

  @NonNull
  public final ImageView inappMessagePicture;

  @NonNull
  public final GoalTextView inappMessageText;

  private InappMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inappMessageArrow, @NonNull GoalTextView inappMessageDismiss,
      @NonNull ImageView inappMessagePicture, @NonNull GoalTextView inappMessageText) {
    this.rootView = rootView;
    this.inappMessageArrow = inappMessageArrow;
    this.inappMessageDismiss = inappMessageDismiss;
    this.inappMessagePicture = inappMessagePicture;
    this.inappMessageText = inappMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inapp_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappMessageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so when a lookup fails
    // the code after the block knows which id was missing.
    int id;
    missingId: {
      id = R.id.inapp_message_arrow;
      ImageView inappMessageArrow = ViewBindings.findChildViewById(rootView, id);
      if (inappMessageArrow == null) {
        break missingId;
      }

      id = R.id.inapp_message_dismiss;
      GoalTextView inappMessageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (inappMessageDismiss == null) {
        break missingId;
      }

      id = R.id.inapp_message_picture;
      ImageView inappMessagePicture = ViewBindings.findChildViewById(rootView, id);
      if (inappMessagePicture == null) {
        break missingId;
      }

      id = R.id.inapp_message_text;
      GoalTextView inappMessageText = ViewBindings.findChildViewById(rootView, id);
      if (inappMessageText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new InappMessageBinding((RelativeLayout) rootView, inappMessageArrow,
          inappMessageDismiss, inappMessagePicture, inappMessageText);
    }
    // For example, if the arrow is found but the dismiss view is not, id holds
    // inapp_message_dismiss and the picture and text are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
