/*
 * Wraps the fragment_comments_tab layout: a ConstraintLayout root with a comment creator, a
 * RecyclerView for comments, a SwipeRefreshLayout, a top ConstraintLayout and an ImageView. bind
 * looks up the five views in a fixed order and stops at the first one missing. The inflate
 * overloads feed a freshly inflated root into bind. A returned binding therefore always has all
 * five fields set.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.commenting.view.CommentCreatorView;
import com.evtedor.dependency.commenting.R;

public final class FragmentCommentsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentCreatorView commentCreator;

  @NonNull
  public final RecyclerView commentsContainer;

  @NonNull
  public final SwipeRefreshLayout fragmentCommentsListSwiperefreshlayout;

  @NonNull
  public final ConstraintLayout fragmentCommentsListTop;

  @NonNull
  public final ImageView ivFragmentCommentsListExclusiveAds;

  private FragmentCommentsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentCreatorView commentCreator, @NonNull RecyclerView commentsContainer,
      @NonNull SwipeRefreshLayout fragmentCommentsListSwiperefreshlayout,
      @NonNull ConstraintLayout fragmentCommentsListTop,
      @NonNull ImageView ivFragmentCommentsListExclusiveAds) {
    this.rootView = rootView;
    this.commentCreator = commentCreator;
    this.commentsContainer = commentsContainer;
    this.fragmentCommentsListSwiperefreshlayout = fragmentCommentsListSwiperefreshlayout;
    this.fragmentCommentsListTop = fragmentCommentsListTop;
    this.ivFragmentCommentsListExclusiveAds = ivFragmentCommentsListExclusiveAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the View returned is the layout root; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_comments_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it holds the ID of the first view that
    // came back null.
    missingId: {
      id = R.id.comment_creator;
      CommentCreatorView commentCreator = ViewBindings.findChildViewById(rootView, id);
      if (commentCreator == null) {
        break missingId;
      }

      id = R.id.comments_container;
      RecyclerView commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.fragment_comments_list_swiperefreshlayout;
      // This lookup searches the whole subtree below the root, so the view is found whether it
      // sits directly under the root or deeper.
      SwipeRefreshLayout fragmentCommentsListSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommentsListSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.fragment_comments_list_top;
      ConstraintLayout fragmentCommentsListTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCommentsListTop == null) {
        break missingId;
      }

      id = R.id.iv_fragment_comments_list_exclusive_ads;
      ImageView ivFragmentCommentsListExclusiveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentCommentsListExclusiveAds == null) {
        break missingId;
      }

      // All five lookups succeeded when control gets here. The root is cast to ConstraintLayout
      // only now, so a wrong root type is reported as a ClassCastException rather than a missing
      // view.
      return new FragmentCommentsTabBinding((ConstraintLayout) rootView, commentCreator,
          commentsContainer, fragmentCommentsListSwiperefreshlayout, fragmentCommentsListTop,
          ivFragmentCommentsListExclusiveAds);
    }
    // Only the first missing view is reported. If, for example, both the SwipeRefreshLayout and
    // the ImageView are absent, the message names fragment_comments_list_swiperefreshlayout,
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
