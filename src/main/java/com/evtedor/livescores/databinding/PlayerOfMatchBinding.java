/*
 * Wraps an inflated player_of_match layout whose root is a CardView and holds its thirteen
 * required child views as public final fields. Both inflate overloads inflate the layout without
 * attaching it, add it to a parent by hand if asked, and then pass the root to bind. bind is
 * therefore the one place where views are resolved. It either returns a fully populated holder or
 * throws naming the first ID it could not find, and nothing is reassigned after construction.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Instances come only from bind, so every field on a returned holder is non-null.
 */
public final class PlayerOfMatchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it with the narrower CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Space bgSpacer;

  @NonNull
  public final ConstraintLayout clPlayerInfo;

  @NonNull
  public final ConstraintLayout clPlayerRow;

  @NonNull
  public final ConstraintLayout clRatingInfo;

  /**
   * The guidelines draw nothing, yet bind requires them like every other child, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRatingStar;

  @NonNull
  public final GoalTextView ivRatingValue;

  @NonNull
  public final ImageView ivRowPlayerIcon;

  @NonNull
  public final ImageView ivRowTeamIcon;

  @NonNull
  public final GoalTextView tvPlayerName;

  @NonNull
  public final GoalTextView tvPlayerOfMatchText;

  /**
   * Private so that bind, which has already null-checked every view, is the only caller.
   */
  private PlayerOfMatchBinding(@NonNull CardView rootView, @NonNull Space bgSpacer,
      @NonNull ConstraintLayout clPlayerInfo, @NonNull ConstraintLayout clPlayerRow,
      @NonNull ConstraintLayout clRatingInfo, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView ivArrow, @NonNull ImageView ivRatingStar,
      @NonNull GoalTextView ivRatingValue, @NonNull ImageView ivRowPlayerIcon,
      @NonNull ImageView ivRowTeamIcon, @NonNull GoalTextView tvPlayerName,
      @NonNull GoalTextView tvPlayerOfMatchText) {
    this.rootView = rootView;
    this.bgSpacer = bgSpacer;
    this.clPlayerInfo = clPlayerInfo;
    this.clPlayerRow = clPlayerRow;
    this.clRatingInfo = clRatingInfo;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivArrow = ivArrow;
    this.ivRatingStar = ivRatingStar;
    this.ivRatingValue = ivRatingValue;
    this.ivRowPlayerIcon = ivRowPlayerIcon;
    this.ivRowTeamIcon = ivRowTeamIcon;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerOfMatchText = tvPlayerOfMatchText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOfMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerOfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself rather than parent.
    // parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.player_of_match, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOfMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out so its ID is reported.
    int id;
    // Lookups run in the order written, and id keeps the last value assigned. If iv_arrow and
    // tv_player_name were both absent, the break would happen at iv_arrow, and only that ID would
    // be reported.
    missingId: {
      id = R.id.bgSpacer;
      // The search covers views below rootView. If the view found is not the declared type, the
      // assignment throws ClassCastException instead of breaking out.
      Space bgSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bgSpacer == null) {
        break missingId;
      }

      id = R.id.cl_player_info;
      ConstraintLayout clPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerInfo == null) {
        break missingId;
      }

      id = R.id.cl_player_row;
      ConstraintLayout clPlayerRow = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerRow == null) {
        break missingId;
      }

      id = R.id.cl_rating_info;
      ConstraintLayout clRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRatingInfo == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_rating_star;
      ImageView ivRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingStar == null) {
        break missingId;
      }

      id = R.id.iv_rating_value;
      GoalTextView ivRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingValue == null) {
        break missingId;
      }

      id = R.id.iv_row_player_icon;
      ImageView ivRowPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRowPlayerIcon == null) {
        break missingId;
      }

      id = R.id.iv_row_team_icon;
      ImageView ivRowTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRowTeamIcon == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      GoalTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_player_of_match_text;
      GoalTextView tvPlayerOfMatchText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerOfMatchText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root passed in is not a CardView.
      return new PlayerOfMatchBinding((CardView) rootView, bgSpacer, clPlayerInfo, clPlayerRow,
          clRatingInfo, guideline4, guideline5, ivArrow, ivRatingStar, ivRatingValue,
          ivRowPlayerIcon, ivRowTeamIcon, tvPlayerName, tvPlayerOfMatchText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
