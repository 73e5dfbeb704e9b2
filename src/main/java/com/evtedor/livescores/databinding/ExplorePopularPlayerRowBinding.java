/*
 * Gives typed access to the views of the explore_popular_player_row layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind resolves six
 * required children by id before calling the private constructor. If any child is absent, no
 * binding is made and a NullPointerException names that child's id.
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

public final class ExplorePopularPlayerRowBinding implements ViewBinding {
  /**
   * Same object as exploreContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exploreContainer;

  @NonNull
  public final GoalTextView exploreCountryName;

  @NonNull
  public final ImageView exploreFavImage;

  @NonNull
  public final LinearLayout exploreFavorite;

  @NonNull
  public final GoalTextView explorePlayerRowName;

  @NonNull
  public final ImageView imageViewExploreItem;

  /**
   * A ConstraintLayout found inside the root by id, separate from the root container.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainer;

  private ExplorePopularPlayerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exploreContainer, @NonNull GoalTextView exploreCountryName,
      @NonNull ImageView exploreFavImage, @NonNull LinearLayout exploreFavorite,
      @NonNull GoalTextView explorePlayerRowName, @NonNull ImageView imageViewExploreItem,
      @NonNull ConstraintLayout layoutContentContainer) {
    this.rootView = rootView;
    this.exploreContainer = exploreContainer;
    this.exploreCountryName = exploreCountryName;
    this.exploreFavImage = exploreFavImage;
    this.exploreFavorite = exploreFavorite;
    this.explorePlayerRowName = explorePlayerRowName;
    this.imageViewExploreItem = imageViewExploreItem;
    this.layoutContentContainer = layoutContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePopularPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePopularPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its LayoutParams apply while keeping the row root as the
    // inflate result. Attaching happens only in the next step.
    View root = inflater.inflate(R.layout.explore_popular_player_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePopularPlayerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the id lookups run.
      ConstraintLayout exploreContainer = (ConstraintLayout) rootView;

      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // was missing.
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

      id = R.id.explore_player_row_name;
      GoalTextView explorePlayerRowName = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowName == null) {
        break missingId;
      }

      id = R.id.imageViewExploreItem;
      ImageView imageViewExploreItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExploreItem == null) {
        break missingId;
      }

      id = R.id.layoutContentContainer;
      // A null here skips construction entirely, even though the five earlier views were found.
      ConstraintLayout layoutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentContainer == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside exploreContainer, so both constructor
      // arguments are the same view.
      return new ExplorePopularPlayerRowBinding((ConstraintLayout) rootView, exploreContainer,
          exploreCountryName, exploreFavImage, exploreFavorite, explorePlayerRowName,
          imageViewExploreItem, layoutContentContainer);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message. For
    // example, if layoutContentContainer is missing, the name ends in id/layoutContentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
