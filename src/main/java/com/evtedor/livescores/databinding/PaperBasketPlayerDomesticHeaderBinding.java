/*
 * Gives typed access to the header row of the paper_basket_player_domestic_career layout's
 * companion header layout, paper_basket_player_domestic_header, whose root is a RelativeLayout.
 * The row has five GoalTextViews and one ImageView. Both inflate overloads create the layout and
 * call bind on the new root, and bind can also be called on an existing root. bind looks up the
 * six children in a fixed order and returns a binding only when all exist. The first missing ID
 * stops it with a NullPointerException that carries the resource name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class PaperBasketPlayerDomesticHeaderBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so that root view itself must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticHeaderAssists;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticHeaderClub;

  @NonNull
  public final ImageView paperBasketPlayerDomesticHeaderCrest;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticHeaderGamesPlayed;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticHeaderMinutes;

  @NonNull
  public final GoalTextView paperBasketPlayerDomesticHeaderPoints;

  /**
   * The constructor is private, so bind is the only source of instances, and bind reaches it only
   * with six non-null children.
   */
  private PaperBasketPlayerDomesticHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView paperBasketPlayerDomesticHeaderAssists,
      @NonNull GoalTextView paperBasketPlayerDomesticHeaderClub,
      @NonNull ImageView paperBasketPlayerDomesticHeaderCrest,
      @NonNull GoalTextView paperBasketPlayerDomesticHeaderGamesPlayed,
      @NonNull GoalTextView paperBasketPlayerDomesticHeaderMinutes,
      @NonNull GoalTextView paperBasketPlayerDomesticHeaderPoints) {
    this.rootView = rootView;
    this.paperBasketPlayerDomesticHeaderAssists = paperBasketPlayerDomesticHeaderAssists;
    this.paperBasketPlayerDomesticHeaderClub = paperBasketPlayerDomesticHeaderClub;
    this.paperBasketPlayerDomesticHeaderCrest = paperBasketPlayerDomesticHeaderCrest;
    this.paperBasketPlayerDomesticHeaderGamesPlayed = paperBasketPlayerDomesticHeaderGamesPlayed;
    this.paperBasketPlayerDomesticHeaderMinutes = paperBasketPlayerDomesticHeaderMinutes;
    this.paperBasketPlayerDomesticHeaderPoints = paperBasketPlayerDomesticHeaderPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperBasketPlayerDomesticHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperBasketPlayerDomesticHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent; the
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.paper_basket_player_domestic_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperBasketPlayerDomesticHeaderBinding bind(@NonNull View rootView) {
    // After a failed lookup, this still holds the ID that failed, which the code after the block
    // uses for the message.
    int id;
    // Every lookup breaks out of this labelled block on null, so only the first absent view is
    // reported and the remaining IDs go unchecked.
    missingId: {
      id = R.id.paper_basket_player_domestic_header_assists;
      GoalTextView paperBasketPlayerDomesticHeaderAssists = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticHeaderAssists == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_domestic_header_club;
      GoalTextView paperBasketPlayerDomesticHeaderClub = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticHeaderClub == null) {
        break missingId;
      }

      // The crest is the one ImageView here; if the view at this ID has another type, the typed
      // assignment throws ClassCastException instead of returning null.
      id = R.id.paper_basket_player_domestic_header_crest;
      ImageView paperBasketPlayerDomesticHeaderCrest = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticHeaderCrest == null) {
        break missingId;
      }

      // For example, if both games_played and minutes are absent, the break happens here with id
      // set to games_played, so minutes is never looked up or reported.
      id = R.id.paper_basket_player_domestic_header_games_played;
      GoalTextView paperBasketPlayerDomesticHeaderGamesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticHeaderGamesPlayed == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_domestic_header_minutes;
      GoalTextView paperBasketPlayerDomesticHeaderMinutes = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticHeaderMinutes == null) {
        break missingId;
      }

      id = R.id.paper_basket_player_domestic_header_points;
      GoalTextView paperBasketPlayerDomesticHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (paperBasketPlayerDomesticHeaderPoints == null) {
        break missingId;
      }

      // This line runs only after all six lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new PaperBasketPlayerDomesticHeaderBinding((RelativeLayout) rootView,
          paperBasketPlayerDomesticHeaderAssists, paperBasketPlayerDomesticHeaderClub,
          paperBasketPlayerDomesticHeaderCrest, paperBasketPlayerDomesticHeaderGamesPlayed,
          paperBasketPlayerDomesticHeaderMinutes, paperBasketPlayerDomesticHeaderPoints);
    }
    // getResourceName gives the package:type/entry form of the ID, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
