/*
 * Binds the player_profile_row_rv_item_view layout, whose root is a CardView holding one ImageView
 * and two GoalTextViews. Both inflate overloads funnel into bind, which resolves the three
 * children by id in a fixed order. It either returns a binding with all fields non-null or throws
 * a NullPointerException naming the first missing id.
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

public final class PlayerProfileRowRvItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playerItemIcon;

  @NonNull
  public final GoalTextView playerProfileValue;

  @NonNull
  public final GoalTextView playerTitle;

  /**
   * Same CardView as rootView; bind fills both from a single cast, so they can never differ.
   */
  @NonNull
  public final CardView rootContainer;

  private PlayerProfileRowRvItemViewBinding(@NonNull CardView rootView,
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
  public static PlayerProfileRowRvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerProfileRowRvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while the false flag keeps the returned view the
    // CardView root rather than the parent; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.player_profile_row_rv_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerProfileRowRvItemViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // If player_item_icon is present but player_profile_value is absent, id still holds
      // R.id.player_profile_value when the break fires. That name goes into the message, and
      // player_title is not searched.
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

      // The root is not a child of itself, so it comes from a cast; a non-CardView root fails here
      // with ClassCastException.
      CardView rootContainer = (CardView) rootView;

      return new PlayerProfileRowRvItemViewBinding((CardView) rootView, playerItemIcon,
          playerProfileValue, playerTitle, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
