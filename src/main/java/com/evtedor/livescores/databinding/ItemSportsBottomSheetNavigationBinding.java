/*
 * Wraps the inflated item_sports_bottom_sheet_navigation layout in an object that holds the root
 * ConstraintLayout and a typed, non-null reference to each of its 35 named child views. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind. Both routes end in bind, which looks up every view once, in the order the fields are
 * declared, and hands the results to the private constructor. The references are final, so callers
 * can read the public fields directly instead of calling findViewById again. If any required view
 * is absent, bind throws rather than returning a partly filled object.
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

public final class ItemSportsBottomSheetNavigationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind gets this value by casting the view it was given, so that
   * view must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each sport has a ConstraintLayout row and an ImageView tab, seven pairs in all: basketball,
   * football, formula1, horse racing, rugby, tennis and volleyball. emptyRow and closeBtn have no
   * such partner.
   */
  @NonNull
  public final ConstraintLayout basketRow;

  @NonNull
  public final ImageView basketballTab;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout emptyRow;

  @NonNull
  public final ConstraintLayout footballRow;

  @NonNull
  public final ImageView footballTab;

  @NonNull
  public final ConstraintLayout formula1Row;

  @NonNull
  public final ImageView formula1Tab;

  /**
   * Typed as plain View, so only View methods are available on formuleDivider without a cast.
   */
  @NonNull
  public final View formuleDivider;

  /**
   * Found with an id taken from a different package's R class, not the app's own, unlike every
   * other field here; see the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ConstraintLayout horseRacingRow;

  @NonNull
  public final ImageView horseRacingTab;

  @NonNull
  public final ConstraintLayout rugbyRow;

  @NonNull
  public final ImageView rugbyTab;

  /**
   * Basketball, football, rugby and tennis each have a match count and a live match count view
   * beside their title. Formula1, horse racing and volleyball have only a title, so code that
   * fills in counts has no view to write to for those three.
   */
  @NonNull
  public final GoalTextView sportBasketballMatchCount;

  @NonNull
  public final GoalTextView sportBasketballMatchLiveCount;

  @NonNull
  public final GoalTextView sportBasketballTitle;

  @NonNull
  public final GoalTextView sportFootballMatchCount;

  @NonNull
  public final GoalTextView sportFootballMatchLiveCount;

  @NonNull
  public final GoalTextView sportFootballTitle;

  @NonNull
  public final GoalTextView sportFormula1Title;

  @NonNull
  public final GoalTextView sportHorseRacingTitle;

  /**
   * A ConstraintLayout found below the root, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout sportListContainer;

  @NonNull
  public final GoalTextView sportRugbyMatchCount;

  @NonNull
  public final GoalTextView sportRugbyMatchLiveCount;

  @NonNull
  public final GoalTextView sportRugbyTitle;

  @NonNull
  public final GoalTextView sportTennisMatchCount;

  @NonNull
  public final GoalTextView sportTennisMatchLiveCount;

  @NonNull
  public final GoalTextView sportTennisTitle;

  @NonNull
  public final GoalTextView sportTitle;

  @NonNull
  public final GoalTextView sportVolleyballTitle;

  @NonNull
  public final ConstraintLayout tennisRow;

  @NonNull
  public final ImageView tennisTab;

  @NonNull
  public final ConstraintLayout volleyballRow;

  @NonNull
  public final ImageView volleyballTab;

  /**
   * Called only from bind. It stores the references without checking them and relies on bind to
   * have rejected every null lookup first.
   */
  private ItemSportsBottomSheetNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout basketRow, @NonNull ImageView basketballTab,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout emptyRow,
      @NonNull ConstraintLayout footballRow, @NonNull ImageView footballTab,
      @NonNull ConstraintLayout formula1Row, @NonNull ImageView formula1Tab,
      @NonNull View formuleDivider, @NonNull ConstraintLayout headerTitle,
      @NonNull ConstraintLayout horseRacingRow, @NonNull ImageView horseRacingTab,
      @NonNull ConstraintLayout rugbyRow, @NonNull ImageView rugbyTab,
      @NonNull GoalTextView sportBasketballMatchCount,
      @NonNull GoalTextView sportBasketballMatchLiveCount,
      @NonNull GoalTextView sportBasketballTitle,
      @NonNull GoalTextView sportFootballMatchCount,
      @NonNull GoalTextView sportFootballMatchLiveCount,
      @NonNull GoalTextView sportFootballTitle,
      @NonNull GoalTextView sportFormula1Title,
      @NonNull GoalTextView sportHorseRacingTitle,
      @NonNull ConstraintLayout sportListContainer,
      @NonNull GoalTextView sportRugbyMatchCount,
      @NonNull GoalTextView sportRugbyMatchLiveCount,
      @NonNull GoalTextView sportRugbyTitle,
      @NonNull GoalTextView sportTennisMatchCount,
      @NonNull GoalTextView sportTennisMatchLiveCount,
      @NonNull GoalTextView sportTennisTitle, @NonNull GoalTextView sportTitle,
      @NonNull GoalTextView sportVolleyballTitle, @NonNull ConstraintLayout tennisRow,
      @NonNull ImageView tennisTab, @NonNull ConstraintLayout volleyballRow,
      @NonNull ImageView volleyballTab) {
    // Every field is final, so each must be assigned exactly once here; after this the binding's
    // view references never change.
    this.rootView = rootView;
    this.basketRow = basketRow;
    this.basketballTab = basketballTab;
    this.closeBtn = closeBtn;
    this.emptyRow = emptyRow;
    this.footballRow = footballRow;
    this.footballTab = footballTab;
    this.formula1Row = formula1Row;
    this.formula1Tab = formula1Tab;
    this.formuleDivider = formuleDivider;
    this.headerTitle = headerTitle;
    this.horseRacingRow = horseRacingRow;
    this.horseRacingTab = horseRacingTab;
    this.rugbyRow = rugbyRow;
    this.rugbyTab = rugbyTab;
    this.sportBasketballMatchCount = sportBasketballMatchCount;
    this.sportBasketballMatchLiveCount = sportBasketballMatchLiveCount;
    this.sportBasketballTitle = sportBasketballTitle;
    this.sportFootballMatchCount = sportFootballMatchCount;
    this.sportFootballMatchLiveCount = sportFootballMatchLiveCount;
    this.sportFootballTitle = sportFootballTitle;
    this.sportFormula1Title = sportFormula1Title;
    this.sportHorseRacingTitle = sportHorseRacingTitle;
    this.sportListContainer = sportListContainer;
    this.sportRugbyMatchCount = sportRugbyMatchCount;
    this.sportRugbyMatchLiveCount = sportRugbyMatchLiveCount;
    this.sportRugbyTitle = sportRugbyTitle;
    this.sportTennisMatchCount = sportTennisMatchCount;
    this.sportTennisMatchLiveCount = sportTennisMatchLiveCount;
    this.sportTennisTitle = sportTennisTitle;
    this.sportTitle = sportTitle;
    this.sportVolleyballTitle = sportVolleyballTitle;
    this.tennisRow = tennisRow;
    this.tennisTab = tennisTab;
    this.volleyballRow = volleyballRow;
    this.volleyballTab = volleyballTab;
  }

  /**
   * Returns the same root instance for the whole life of this binding, typed as ConstraintLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemSportsBottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and bind receives that root. Passing a parent still lets the inflater build layout
   * params suited to it. Precondition: if attachToParent is true, parent must not be null, or
   * addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static ItemSportsBottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sports_bottom_sheet_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsBottomSheetNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failure a single exit. Each lookup that returns null breaks out,
    // leaving id set to the id that was just tried, and control falls through to the throw below.
    // Only the first missing view is reported: if both close_btn and tennis_tab are absent, the
    // message names close_btn, because close_btn is looked up earlier.
    missingId: {
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      // Assigning its result to a ConstraintLayout local also checks the type, so a view with the
      // right id but another class fails here with a ClassCastException rather than returning
      // null.
      id = R.id.basket_row;
      ConstraintLayout basketRow = ViewBindings.findChildViewById(rootView, id);
      if (basketRow == null) {
        break missingId;
      }

      id = R.id.basketball_tab;
      ImageView basketballTab = ViewBindings.findChildViewById(rootView, id);
      if (basketballTab == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.empty_row;
      ConstraintLayout emptyRow = ViewBindings.findChildViewById(rootView, id);
      if (emptyRow == null) {
        break missingId;
      }

      id = R.id.football_row;
      ConstraintLayout footballRow = ViewBindings.findChildViewById(rootView, id);
      if (footballRow == null) {
        break missingId;
      }

      id = R.id.football_tab;
      ImageView footballTab = ViewBindings.findChildViewById(rootView, id);
      if (footballTab == null) {
        break missingId;
      }

      id = R.id.formula1_row;
      ConstraintLayout formula1Row = ViewBindings.findChildViewById(rootView, id);
      if (formula1Row == null) {
        break missingId;
      }

      id = R.id.formula1_tab;
      ImageView formula1Tab = ViewBindings.findChildViewById(rootView, id);
      if (formula1Tab == null) {
        break missingId;
      }

      id = R.id.formuleDivider;
      View formuleDivider = ViewBindings.findChildViewById(rootView, id);
      if (formuleDivider == null) {
        break missingId;
      }

      // header_title is resolved through another package's R class. The view in the layout must
      // carry that id value, or this lookup returns null and bind throws naming header_title.
      id = com.netmera.nmfcm.R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.horse_racing_row;
      ConstraintLayout horseRacingRow = ViewBindings.findChildViewById(rootView, id);
      if (horseRacingRow == null) {
        break missingId;
      }

      id = R.id.horse_racing_tab;
      ImageView horseRacingTab = ViewBindings.findChildViewById(rootView, id);
      if (horseRacingTab == null) {
        break missingId;
      }

      id = R.id.rugby_row;
      ConstraintLayout rugbyRow = ViewBindings.findChildViewById(rootView, id);
      if (rugbyRow == null) {
        break missingId;
      }

      id = R.id.rugby_tab;
      ImageView rugbyTab = ViewBindings.findChildViewById(rootView, id);
      if (rugbyTab == null) {
        break missingId;
      }

      id = R.id.sport_basketball_match_count;
      GoalTextView sportBasketballMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (sportBasketballMatchCount == null) {
        break missingId;
      }

      id = R.id.sport_basketball_match_live_count;
      GoalTextView sportBasketballMatchLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (sportBasketballMatchLiveCount == null) {
        break missingId;
      }

      id = R.id.sport_basketball_title;
      GoalTextView sportBasketballTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportBasketballTitle == null) {
        break missingId;
      }

      id = R.id.sport_football_match_count;
      GoalTextView sportFootballMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (sportFootballMatchCount == null) {
        break missingId;
      }

      id = R.id.sport_football_match_live_count;
      GoalTextView sportFootballMatchLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (sportFootballMatchLiveCount == null) {
        break missingId;
      }

      id = R.id.sport_football_title;
      GoalTextView sportFootballTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportFootballTitle == null) {
        break missingId;
      }

      id = R.id.sport_formula1_title;
      GoalTextView sportFormula1Title = ViewBindings.findChildViewById(rootView, id);
      if (sportFormula1Title == null) {
        break missingId;
      }

      id = R.id.sport_horse_racing_title;
      GoalTextView sportHorseRacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportHorseRacingTitle == null) {
        break missingId;
      }

      // Unlike the filter navigation binding, where the root serves as sportListContainer, here
      // the container is a descendant found by id, so a missing one makes bind throw.
      id = R.id.sport_list_container;
      ConstraintLayout sportListContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportListContainer == null) {
        break missingId;
      }

      id = R.id.sport_rugby_match_count;
      GoalTextView sportRugbyMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (sportRugbyMatchCount == null) {
        break missingId;
      }

      id = R.id.sport_rugby_match_live_count;
      GoalTextView sportRugbyMatchLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (sportRugbyMatchLiveCount == null) {
        break missingId;
      }

      id = R.id.sport_rugby_title;
      GoalTextView sportRugbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportRugbyTitle == null) {
        break missingId;
      }

      id = R.id.sport_tennis_match_count;
      GoalTextView sportTennisMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (sportTennisMatchCount == null) {
        break missingId;
      }

      id = R.id.sport_tennis_match_live_count;
      GoalTextView sportTennisMatchLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (sportTennisMatchLiveCount == null) {
        break missingId;
      }

      id = R.id.sport_tennis_title;
      GoalTextView sportTennisTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTennisTitle == null) {
        break missingId;
      }

      id = R.id.sport_title;
      GoalTextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      id = R.id.sport_volleyball_title;
      GoalTextView sportVolleyballTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportVolleyballTitle == null) {
        break missingId;
      }

      id = R.id.tennis_row;
      ConstraintLayout tennisRow = ViewBindings.findChildViewById(rootView, id);
      if (tennisRow == null) {
        break missingId;
      }

      id = R.id.tennis_tab;
      ImageView tennisTab = ViewBindings.findChildViewById(rootView, id);
      if (tennisTab == null) {
        break missingId;
      }

      id = R.id.volleyball_row;
      ConstraintLayout volleyballRow = ViewBindings.findChildViewById(rootView, id);
      if (volleyballRow == null) {
        break missingId;
      }

      id = R.id.volleyball_tab;
      ImageView volleyballTab = ViewBindings.findChildViewById(rootView, id);
      if (volleyballTab == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeed. The cast throws a ClassCastException if the
      // caller bound a root of another type, so bind must be given the layout's top element, not a
      // parent or a child.
      return new ItemSportsBottomSheetNavigationBinding((ConstraintLayout) rootView, basketRow,
          basketballTab, closeBtn, emptyRow, footballRow, footballTab, formula1Row, formula1Tab,
          formuleDivider, headerTitle, horseRacingRow, horseRacingTab, rugbyRow, rugbyTab,
          sportBasketballMatchCount, sportBasketballMatchLiveCount, sportBasketballTitle,
          sportFootballMatchCount, sportFootballMatchLiveCount, sportFootballTitle,
          sportFormula1Title, sportHorseRacingTitle, sportListContainer, sportRugbyMatchCount,
          sportRugbyMatchLiveCount, sportRugbyTitle, sportTennisMatchCount,
          sportTennisMatchLiveCount, sportTennisTitle, sportTitle, sportVolleyballTitle, tennisRow,
          tennisTab, volleyballRow, volleyballTab);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a layout
    // mismatch must catch that type. No partly built binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
