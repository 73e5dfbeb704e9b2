/*
 * Gives typed access to the four child views of the view_tutorial_team layout: a ball image, a
 * team logo image, an image view held as tvTutorialFav, and a GoalTextView for the team name.
 * ViewTutorialGroupBinding calls bind on each of its four team rows. The inflate overloads inflate
 * this layout on its own and then reach the same bind. bind checks the ids in a fixed order and
 * stops at the first missing one.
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

import perform.goal.android.ui.main.GoalTextView;

public final class ViewTutorialTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTutorialBall;

  @NonNull
  public final ImageView ivTutorialTeamLogo;

  @NonNull
  public final ImageView tvTutorialFav;

  @NonNull
  public final GoalTextView tvTutorialTeamName;

  private ViewTutorialTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTutorialBall, @NonNull ImageView ivTutorialTeamLogo,
      @NonNull ImageView tvTutorialFav, @NonNull GoalTextView tvTutorialTeamName) {
    this.rootView = rootView;
    this.ivTutorialBall = ivTutorialBall;
    this.ivTutorialTeamLogo = ivTutorialTeamLogo;
    this.tvTutorialFav = tvTutorialFav;
    this.tvTutorialTeamName = tvTutorialTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets its layout params only
    // once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater resolve the root's layout
    // attributes against it. addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.view_tutorial_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tutorial_ball;
      ImageView ivTutorialBall = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialBall == null) {
        break missingId;
      }

      id = R.id.iv_tutorial_team_logo;
      ImageView ivTutorialTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_fav;
      // This id is looked up as an ImageView despite the tv prefix. If the view with this id were
      // of another type, the assignment would throw ClassCastException instead of reporting it
      // missing.
      ImageView tvTutorialFav = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialFav == null) {
        break missingId;
      }

      id = R.id.tv_tutorial_team_name;
      GoalTextView tvTutorialTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTeamName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported by
      // name even when the root type is also wrong.
      return new ViewTutorialTeamBinding((ConstraintLayout) rootView, ivTutorialBall,
          ivTutorialTeamLogo, tvTutorialFav, tvTutorialTeamName);
    }
    // Only a break reaches here. For example, when the logo is missing, id is
    // R.id.iv_tutorial_team_logo, and the exception carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
