/*
 * View-binding holder for the quiz list layout: a LinearLayout root with a RecyclerView of options
 * and two GoalTextViews for the count and title. inflate builds the layout and passes it to bind.
 * bind resolves the three children in order and returns the holder, or throws a
 * NullPointerException naming the first missing view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class OneDioQuizRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final GoalTextView tvCount;

  @NonNull
  public final GoalTextView tvTitle;

  private OneDioQuizRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOptions, @NonNull GoalTextView tvCount, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDioQuizRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioQuizRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.one_dio_quiz_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioQuizRvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go options list, count, title, so if the count and title are both missing, the
    // message names the count view.
    missingId: {
      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvCount;
      GoalTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new OneDioQuizRvBinding((LinearLayout) rootView, rvOptions, tvCount, tvTitle);
    }
    // Uses the id left by the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
