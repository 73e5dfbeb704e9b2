/*
 * Gives typed access to the views of the sliding transfer agenda card layout, so callers reach
 * each one through a field rather than repeated ID lookups. Both inflate overloads inflate the
 * layout resource and pass the resulting root to bind. bind looks up 29 required child views by ID
 * in a fixed order, then passes them, with the root cast to CardView, to the private constructor.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so an instance exists only when every field is populated. The instance holds no other
 * state, and every field is final once constructed.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class SlidingTransferAgendaCardItemBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it already typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public view field below is non-null by construction, because bind refuses to build an
   * instance when any lookup fails; callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout agendaMainContainer;

  @NonNull
  public final LinearLayout agendaNameContainer;

  @NonNull
  public final ImageView arrowTransferLogo;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout frAgendaName;

  @NonNull
  public final ImageView fromTeamLogo;

  @NonNull
  public final Guideline guideLineLeft;

  /**
   * The ID for this field is read from the com.netmera.nmfcm R class rather than the app's R class
   * (see bind), so the field is filled only if that constant matches the ID the layout gives the
   * guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView mainCardBgView;

  @NonNull
  public final ImageView playerProfileBg;

  @NonNull
  public final ImageView playerProfileView;

  @NonNull
  public final RelativeLayout profilePicFrame;

  @NonNull
  public final RelativeLayout rlAgendaName;

  @NonNull
  public final RelativeLayout rlCardItem;

  @NonNull
  public final RelativeLayout rlSponsor;

  @NonNull
  public final GoalTextView slideItemAgendaText;

  @NonNull
  public final RelativeLayout slideItemDislike;

  @NonNull
  public final ImageView slideItemDislikeBtn;

  @NonNull
  public final GoalTextView slideItemDislikeCountText;

  @NonNull
  public final RelativeLayout slideItemLike;

  @NonNull
  public final ImageView slideItemLikeBtn;

  @NonNull
  public final GoalTextView slideItemLikeCountText;

  @NonNull
  public final GoalTextView slideItemPlayerNameText;

  @NonNull
  public final ConstraintLayout slidingNewsSingleContainer;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ImageView toTeamLogo;

  @NonNull
  public final ImageView transferSliderCloseButton;

  @NonNull
  public final View viewBorderFirst;

  @NonNull
  public final View viewBorderSecond;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; the argument order must
   * match the field order bind passes, so adding a view means changing the fields, this signature
   * and the call in bind together.
   */
  private SlidingTransferAgendaCardItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout agendaMainContainer, @NonNull LinearLayout agendaNameContainer,
      @NonNull ImageView arrowTransferLogo, @NonNull ConstraintLayout clItem,
      @NonNull FrameLayout frAgendaName, @NonNull ImageView fromTeamLogo,
      @NonNull Guideline guideLineLeft, @NonNull Guideline guideline, @NonNull ImageView mainCardBgView,
      @NonNull ImageView playerProfileBg, @NonNull ImageView playerProfileView,
      @NonNull RelativeLayout profilePicFrame, @NonNull RelativeLayout rlAgendaName,
      @NonNull RelativeLayout rlCardItem, @NonNull RelativeLayout rlSponsor,
      @NonNull GoalTextView slideItemAgendaText, @NonNull RelativeLayout slideItemDislike,
      @NonNull ImageView slideItemDislikeBtn, @NonNull GoalTextView slideItemDislikeCountText,
      @NonNull RelativeLayout slideItemLike, @NonNull ImageView slideItemLikeBtn,
      @NonNull GoalTextView slideItemLikeCountText, @NonNull GoalTextView slideItemPlayerNameText,
      @NonNull ConstraintLayout slidingNewsSingleContainer, @NonNull ImageView sponsorLogo,
      @NonNull ImageView toTeamLogo, @NonNull ImageView transferSliderCloseButton,
      @NonNull View viewBorderFirst, @NonNull View viewBorderSecond) {
    this.rootView = rootView;
    this.agendaMainContainer = agendaMainContainer;
    this.agendaNameContainer = agendaNameContainer;
    this.arrowTransferLogo = arrowTransferLogo;
    this.clItem = clItem;
    this.frAgendaName = frAgendaName;
    this.fromTeamLogo = fromTeamLogo;
    this.guideLineLeft = guideLineLeft;
    this.guideline = guideline;
    this.mainCardBgView = mainCardBgView;
    this.playerProfileBg = playerProfileBg;
    this.playerProfileView = playerProfileView;
    this.profilePicFrame = profilePicFrame;
    this.rlAgendaName = rlAgendaName;
    this.rlCardItem = rlCardItem;
    this.rlSponsor = rlSponsor;
    this.slideItemAgendaText = slideItemAgendaText;
    this.slideItemDislike = slideItemDislike;
    this.slideItemDislikeBtn = slideItemDislikeBtn;
    this.slideItemDislikeCountText = slideItemDislikeCountText;
    this.slideItemLike = slideItemLike;
    this.slideItemLikeBtn = slideItemLikeBtn;
    this.slideItemLikeCountText = slideItemLikeCountText;
    this.slideItemPlayerNameText = slideItemPlayerNameText;
    this.slidingNewsSingleContainer = slidingNewsSingleContainer;
    this.sponsorLogo = sponsorLogo;
    this.toTeamLogo = toTeamLogo;
    this.transferSliderCloseButton = transferSliderCloseButton;
    this.viewBorderFirst = viewBorderFirst;
    this.viewBorderSecond = viewBorderSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingTransferAgendaCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingTransferAgendaCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the
    // parent's type without attaching the root, so the root is the inflated view itself and can be
    // handed straight to bind.
    View root = inflater.inflate(R.layout.sliding_transfer_agenda_card_item, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind runs, so if
    // bind then throws, the partly valid root is already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingTransferAgendaCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in field order, so when several views are missing, only the one checked
    // earliest is reported, and each later one surfaces only after the earlier one is fixed.
    missingId: {
      id = R.id.agenda_main_container;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null, not
      // an exception, when no view has the ID; a view found with the wrong type fails on the
      // assignment with a ClassCastException instead.
      ConstraintLayout agendaMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaMainContainer == null) {
        break missingId;
      }

      id = R.id.agenda_name_container;
      LinearLayout agendaNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaNameContainer == null) {
        break missingId;
      }

      id = R.id.arrow_transfer_logo;
      ImageView arrowTransferLogo = ViewBindings.findChildViewById(rootView, id);
      if (arrowTransferLogo == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.fr_agenda_name;
      FrameLayout frAgendaName = ViewBindings.findChildViewById(rootView, id);
      if (frAgendaName == null) {
        break missingId;
      }

      id = R.id.from_team_logo;
      ImageView fromTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (fromTeamLogo == null) {
        break missingId;
      }

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from the com.netmera.nmfcm R class; changing the
      // import or the layout's ID for this guideline can make the lookup return null and stop bind
      // here.
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.main_card_bg_view;
      ImageView mainCardBgView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardBgView == null) {
        break missingId;
      }

      id = R.id.player_profile_bg;
      ImageView playerProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileBg == null) {
        break missingId;
      }

      id = R.id.player_profile_view;
      ImageView playerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (playerProfileView == null) {
        break missingId;
      }

      id = R.id.profile_pic_frame;
      RelativeLayout profilePicFrame = ViewBindings.findChildViewById(rootView, id);
      if (profilePicFrame == null) {
        break missingId;
      }

      id = R.id.rl_agenda_name;
      RelativeLayout rlAgendaName = ViewBindings.findChildViewById(rootView, id);
      if (rlAgendaName == null) {
        break missingId;
      }

      id = R.id.rl_card_item;
      RelativeLayout rlCardItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCardItem == null) {
        break missingId;
      }

      id = R.id.rl_sponsor;
      RelativeLayout rlSponsor = ViewBindings.findChildViewById(rootView, id);
      if (rlSponsor == null) {
        break missingId;
      }

      id = R.id.slide_item_agenda_text;
      GoalTextView slideItemAgendaText = ViewBindings.findChildViewById(rootView, id);
      if (slideItemAgendaText == null) {
        break missingId;
      }

      id = R.id.slide_item_dislike;
      RelativeLayout slideItemDislike = ViewBindings.findChildViewById(rootView, id);
      if (slideItemDislike == null) {
        break missingId;
      }

      id = R.id.slide_item_dislike_btn;
      ImageView slideItemDislikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (slideItemDislikeBtn == null) {
        break missingId;
      }

      id = R.id.slide_item_dislike_count_text;
      GoalTextView slideItemDislikeCountText = ViewBindings.findChildViewById(rootView, id);
      if (slideItemDislikeCountText == null) {
        break missingId;
      }

      id = R.id.slide_item_like;
      RelativeLayout slideItemLike = ViewBindings.findChildViewById(rootView, id);
      if (slideItemLike == null) {
        break missingId;
      }

      id = R.id.slide_item_like_btn;
      ImageView slideItemLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (slideItemLikeBtn == null) {
        break missingId;
      }

      id = R.id.slide_item_like_count_text;
      GoalTextView slideItemLikeCountText = ViewBindings.findChildViewById(rootView, id);
      if (slideItemLikeCountText == null) {
        break missingId;
      }

      id = R.id.slide_item_player_name_text;
      GoalTextView slideItemPlayerNameText = ViewBindings.findChildViewById(rootView, id);
      if (slideItemPlayerNameText == null) {
        break missingId;
      }

      id = R.id.sliding_news_single_container;
      ConstraintLayout slidingNewsSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsSingleContainer == null) {
        break missingId;
      }

      id = R.id.sponsor_logo;
      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.to_team_logo;
      ImageView toTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (toTeamLogo == null) {
        break missingId;
      }

      id = R.id.transfer_slider_close_button;
      ImageView transferSliderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (transferSliderCloseButton == null) {
        break missingId;
      }

      id = R.id.view_border_first;
      View viewBorderFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderFirst == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all 29 lookups found their
      // views.
      id = R.id.view_border_second;
      View viewBorderSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderSecond == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws
      // ClassCastException here even though every child lookup succeeded.
      return new SlidingTransferAgendaCardItemBinding((CardView) rootView, agendaMainContainer,
          agendaNameContainer, arrowTransferLogo, clItem, frAgendaName, fromTeamLogo, guideLineLeft,
          guideline, mainCardBgView, playerProfileBg, playerProfileView, profilePicFrame,
          rlAgendaName, rlCardItem, rlSponsor, slideItemAgendaText, slideItemDislike,
          slideItemDislikeBtn, slideItemDislikeCountText, slideItemLike, slideItemLikeBtn,
          slideItemLikeCountText, slideItemPlayerNameText, slidingNewsSingleContainer, sponsorLogo,
          toTeamLogo, transferSliderCloseButton, viewBorderFirst, viewBorderSecond);
    }
    // Control reaches here only through a break, so id holds the resource ID that failed and is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a null return, so a layout that lacks a required view
    // fails at bind time rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
