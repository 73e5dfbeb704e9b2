/*
 * Holds typed references to the views of the paper atmosphere layout: a button built from a
 * container, image and text view, plus a list inside a swipe-to-refresh container. inflate creates
 * the tree and hands it to bind, which looks up each of the five required children and passes them
 * with the root to the private constructor. A missing child stops binding with an exception naming
 * its resource.
 */
package com.evtedor.livescores.databinding;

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

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FragmentPaperAtmosphereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the button; the image and text views below are looked up separately and may sit
   * inside it.
   */
  @NonNull
  public final ConstraintLayout clMatchAtmosphereButton;

  @NonNull
  public final ImageView ivMatchAtmosphereButton;

  @NonNull
  public final RecyclerView paperRecyclerview;

  @NonNull
  public final SwipeRefreshLayout paperSwipeRefreshLayout;

  @NonNull
  public final GoalTextView tvMatchAtmosphereButton;

  private FragmentPaperAtmosphereBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchAtmosphereButton,
      @NonNull ImageView ivMatchAtmosphereButton, @NonNull RecyclerView paperRecyclerview,
      @NonNull SwipeRefreshLayout paperSwipeRefreshLayout,
      @NonNull GoalTextView tvMatchAtmosphereButton) {
    this.rootView = rootView;
    this.clMatchAtmosphereButton = clMatchAtmosphereButton;
    this.ivMatchAtmosphereButton = ivMatchAtmosphereButton;
    this.paperRecyclerview = paperRecyclerview;
    this.paperSwipeRefreshLayout = paperSwipeRefreshLayout;
    this.tvMatchAtmosphereButton = tvMatchAtmosphereButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paper_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperAtmosphereBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the labeled block is left early, it holds the first ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.cl_match_atmosphere_button;
      ConstraintLayout clMatchAtmosphereButton = ViewBindings.findChildViewById(rootView, id);
      if (clMatchAtmosphereButton == null) {
        break missingId;
      }

      id = R.id.iv_match_atmosphere_button;
      ImageView ivMatchAtmosphereButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchAtmosphereButton == null) {
        break missingId;
      }

      id = R.id.paper_recyclerview;
      RecyclerView paperRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (paperRecyclerview == null) {
        break missingId;
      }

      id = R.id.paper_swipe_refresh_layout;
      // Found by ID like the others; a view with this ID that is not a SwipeRefreshLayout throws
      // ClassCastException here.
      SwipeRefreshLayout paperSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_match_atmosphere_button;
      GoalTextView tvMatchAtmosphereButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchAtmosphereButton == null) {
        break missingId;
      }

      // The root cast fails if the layout root is not a ConstraintLayout, even after all five
      // lookups succeed.
      return new FragmentPaperAtmosphereBinding((ConstraintLayout) rootView,
          clMatchAtmosphereButton, ivMatchAtmosphereButton, paperRecyclerview,
          paperSwipeRefreshLayout, tvMatchAtmosphereButton);
    }
    // Example: without paper_recyclerview, the message ends with package:id/paper_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
