/*
 * Binds the tutorial layout: a root RelativeLayout, four GoalTextViews, two ImageViews, a
 * ScalableVideoView and an included group wrapped in its own ViewTutorialGroupBinding. Both
 * inflate overloads build the root and then call bind. bind resolves the children in field order
 * and hands the included view to ViewTutorialGroupBinding.bind before moving on. It throws a
 * NullPointerException naming the first missing ID, so callers reach the included group's views
 * only through incuTutorialTeamGroup.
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
import com.yqritc.scalablevideoview.ScalableVideoView;

import perform.goal.android.ui.main.GoalTextView;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView activityTutorialContinue;

  @NonNull
  public final ImageView activityTutorialLogo;

  @NonNull
  public final ImageView activityTutorialLogoText;

  @NonNull
  public final GoalTextView activityTutorialSkip;

  @NonNull
  public final GoalTextView activityTutorialTitle;

  @NonNull
  public final GoalTextView activityTutorialWelcomeTo;

  /**
   * Stores the nested binding object rather than the included View found under
   * incu_tutorial_team_group.
   */
  @NonNull
  public final ViewTutorialGroupBinding incuTutorialTeamGroup;

  @NonNull
  public final ScalableVideoView onboardingVideoView;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView activityTutorialContinue, @NonNull ImageView activityTutorialLogo,
      @NonNull ImageView activityTutorialLogoText, @NonNull GoalTextView activityTutorialSkip,
      @NonNull GoalTextView activityTutorialTitle, @NonNull GoalTextView activityTutorialWelcomeTo,
      @NonNull ViewTutorialGroupBinding incuTutorialTeamGroup,
      @NonNull ScalableVideoView onboardingVideoView) {
    this.rootView = rootView;
    this.activityTutorialContinue = activityTutorialContinue;
    this.activityTutorialLogo = activityTutorialLogo;
    this.activityTutorialLogoText = activityTutorialLogoText;
    this.activityTutorialSkip = activityTutorialSkip;
    this.activityTutorialTitle = activityTutorialTitle;
    this.activityTutorialWelcomeTo = activityTutorialWelcomeTo;
    this.incuTutorialTeamGroup = incuTutorialTeamGroup;
    this.onboardingVideoView = onboardingVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind always gets the inflated root itself; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // On a failed lookup, the break skips the remaining checks and leaves id on the ID that
    // failed, which the throw after the block reports.
    missingId: {
      id = R.id.activity_tutorial_continue;
      GoalTextView activityTutorialContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialContinue == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_logo;
      ImageView activityTutorialLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialLogo == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_logo_text;
      ImageView activityTutorialLogoText = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialLogoText == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_skip;
      GoalTextView activityTutorialSkip = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialSkip == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_title;
      GoalTextView activityTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialTitle == null) {
        break missingId;
      }

      id = R.id.activity_tutorial_welcome_to;
      GoalTextView activityTutorialWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (activityTutorialWelcomeTo == null) {
        break missingId;
      }

      // Only the include's own ID is checked here; any exception thrown by
      // ViewTutorialGroupBinding.bind propagates directly instead of passing through the throw
      // below.
      id = R.id.incu_tutorial_team_group;
      View incuTutorialTeamGroup = ViewBindings.findChildViewById(rootView, id);
      if (incuTutorialTeamGroup == null) {
        break missingId;
      }
      // The nested bind runs before the video lookup, so if onboarding_video_view is missing, that
      // is reported only after the group has been bound successfully.
      ViewTutorialGroupBinding binding_incuTutorialTeamGroup = ViewTutorialGroupBinding.bind(incuTutorialTeamGroup);

      id = R.id.onboarding_video_view;
      ScalableVideoView onboardingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; the argument order
      // must match the constructor's parameters.
      return new ActivityTutorialBinding((RelativeLayout) rootView, activityTutorialContinue,
          activityTutorialLogo, activityTutorialLogoText, activityTutorialSkip,
          activityTutorialTitle, activityTutorialWelcomeTo, binding_incuTutorialTeamGroup,
          onboardingVideoView);
    }
    // The message carries the full resource name of the failing ID, for example the name for
    // activity_tutorial_skip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
