/*
 * Gives typed access to the views of the explore_row layout, whose root is a RelativeLayout. The
 * inflate overloads create the layout, optionally add it to a parent, and pass the root to bind.
 * bind looks up eight required children by id in a fixed order. If all are present it builds the
 * binding with non-null final fields; otherwise it throws naming the first missing one.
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

public final class ExploreRowBinding implements ViewBinding {
  /**
   * Refers to the same view as exploreContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView exploreArrow;

  @NonNull
  public final GoalTextView exploreClubCompetitionName;

  @NonNull
  public final RelativeLayout exploreContainer;

  @NonNull
  public final GoalTextView exploreCountryName;

  @NonNull
  public final ImageView exploreFavImage;

  @NonNull
  public final LinearLayout exploreFavorite;

  @NonNull
  public final ImageView exploreFlag;

  @NonNull
  public final ImageView exploreLogo;

  /**
   * The container found by explore_logo_container. It is a separate child from exploreLogo, and
   * both must exist.
   */
  @NonNull
  public final FrameLayout exploreLogoContainer;

  private ExploreRowBinding(@NonNull RelativeLayout rootView, @NonNull GoalTextView exploreArrow,
      @NonNull GoalTextView exploreClubCompetitionName, @NonNull RelativeLayout exploreContainer,
      @NonNull GoalTextView exploreCountryName, @NonNull ImageView exploreFavImage,
      @NonNull LinearLayout exploreFavorite, @NonNull ImageView exploreFlag,
      @NonNull ImageView exploreLogo, @NonNull FrameLayout exploreLogoContainer) {
    this.rootView = rootView;
    this.exploreArrow = exploreArrow;
    this.exploreClubCompetitionName = exploreClubCompetitionName;
    this.exploreContainer = exploreContainer;
    this.exploreCountryName = exploreCountryName;
    this.exploreFavImage = exploreFavImage;
    this.exploreFavorite = exploreFavorite;
    this.exploreFlag = exploreFlag;
    this.exploreLogo = exploreLogo;
    this.exploreLogoContainer = exploreLogoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root's layout_ attributes are not applied as LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the row's own RelativeLayout. The parent only
    // determines which LayoutParams are built.
    View root = inflater.inflate(R.layout.explore_row, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent makes this throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves the failing id in place for the error
      // message.
      id = R.id.explore_arrow;
      // A null result means no view with this id exists under rootView. The remaining seven
      // lookups are then skipped.
      GoalTextView exploreArrow = ViewBindings.findChildViewById(rootView, id);
      if (exploreArrow == null) {
        break missingId;
      }

      id = R.id.explore_club_competition_name;
      GoalTextView exploreClubCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (exploreClubCompetitionName == null) {
        break missingId;
      }

      // The cast comes after two lookups. A wrong root type therefore throws ClassCastException
      // only when the arrow and competition-name views exist.
      RelativeLayout exploreContainer = (RelativeLayout) rootView;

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

      id = R.id.explore_flag;
      ImageView exploreFlag = ViewBindings.findChildViewById(rootView, id);
      if (exploreFlag == null) {
        break missingId;
      }

      id = R.id.explore_logo;
      ImageView exploreLogo = ViewBindings.findChildViewById(rootView, id);
      if (exploreLogo == null) {
        break missingId;
      }

      id = R.id.explore_logo_container;
      // This is the last of the eight checks. Only when it passes is the constructor reached.
      FrameLayout exploreLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreLogoContainer == null) {
        break missingId;
      }

      // rootView and exploreContainer are passed as two arguments but are the same object.
      return new ExploreRowBinding((RelativeLayout) rootView, exploreArrow,
          exploreClubCompetitionName, exploreContainer, exploreCountryName, exploreFavImage,
          exploreFavorite, exploreFlag, exploreLogo, exploreLogoContainer);
    }
    // For example, if explore_flag is absent, id is still R.id.explore_flag and getResourceName
    // yields its package:id/explore_flag name. The exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
