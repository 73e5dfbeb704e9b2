/*
 * Binds the key_event_penalty_row layout, a ConstraintLayout root with nine children: home and
 * away logo, shooter and penalty-number texts, a score text, a center panel and a middle divider.
 * Both inflate overloads pass the inflated root to bind, which looks up the nine children in
 * alphabetical order of their ids and throws on the first that is absent. When all nine are found,
 * bind calls the private constructor, and the binding then exposes the root via getRoot and the
 * children as public final fields.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class KeyEventPenaltyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The logo fields are typed GoalTextView rather than ImageView, so callers work with them
   * through text view methods.
   */
  @NonNull
  public final GoalTextView keyEventPenaltyRowAwayLogo;

  @NonNull
  public final GoalTextView keyEventPenaltyRowAwayShooter;

  /**
   * The only nested container bound here; the divider beside it is a plain View.
   */
  @NonNull
  public final ConstraintLayout keyEventPenaltyRowCenterPanel;

  @NonNull
  public final View keyEventPenaltyRowDividerMiddle;

  @NonNull
  public final GoalTextView keyEventPenaltyRowHomeLogo;

  @NonNull
  public final GoalTextView keyEventPenaltyRowHomeShooter;

  /**
   * The penalty-number fields put the side last in their names, unlike the logo and shooter
   * fields, which put it first.
   */
  @NonNull
  public final GoalTextView keyEventPenaltyRowPenaltyNumberAway;

  @NonNull
  public final GoalTextView keyEventPenaltyRowPenaltyNumberHome;

  @NonNull
  public final GoalTextView keyEventPenaltyRowScore;

  /**
   * Private; bind is its only caller, and it checks each view for null before passing it.
   */
  private KeyEventPenaltyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView keyEventPenaltyRowAwayLogo,
      @NonNull GoalTextView keyEventPenaltyRowAwayShooter,
      @NonNull ConstraintLayout keyEventPenaltyRowCenterPanel,
      @NonNull View keyEventPenaltyRowDividerMiddle,
      @NonNull GoalTextView keyEventPenaltyRowHomeLogo,
      @NonNull GoalTextView keyEventPenaltyRowHomeShooter,
      @NonNull GoalTextView keyEventPenaltyRowPenaltyNumberAway,
      @NonNull GoalTextView keyEventPenaltyRowPenaltyNumberHome,
      @NonNull GoalTextView keyEventPenaltyRowScore) {
    this.rootView = rootView;
    this.keyEventPenaltyRowAwayLogo = keyEventPenaltyRowAwayLogo;
    this.keyEventPenaltyRowAwayShooter = keyEventPenaltyRowAwayShooter;
    this.keyEventPenaltyRowCenterPanel = keyEventPenaltyRowCenterPanel;
    this.keyEventPenaltyRowDividerMiddle = keyEventPenaltyRowDividerMiddle;
    this.keyEventPenaltyRowHomeLogo = keyEventPenaltyRowHomeLogo;
    this.keyEventPenaltyRowHomeShooter = keyEventPenaltyRowHomeShooter;
    this.keyEventPenaltyRowPenaltyNumberAway = keyEventPenaltyRowPenaltyNumberAway;
    this.keyEventPenaltyRowPenaltyNumberHome = keyEventPenaltyRowPenaltyNumberHome;
    this.keyEventPenaltyRowScore = keyEventPenaltyRowScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyEventPenaltyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyEventPenaltyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root and not parent; parent still
    // shapes layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.key_event_penalty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyEventPenaltyRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child, leaving its id for the error message.
    int id;
    // Nine lookups in a row, each updating id first; if the first eight succeed and the score view
    // is absent, id holds key_event_penalty_row_score when the block exits.
    missingId: {
      id = R.id.key_event_penalty_row_away_logo;
      GoalTextView keyEventPenaltyRowAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowAwayLogo == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_away_shooter;
      GoalTextView keyEventPenaltyRowAwayShooter = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowAwayShooter == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_center_panel;
      ConstraintLayout keyEventPenaltyRowCenterPanel = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowCenterPanel == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_divider_middle;
      View keyEventPenaltyRowDividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowDividerMiddle == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_home_logo;
      GoalTextView keyEventPenaltyRowHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowHomeLogo == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_home_shooter;
      GoalTextView keyEventPenaltyRowHomeShooter = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowHomeShooter == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_penalty_number_away;
      GoalTextView keyEventPenaltyRowPenaltyNumberAway = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowPenaltyNumberAway == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_penalty_number_home;
      GoalTextView keyEventPenaltyRowPenaltyNumberHome = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowPenaltyNumberHome == null) {
        break missingId;
      }

      id = R.id.key_event_penalty_row_score;
      GoalTextView keyEventPenaltyRowScore = ViewBindings.findChildViewById(rootView, id);
      if (keyEventPenaltyRowScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the arguments follow the
      // constructor's parameter order.
      return new KeyEventPenaltyRowBinding((ConstraintLayout) rootView, keyEventPenaltyRowAwayLogo,
          keyEventPenaltyRowAwayShooter, keyEventPenaltyRowCenterPanel,
          keyEventPenaltyRowDividerMiddle, keyEventPenaltyRowHomeLogo, keyEventPenaltyRowHomeShooter,
          keyEventPenaltyRowPenaltyNumberAway, keyEventPenaltyRowPenaltyNumberHome,
          keyEventPenaltyRowScore);
    }
    // Runs only after a break, turning id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
