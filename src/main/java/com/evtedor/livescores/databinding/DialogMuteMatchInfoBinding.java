/*
 * Binds the dialog_mute_match_info layout's ConstraintLayout root and its four required children
 * to typed fields. Both inflate overloads end in bind, which looks up each child by id in order.
 * It either returns a filled instance or throws, naming the first id it could not find.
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

public final class DialogMuteMatchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView buttonCancel;

  @NonNull
  public final GoalTextView buttonDone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GoalTextView tvMuteInfo;

  private DialogMuteMatchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView buttonCancel, @NonNull GoalTextView buttonDone, @NonNull ImageView ivIcon,
      @NonNull GoalTextView tvMuteInfo) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.ivIcon = ivIcon;
    this.tvMuteInfo = tvMuteInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuteMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuteMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; a manual addView follows
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mute_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuteMatchInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each of the four lookups, so a break leaves it holding the constant of the
    // missing view.
    missingId: {
      // The first three id constants come from com.evtedor.livescores.ads.R and the last from the
      // app's own R. The layout must carry ids matching these exact constants.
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

      // Checked last, so its absence is reported only when the first three views were found.
      id = R.id.tvMuteInfo;
      GoalTextView tvMuteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteInfo == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type throws
      // ClassCastException at this point.
      return new DialogMuteMatchInfoBinding((ConstraintLayout) rootView, buttonCancel, buttonDone,
          ivIcon, tvMuteInfo);
    }
    // For example, a layout lacking the buttonDone id breaks on the second lookup, and the message
    // ends with the resource name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
