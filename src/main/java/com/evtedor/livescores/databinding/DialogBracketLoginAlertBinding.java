/*
 * Holds typed references for the dialog_bracket_login_alert layout, a ConstraintLayout holding an
 * icon, two buttons and text views. bind looks the children up one by one, jumps to a single error
 * path at the first absent id, and builds the holder only when all are found. mainContainer is not
 * looked up at all: it is the root itself, so it and getRoot() refer to one object.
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

public final class DialogBracketLoginAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final GoalTextView buttonLogin;

  @NonNull
  public final GoalTextView buttonOkay;

  @NonNull
  public final GoalTextView dialogTextCampaignLoginInfo;

  /**
   * This is always the same instance as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final GoalTextView tvTitle;

  private DialogBracketLoginAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull GoalTextView buttonLogin,
      @NonNull GoalTextView buttonOkay, @NonNull GoalTextView dialogTextCampaignLoginInfo,
      @NonNull ConstraintLayout mainContainer, @NonNull GoalTextView tvTitle) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.buttonLogin = buttonLogin;
    this.buttonOkay = buttonOkay;
    this.dialogTextCampaignLoginInfo = dialogTextCampaignLoginInfo;
    this.mainContainer = mainContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBracketLoginAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBracketLoginAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root's layout params be generated from it without
    // attaching it.
    View root = inflater.inflate(R.layout.dialog_bracket_login_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBracketLoginAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      GoalTextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonOkay;
      GoalTextView buttonOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = R.id.dialog_text_campaign_login_info;
      GoalTextView dialogTextCampaignLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextCampaignLoginInfo == null) {
        break missingId;
      }

      // There is no lookup and no null check here, and id is not changed. A root of another type
      // fails here with ClassCastException before tv_title is looked up.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBracketLoginAlertBinding((ConstraintLayout) rootView, alertIcon, buttonLogin,
          buttonOkay, dialogTextCampaignLoginInfo, mainContainer, tvTitle);
    }
    // Because the mainContainer step never sets id, a missing tv_title leaves id at the tv_title
    // value. The message then names tv_title, not dialog_text_campaign_login_info, which was found
    // just before.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
