/*
 * Binds the tutorial player layout to an object that exposes its root RelativeLayout, a bottom
 * RelativeLayout and two GoalTextViews. Both inflate overloads end in bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first ID it cannot find;
 * otherwise it calls the private constructor, so every instance holds non-null views.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ActivityTutorialPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTutorialBottomLayout;

  @NonNull
  public final GoalTextView activityTutorialPlayerContinue;

  @NonNull
  public final GoalTextView activityTutorialPlayerWelcomeTo;

  private ActivityTutorialPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTutorialBottomLayout,
      @NonNull GoalTextView activityTutorialPlayerContinue,
      @NonNull GoalTextView activityTutorialPlayerWelcomeTo) {
    this.rootView = rootView;
    this.activityTutorialBottomLayout = activityTutorialBottomLayout;
    this.activityTutorialPlayerContinue = activityTutorialPlayerContinue;
    this.activityTutorialPlayerWelcomeTo = activityTutorialPlayerWelcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView call below attaches it when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tutorial_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each check assigns id before searching, so breaking out of the block leaves id on the
    // missing view. For example, a layout without activity_tutorial_player_continue fails on the
    // second check, and that ID is reported.
    missingId: {
      id = R.id.activity_tutorial_bottom_layout;
      RelativeLayout activityTutorialBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialBottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_player_continue;
      GoalTextView activityTutorialPlayerContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialPlayerContinue == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_player_welcome_to;
      GoalTextView activityTutorialPlayerWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialPlayerWelcomeTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityTutorialPlayerBinding((RelativeLayout) rootView,
          activityTutorialBottomLayout, activityTutorialPlayerContinue,
          activityTutorialPlayerWelcomeTo);
    }
    // getResourceName turns the failing int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
