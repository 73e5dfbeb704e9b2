/*
 * Binds the report_row layout, a card whose ConstraintLayout root contains nested containers,
 * guidelines, team and player images, text views and two border views, and exposes each of them as
 * a final field. inflate produces the tree and always routes through bind. bind looks up
 * twenty-two children one by one in a fixed order, reuses the root for one more field, and only
 * then calls the private constructor. Any missing child aborts the whole bind with a
 * NullPointerException, so a returned object never holds a null field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ReportRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaMainContainer;

  @NonNull
  public final ImageView arrowTransferLogo;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  /**
   * Unlike the other children, this guideline's id constant comes from a different package's R
   * class; the lookup only compares its integer value with the ids in the inflated tree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogoAway;

  @NonNull
  public final ImageView ivLogoHome;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final ImageView mainCardBgView;

  @NonNull
  public final ImageView playerProfileBg;

  @NonNull
  public final ImageView playerProfileView;

  @NonNull
  public final RelativeLayout profilePicFrame;

  @NonNull
  public final RelativeLayout rlCardItem;

  @NonNull
  public final GoalTextView slideItemAgendaText;

  /**
   * Not looked up by id: bind assigns the root view to this field, so it and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout slidingNewsSingleContainer;

  @NonNull
  public final GoalTextView teamAwayName;

  @NonNull
  public final GoalTextView teamHomeName;

  @NonNull
  public final GoalTextView tvPlayerName;

  @NonNull
  public final GoalTextView tvPrice;

  /**
   * Declared as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View viewBorderFirst;

  @NonNull
  public final View viewBorderSecond;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Arguments must
   * follow the field order. Several parameters share a type (three Guidelines, six ImageViews,
   * five GoalTextViews), so swapping two of the same type would still compile but wire the wrong
   * view to a field.
   */
  private ReportRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaMainContainer, @NonNull ImageView arrowTransferLogo,
      @NonNull ConstraintLayout clItem, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineRight, @NonNull Guideline guideline, @NonNull ImageView ivLogoAway,
      @NonNull ImageView ivLogoHome, @NonNull AppCompatImageView ivReport,
      @NonNull AppCompatImageView ivYoutube, @NonNull ImageView mainCardBgView,
      @NonNull ImageView playerProfileBg, @NonNull ImageView playerProfileView,
      @NonNull RelativeLayout profilePicFrame, @NonNull RelativeLayout rlCardItem,
      @NonNull GoalTextView slideItemAgendaText,
      @NonNull ConstraintLayout slidingNewsSingleContainer, @NonNull GoalTextView teamAwayName,
      @NonNull GoalTextView teamHomeName, @NonNull GoalTextView tvPlayerName,
      @NonNull GoalTextView tvPrice, @NonNull View viewBorderFirst, @NonNull View viewBorderSecond) {
    this.rootView = rootView;
    this.agendaMainContainer = agendaMainContainer;
    this.arrowTransferLogo = arrowTransferLogo;
    this.clItem = clItem;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideline = guideline;
    this.ivLogoAway = ivLogoAway;
    this.ivLogoHome = ivLogoHome;
    this.ivReport = ivReport;
    this.ivYoutube = ivYoutube;
    this.mainCardBgView = mainCardBgView;
    this.playerProfileBg = playerProfileBg;
    this.playerProfileView = playerProfileView;
    this.profilePicFrame = profilePicFrame;
    this.rlCardItem = rlCardItem;
    this.slideItemAgendaText = slideItemAgendaText;
    this.slidingNewsSingleContainer = slidingNewsSingleContainer;
    this.teamAwayName = teamAwayName;
    this.teamHomeName = teamHomeName;
    this.tvPlayerName = tvPlayerName;
    this.tvPrice = tvPrice;
    this.viewBorderFirst = viewBorderFirst;
    this.viewBorderSecond = viewBorderSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached, so the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value equal to the layout root rather than the parent, while the
    // parent still supplies layout params. attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. The return at the
    // end of the block is reached only when all twenty-two lookups succeeded.
    missingId: {
      id = R.id.agenda_main_container;
      ConstraintLayout agendaMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaMainContainer == null) {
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

      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineRight;
      Guideline guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      // This id is taken from another package's R class rather than the app's own. A miss here is
      // still reported through getResourceName like the others.
      id = com.netmera.nmfcm.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_logo_away;
      ImageView ivLogoAway = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAway == null) {
        break missingId;
      }

      id = R.id.iv_logo_home;
      ImageView ivLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHome == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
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

      id = R.id.rl_card_item;
      RelativeLayout rlCardItem = ViewBindings.findChildViewById(rootView, id);
      if (rlCardItem == null) {
        break missingId;
      }

      id = R.id.slide_item_agenda_text;
      GoalTextView slideItemAgendaText = ViewBindings.findChildViewById(rootView, id);
      if (slideItemAgendaText == null) {
        break missingId;
      }

      // The root view itself fills this field, and no lookup runs, so id is left at
      // R.id.slide_item_agenda_text. If the root is not a ConstraintLayout, this cast fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout slidingNewsSingleContainer = (ConstraintLayout) rootView;

      id = R.id.team_away_name;
      GoalTextView teamAwayName = ViewBindings.findChildViewById(rootView, id);
      if (teamAwayName == null) {
        break missingId;
      }

      id = R.id.team_home_name;
      GoalTextView teamHomeName = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeName == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      GoalTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GoalTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_border_first;
      View viewBorderFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderFirst == null) {
        break missingId;
      }

      id = R.id.view_border_second;
      View viewBorderSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderSecond == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object that
      // slidingNewsSingleContainer holds.
      return new ReportRowBinding((ConstraintLayout) rootView, agendaMainContainer,
          arrowTransferLogo, clItem, guideLineLeft, guideLineRight, guideline, ivLogoAway,
          ivLogoHome, ivReport, ivYoutube, mainCardBgView, playerProfileBg, playerProfileView,
          profilePicFrame, rlCardItem, slideItemAgendaText, slidingNewsSingleContainer,
          teamAwayName, teamHomeName, tvPlayerName, tvPrice, viewBorderFirst, viewBorderSecond);
    }
    // Example: if every view through slide_item_agenda_text is present but team_away_name is
    // absent, id holds R.id.team_away_name when the break happens. The lookups for team_home_name
    // and the later views never run, and the message ends with id/team_away_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
