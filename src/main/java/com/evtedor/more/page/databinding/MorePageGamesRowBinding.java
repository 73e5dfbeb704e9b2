/*
 * Binds the games row of the more page, a RelativeLayout root holding a single ImageView, ivGames.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

public final class MorePageGamesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGames;

  private MorePageGamesRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGames) {
    this.rootView = rootView;
    this.ivGames = ivGames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageGamesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent supplies layout params, then adds the row to the
   * parent only when attachToParent is true.
   */
  @NonNull
  public static MorePageGamesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_page_games_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageGamesRowBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // With only one lookup, breaking out of this block always means ivGames was missing, and the
    // exception names R.id.ivGames.
    missingId: {
      id = R.id.ivGames;
      ImageView ivGames = ViewBindings.findChildViewById(rootView, id);
      if (ivGames == null) {
        break missingId;
      }

      // The root is cast only after ivGames is found, so a root of another type gets past the
      // lookup and then throws ClassCastException here instead of the missing-view error.
      return new MorePageGamesRowBinding((RelativeLayout) rootView, ivGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
