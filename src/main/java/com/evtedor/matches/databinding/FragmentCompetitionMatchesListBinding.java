/*
 * Gives typed access to the fragment_competition_matches_list layout: a game-week chooser, a
 * season header, a loading container and a RecyclerView under a ConstraintLayout root. inflate
 * builds the tree detached, adds it to the parent only when asked, then calls bind. bind looks up
 * the four children in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id, so no field of a returned binding is null.
 */
package com.evtedor.matches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.matches.R;
import com.evtedor.matches.view.gameweek.GameWeekChooser;
import com.evtedor.matches.view.header.SeasonHeader;

public final class FragmentCompetitionMatchesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameWeekChooser competitionMatchesListGameWeekChooser;

  @NonNull
  public final SeasonHeader competitionMatchesListHeader;

  @NonNull
  public final RelativeLayout competitionMatchesListLoadingContainer;

  @NonNull
  public final RecyclerView competitionMatchesListRecycler;

  /**
   * The constructor is private, so bind is the only way in, and it passes only views it has
   * already found.
   */
  private FragmentCompetitionMatchesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameWeekChooser competitionMatchesListGameWeekChooser,
      @NonNull SeasonHeader competitionMatchesListHeader,
      @NonNull RelativeLayout competitionMatchesListLoadingContainer,
      @NonNull RecyclerView competitionMatchesListRecycler) {
    this.rootView = rootView;
    this.competitionMatchesListGameWeekChooser = competitionMatchesListGameWeekChooser;
    this.competitionMatchesListHeader = competitionMatchesListHeader;
    this.competitionMatchesListLoadingContainer = competitionMatchesListLoadingContainer;
    this.competitionMatchesListRecycler = competitionMatchesListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with no parent, so the caller is responsible for adding it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only while inflating. Attaching is decided by the flag, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_competition_matches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionMatchesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view. For example, a missing header leaves id
    // as R.id.competition_matches_list_header: the chooser was already found, and the
    // loading-container and recycler lookups are skipped.
    missingId: {
      id = R.id.competition_matches_list_game_week_chooser;
      // GameWeekChooser and SeasonHeader are custom view classes. A view with the matching id but
      // another class throws ClassCastException on assignment, not the missing-id exception.
      GameWeekChooser competitionMatchesListGameWeekChooser = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesListGameWeekChooser == null) {
        break missingId;
      }

      id = R.id.competition_matches_list_header;
      SeasonHeader competitionMatchesListHeader = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesListHeader == null) {
        break missingId;
      }

      id = R.id.competition_matches_list_loading_container;
      RelativeLayout competitionMatchesListLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesListLoadingContainer == null) {
        break missingId;
      }

      id = R.id.competition_matches_list_recycler;
      RecyclerView competitionMatchesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (competitionMatchesListRecycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type is reported as ClassCastException here.
      return new FragmentCompetitionMatchesListBinding((ConstraintLayout) rootView,
          competitionMatchesListGameWeekChooser, competitionMatchesListHeader,
          competitionMatchesListLoadingContainer, competitionMatchesListRecycler);
    }
    // The resource name of the recorded id makes the error message readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
