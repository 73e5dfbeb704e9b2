/*
 * Binds the views of the row_volley_team_header layout to typed fields: inflate builds the view
 * tree from that layout and hands it to bind, which looks up six required children by id and
 * passes them, with the root, to the private constructor. A binding is only created when every
 * lookup finds its view, so each public field is non-null and never changes afterwards. Callers
 * that already hold an inflated tree can call bind directly.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import perform.goal.android.ui.main.GoalTextView;

public final class RowVolleyTeamHeaderBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind only ever stores here a view it has
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frTeamImageFrame;

  @NonNull
  public final GoalTextView frVolleyTeamCoachName;

  @NonNull
  public final ImageView frVolleyTeamHeaderImageView;

  @NonNull
  public final ImageView frVolleyTeamIvCrest;

  @NonNull
  public final GoalTextView frVolleyTeamName;

  @NonNull
  public final PowerSpinnerView fragmentVolleyTeamSpinner;

  private RowVolleyTeamHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frTeamImageFrame, @NonNull GoalTextView frVolleyTeamCoachName,
      @NonNull ImageView frVolleyTeamHeaderImageView, @NonNull ImageView frVolleyTeamIvCrest,
      @NonNull GoalTextView frVolleyTeamName, @NonNull PowerSpinnerView fragmentVolleyTeamSpinner) {
    this.rootView = rootView;
    this.frTeamImageFrame = frTeamImageFrame;
    this.frVolleyTeamCoachName = frVolleyTeamCoachName;
    this.frVolleyTeamHeaderImageView = frVolleyTeamHeaderImageView;
    this.frVolleyTeamIvCrest = frVolleyTeamIvCrest;
    this.frVolleyTeamName = frVolleyTeamName;
    this.fragmentVolleyTeamSpinner = fragmentVolleyTeamSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVolleyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the inflated view gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVolleyTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with any non-null parent used only for layout params, and
    // attaching is done by hand below. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_volley_team_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RowVolleyTeamHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fr_team_image_frame;
      FrameLayout frTeamImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (frTeamImageFrame == null) {
        break missingId;
      }

      id = R.id.fr_volley_team_coach_name;
      GoalTextView frVolleyTeamCoachName = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamCoachName == null) {
        break missingId;
      }

      id = R.id.fr_volley_team_header_image_view;
      ImageView frVolleyTeamHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamHeaderImageView == null) {
        break missingId;
      }

      id = R.id.fr_volley_team_iv_crest;
      ImageView frVolleyTeamIvCrest = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamIvCrest == null) {
        break missingId;
      }

      id = R.id.fr_volley_team_name;
      GoalTextView frVolleyTeamName = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamName == null) {
        break missingId;
      }

      id = R.id.fragment_volley_team_spinner;
      PowerSpinnerView fragmentVolleyTeamSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyTeamSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind cannot
      // succeed on a root of another type.
      return new RowVolleyTeamHeaderBinding((ConstraintLayout) rootView, frTeamImageFrame,
          frVolleyTeamCoachName, frVolleyTeamHeaderImageView, frVolleyTeamIvCrest, frVolleyTeamName,
          fragmentVolleyTeamSpinner);
    }
    // Reached only through a break, with id still holding the view that was not found; if
    // fr_volley_team_name is absent, the message ends with its full name in the form
    // package:id/fr_volley_team_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
