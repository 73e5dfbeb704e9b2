/*
 * Binds the cardview_error layout: a RelativeLayout root that also serves as the cardviewError
 * field, plus one required text child. inflate builds the view tree and delegates to bind, which
 * resolves the child by id. bind then either returns a binding holding all three references or
 * throws a NullPointerException naming the missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardviewError;

  @NonNull
  public final GoalTextView cardviewErrorText;

  private CardviewErrorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardviewError,
      @NonNull GoalTextView cardviewErrorText) {
    this.rootView = rootView;
    this.cardviewError = cardviewError;
    this.cardviewErrorText = cardviewErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewErrorBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the error container, so it is taken by cast rather than by lookup and
      // cannot be missing.
      RelativeLayout cardviewError = (RelativeLayout) rootView;

      id = R.id.cardview_error_text;
      // The lookup is generic, so the assignment casts the found view; a view of another class
      // with this id throws ClassCastException instead of breaking out.
      GoalTextView cardviewErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cardviewErrorText == null) {
        break missingId;
      }

      return new CardviewErrorBinding((RelativeLayout) rootView, cardviewError, cardviewErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
