/*
 * Holds typed references to the views of the form_tables_row layout, so a caller can fill one
 * table row without repeated id lookups. Either inflate overload builds the view tree and then
 * passes its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise hands all of them to the private constructor. Every reference is final and
 * set once, and all of them come from the one root passed to bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class FormTablesRowBinding implements ViewBinding {

  /**
   * Same object as rootView: bind casts the root itself for this field, so a change made through
   * either reference shows on both.
   */
  public final ConstraintLayout formTableRowBackground;

  /**
   * The five form image slots (one to five) are separate fields, so code that fills them has to
   * address each one by name.
   */
  public final ImageView formTableRowFiveForm;

  public final ImageView formTableRowFiveUnderline;

  public final ImageView formTableRowFourForm;

  public final ImageView formTableRowOneForm;

  public final GoalTextView formTableRowPlayed;

  public final GoalTextView formTableRowPoints;

  public final GoalTextView formTableRowPosition;

  public final LinearLayout formTableRowPositionContainer;

  public final GoalTextView formTableRowPositionIndicator;

  public final GoalTextView formTableRowTeam;

  public final ImageView formTableRowThreeForm;

  public final ImageView formTableRowTwoForm;

  public final Guideline guidelineLastMatches;

  public final LinearLayout headerItems;

  public final ImageView ivZoneColor;

  public final View viewLastItemShadow;

  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every lookup
   * has returned a non-null view.
   */
  private FormTablesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formTableRowBackground, @NonNull ImageView formTableRowFiveForm,
      @NonNull ImageView formTableRowFiveUnderline, @NonNull ImageView formTableRowFourForm,
      @NonNull ImageView formTableRowOneForm, @NonNull GoalTextView formTableRowPlayed,
      @NonNull GoalTextView formTableRowPoints, @NonNull GoalTextView formTableRowPosition,
      @NonNull LinearLayout formTableRowPositionContainer,
      @NonNull GoalTextView formTableRowPositionIndicator, @NonNull GoalTextView formTableRowTeam,
      @NonNull ImageView formTableRowThreeForm, @NonNull ImageView formTableRowTwoForm,
      @NonNull Guideline guidelineLastMatches, @NonNull LinearLayout headerItems,
      @NonNull ImageView ivZoneColor, @NonNull View viewLastItemShadow) {
    this.rootView = rootView;
    this.formTableRowBackground = formTableRowBackground;
    this.formTableRowFiveForm = formTableRowFiveForm;
    this.formTableRowFiveUnderline = formTableRowFiveUnderline;
    this.formTableRowFourForm = formTableRowFourForm;
    this.formTableRowOneForm = formTableRowOneForm;
    this.formTableRowPlayed = formTableRowPlayed;
    this.formTableRowPoints = formTableRowPoints;
    this.formTableRowPosition = formTableRowPosition;
    this.formTableRowPositionContainer = formTableRowPositionContainer;
    this.formTableRowPositionIndicator = formTableRowPositionIndicator;
    this.formTableRowTeam = formTableRowTeam;
    this.formTableRowThreeForm = formTableRowThreeForm;
    this.formTableRowTwoForm = formTableRowTwoForm;
    this.guidelineLastMatches = guidelineLastMatches;
    this.headerItems = headerItems;
    this.ivZoneColor = ivZoneColor;
    this.viewLastItemShadow = viewLastItemShadow;
  }

  @NonNull
  public static FormTablesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to resolve the root element's layout
    // attributes against, so the caller must set layout parameters if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTablesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that suit the parent without attaching; the attach, if wanted, happens once in the next
    // step. When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.form_tables_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same root view whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast for the background fails with a
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static FormTablesRowBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    // The success path returns from inside this block; any break skips the return and falls
    // through to the exception below.
    missingId: {
      // Taken from the root rather than looked up, so this entry can never be the one reported
      // missing.
      ConstraintLayout formTableRowBackground = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.form_table_row_five_form;
      // Only views below the root are searched, and assigning the result to a typed local adds a
      // cast: a view with the right id but the wrong class fails with a ClassCastException rather
      // than being reported missing.
      ImageView formTableRowFiveForm = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowFiveForm == null) {
        break missingId;
      }

      id = R.id.form_table_row_five_underline;
      ImageView formTableRowFiveUnderline = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowFiveUnderline == null) {
        break missingId;
      }

      id = R.id.form_table_row_four_form;
      ImageView formTableRowFourForm = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowFourForm == null) {
        break missingId;
      }

      id = R.id.form_table_row_one_form;
      ImageView formTableRowOneForm = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowOneForm == null) {
        break missingId;
      }

      id = R.id.form_table_row_played;
      GoalTextView formTableRowPlayed = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowPlayed == null) {
        break missingId;
      }

      id = R.id.form_table_row_points;
      GoalTextView formTableRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowPoints == null) {
        break missingId;
      }

      id = R.id.form_table_row_position;
      GoalTextView formTableRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowPosition == null) {
        break missingId;
      }

      id = R.id.form_table_row_position_container;
      LinearLayout formTableRowPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowPositionContainer == null) {
        break missingId;
      }

      id = R.id.form_table_row_position_indicator;
      GoalTextView formTableRowPositionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowPositionIndicator == null) {
        break missingId;
      }

      id = R.id.form_table_row_team;
      GoalTextView formTableRowTeam = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowTeam == null) {
        break missingId;
      }

      id = R.id.form_table_row_three_form;
      ImageView formTableRowThreeForm = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowThreeForm == null) {
        break missingId;
      }

      id = R.id.form_table_row_two_form;
      ImageView formTableRowTwoForm = ViewBindings.findChildViewById(rootView, id);
      if (formTableRowTwoForm == null) {
        break missingId;
      }

      id = R.id.guideline_last_matches;
      Guideline guidelineLastMatches = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLastMatches == null) {
        break missingId;
      }

      id = R.id.headerItems;
      LinearLayout headerItems = ViewBindings.findChildViewById(rootView, id);
      if (headerItems == null) {
        break missingId;
      }

      id = R.id.iv_zone_color;
      ImageView ivZoneColor = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneColor == null) {
        break missingId;
      }

      id = R.id.view_last_item_shadow;
      // Declared as plain View, so any view class with this id is accepted.
      View viewLastItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLastItemShadow == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as formTableRowBackground, so both fields refer
      // to the same view.
      return new FormTablesRowBinding((ConstraintLayout) rootView, formTableRowBackground,
          formTableRowFiveForm, formTableRowFiveUnderline, formTableRowFourForm,
          formTableRowOneForm, formTableRowPlayed, formTableRowPoints, formTableRowPosition,
          formTableRowPositionContainer, formTableRowPositionIndicator, formTableRowTeam,
          formTableRowThreeForm, formTableRowTwoForm, guidelineLastMatches, headerItems,
          ivZoneColor, viewLastItemShadow);
    }
    // Example: if every lookup through form_table_row_four_form succeeds but
    // form_table_row_one_form is absent, id still holds R.id.form_table_row_one_form, and the
    // message ends with that resource's full name, of the form package:id/form_table_row_one_form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
