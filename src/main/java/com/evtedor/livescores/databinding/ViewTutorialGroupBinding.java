/*
 * Wraps the view_tutorial_group layout: a ConstraintLayout root holding four team rows and a
 * vertical Guideline. Each team row is itself wrapped in a ViewTutorialTeamBinding. Either inflate
 * overload inflates the layout detached, optionally adds it to a parent and hands the root to
 * bind. bind looks up each team row and binds it at once through ViewTutorialTeamBinding.bind,
 * then checks the guideline. Any failed lookup throws a NullPointerException naming the missing
 * id, so a returned object has all five fields set.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class ViewTutorialGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTutorialTeamBinding tutorialTeam1;

  @NonNull
  public final ViewTutorialTeamBinding tutorialTeam2;

  @NonNull
  public final ViewTutorialTeamBinding tutorialTeam3;

  @NonNull
  public final ViewTutorialTeamBinding tutorialTeam4;

  @NonNull
  public final Guideline verticalCenter;

  private ViewTutorialGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTutorialTeamBinding tutorialTeam1,
      @NonNull ViewTutorialTeamBinding tutorialTeam2,
      @NonNull ViewTutorialTeamBinding tutorialTeam3,
      @NonNull ViewTutorialTeamBinding tutorialTeam4, @NonNull Guideline verticalCenter) {
    this.rootView = rootView;
    this.tutorialTeam1 = tutorialTeam1;
    this.tutorialTeam2 = tutorialTeam2;
    this.tutorialTeam3 = tutorialTeam3;
    this.tutorialTeam4 = tutorialTeam4;
    this.verticalCenter = verticalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned on its own and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than the
    // parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_tutorial_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorialGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tutorial_team_1;
      View tutorialTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTeam1 == null) {
        break missingId;
      }
      // Each row is bound before the next row is looked up. A view missing inside team row 1
      // therefore throws from ViewTutorialTeamBinding.bind, naming that inner id, before rows 2 to
      // 4 are checked.
      ViewTutorialTeamBinding binding_tutorialTeam1 = ViewTutorialTeamBinding.bind(tutorialTeam1);

      id = R.id.tutorial_team_2;
      View tutorialTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTeam2 == null) {
        break missingId;
      }
      ViewTutorialTeamBinding binding_tutorialTeam2 = ViewTutorialTeamBinding.bind(tutorialTeam2);

      id = R.id.tutorial_team_3;
      View tutorialTeam3 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTeam3 == null) {
        break missingId;
      }
      ViewTutorialTeamBinding binding_tutorialTeam3 = ViewTutorialTeamBinding.bind(tutorialTeam3);

      id = R.id.tutorial_team_4;
      View tutorialTeam4 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTeam4 == null) {
        break missingId;
      }
      ViewTutorialTeamBinding binding_tutorialTeam4 = ViewTutorialTeamBinding.bind(tutorialTeam4);

      id = R.id.vertical_center;
      Guideline verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type fails
      // with ClassCastException only after all five lookups have passed.
      return new ViewTutorialGroupBinding((ConstraintLayout) rootView, binding_tutorialTeam1,
          binding_tutorialTeam2, binding_tutorialTeam3, binding_tutorialTeam4, verticalCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
