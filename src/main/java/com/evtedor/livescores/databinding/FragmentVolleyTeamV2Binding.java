/*
 * Gives typed access to the views of the fragment_volley_team_v2 layout: a header, a
 * RelativeLayout, a ViewPager and a FrameLayout. bind looks up four ids in order and throws
 * NullPointerException naming the first one missing. It hands the fr_header view to
 * FragmentVolleyTeamHeaderBinding.bind, so that view must itself be a ConstraintLayout holding all
 * five ids that bind requires. A failure there surfaces from the nested bind before this layout's
 * other ids are checked.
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

public final class FragmentVolleyTeamV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the nested header binding. Its tabs, toolbar and header row are reached through this
   * field.
   */
  @NonNull
  public final FragmentVolleyTeamHeaderBinding frHeader;

  @NonNull
  public final RelativeLayout frVolleyTeamSpinner;

  @NonNull
  public final ViewPager frVolleyTeamViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentVolleyTeamV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FragmentVolleyTeamHeaderBinding frHeader,
      @NonNull RelativeLayout frVolleyTeamSpinner, @NonNull ViewPager frVolleyTeamViewpager,
      @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frHeader = frHeader;
    this.frVolleyTeamSpinner = frVolleyTeamSpinner;
    this.frVolleyTeamViewpager = frVolleyTeamViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolleyTeamV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyTeamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and the addView below does the
    // attaching. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_volley_team_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyTeamV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // After a break the id holds the lookup that failed. Only the first missing view in this order
    // is reported, so a missing fr_header hides any later gaps.
    missingId: {
      id = R.id.fr_header;
      View frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }
      // An error from this nested bind names an id of the header layout, not fr_header, when
      // fr_header exists but lacks one of its own children.
      FragmentVolleyTeamHeaderBinding binding_frHeader = FragmentVolleyTeamHeaderBinding.bind(frHeader);

      id = R.id.fr_volley_team_spinner;
      RelativeLayout frVolleyTeamSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamSpinner == null) {
        break missingId;
      }

      id = R.id.fr_volley_team_viewpager;
      ViewPager frVolleyTeamViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyTeamViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // four views were found.
      return new FragmentVolleyTeamV2Binding((RelativeLayout) rootView, binding_frHeader,
          frVolleyTeamSpinner, frVolleyTeamViewpager, newsContainer);
    }
    // This line is reached only by a break. The message ends with the resource name of the missing
    // id, for example ":id/news_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
