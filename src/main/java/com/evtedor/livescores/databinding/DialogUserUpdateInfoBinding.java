/*
 * Holds typed references to the dialog_user_update_info views: cancel and done text views, an
 * icon, a description and the content container. inflate produces the root and passes it to bind,
 * which resolves each child in order and builds the binding only when all are found, otherwise
 * throwing a NullPointerException with the missing resource name.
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

/**
 * Binding for dialog_user_update_info. Three ids come from com.evtedor.livescores.ads.R and tvDesc
 * from the app's R, so the lookups only succeed if the layout uses those same ids.
 */
public final class DialogUserUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView buttonCancel;

  @NonNull
  public final GoalTextView buttonDone;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking up a child, so
   * getRoot and layoutContent always return one view.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final GoalTextView tvDesc;

  private DialogUserUpdateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView buttonCancel, @NonNull GoalTextView buttonDone,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull GoalTextView tvDesc) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's root for bind; addView attaches it
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserUpdateInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the current lookup so a break reports the first missing view, searched as cancel,
    // done, icon, then description.
    missingId: {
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

      // No lookup here, so nothing can break out; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, and that happens before tvDesc is tried.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      GoalTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogUserUpdateInfoBinding((ConstraintLayout) rootView, buttonCancel, buttonDone,
          ivIcon, layoutContent, tvDesc);
    }
    // getResourceName resolves the id against the root's resources, giving a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
