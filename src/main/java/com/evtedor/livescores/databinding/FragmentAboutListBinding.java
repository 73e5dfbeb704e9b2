/*
 * Binds the fragment_about_list layout: a title text, a RecyclerView, and an included toolbar that
 * is wrapped in its own binding. inflate builds the tree and hands the root to bind. bind finds
 * the title and then the list, and finds the toolbar's root view and passes it to
 * ToolbarOtherPageBinding.bind. It then casts the root to ConstraintLayout and builds the
 * instance. A missing title, list or toolbar view throws, naming the first id absent in that
 * order.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentAboutListBinding implements ViewBinding {

  public final GoalTextView fragmentAboutListName;

  public final RecyclerView fragmentAboutListRecyclerview;

  /**
   * A nested binding rather than a view, so the toolbar's children are reached through it, as
   * toolbar.getRoot() and its own fields.
   */
  public final ToolbarOtherPageBinding toolbar;

  private final ConstraintLayout rootView;

  /**
   * Private; bind is the only caller, after all three parts are available.
   */
  private FragmentAboutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView fragmentAboutListName,
      @NonNull RecyclerView fragmentAboutListRecyclerview, @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.fragmentAboutListName = fragmentAboutListName;
    this.fragmentAboutListRecyclerview = fragmentAboutListRecyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the addView step below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fragment_about_list_name;
      GoalTextView fragmentAboutListName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutListName == null) {
        break missingId;
      }

      id = R.id.fragment_about_list_recyclerview;
      RecyclerView fragmentAboutListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutListRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as plain View, since only its presence is checked here; the nested binding's bind
      // works out the toolbar's own children from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a non-null toolbar
      // root.
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      // The root cast comes last, so a root that is not a ConstraintLayout fails here only when
      // all three parts were found.
      return new FragmentAboutListBinding((ConstraintLayout) rootView, fragmentAboutListName,
          fragmentAboutListRecyclerview, binding_toolbar);
    }
    // id still holds the id whose lookup failed, for example R.id.toolbar when the title and list
    // exist but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
