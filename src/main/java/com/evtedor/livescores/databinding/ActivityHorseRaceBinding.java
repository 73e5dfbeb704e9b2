/*
 * Binds the activity_horse_race layout. inflate inflates without attaching and optionally adds the
 * root to a parent. bind requires five children in a fixed order (a title, a top bar, a navigation
 * icon, a progress bar and a WebView) before casting the root to ConstraintLayout. The first child
 * not found stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class ActivityHorseRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoalTextView activityHorseRaceTitle;

  /**
   * Typed as ConstraintLayout, so the view under activity_socios_top_bar must be one; the generic
   * result of findChildViewById is cast at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout activitySociosTopBar;

  @NonNull
  public final GoalTextView navigationIcon;

  @NonNull
  public final ProgressBar pbActivityHorseRace;

  @NonNull
  public final WebView wvActivityHorseRace;

  private ActivityHorseRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoalTextView activityHorseRaceTitle,
      @NonNull ConstraintLayout activitySociosTopBar, @NonNull GoalTextView navigationIcon,
      @NonNull ProgressBar pbActivityHorseRace, @NonNull WebView wvActivityHorseRace) {
    this.rootView = rootView;
    this.activityHorseRaceTitle = activityHorseRaceTitle;
    this.activitySociosTopBar = activitySociosTopBar;
    this.navigationIcon = navigationIcon;
    this.pbActivityHorseRace = pbActivityHorseRace;
    this.wvActivityHorseRace = wvActivityHorseRace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorseRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorseRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; attachment, if requested, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_horse_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorseRaceBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.activity_horse_race_title;
      GoalTextView activityHorseRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityHorseRaceTitle == null) {
        break missingId;
      }

      id = R.id.activity_socios_top_bar;
      ConstraintLayout activitySociosTopBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySociosTopBar == null) {
        break missingId;
      }

      // This ID comes from the ads module's R class rather than the app's own, so the navigation
      // icon is looked up by that module's resource ID; the name reported on failure still
      // resolves through rootView's Resources.
      id = com.evtedor.livescores.ads.R.id.navigation_icon;
      GoalTextView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.pb_activity_horse_race;
      ProgressBar pbActivityHorseRace = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityHorseRace == null) {
        break missingId;
      }

      id = R.id.wv_activity_horse_race;
      WebView wvActivityHorseRace = ViewBindings.findChildViewById(rootView, id);
      if (wvActivityHorseRace == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityHorseRaceBinding((ConstraintLayout) rootView, activityHorseRaceTitle,
          activitySociosTopBar, navigationIcon, pbActivityHorseRace, wvActivityHorseRace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
