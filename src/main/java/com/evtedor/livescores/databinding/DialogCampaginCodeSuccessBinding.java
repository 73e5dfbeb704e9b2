/*
 * Binds the dialog_campagin_code_success layout to a holder with a ConstraintLayout root, an icon,
 * a frame container, a button and two text views. Either inflate overload produces the root and
 * passes it to bind. bind resolves the five looked-up children in order, stops at the first absent
 * one, and otherwise returns the holder. The root is stored twice, as rootView and as
 * mainContainer.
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

import perform.goal.android.ui.main.GoalTextView;

public final class DialogCampaginCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  /**
   * Typed as FrameLayout. bind assigns the generic findChildViewById result to this type, so a
   * view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout buttonDoneContainer;

  @NonNull
  public final GoalTextView buttonHome;

  @NonNull
  public final GoalTextView dialogTextCampaignCodeSuccess;

  @NonNull
  public final GoalTextView dialogTextCampaignInfoSuccess;

  @NonNull
  public final ConstraintLayout mainContainer;

  private DialogCampaginCodeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull FrameLayout buttonDoneContainer,
      @NonNull GoalTextView buttonHome, @NonNull GoalTextView dialogTextCampaignCodeSuccess,
      @NonNull GoalTextView dialogTextCampaignInfoSuccess,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.buttonDoneContainer = buttonDoneContainer;
    this.buttonHome = buttonHome;
    this.dialogTextCampaignCodeSuccess = dialogTextCampaignCodeSuccess;
    this.dialogTextCampaignInfoSuccess = dialogTextCampaignInfoSuccess;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaginCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaginCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_campagin_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated ConstraintLayout itself, never the parent, because inflation did
    // not attach it.
    return bind(root);
  }

  @NonNull
  public static DialogCampaginCodeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.buttonDoneContainer;
      FrameLayout buttonDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneContainer == null) {
        break missingId;
      }

      id = R.id.buttonHome;
      GoalTextView buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.dialog_text_campaign_code_success;
      GoalTextView dialogTextCampaignCodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextCampaignCodeSuccess == null) {
        break missingId;
      }

      id = R.id.dialog_text_campaign_info_success;
      GoalTextView dialogTextCampaignInfoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextCampaignInfoSuccess == null) {
        break missingId;
      }

      // Unlike the five lookups, this step sets no id and has no null check. It reuses the root,
      // so mainContainer is always the same object that getRoot returns.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new DialogCampaginCodeSuccessBinding((ConstraintLayout) rootView, alertIcon,
          buttonDoneContainer, buttonHome, dialogTextCampaignCodeSuccess,
          dialogTextCampaignInfoSuccess, mainContainer);
    }
    // Suppose alert_icon, buttonDoneContainer and buttonHome are found but
    // dialog_text_campaign_code_success is missing. Then id holds that entry's value, the message
    // ends with its full resource name, and dialog_text_campaign_info_success is never checked in
    // that run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
