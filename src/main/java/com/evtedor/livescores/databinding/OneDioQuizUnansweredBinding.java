/*
 * Binds the one_dio_quiz_unanswered layout, rooted at a ConstraintLayout, to typed references to
 * its title row, list and three text views. inflate builds the view tree from the layout resource
 * and passes it to bind. bind checks the children in a fixed order and fails on the first one
 * absent. On success the binding keeps the root and every child view it found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class OneDioQuizUnansweredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearTitle1;

  /**
   * Not a child: bind uses the root ConstraintLayout itself here, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout linearUnAnswered;

  @NonNull
  public final RecyclerView rvUnAnswered;

  @NonNull
  public final GoalTextView tvRemainingQuestions;

  @NonNull
  public final GoalTextView tvSonuc;

  @NonNull
  public final GoalTextView tvToCompTest;

  private OneDioQuizUnansweredBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearTitle1, @NonNull ConstraintLayout linearUnAnswered,
      @NonNull RecyclerView rvUnAnswered, @NonNull GoalTextView tvRemainingQuestions,
      @NonNull GoalTextView tvSonuc, @NonNull GoalTextView tvToCompTest) {
    this.rootView = rootView;
    this.linearTitle1 = linearTitle1;
    this.linearUnAnswered = linearUnAnswered;
    this.rvUnAnswered = rvUnAnswered;
    this.tvRemainingQuestions = tvRemainingQuestions;
    this.tvSonuc = tvSonuc;
    this.tvToCompTest = tvToCompTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OneDioQuizUnansweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioQuizUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree. The explicit addView below does it
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.one_dio_quiz_unanswered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioQuizUnansweredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a break it identifies the failing view. If
    // linearTitle1 and rvUnAnswered are found but tvRemainingQuestions is not, the exception
    // reports tvRemainingQuestions and the later views are never searched.
    missingId: {
      id = R.id.linearTitle1;
      LinearLayoutCompat linearTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle1 == null) {
        break missingId;
      }

      // The root serves as linearUnAnswered. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view exception below.
      ConstraintLayout linearUnAnswered = (ConstraintLayout) rootView;

      id = R.id.rvUnAnswered;
      RecyclerView rvUnAnswered = ViewBindings.findChildViewById(rootView, id);
      if (rvUnAnswered == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuestions;
      GoalTextView tvRemainingQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQuestions == null) {
        break missingId;
      }

      id = R.id.tvSonuc;
      GoalTextView tvSonuc = ViewBindings.findChildViewById(rootView, id);
      if (tvSonuc == null) {
        break missingId;
      }

      id = R.id.tvToCompTest;
      GoalTextView tvToCompTest = ViewBindings.findChildViewById(rootView, id);
      if (tvToCompTest == null) {
        break missingId;
      }

      return new OneDioQuizUnansweredBinding((ConstraintLayout) rootView, linearTitle1,
          linearUnAnswered, rvUnAnswered, tvRemainingQuestions, tvSonuc, tvToCompTest);
    }
    // Reached only through a break. The resource name, in the form package:id/tvSonuc, makes the
    // error point to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
