/*
 * Wraps the team screen layout R.layout.fragment_team, whose header is an included layout bound
 * through FragmentTeamHeaderBinding. bind finds the header view first and hands it to
 * FragmentTeamHeaderBinding.bind, which checks its own children before the remaining four views
 * here are looked up. A missing id at this level ends in a NullPointerException naming it. A
 * failure inside the header binding throws from that nested call with the header's own missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.activaweb.matchendirect.R;

public final class FragmentTeamBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding: its getRoot is the fr_header view itself, which
   * FragmentTeamHeaderBinding.bind casts to ConstraintLayout.
   */
  @NonNull
  public final FragmentTeamHeaderBinding frHeader;

  @NonNull
  public final ProgressBar frTeamProgressbar;

  @NonNull
  public final RelativeLayout frTeamSpinner;

  @NonNull
  public final ViewPager frTeamViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentTeamHeaderBinding frHeader, @NonNull ProgressBar frTeamProgressbar,
      @NonNull RelativeLayout frTeamSpinner, @NonNull ViewPager frTeamViewpager,
      @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frHeader = frHeader;
    this.frTeamProgressbar = frTeamProgressbar;
    this.frTeamSpinner = frTeamSpinner;
    this.frTeamViewpager = frTeamViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. Otherwise the parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fr_header;
      View frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }
      // Runs before the progress bar, spinner, pager and news container are checked. A broken
      // header is therefore reported even if those views are missing too.
      FragmentTeamHeaderBinding binding_frHeader = FragmentTeamHeaderBinding.bind(frHeader);

      id = R.id.fr_team_progressbar;
      ProgressBar frTeamProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (frTeamProgressbar == null) {
        break missingId;
      }

      id = R.id.fr_team_spinner;
      RelativeLayout frTeamSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frTeamSpinner == null) {
        break missingId;
      }

      id = R.id.fr_team_viewpager;
      ViewPager frTeamViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frTeamViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      return new FragmentTeamBinding((RelativeLayout) rootView, binding_frHeader, frTeamProgressbar,
          frTeamSpinner, frTeamViewpager, newsContainer);
    }
    // Example: if news_container alone is missing, the header and the three views before it bind,
    // id is R.id.news_container, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
