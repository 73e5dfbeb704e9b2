/*
 * Maps the dialog_back_button_info layout to a holder with its ConstraintLayout root, two text
 * buttons, an image and an info text. bind checks the four children in declaration order and
 * constructs the holder only after all are found. The inflate overloads just produce the root
 * first, using the layout resource from com.activaweb.matchendirect.R.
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

public final class DialogBackButtonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView buttonCancel;

  @NonNull
  public final GoalTextView buttonDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GoalTextView tvInfo;

  private DialogBackButtonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView buttonCancel, @NonNull GoalTextView buttonDone,
      @NonNull ImageView ivIcon, @NonNull GoalTextView tvInfo) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackButtonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackButtonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not check ids; whether the ids below match this layout is only tested by
    // bind's lookups.
    View root = inflater.inflate(R.layout.dialog_back_button_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackButtonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All four ids are read from com.evtedor.livescores.ads.R, not
      // com.activaweb.matchendirect.R. findChildViewById matches only the integer, so the layout's
      // ids must resolve to these same values.
      id = com.evtedor.livescores.ads.R.id.buttonCancel;
      GoalTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = com.evtedor.livescores.ads.R.id.buttonDone;
      GoalTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = com.evtedor.livescores.ads.R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.evtedor.livescores.ads.R.id.tvInfo;
      GoalTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // This line is reached only when all four children are found. The holder keeps them final,
      // so binding a new tree means calling bind again on its root.
      return new DialogBackButtonInfoBinding((ConstraintLayout) rootView, buttonCancel, buttonDone,
          ivIcon, tvInfo);
    }
    // If buttonCancel and buttonDone are present but ivIcon is not, id holds the ivIcon value from
    // com.evtedor.livescores.ads.R. getResourceName then reports whatever name the resources map
    // to that value, or throws Resources.NotFoundException if none does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
