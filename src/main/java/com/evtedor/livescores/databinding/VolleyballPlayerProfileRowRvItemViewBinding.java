/*
 * Holds direct references to the views of the volleyball_player_profile_row_rv_item_view layout:
 * an icon plus a title and value pair inside a CardView root. inflate builds the tree and passes
 * it to bind. bind finds three children by id, reuses the root as rootContainer and throws naming
 * the first child that is missing.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class VolleyballPlayerProfileRowRvItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playerItemIcon;

  @NonNull
  public final GoalTextView playerProfileValue;

  @NonNull
  public final GoalTextView playerTitle;

  /**
   * Same object as rootView and getRoot(), because bind fills it by casting the root.
   */
  @NonNull
  public final CardView rootContainer;

  private VolleyballPlayerProfileRowRvItemViewBinding(@NonNull CardView rootView,
      @NonNull ImageView playerItemIcon, @NonNull GoalTextView playerProfileValue,
      @NonNull GoalTextView playerTitle, @NonNull CardView rootContainer) {
    this.rootView = rootView;
    this.playerItemIcon = playerItemIcon;
    this.playerProfileValue = playerProfileValue;
    this.playerTitle = playerTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleyballPlayerProfileRowRvItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the card's root stay unresolved until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleyballPlayerProfileRowRvItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated card as the return value; attaching is manual below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.volleyball_player_profile_row_rv_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleyballPlayerProfileRowRvItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the child that was not
      // found.
      id = R.id.player_item_icon;
      ImageView playerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerItemIcon == null) {
        break missingId;
      }

      id = R.id.player_profile_value;
      GoalTextView playerProfileValue = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileValue == null) {
        break missingId;
      }

      id = R.id.player_title;
      GoalTextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a missing child is reported before a root
      // that is not a CardView causes ClassCastException.
      CardView rootContainer = (CardView) rootView;

      return new VolleyballPlayerProfileRowRvItemViewBinding((CardView) rootView, playerItemIcon,
          playerProfileValue, playerTitle, rootContainer);
    }
    // Resolves the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
