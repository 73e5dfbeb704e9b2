/*
 * Gives typed access to the views of the explore_search_result_player_row layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands the root to bind. bind resolves seven
 * required children by id and passes them to the private constructor, so the public fields are
 * final and never null. A missing child aborts binding with a NullPointerException carrying that
 * child's resource name.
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

public final class ExploreSearchResultPlayerRowBinding implements ViewBinding {
  /**
   * The same RelativeLayout as exploreContainer, returned by getRoot.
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

  /**
   * The picture container and the image inside it are found separately, and each must be present.
   */
  @NonNull
  public final FrameLayout explorePlayerRowPicContainer;

  @NonNull
  public final ImageView explorePlayerRowPicPlayer;

  private ExploreSearchResultPlayerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exploreContainer, @NonNull GoalTextView exploreCountryName,
      @NonNull ImageView exploreFavImage, @NonNull LinearLayout exploreFavorite,
      @NonNull GoalTextView explorePlayerRowInitial, @NonNull GoalTextView explorePlayerRowName,
      @NonNull FrameLayout explorePlayerRowPicContainer,
      @NonNull ImageView explorePlayerRowPicPlayer) {
    this.rootView = rootView;
    this.exploreContainer = exploreContainer;
    this.exploreCountryName = exploreCountryName;
    this.exploreFavImage = exploreFavImage;
    this.exploreFavorite = exploreFavorite;
    this.explorePlayerRowInitial = explorePlayerRowInitial;
    this.explorePlayerRowName = explorePlayerRowName;
    this.explorePlayerRowPicContainer = explorePlayerRowPicContainer;
    this.explorePlayerRowPicPlayer = explorePlayerRowPicPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreSearchResultPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not converted into LayoutParams by
    // this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreSearchResultPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call, so the returned view is the row root. The
    // parent only decides the LayoutParams type.
    View root = inflater.inflate(R.layout.explore_search_result_player_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreSearchResultPlayerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as exploreContainer. A root of another type throws ClassCastException
      // before any lookup.
      RelativeLayout exploreContainer = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.explore_country_name;
      // A null means the tree under rootView has no view with this id. Binding stops at the first
      // such miss.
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
      // Last of the seven lookups. This layout requires no separator view.
      ImageView explorePlayerRowPicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (explorePlayerRowPicPlayer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, which is why every constructor
      // argument is non-null.
      return new ExploreSearchResultPlayerRowBinding((RelativeLayout) rootView, exploreContainer,
          exploreCountryName, exploreFavImage, exploreFavorite, explorePlayerRowInitial,
          explorePlayerRowName, explorePlayerRowPicContainer, explorePlayerRowPicPlayer);
    }
    // For example, if explore_player_row_initial is missing, id still equals
    // R.id.explore_player_row_initial. The message is the fixed prefix followed by its
    // package:id/explore_player_row_initial name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
