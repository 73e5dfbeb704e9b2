/*
 * Binds the dialog_campaign_code_login_alert layout to typed fields for one ImageView and three
 * GoalTextViews, with the ConstraintLayout root also serving as mainContainer. inflate builds the
 * view tree and hands it to bind, which fetches the four children in order and constructs the
 * binding only when all are present. The first absent child ends the search with a
 * NullPointerException that includes its resource name.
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

public final class DialogCampaignCodeLoginAlertBinding implements ViewBinding {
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
   * Refers to the same ConstraintLayout as rootView, not to a child view.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  private DialogCampaignCodeLoginAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull GoalTextView buttonLogin,
      @NonNull GoalTextView buttonOkay, @NonNull GoalTextView dialogTextCampaignLoginInfo,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.buttonLogin = buttonLogin;
    this.buttonOkay = buttonOkay;
    this.dialogTextCampaignLoginInfo = dialogTextCampaignLoginInfo;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignCodeLoginAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root is returned unattached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignCodeLoginAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_campaign_code_login_alert, parent, false);
    // Callers passing true must supply a parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignCodeLoginAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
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

      // Because the root is cast, bind works only for a ConstraintLayout root; any other root type
      // throws ClassCastException.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new DialogCampaignCodeLoginAlertBinding((ConstraintLayout) rootView, alertIcon,
          buttonLogin, buttonOkay, dialogTextCampaignLoginInfo, mainContainer);
    }
    // id holds whichever lookup failed. For example, it is R.id.buttonOkay if the first two views
    // were found and buttonOkay was not. getResourceName turns that int into the id's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
