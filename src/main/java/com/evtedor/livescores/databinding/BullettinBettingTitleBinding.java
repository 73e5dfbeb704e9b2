/*
 * Binds the bullettin_betting_title layout, a LinearLayout root that holds a competition title
 * area (flag, name, type icon, time) and a RecyclerView for odds. bind checks the required
 * children by ID in a fixed order. If every one is present, it stores them with the root in a new
 * instance; otherwise it throws, naming the first absent ID. inflate only builds the view tree and
 * hands it to bind, so both paths give the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class BullettinBettingTitleBinding implements ViewBinding {
  /**
   * The inflated root. The matchBettingSubtitleRow field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleClub;

  @NonNull
  public final ImageView ivCompetitionType;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView matchBettingRvOdds;

  /**
   * This is not a separate child. bind assigns the root LinearLayout here, so this field and
   * getRoot return the same view.
   */
  @NonNull
  public final LinearLayout matchBettingSubtitleRow;

  @NonNull
  public final ImageView matchCompetitionWidgetFlag;

  @NonNull
  public final GoalTextView matchCompetitionWidgetName;

  @NonNull
  public final RelativeLayout rlCompetitionTitle;

  @NonNull
  public final GoalTextView tvTime;

  /**
   * The constructor only stores the views. rootView and matchBettingSubtitleRow receive the same
   * object from bind.
   */
  private BullettinBettingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitleClub, @NonNull ImageView ivCompetitionType,
      @NonNull RecyclerView matchBettingRvOdds, @NonNull LinearLayout matchBettingSubtitleRow,
      @NonNull ImageView matchCompetitionWidgetFlag,
      @NonNull GoalTextView matchCompetitionWidgetName,
      @NonNull RelativeLayout rlCompetitionTitle, @NonNull GoalTextView tvTime) {
    this.rootView = rootView;
    this.clTitleClub = clTitleClub;
    this.ivCompetitionType = ivCompetitionType;
    this.matchBettingRvOdds = matchBettingRvOdds;
    this.matchBettingSubtitleRow = matchBettingSubtitleRow;
    this.matchCompetitionWidgetFlag = matchCompetitionWidgetFlag;
    this.matchCompetitionWidgetName = matchCompetitionWidgetName;
    this.rlCompetitionTitle = rlCompetitionTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BullettinBettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BullettinBettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, because attachment is done below. The parent, when given,
    // still supplies the root's layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bullettin_betting_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BullettinBettingTitleBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last. For example, if cl_title_club and iv_competition_type
    // are found but match_betting_rv_odds is not, the message names match_betting_rv_odds.
    int id;
    missingId: {
      id = R.id.cl_title_club;
      ConstraintLayout clTitleClub = ViewBindings.findChildViewById(rootView, id);
      if (clTitleClub == null) {
        break missingId;
      }

      id = R.id.iv_competition_type;
      ImageView ivCompetitionType = ViewBindings.findChildViewById(rootView, id);
      if (ivCompetitionType == null) {
        break missingId;
      }

      id = R.id.match_betting_rv_odds;
      RecyclerView matchBettingRvOdds = ViewBindings.findChildViewById(rootView, id);
      if (matchBettingRvOdds == null) {
        break missingId;
      }

      // The subtitle row is the root itself, so it is cast rather than searched for, because the
      // child search covers only descendants. The cast sits between lookups. A root that is not a
      // LinearLayout passes the first three checks and then fails here with ClassCastException.
      LinearLayout matchBettingSubtitleRow = (LinearLayout) rootView;

      id = R.id.match_competition_widget_flag;
      ImageView matchCompetitionWidgetFlag = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetitionWidgetFlag == null) {
        break missingId;
      }

      id = R.id.match_competition_widget_name;
      GoalTextView matchCompetitionWidgetName = ViewBindings.findChildViewById(rootView, id);
      if (matchCompetitionWidgetName == null) {
        break missingId;
      }

      id = R.id.rl_competition_title;
      RelativeLayout rlCompetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCompetitionTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      GoalTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the subtitle row.
      return new BullettinBettingTitleBinding((LinearLayout) rootView, clTitleClub,
          ivCompetitionType, matchBettingRvOdds, matchBettingSubtitleRow, matchCompetitionWidgetFlag,
          matchCompetitionWidgetName, rlCompetitionTitle, tvTime);
    }
    // This is reached only by a break. The missing ID is reported by resource name inside a
    // NullPointerException, not by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
