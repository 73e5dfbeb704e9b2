/*
 * Binds the news layout: the inflated RelativeLayout root plus four descendants (a title text
 * view, a RecyclerView and two RelativeLayout containers). bind finds them by ID and the private
 * constructor stores them in final fields. Both inflate overloads end in bind. If a view cannot be
 * found, bind throws a NullPointerException carrying that view's resource name rather than return
 * a binding with null fields.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentGoalNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView fragmentExploreTitleText;

  @NonNull
  public final RecyclerView fragmentGoalNewsRecyclerview;

  @NonNull
  public final RelativeLayout fragmentGoalNewsSpinner;

  @NonNull
  public final RelativeLayout fragmentGoalNewsTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private FragmentGoalNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView fragmentExploreTitleText,
      @NonNull RecyclerView fragmentGoalNewsRecyclerview,
      @NonNull RelativeLayout fragmentGoalNewsSpinner,
      @NonNull RelativeLayout fragmentGoalNewsTitle) {
    this.rootView = rootView;
    this.fragmentExploreTitleText = fragmentExploreTitleText;
    this.fragmentGoalNewsRecyclerview = fragmentGoalNewsRecyclerview;
    this.fragmentGoalNewsSpinner = fragmentGoalNewsSpinner;
    this.fragmentGoalNewsTitle = fragmentGoalNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached. With no parent, the root's XML layout attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method keeps the layout root. When attachToParent is true,
    // the root is added by hand below, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_goal_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Order decides the error. If fragment_explore_title_text is present but the RecyclerView is
      // missing, the block breaks after the second lookup and the message names
      // fragment_goal_news_recyclerview.
      id = R.id.fragment_explore_title_text;
      GoalTextView fragmentExploreTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreTitleText == null) {
        break missingId;
      }

      id = R.id.fragment_goal_news_recyclerview;
      RecyclerView fragmentGoalNewsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoalNewsRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_goal_news_spinner;
      RelativeLayout fragmentGoalNewsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoalNewsSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_goal_news_title;
      RelativeLayout fragmentGoalNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoalNewsTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast expects a RelativeLayout at the top
      // of the layout.
      return new FragmentGoalNewsBinding((RelativeLayout) rootView, fragmentExploreTitleText,
          fragmentGoalNewsRecyclerview, fragmentGoalNewsSpinner, fragmentGoalNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
