/*
 * Binds explore_details_row: a LinearLayout root holding two RelativeLayout containers, an arrow
 * and a name text view, a logo image and a separator. inflate builds the tree from the layout and
 * bind resolves the six children by id in a fixed order, returning a binding whose fields are all
 * non-null. If any child is missing, bind stops at the first one and throws a NullPointerException
 * with that resource's name, so no partly filled binding is ever returned.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ExploreDetailsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView exploreDetailsArrow;

  @NonNull
  public final GoalTextView exploreDetailsClubCompetitionName;

  /**
   * Typed as plain View, so whatever widget the layout uses under this id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View exploreDetailsItemSeparator;

  @NonNull
  public final ImageView exploreDetailsLogo;

  @NonNull
  public final RelativeLayout exploreLogoContainer;

  /**
   * Found by id like the other children rather than reused as the root, so it must sit below the
   * LinearLayout root.
   */
  @NonNull
  public final RelativeLayout exploreMain;

  private ExploreDetailsRowBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView exploreDetailsArrow,
      @NonNull GoalTextView exploreDetailsClubCompetitionName, @NonNull View exploreDetailsItemSeparator,
      @NonNull ImageView exploreDetailsLogo, @NonNull RelativeLayout exploreLogoContainer,
      @NonNull RelativeLayout exploreMain) {
    this.rootView = rootView;
    this.exploreDetailsArrow = exploreDetailsArrow;
    this.exploreDetailsClubCompetitionName = exploreDetailsClubCompetitionName;
    this.exploreDetailsItemSeparator = exploreDetailsItemSeparator;
    this.exploreDetailsLogo = exploreDetailsLogo;
    this.exploreLogoContainer = exploreLogoContainer;
    this.exploreMain = exploreMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root that bind needs; addView attaches it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.explore_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDetailsRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so the exception reports the first missing view in this
    // order; if explore_details_logo and explore_main are both absent, the search stops at the
    // logo and the message names explore_details_logo.
    missingId: {
      id = R.id.explore_details_arrow;
      // findChildViewById searches only the subtrees of rootView's direct children, so an id on
      // the root itself is not found, and a root that is not a ViewGroup makes every lookup return
      // null.
      GoalTextView exploreDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (exploreDetailsArrow == null) {
        break missingId;
      }

      id = R.id.explore_details_club_competition_name;
      GoalTextView exploreDetailsClubCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (exploreDetailsClubCompetitionName == null) {
        break missingId;
      }

      id = R.id.explore_details_item_separator;
      View exploreDetailsItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exploreDetailsItemSeparator == null) {
        break missingId;
      }

      id = R.id.explore_details_logo;
      ImageView exploreDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (exploreDetailsLogo == null) {
        break missingId;
      }

      id = R.id.explore_logo_container;
      RelativeLayout exploreLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreLogoContainer == null) {
        break missingId;
      }

      id = R.id.explore_main;
      RelativeLayout exploreMain = ViewBindings.findChildViewById(rootView, id);
      if (exploreMain == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ExploreDetailsRowBinding((LinearLayout) rootView, exploreDetailsArrow,
          exploreDetailsClubCompetitionName, exploreDetailsItemSeparator, exploreDetailsLogo,
          exploreLogoContainer, exploreMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
