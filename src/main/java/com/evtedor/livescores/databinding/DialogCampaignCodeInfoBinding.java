/*
 * Wraps the dialog_campaign_code_info layout so callers get typed, non-null references to its
 * views instead of calling findViewById themselves. Both inflate overloads end in bind, which
 * looks up each required child view in a fixed order and only then calls the private constructor,
 * so an instance exists only when every lookup succeeded. If a lookup fails, bind throws a
 * NullPointerException that names the first missing id. The root must be a ConstraintLayout, and
 * it is also exposed as mainContainer.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogCampaignCodeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView buttonDone;

  @NonNull
  public final FrameLayout buttonDoneContainer;

  @NonNull
  public final GoalTextView dialogTextCampaignCode;

  @NonNull
  public final GoalTextView dialogTextCampaignInfo;

  /**
   * Same object as the private rootView: bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView scrollView;

  private DialogCampaignCodeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView buttonDone, @NonNull FrameLayout buttonDoneContainer,
      @NonNull GoalTextView dialogTextCampaignCode, @NonNull GoalTextView dialogTextCampaignInfo,
      @NonNull ConstraintLayout mainContainer, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonDoneContainer = buttonDoneContainer;
    this.dialogTextCampaignCode = dialogTextCampaignCode;
    this.dialogTextCampaignInfo = dialogTextCampaignInfo;
    this.mainContainer = mainContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent, when given, only supplies layout params;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_campaign_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignCodeInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.evtedor.livescores.ads.R.id.buttonDone;
      GoalTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonDoneContainer;
      FrameLayout buttonDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text_campaign_code;
      GoalTextView dialogTextCampaignCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextCampaignCode == null) {
        break missingId;
      }

      id = R.id.dialog_text_campaign_info;
      GoalTextView dialogTextCampaignInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextCampaignInfo == null) {
        break missingId;
      }

      // The root itself serves as mainContainer, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than through the missing-view path.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = admost.sdk.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogCampaignCodeInfoBinding((ConstraintLayout) rootView, buttonDone,
          buttonDoneContainer, dialogTextCampaignCode, dialogTextCampaignInfo, mainContainer,
          scrollView);
    }
    // Reached only through a break, so id still holds the lookup that returned null; for example,
    // if buttonDoneContainer is absent, the message names R.id.buttonDoneContainer and the later
    // lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
