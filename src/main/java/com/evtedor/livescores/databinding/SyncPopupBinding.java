/*
 * Binds the sync_popup layout, exposing a button wrapper, several text views and three team slots,
 * each a RelativeLayout wrapper with an ImageView crest. Both inflate overloads inflate the layout
 * and delegate to bind. bind resolves all twelve children in field order and builds the instance
 * only when every lookup succeeds, casting the root to RelativeLayout after the lookups. Each
 * field is final and set once, so a binding keeps pointing at the views of the tree it was built
 * from.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SyncPopupBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as RelativeLayout, which is narrower than the View type of
   * the interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout syncPopupButtonWrapper;

  @NonNull
  public final GoalTextView syncPopupCreateButton;

  @NonNull
  public final GoalTextView syncPopupLogin;

  @NonNull
  public final GoalTextView syncPopupLooksLike;

  @NonNull
  public final GoalTextView syncPopupSkip;

  @NonNull
  public final GoalTextView syncPopupSyncYourTeam;

  /**
   * A slot's crest and wrapper are separate lookups. The fields run team one, three, two, and bind
   * checks them in that same order.
   */
  @NonNull
  public final ImageView syncPopupTeamOneCrest;

  @NonNull
  public final RelativeLayout syncPopupTeamOneWrapper;

  @NonNull
  public final ImageView syncPopupTeamThreeCrest;

  @NonNull
  public final RelativeLayout syncPopupTeamThreeWrapper;

  @NonNull
  public final ImageView syncPopupTeamTwoCrest;

  @NonNull
  public final RelativeLayout syncPopupTeamTwoWrapper;

  /**
   * Private, so instances come only from bind once all twelve views exist; the arguments follow
   * the field order.
   */
  private SyncPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout syncPopupButtonWrapper, @NonNull GoalTextView syncPopupCreateButton,
      @NonNull GoalTextView syncPopupLogin, @NonNull GoalTextView syncPopupLooksLike,
      @NonNull GoalTextView syncPopupSkip, @NonNull GoalTextView syncPopupSyncYourTeam,
      @NonNull ImageView syncPopupTeamOneCrest, @NonNull RelativeLayout syncPopupTeamOneWrapper,
      @NonNull ImageView syncPopupTeamThreeCrest,
      @NonNull RelativeLayout syncPopupTeamThreeWrapper, @NonNull ImageView syncPopupTeamTwoCrest,
      @NonNull RelativeLayout syncPopupTeamTwoWrapper) {
    this.rootView = rootView;
    this.syncPopupButtonWrapper = syncPopupButtonWrapper;
    this.syncPopupCreateButton = syncPopupCreateButton;
    this.syncPopupLogin = syncPopupLogin;
    this.syncPopupLooksLike = syncPopupLooksLike;
    this.syncPopupSkip = syncPopupSkip;
    this.syncPopupSyncYourTeam = syncPopupSyncYourTeam;
    this.syncPopupTeamOneCrest = syncPopupTeamOneCrest;
    this.syncPopupTeamOneWrapper = syncPopupTeamOneWrapper;
    this.syncPopupTeamThreeCrest = syncPopupTeamThreeCrest;
    this.syncPopupTeamThreeWrapper = syncPopupTeamThreeWrapper;
    this.syncPopupTeamTwoCrest = syncPopupTeamTwoCrest;
    this.syncPopupTeamTwoWrapper = syncPopupTeamTwoWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached with no parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the popup root, which bind needs, rather than
    // the parent; addView attaches it when requested.
    View root = inflater.inflate(R.layout.sync_popup, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the popup then becomes the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after any break it names the view that was not
      // found.
      id = R.id.sync_popup_button_wrapper;
      LinearLayout syncPopupButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupButtonWrapper == null) {
        break missingId;
      }

      id = R.id.sync_popup_create_button;
      GoalTextView syncPopupCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupCreateButton == null) {
        break missingId;
      }

      id = R.id.sync_popup_login;
      GoalTextView syncPopupLogin = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupLogin == null) {
        break missingId;
      }

      id = R.id.sync_popup_looks_like;
      GoalTextView syncPopupLooksLike = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupLooksLike == null) {
        break missingId;
      }

      id = R.id.sync_popup_skip;
      GoalTextView syncPopupSkip = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupSkip == null) {
        break missingId;
      }

      id = R.id.sync_popup_sync_your_team;
      GoalTextView syncPopupSyncYourTeam = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupSyncYourTeam == null) {
        break missingId;
      }

      // Each slot is checked crest before wrapper, and team three before team two, so the first
      // missing ID reported follows this order rather than the numbering.
      id = R.id.sync_popup_team_one_crest;
      ImageView syncPopupTeamOneCrest = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupTeamOneCrest == null) {
        break missingId;
      }

      id = R.id.sync_popup_team_one_wrapper;
      RelativeLayout syncPopupTeamOneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupTeamOneWrapper == null) {
        break missingId;
      }

      id = R.id.sync_popup_team_three_crest;
      ImageView syncPopupTeamThreeCrest = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupTeamThreeCrest == null) {
        break missingId;
      }

      id = R.id.sync_popup_team_three_wrapper;
      RelativeLayout syncPopupTeamThreeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupTeamThreeWrapper == null) {
        break missingId;
      }

      id = R.id.sync_popup_team_two_crest;
      ImageView syncPopupTeamTwoCrest = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupTeamTwoCrest == null) {
        break missingId;
      }

      id = R.id.sync_popup_team_two_wrapper;
      RelativeLayout syncPopupTeamTwoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (syncPopupTeamTwoWrapper == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new SyncPopupBinding((RelativeLayout) rootView, syncPopupButtonWrapper,
          syncPopupCreateButton, syncPopupLogin, syncPopupLooksLike, syncPopupSkip,
          syncPopupSyncYourTeam, syncPopupTeamOneCrest, syncPopupTeamOneWrapper,
          syncPopupTeamThreeCrest, syncPopupTeamThreeWrapper, syncPopupTeamTwoCrest,
          syncPopupTeamTwoWrapper);
    }
    // The resource name is in package:type/entry form; for example, a missing skip text view
    // yields a message ending in id/sync_popup_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
