/*
 * Wraps the news screen layout R.layout.fragment_spox_news. inflate creates the view tree and bind
 * collects four required children, plus the RelativeLayout root, into one holder whose fields are
 * all final. Every child here is stored as a plain view, so unlike the bindings with included
 * layouts, bind makes no nested bind calls. The first id that cannot be found stops the lookups
 * and is reported by resource name in a NullPointerException.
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

public final class FragmentSpoxNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so the layout's root
   * must be of that class.
   */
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

  private FragmentSpoxNewsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSpoxNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never done by the inflater, so the parent only provides layout params. The root
   * is added with addView only when attachToParent is true, and a non-null parent is needed then.
   */
  @NonNull
  public static FragmentSpoxNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spox_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order. The GoalTextView local casts its result, so a view of another
   * class under that id throws ClassCastException.
   */
  @NonNull
  public static FragmentSpoxNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_explore_title_text;
      GoalTextView fragmentExploreTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExploreTitleText == null) {
        // Skips the constructor call and falls through to the throw, with id still naming the
        // title text view.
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

      return new FragmentSpoxNewsBinding((RelativeLayout) rootView, fragmentExploreTitleText,
          fragmentGoalNewsRecyclerview, fragmentGoalNewsSpinner, fragmentGoalNewsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
