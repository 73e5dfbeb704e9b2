/*
 * Wraps the change-language layout, whose root must be a ConstraintLayout, holding a title view, a
 * RecyclerView, a ProgressBar and a nested toolbar binding. inflate inflates the layout and
 * forwards the root to bind, which resolves four ids in order and throws naming the first one it
 * cannot find. Unlike the other lookups here, the progress bar's id is taken from another
 * package's R class rather than the app's own.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView changeLanguageToolbarTitle;

  @NonNull
  public final RecyclerView fragmentChangeLanguageRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the view with id toolbar; that view's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  private FragmentChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView changeLanguageToolbarTitle,
      @NonNull RecyclerView fragmentChangeLanguageRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.changeLanguageToolbarTitle = changeLanguageToolbarTitle;
    this.fragmentChangeLanguageRecyclerview = fragmentChangeLanguageRecyclerview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.change_language_toolbar_title;
      GoalTextView changeLanguageToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fragment_change_language_recyclerview;
      RecyclerView fragmentChangeLanguageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeLanguageRecyclerview == null) {
        break missingId;
      }

      // The layout must give its progress bar this id from the other package's R class; a view
      // using an app-level id of the same name would not match.
      id = admost.sdk.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found first and only then bound, so an absent toolbar is reported by
      // this method as R.id.toolbar, while anything the nested bind checks runs after the other
      // three lookups have passed.
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // Requires a ConstraintLayout root; the cast throws ClassCastException otherwise, after all
      // lookups have succeeded.
      return new FragmentChangeLanguageBinding((ConstraintLayout) rootView,
          changeLanguageToolbarTitle, fragmentChangeLanguageRecyclerview, progressBar,
          binding_toolbar);
    }
    // Only reached by break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
