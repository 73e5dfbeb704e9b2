/*
 * Binds the basketball scoreboard header layout to typed fields. inflate builds the view tree from
 * R.layout.basket_scoreboard_header and hands its root to bind. bind looks up the away team name
 * text and the Q1 to Q4 and FT title texts by ID, then passes them with the LinearLayout root to
 * the private constructor. The resulting object only holds references and sets no text itself.
 * bind can also be used alone on a tree inflated elsewhere, as long as that tree contains every
 * listed ID.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public final class BasketScoreboardHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView basketScoreboardHeaderAwayTeamName;

  @NonNull
  public final GoalTextView basketScoreboardHeaderFtTitle;

  @NonNull
  public final GoalTextView basketScoreboardHeaderQ1Title;

  @NonNull
  public final GoalTextView basketScoreboardHeaderQ2Title;

  @NonNull
  public final GoalTextView basketScoreboardHeaderQ3Title;

  @NonNull
  public final GoalTextView basketScoreboardHeaderQ4Title;

  private BasketScoreboardHeaderBinding(@NonNull LinearLayout rootView, @NonNull GoalTextView basketScoreboardHeaderAwayTeamName, @NonNull GoalTextView basketScoreboardHeaderFtTitle, @NonNull GoalTextView basketScoreboardHeaderQ1Title, @NonNull GoalTextView basketScoreboardHeaderQ2Title, @NonNull GoalTextView basketScoreboardHeaderQ3Title, @NonNull GoalTextView basketScoreboardHeaderQ4Title) {
    this.rootView = rootView;
    this.basketScoreboardHeaderAwayTeamName = basketScoreboardHeaderAwayTeamName;
    this.basketScoreboardHeaderFtTitle = basketScoreboardHeaderFtTitle;
    this.basketScoreboardHeaderQ1Title = basketScoreboardHeaderQ1Title;
    this.basketScoreboardHeaderQ2Title = basketScoreboardHeaderQ2Title;
    this.basketScoreboardHeaderQ3Title = basketScoreboardHeaderQ3Title;
    this.basketScoreboardHeaderQ4Title = basketScoreboardHeaderQ4Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no LayoutParams from a container, so a
   * ViewGroup it is later added to applies its own defaults.
   */
  @NonNull
  public static BasketScoreboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketScoreboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attaching is wanted. LayoutInflater.inflate with attachToRoot
    // true returns the parent rather than the new root, and bind needs the layout's own root. The
    // parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.basket_scoreboard_header, parent, false);
    // attachToParent true requires a non-null parent, because with null, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketScoreboardHeaderBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, when the labeled block is left early, it still
    // holds the ID of the first view that was not found.
    int id;
    // Each null lookup breaks out of this block, so only a complete set of the six views reaches
    // the return inside it.
    missingId: {
      id = R.id.basket_scoreboard_header_away_team_name;
      GoalTextView basketScoreboardHeaderAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (basketScoreboardHeaderAwayTeamName == null) {
        break missingId;
      }

      id = R.id.basket_scoreboard_header_ft_title;
      GoalTextView basketScoreboardHeaderFtTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketScoreboardHeaderFtTitle == null) {
        break missingId;
      }

      id = R.id.basket_scoreboard_header_q1_title;
      GoalTextView basketScoreboardHeaderQ1Title = ViewBindings.findChildViewById(rootView, id);
      if (basketScoreboardHeaderQ1Title == null) {
        break missingId;
      }

      id = R.id.basket_scoreboard_header_q2_title;
      GoalTextView basketScoreboardHeaderQ2Title = ViewBindings.findChildViewById(rootView, id);
      if (basketScoreboardHeaderQ2Title == null) {
        break missingId;
      }

      id = R.id.basket_scoreboard_header_q3_title;
      GoalTextView basketScoreboardHeaderQ3Title = ViewBindings.findChildViewById(rootView, id);
      if (basketScoreboardHeaderQ3Title == null) {
        break missingId;
      }

      id = R.id.basket_scoreboard_header_q4_title;
      GoalTextView basketScoreboardHeaderQ4Title = ViewBindings.findChildViewById(rootView, id);
      if (basketScoreboardHeaderQ4Title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BasketScoreboardHeaderBinding((LinearLayout) rootView, basketScoreboardHeaderAwayTeamName, basketScoreboardHeaderFtTitle, basketScoreboardHeaderQ1Title, basketScoreboardHeaderQ2Title, basketScoreboardHeaderQ3Title, basketScoreboardHeaderQ4Title);
    }
    // Example: if the Q1 title is absent, the checks stop there with id equal to
    // R.id.basket_scoreboard_header_q1_title, the Q2 to Q4 lookups never run, and getResourceName
    // turns that ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
