/*
 * Wraps the searchview_title layout, whose root is itself the only bound view, so bind needs no
 * child lookups and getRoot and searchviewTitleItem both refer to one GoalTextView.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SearchviewTitleBinding implements ViewBinding {
  @NonNull
  private final GoalTextView rootView;

  @NonNull
  public final GoalTextView searchviewTitleItem;

  private SearchviewTitleBinding(@NonNull GoalTextView rootView,
      @NonNull GoalTextView searchviewTitleItem) {
    this.rootView = rootView;
    this.searchviewTitleItem = searchviewTitleItem;
  }

  @Override
  @NonNull
  public GoalTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so bind receives
    // the inflated view itself.
    View root = inflater.inflate(R.layout.searchview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchviewTitleBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a GoalTextView.
    GoalTextView view = (GoalTextView) rootView;

    return new SearchviewTitleBinding((GoalTextView) rootView, view);
  }
}
