/*
 * Holds the single ImageView of a row with a ConstraintLayout root. Both inflate overloads create
 * the layout and hand its root to bind, which either returns a holder exposing the image or throws
 * naming the missing ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class TeamSociosRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamSociosRow;

  private TeamSociosRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamSociosRow) {
    this.rootView = rootView;
    this.ivTeamSociosRow = ivTeamSociosRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSociosRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSociosRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment happens separately below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.team_socios_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSociosRowBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports R.id.iv_team_socios_row.
    missingId: {
      id = R.id.iv_team_socios_row;
      ImageView ivTeamSociosRow = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamSociosRow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is a ViewGroup other than ConstraintLayout.
      return new TeamSociosRowBinding((ConstraintLayout) rootView, ivTeamSociosRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
