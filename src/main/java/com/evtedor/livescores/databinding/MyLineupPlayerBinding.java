/*
 * Gives typed access to the nine child views of the my_lineup_player layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and then call bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up every id in a fixed order and passes
 * the views to the private constructor only when all are found. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class MyLineupPlayerBinding implements ViewBinding {
  /**
   * Top view of the layout: bind stores the view it was given here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView gtvLineupPlayerRating;

  @NonNull
  public final RelativeLayout lineupPlayerHeader;

  @NonNull
  public final ImageView lineupPlayerImage;

  @NonNull
  public final View lineupPlayerImageBorder;

  @NonNull
  public final RelativeLayout lineupPlayerInfo;

  @NonNull
  public final GoalTextView lineupPlayerName;

  @NonNull
  public final GoalTextView lineupPlayerNumber;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final GoalTextView tvAddPlayer;

  /**
   * Private, so bind is the only caller; every view it receives has already passed a null check.
   */
  private MyLineupPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView gtvLineupPlayerRating, @NonNull RelativeLayout lineupPlayerHeader,
      @NonNull ImageView lineupPlayerImage, @NonNull View lineupPlayerImageBorder,
      @NonNull RelativeLayout lineupPlayerInfo, @NonNull GoalTextView lineupPlayerName,
      @NonNull GoalTextView lineupPlayerNumber, @NonNull RelativeLayout rlPlus,
      @NonNull GoalTextView tvAddPlayer) {
    this.rootView = rootView;
    this.gtvLineupPlayerRating = gtvLineupPlayerRating;
    this.lineupPlayerHeader = lineupPlayerHeader;
    this.lineupPlayerImage = lineupPlayerImage;
    this.lineupPlayerImageBorder = lineupPlayerImageBorder;
    this.lineupPlayerInfo = lineupPlayerInfo;
    this.lineupPlayerName = lineupPlayerName;
    this.lineupPlayerNumber = lineupPlayerNumber;
    this.rlPlus = rlPlus;
    this.tvAddPlayer = tvAddPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned root is
    // the inflated view and not the parent. parent is still passed so the root's layout params
    // come from it. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.my_lineup_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLineupPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this block, skips the constructor and reaches the
    // throw below. For example, if the rating view is found but lineup_player_header is not, id
    // still holds R.id.lineup_player_header at the break, so that name goes into the message.
    missingId: {
      id = R.id.gtv_lineup_player_rating;
      // The declared type of the local sets the generic return type, so a view with this id but of
      // another class fails here with ClassCastException instead of yielding null.
      GoalTextView gtvLineupPlayerRating = ViewBindings.findChildViewById(rootView, id);
      if (gtvLineupPlayerRating == null) {
        break missingId;
      }

      id = R.id.lineup_player_header;
      RelativeLayout lineupPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerHeader == null) {
        break missingId;
      }

      id = R.id.lineup_player_image;
      ImageView lineupPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerImage == null) {
        break missingId;
      }

      id = R.id.lineup_player_image_border;
      View lineupPlayerImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerImageBorder == null) {
        break missingId;
      }

      id = R.id.lineup_player_info;
      RelativeLayout lineupPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerInfo == null) {
        break missingId;
      }

      id = R.id.lineup_player_name;
      GoalTextView lineupPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerName == null) {
        break missingId;
      }

      id = R.id.lineup_player_number;
      GoalTextView lineupPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineupPlayerNumber == null) {
        break missingId;
      }

      id = R.id.rl_plus;
      RelativeLayout rlPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.tv_add_player;
      GoalTextView tvAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlayer == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new MyLineupPlayerBinding((ConstraintLayout) rootView, gtvLineupPlayerRating,
          lineupPlayerHeader, lineupPlayerImage, lineupPlayerImageBorder, lineupPlayerInfo,
          lineupPlayerName, lineupPlayerNumber, rlPlus, tvAddPlayer);
    }
    // getResourceName gives the fully qualified name of the id that failed, which makes the error
    // readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
