/*
 * Binds the quiz counter layout: a LinearLayoutCompat root holding two text views, tvNumber and
 * tvDivider, found by id. inflate creates the views and always passes the root to bind, which
 * throws if either text view is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class QuizCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GoalTextView tvDivider;

  @NonNull
  public final GoalTextView tvNumber;

  /**
   * Private, and bind is its only caller, so both text views are non-null once an instance exists.
   */
  private QuizCounterBinding(@NonNull LinearLayoutCompat rootView, @NonNull GoalTextView tvDivider,
      @NonNull GoalTextView tvNumber) {
    this.rootView = rootView;
    this.tvDivider = tvDivider;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tvDivider is looked up before tvNumber, so when both are missing the message names
    // tvDivider.
    missingId: {
      id = R.id.tvDivider;
      GoalTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      GoalTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException for any other root type.
      return new QuizCounterBinding((LinearLayoutCompat) rootView, tvDivider, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
