/*
 * Gives typed, ready-made references to the views of the lineup screen's layout, so callers reach
 * each view without repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_my_team_lineup and pass its root to bind. bind looks up every required child
 * id in a fixed order and either builds the binding or throws with the first id it could not find.
 * The object holds only final fields, which the private constructor sets once, so inflate and bind
 * are the only ways to get an instance.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.MyLineupPitchWidget;
import com.skydoves.powerspinner.PowerSpinnerView;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Implements ViewBinding, so code that handles bindings in general can reach the layout root
 * through getRoot without knowing this class.
 */
public final class FragmentMyTeamLineupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root view to that type before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView btnContinue;

  @NonNull
  public final GoalTextView btnShare;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GoalTextView exploreClearIcon;

  @NonNull
  public final ConstraintLayout fragmentToolbarTitle;

  @NonNull
  public final GoalTextView gtvMyTeamLineupSelectFormation;

  @NonNull
  public final GoalTextView gtvMyTeamLineupSelectTeam;

  @NonNull
  public final ImageView ivGlobalAppLogo;

  @NonNull
  public final ImageView ivLineupCoach;

  /**
   * Looked up separately from ivLineupCoach. bind treats each as required, so the layout must
   * contain both ids or binding fails.
   */
  @NonNull
  public final ImageView ivLineupCoachAr;

  @NonNull
  public final ImageView ivMarketListSpinnerArrow;

  @NonNull
  public final ImageView ivMyTeamLineupLogo;

  @NonNull
  public final ImageView ivTeamCrest;

  @NonNull
  public final LinearLayout lyImageShareItems;

  @NonNull
  public final RelativeLayout lyShareNow;

  @NonNull
  public final LinearLayout lyTopView;

  /**
   * Typed as the app's own MyLineupPitchWidget class, so the view with this id in the layout must
   * be that widget or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final MyLineupPitchWidget myTeamLineupPitchWidget;

  /**
   * Filled from an id in com.evtedor.livescores.ads.R rather than the app's R. The layout must use
   * that module's id for this view, or bind will report it as missing.
   */
  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final RelativeLayout rlAddManager;

  @NonNull
  public final RelativeLayout rlAddManagerAr;

  @NonNull
  public final RelativeLayout rlManager;

  @NonNull
  public final RelativeLayout rlManagerAr;

  @NonNull
  public final RelativeLayout rlMarketList;

  @NonNull
  public final RelativeLayout rlMyTeamLineupLogo;

  @NonNull
  public final RelativeLayout rlSlogan;

  @NonNull
  public final RelativeLayout rlTeamLogo;

  @NonNull
  public final RelativeLayout rlTooltipContainer;

  @NonNull
  public final LinearLayout spinnerFormation;

  /**
   * Typed as PowerSpinnerView from the powerspinner library, so the view with id spinnerMarket
   * must be of that type.
   */
  @NonNull
  public final PowerSpinnerView spinnerMarket;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Declared as a plain View, so any view type with the statusBarView id satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ScrollView svTeam;

  @NonNull
  public final ImageView toolbarAppLogo;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final GoalTextView tvAddPlayer;

  @NonNull
  public final GoalTextView tvAddPlayerAr;

  @NonNull
  public final GoalTextView tvCoach;

  @NonNull
  public final GoalTextView tvCoachAr;

  @NonNull
  public final GoalTextView tvMyTeam;

  @NonNull
  public final GoalTextView tvNowShare;

  @NonNull
  public final GoalTextView tvSelectedSpinnerItem;

  @NonNull
  public final GoalTextView tvSelectedTeam;

  @NonNull
  public final GoalTextView tvSlogan;

  @NonNull
  public final GoalTextView tvSloganBottom;

  /**
   * Also a plain View; bind only checks that the id view2 exists, not what kind of view it is.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewSelectedItems;

  private FragmentMyTeamLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView btnContinue, @NonNull GoalTextView btnShare, @NonNull Guideline endGuideline,
      @NonNull GoalTextView exploreClearIcon, @NonNull ConstraintLayout fragmentToolbarTitle,
      @NonNull GoalTextView gtvMyTeamLineupSelectFormation, @NonNull GoalTextView gtvMyTeamLineupSelectTeam,
      @NonNull ImageView ivGlobalAppLogo, @NonNull ImageView ivLineupCoach,
      @NonNull ImageView ivLineupCoachAr, @NonNull ImageView ivMarketListSpinnerArrow,
      @NonNull ImageView ivMyTeamLineupLogo, @NonNull ImageView ivTeamCrest,
      @NonNull LinearLayout lyImageShareItems, @NonNull RelativeLayout lyShareNow,
      @NonNull LinearLayout lyTopView, @NonNull MyLineupPitchWidget myTeamLineupPitchWidget,
      @NonNull ImageView navigationIcon, @NonNull RelativeLayout rlAddManager,
      @NonNull RelativeLayout rlAddManagerAr, @NonNull RelativeLayout rlManager,
      @NonNull RelativeLayout rlManagerAr, @NonNull RelativeLayout rlMarketList,
      @NonNull RelativeLayout rlMyTeamLineupLogo, @NonNull RelativeLayout rlSlogan,
      @NonNull RelativeLayout rlTeamLogo, @NonNull RelativeLayout rlTooltipContainer,
      @NonNull LinearLayout spinnerFormation, @NonNull PowerSpinnerView spinnerMarket,
      @NonNull Guideline startGuideline, @NonNull View statusBarView, @NonNull ScrollView svTeam,
      @NonNull ImageView toolbarAppLogo, @NonNull Guideline topGuideline,
      @NonNull GoalTextView tvAddPlayer, @NonNull GoalTextView tvAddPlayerAr,
      @NonNull GoalTextView tvCoach, @NonNull GoalTextView tvCoachAr, @NonNull GoalTextView tvMyTeam,
      @NonNull GoalTextView tvNowShare, @NonNull GoalTextView tvSelectedSpinnerItem,
      @NonNull GoalTextView tvSelectedTeam, @NonNull GoalTextView tvSlogan,
      @NonNull GoalTextView tvSloganBottom, @NonNull View view2, @NonNull View viewSelectedItems) {
    // Plain assignments with no checks of their own; all validation of the arguments happens in
    // bind before this runs.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnShare = btnShare;
    this.endGuideline = endGuideline;
    this.exploreClearIcon = exploreClearIcon;
    this.fragmentToolbarTitle = fragmentToolbarTitle;
    this.gtvMyTeamLineupSelectFormation = gtvMyTeamLineupSelectFormation;
    this.gtvMyTeamLineupSelectTeam = gtvMyTeamLineupSelectTeam;
    this.ivGlobalAppLogo = ivGlobalAppLogo;
    this.ivLineupCoach = ivLineupCoach;
    this.ivLineupCoachAr = ivLineupCoachAr;
    this.ivMarketListSpinnerArrow = ivMarketListSpinnerArrow;
    this.ivMyTeamLineupLogo = ivMyTeamLineupLogo;
    this.ivTeamCrest = ivTeamCrest;
    this.lyImageShareItems = lyImageShareItems;
    this.lyShareNow = lyShareNow;
    this.lyTopView = lyTopView;
    this.myTeamLineupPitchWidget = myTeamLineupPitchWidget;
    this.navigationIcon = navigationIcon;
    this.rlAddManager = rlAddManager;
    this.rlAddManagerAr = rlAddManagerAr;
    this.rlManager = rlManager;
    this.rlManagerAr = rlManagerAr;
    this.rlMarketList = rlMarketList;
    this.rlMyTeamLineupLogo = rlMyTeamLineupLogo;
    this.rlSlogan = rlSlogan;
    this.rlTeamLogo = rlTeamLogo;
    this.rlTooltipContainer = rlTooltipContainer;
    this.spinnerFormation = spinnerFormation;
    this.spinnerMarket = spinnerMarket;
    this.startGuideline = startGuideline;
    this.statusBarView = statusBarView;
    this.svTeam = svTeam;
    this.toolbarAppLogo = toolbarAppLogo;
    this.topGuideline = topGuideline;
    this.tvAddPlayer = tvAddPlayer;
    this.tvAddPlayerAr = tvAddPlayerAr;
    this.tvCoach = tvCoach;
    this.tvCoachAr = tvCoachAr;
    this.tvMyTeam = tvMyTeam;
    this.tvNowShare = tvNowShare;
    this.tvSelectedSpinnerItem = tvSelectedSpinnerItem;
    this.tvSelectedTeam = tvSelectedTeam;
    this.tvSlogan = tvSlogan;
    this.tvSloganBottom = tvSloganBottom;
    this.view2 = view2;
    this.viewSelectedItems = viewSelectedItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a new inflation. Repeated calls give
    // the same object.
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so inflate returns the layout's own root even when a
    // parent is given. The parent is used only for layout parameters here, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_my_team_lineup, parent, false);
    // When attachToParent is true, parent must be non-null, because the next line calls addView on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamLineupBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // A labeled block, not a loop: each break jumps straight past the final return to the error
    // code after the block. The block therefore ends either by returning a finished binding or by
    // falling out to the throw.
    missingId: {
      // Lookups run in a fixed order, and the first failure ends the search. For example, if both
      // btn_continue and btn_share are absent, the break happens here and the message names
      // btn_continue only.
      id = R.id.btn_continue;
      // findChildViewById searches inside each child of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. Such a root fails at this first check. The result
      // is cast to the declared local type, so a view with this id of the wrong type throws
      // ClassCastException instead of being reported as missing.
      GoalTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_share;
      GoalTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.explore_clear_icon;
      GoalTextView exploreClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreClearIcon == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar_title;
      ConstraintLayout fragmentToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.gtv_my_team_lineup_select_formation;
      GoalTextView gtvMyTeamLineupSelectFormation = ViewBindings.findChildViewById(rootView, id);
      if (gtvMyTeamLineupSelectFormation == null) {
        break missingId;
      }

      id = R.id.gtv_my_team_lineup_select_team;
      GoalTextView gtvMyTeamLineupSelectTeam = ViewBindings.findChildViewById(rootView, id);
      if (gtvMyTeamLineupSelectTeam == null) {
        break missingId;
      }

      id = R.id.iv_global_app_logo;
      ImageView ivGlobalAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_lineup_coach;
      ImageView ivLineupCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupCoach == null) {
        break missingId;
      }

      id = R.id.iv_lineup_coach_ar;
      ImageView ivLineupCoachAr = ViewBindings.findChildViewById(rootView, id);
      if (ivLineupCoachAr == null) {
        break missingId;
      }

      id = R.id.ivMarketListSpinnerArrow;
      ImageView ivMarketListSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketListSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_team_lineup_logo;
      ImageView ivMyTeamLineupLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTeamLineupLogo == null) {
        break missingId;
      }

      id = R.id.iv_team_crest;
      ImageView ivTeamCrest = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamCrest == null) {
        break missingId;
      }

      id = R.id.ly_image_share_items;
      LinearLayout lyImageShareItems = ViewBindings.findChildViewById(rootView, id);
      if (lyImageShareItems == null) {
        break missingId;
      }

      id = R.id.ly_share_now;
      RelativeLayout lyShareNow = ViewBindings.findChildViewById(rootView, id);
      if (lyShareNow == null) {
        break missingId;
      }

      id = R.id.lyTopView;
      LinearLayout lyTopView = ViewBindings.findChildViewById(rootView, id);
      if (lyTopView == null) {
        break missingId;
      }

      id = R.id.my_team_lineup_pitch_widget;
      MyLineupPitchWidget myTeamLineupPitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (myTeamLineupPitchWidget == null) {
        break missingId;
      }

      // Uses the ads module's R class for this one id. If the layout tags the view with an
      // app-local id of the same name instead, the lookup returns null and this id is reported.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.rl_add_manager;
      RelativeLayout rlAddManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAddManager == null) {
        break missingId;
      }

      id = R.id.rl_add_manager_ar;
      RelativeLayout rlAddManagerAr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddManagerAr == null) {
        break missingId;
      }

      id = R.id.rlManager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      id = R.id.rlManagerAr;
      RelativeLayout rlManagerAr = ViewBindings.findChildViewById(rootView, id);
      if (rlManagerAr == null) {
        break missingId;
      }

      id = R.id.rlMarketList;
      RelativeLayout rlMarketList = ViewBindings.findChildViewById(rootView, id);
      if (rlMarketList == null) {
        break missingId;
      }

      id = R.id.rl_my_team_lineup_logo;
      RelativeLayout rlMyTeamLineupLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTeamLineupLogo == null) {
        break missingId;
      }

      id = R.id.rl_slogan;
      RelativeLayout rlSlogan = ViewBindings.findChildViewById(rootView, id);
      if (rlSlogan == null) {
        break missingId;
      }

      id = R.id.rl_team_logo;
      RelativeLayout rlTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamLogo == null) {
        break missingId;
      }

      id = R.id.rl_tooltip_container;
      RelativeLayout rlTooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTooltipContainer == null) {
        break missingId;
      }

      id = R.id.spinner_formation;
      LinearLayout spinnerFormation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormation == null) {
        break missingId;
      }

      id = R.id.spinnerMarket;
      PowerSpinnerView spinnerMarket = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMarket == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // A plain View local, so this check fails only when the id is absent, never because of the
      // view's type.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svTeam;
      ScrollView svTeam = ViewBindings.findChildViewById(rootView, id);
      if (svTeam == null) {
        break missingId;
      }

      id = R.id.toolbar_app_logo;
      ImageView toolbarAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppLogo == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_add_player;
      GoalTextView tvAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlayer == null) {
        break missingId;
      }

      id = R.id.tv_add_player_ar;
      GoalTextView tvAddPlayerAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlayerAr == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      GoalTextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_coach_ar;
      GoalTextView tvCoachAr = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachAr == null) {
        break missingId;
      }

      id = R.id.tv_my_team;
      GoalTextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_now_share;
      GoalTextView tvNowShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNowShare == null) {
        break missingId;
      }

      id = R.id.tvSelectedSpinnerItem;
      GoalTextView tvSelectedSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpinnerItem == null) {
        break missingId;
      }

      id = R.id.tv_selected_team;
      GoalTextView tvSelectedTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTeam == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      GoalTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_slogan_bottom;
      GoalTextView tvSloganBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSloganBottom == null) {
        break missingId;
      }

      id = R.id.view2;
      // Like statusBarView, view2 and viewSelectedItems are plain View locals, so only their
      // presence is checked.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every local is non-null, so the
      // constructor gets no null arguments.
      id = R.id.view_selected_items;
      View viewSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedItems == null) {
        break missingId;
      }

      // The only place rootView is cast. Doing it after all lookups means a wrong root type still
      // shows up as a ClassCastException, even when every child view is present.
      return new FragmentMyTeamLineupBinding((ConstraintLayout) rootView, btnContinue, btnShare,
          endGuideline, exploreClearIcon, fragmentToolbarTitle, gtvMyTeamLineupSelectFormation,
          gtvMyTeamLineupSelectTeam, ivGlobalAppLogo, ivLineupCoach, ivLineupCoachAr,
          ivMarketListSpinnerArrow, ivMyTeamLineupLogo, ivTeamCrest, lyImageShareItems, lyShareNow,
          lyTopView, myTeamLineupPitchWidget, navigationIcon, rlAddManager, rlAddManagerAr,
          rlManager, rlManagerAr, rlMarketList, rlMyTeamLineupLogo, rlSlogan, rlTeamLogo,
          rlTooltipContainer, spinnerFormation, spinnerMarket, startGuideline, statusBarView,
          svTeam, toolbarAppLogo, topGuideline, tvAddPlayer, tvAddPlayerAr, tvCoach, tvCoachAr,
          tvMyTeam, tvNowShare, tvSelectedSpinnerItem, tvSelectedTeam, tvSlogan, tvSloganBottom,
          view2, viewSelectedItems);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into a readable package:type/entry name, and it throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a full binding or throws; callers never get a partly filled object or
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
