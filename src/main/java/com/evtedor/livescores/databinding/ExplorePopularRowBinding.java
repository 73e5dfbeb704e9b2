/*
 * Gives typed access to the views of the explore_popular_row layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and delegate to bind. bind checks six
 * required children by id and then builds the binding through the private constructor. The first
 * child it cannot find is reported by a NullPointerException that carries the child's resource
 * name, and no binding is returned.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ExplorePopularRowBinding implements ViewBinding {
  /**
   * Same object as exploreContainer, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView exploreClubCompetitionName;

  @NonNull
  public final ConstraintLayout exploreContainer;

  @NonNull
  public final GoalTextView exploreCountryName;

  @NonNull
  public final ImageView exploreFavImage;

  @NonNull
  public final LinearLayout exploreFavorite;

  @NonNull
  public final ImageView imageViewExploreItem;

  @NonNull
  public final ConstraintLayout layoutContentContainer;

  private ExplorePopularRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView exploreClubCompetitionName,
      @NonNull ConstraintLayout exploreContainer, @NonNull GoalTextView exploreCountryName,
      @NonNull ImageView exploreFavImage, @NonNull LinearLayout exploreFavorite,
      @NonNull ImageView imageViewExploreItem,
      @NonNull ConstraintLayout layoutContentContainer) {
    this.rootView = rootView;
    this.exploreClubCompetitionName = exploreClubCompetitionName;
    this.exploreContainer = exploreContainer;
    this.exploreCountryName = exploreCountryName;
    this.exploreFavImage = exploreFavImage;
    this.exploreFavorite = exploreFavorite;
    this.imageViewExploreItem = imageViewExploreItem;
    this.layoutContentContainer = layoutContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePopularRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not become LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePopularRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns the row root itself. The
    // parent, if given, supplies only LayoutParams.
    View root = inflater.inflate(R.layout.explore_popular_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePopularRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id being checked, so after a break it identifies the view that was not
      // found.
      id = R.id.explore_club_competition_name;
      // This lookup runs before the root is cast, so a missing competition-name view is reported
      // even when the root is not a ConstraintLayout.
      GoalTextView exploreClubCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (exploreClubCompetitionName == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, but only after the first lookup has
      // succeeded.
      ConstraintLayout exploreContainer = (ConstraintLayout) rootView;

      id = R.id.explore_country_name;
      GoalTextView exploreCountryName = ViewBindings.findChildViewById(rootView, id);
      if (exploreCountryName == null) {
        break missingId;
      }

      id = R.id.explore_fav_image;
      ImageView exploreFavImage = ViewBindings.findChildViewById(rootView, id);
      if (exploreFavImage == null) {
        break missingId;
      }

      id = R.id.explore_favorite;
      LinearLayout exploreFavorite = ViewBindings.findChildViewById(rootView, id);
      if (exploreFavorite == null) {
        break missingId;
      }

      id = R.id.imageViewExploreItem;
      ImageView imageViewExploreItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExploreItem == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      // This is the last required view. Failing it drops the five references already found and
      // goes to the exception below.
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is why the public fields are declared
      // non-null.
      return new ExplorePopularRowBinding((ConstraintLayout) rootView, exploreClubCompetitionName,
          exploreContainer, exploreCountryName, exploreFavImage, exploreFavorite, imageViewExploreItem,
          layoutContentContainer);
    }
    // For example, a missing explore_favorite leaves id at R.id.explore_favorite, and the message
    // ends with its package:id/explore_favorite resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
