/*
 * Wraps the basket team screen layout, whose root must be a RelativeLayout, exposing its pager,
 * spinner container, news container and the header binding. inflate inflates the layout and passes
 * its root to bind; bind checks four ids in order and throws on the first missing one, so a
 * returned instance has every field set. The header is bound by calling
 * FragmentBasketTeamHeaderBinding.bind on the included view, so that binding's five lookups run in
 * the middle of this one.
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

public final class FragmentBasketTeamV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frBasketTeamSpinner;

  @NonNull
  public final ViewPager frBasketTeamViewpager;

  /**
   * Built by FragmentBasketTeamHeaderBinding.bind from the view with id fr_header, so that view
   * must itself be a ConstraintLayout containing every id the header binding looks up.
   */
  @NonNull
  public final FragmentBasketTeamHeaderBinding frHeader;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentBasketTeamV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frBasketTeamSpinner, @NonNull ViewPager frBasketTeamViewpager,
      @NonNull FragmentBasketTeamHeaderBinding frHeader, @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frBasketTeamSpinner = frBasketTeamSpinner;
    this.frBasketTeamViewpager = frBasketTeamViewpager;
    this.frHeader = frHeader;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketTeamV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketTeamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so the root, not parent, reaches bind;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_basket_team_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketTeamV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fr_basket_team_spinner;
      RelativeLayout frBasketTeamSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frBasketTeamSpinner == null) {
        break missingId;
      }

      id = R.id.fr_basket_team_viewpager;
      ViewPager frBasketTeamViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frBasketTeamViewpager == null) {
        break missingId;
      }

      id = R.id.fr_header;
      View frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }
      // If a header child is missing, the header's bind throws its own NullPointerException naming
      // that child, and news_container is never checked. Example: a header lacking
      // fr_basket_team_tabs gives a message naming fr_basket_team_tabs, not fr_header.
      FragmentBasketTeamHeaderBinding binding_frHeader = FragmentBasketTeamHeaderBinding.bind(frHeader);

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast is what fixes the layout's root type; a different root fails with
      // ClassCastException only after all four lookups succeed.
      return new FragmentBasketTeamV2Binding((RelativeLayout) rootView, frBasketTeamSpinner,
          frBasketTeamViewpager, binding_frHeader, newsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
