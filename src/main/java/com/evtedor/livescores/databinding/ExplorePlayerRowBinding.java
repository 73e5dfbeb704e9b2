/*
 * Gives typed access to the views of the explore_player_row layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind can also
 * wrap a view that was inflated elsewhere. It finds each required child by id and hands them to
 * the private constructor, so every public field is set once and is never null. The first child it
 * cannot find stops construction with an exception.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ExplorePlayerRowBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as exploreContainer, because bind
   * uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exploreContainer;

  @NonNull
  public final GoalTextView exploreCountryName;

  @NonNull
  public final ImageView exploreFavImage;

  @NonNull
  public final LinearLayout exploreFavorite;

  @NonNull
  public final GoalTextView explorePlayerRowInitial;

  @NonNull
  public final GoalTextView explorePlayerRowName;

  @NonNull
  public final FrameLayout explorePlayerRowPicContainer;

  @NonNull
  public final ImageView explorePlayerRowPicPlayer;

  @NonNull
  public final View explorePlayerRowSeparator;

  private ExplorePlayerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exploreContainer, @NonNull GoalTextView exploreCountryName,
      @NonNull ImageView exploreFavImage, @NonNull LinearLayout exploreFavorite,
      @NonNull GoalTextView explorePlayerRowInitial, @NonNull GoalTextView explorePlayerRowName,
      @NonNull FrameLayout explorePlayerRowPicContainer, @NonNull ImageView explorePlayerRowPicPlayer,
      @NonNull View explorePlayerRowSeparator) {
    this.rootView = rootView;
    this.exploreContainer = exploreContainer;
    this.exploreCountryName = exploreCountryName;
    this.exploreFavImage = exploreFavImage;
    this.exploreFavorite = exploreFavorite;
    this.explorePlayerRowInitial = explorePlayerRowInitial;
    this.explorePlayerRowName = explorePlayerRowName;
    this.explorePlayerRowPicContainer = explorePlayerRowPicContainer;
    this.explorePlayerRowPicPlayer = explorePlayerRowPicPlayer;
    this.explorePlayerRowSeparator = explorePlayerRowSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorePlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so whoever later adds the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become that parent's
    // LayoutParams. Attaching stays false and is done by hand below, so the value handed to bind
    // is always the row's own root.
    View root = inflater.inflate(R.layout.explore_player_row, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePlayerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills the container role. A root that is not a RelativeLayout throws
      // ClassCastException before any child is looked up.
      RelativeLayout exploreContainer = (RelativeLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.explore_country_name;
      // A null result means the view tree under rootView has no view with this id, and the
      // remaining lookups are skipped.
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

      id = R.id.explore_player_row_initial;
      GoalTextView explorePlayerRowInitial = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowInitial == null) {
        break missingId;
      }

      id = R.id.explore_player_row_name;
      GoalTextView explorePlayerRowName = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowName == null) {
        break missingId;
      }

      id = R.id.explore_player_row_pic_container;
      FrameLayout explorePlayerRowPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowPicContainer == null) {
        break missingId;
      }

      id = R.id.explore_player_row_pic_player;
      ImageView explorePlayerRowPicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowPicPlayer == null) {
        break missingId;
      }

      id = R.id.explore_player_row_separator;
      View explorePlayerRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowSeparator == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, which is why each constructor argument can
      // be declared non-null.
      return new ExplorePlayerRowBinding((RelativeLayout) rootView, exploreContainer,
          exploreCountryName, exploreFavImage, exploreFavorite, explorePlayerRowInitial,
          explorePlayerRowName, explorePlayerRowPicContainer, explorePlayerRowPicPlayer,
          explorePlayerRowSeparator);
    }
    // For example, if explore_fav_image is absent, id still equals R.id.explore_fav_image.
    // getResourceName turns it into a package:id/explore_fav_image name, and that name follows the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
