/*
 * Binds my_lineup_pitch_widget, a RelativeLayout root holding three ImageViews. The inflate
 * overloads inflate the layout, attach it to the parent only on request, and call bind. bind finds
 * the three images in a fixed order and throws at the first one missing, naming its id. On success
 * the root is exposed both through getRoot and as lineupPitchContainer.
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

public final class MyLineupPitchWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLineupPitch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMyTeamLineupLogo;

  /**
   * This field holds the same object as rootView, since bind fills it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout lineupPitchContainer;

  private MyLineupPitchWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLineupPitch, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMyTeamLineupLogo, @NonNull RelativeLayout lineupPitchContainer) {
    this.rootView = rootView;
    this.ivLineupPitch = ivLineupPitch;
    this.ivLogo = ivLogo;
    this.ivMyTeamLineupLogo = ivMyTeamLineupLogo;
    this.lineupPitchContainer = lineupPitchContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLineupPitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLineupPitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout parameters. The view is added only
    // through addView when the flag is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.my_lineup_pitch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLineupPitchWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run pitch, logo, then team logo, and the first null ends the block. With logo and
    // team logo both missing, only iv_logo is reported.
    missingId: {
      id = R.id.iv_lineup_pitch;
      // The generic lookup casts at this assignment, so a view of another type under this id
      // throws ClassCastException instead of counting as missing.
      ImageView ivLineupPitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupPitch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_team_lineup_logo;
      ImageView ivMyTeamLineupLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTeamLineupLogo == null) {
        break missingId;
      }

      // The root cast happens only after all three images are found, so any missing image is
      // reported first.
      RelativeLayout lineupPitchContainer = (RelativeLayout) rootView;

      // The three ImageView arguments share one type, so a reordering here compiles but binds each
      // field to the wrong image.
      return new MyLineupPitchWidgetBinding((RelativeLayout) rootView, ivLineupPitch, ivLogo,
          ivMyTeamLineupLogo, lineupPitchContainer);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
