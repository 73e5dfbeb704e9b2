/*
 * Binds the volley_squad_coach_row layout: a name text view plus flag and image views inside a
 * ConstraintLayout root. Inflation ends in bind, which resolves the three children by id in order.
 * bind throws naming the first absent one, and otherwise builds the instance around the root.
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

public final class VolleySquadCoachRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView squadStaffRowFlag;

  @NonNull
  public final ImageView squadStaffRowImage;

  @NonNull
  public final GoalTextView squadStaffRowName;

  /**
   * Holds the root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout volleyStaffRowContainer;

  private VolleySquadCoachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView squadStaffRowFlag, @NonNull ImageView squadStaffRowImage,
      @NonNull GoalTextView squadStaffRowName,
      @NonNull ConstraintLayout volleyStaffRowContainer) {
    this.rootView = rootView;
    this.squadStaffRowFlag = squadStaffRowFlag;
    this.squadStaffRowImage = squadStaffRowImage;
    this.squadStaffRowName = squadStaffRowName;
    this.volleyStaffRowContainer = volleyStaffRowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolleySquadCoachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolleySquadCoachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root. addView follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.volley_squad_coach_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolleySquadCoachRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress so the exception after the block can name the absent child,
    // for example squad_staff_row_image when only the flag was found.
    missingId: {
      id = R.id.squad_staff_row_flag;
      ImageView squadStaffRowFlag = ViewBindings.findChildViewById(rootView, id);
      if (squadStaffRowFlag == null) {
        break missingId;
      }

      id = R.id.squad_staff_row_image;
      ImageView squadStaffRowImage = ViewBindings.findChildViewById(rootView, id);
      if (squadStaffRowImage == null) {
        break missingId;
      }

      id = R.id.squad_staff_row_name;
      GoalTextView squadStaffRowName = ViewBindings.findChildViewById(rootView, id);
      if (squadStaffRowName == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      ConstraintLayout volleyStaffRowContainer = (ConstraintLayout) rootView;

      return new VolleySquadCoachRowBinding((ConstraintLayout) rootView, squadStaffRowFlag,
          squadStaffRowImage, squadStaffRowName, volleyStaffRowContainer);
    }
    // getResourceName turns the numeric id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
