/*
 * Wraps the competition layout, whose root must be a RelativeLayout, holding a spinner container,
 * a ViewPager, a news container and a nested header binding. It follows the same inflate, bind,
 * constructor path as FragmentBasketTeamV2Binding, with the same lookup order: spinner, pager,
 * header, news container. The header is delegated to FragmentCompetitionHeaderBinding.bind, which
 * runs before news_container is looked up.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.activaweb.matchendirect.R;

public final class FragmentCompetitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frCompetitionSpinner;

  @NonNull
  public final ViewPager frCompetitionViewpager;

  /**
   * Nested binding built from the view with id fr_header; the header's own views are reached
   * through it.
   */
  @NonNull
  public final FragmentCompetitionHeaderBinding frHeader;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentCompetitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frCompetitionSpinner, @NonNull ViewPager frCompetitionViewpager,
      @NonNull FragmentCompetitionHeaderBinding frHeader, @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frCompetitionSpinner = frCompetitionSpinner;
    this.frCompetitionViewpager = frCompetitionViewpager;
    this.frHeader = frHeader;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent by hand, which
    // needs a non-null parent, and bind still gets the layout root.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fr_competition_spinner;
      RelativeLayout frCompetitionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frCompetitionSpinner == null) {
        break missingId;
      }

      id = R.id.fr_competition_viewpager;
      ViewPager frCompetitionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frCompetitionViewpager == null) {
        break missingId;
      }

      id = R.id.fr_header;
      View frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }
      // Binding the header happens before news_container is checked, so anything that binding
      // rejects stops this method before the last lookup.
      FragmentCompetitionHeaderBinding binding_frHeader = FragmentCompetitionHeaderBinding.bind(frHeader);

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast fixes the layout's root type and runs only once all four lookups
      // have succeeded.
      return new FragmentCompetitionBinding((RelativeLayout) rootView, frCompetitionSpinner,
          frCompetitionViewpager, binding_frHeader, newsContainer);
    }
    // id is the first id in lookup order that was missing; if both fr_competition_viewpager and
    // news_container are absent, only fr_competition_viewpager is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
