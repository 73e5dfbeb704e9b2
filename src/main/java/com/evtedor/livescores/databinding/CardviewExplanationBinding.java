/*
 * Binds the cardview_explanation layout, a LinearLayout root holding one required text view. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks the text view up by
 * id and builds the binding, or reports the missing id by resource name in a NullPointerException.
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

public final class CardviewExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView cardviewExplanationText;

  private CardviewExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView cardviewExplanationText) {
    this.rootView = rootView;
    this.cardviewExplanationText = cardviewExplanationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewExplanationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardview_explanation_text;
      GoalTextView cardviewExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (cardviewExplanationText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new CardviewExplanationBinding((LinearLayout) rootView, cardviewExplanationText);
    }
    // id still holds the last id tried, which here can only be the explanation text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
