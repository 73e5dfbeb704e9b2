/*
 * Binds the tennis match screen layout: inflate or bind finds the header, the spinner container,
 * the view pager and the news container by id and stores them in final fields. The header is an
 * included layout bound through FragmentTennisMatchHeaderBinding, so binding this screen also
 * checks the header's own five children and its ConstraintLayout root. Any missing required view
 * ends binding with a NullPointerException instead of returning a partly filled object.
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

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.ExtendedViewPager;

public final class FragmentTennisMatchV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentTennisMatchHeaderBinding frTennisHeader;

  @NonNull
  public final RelativeLayout frTennisMatchSpinner;

  @NonNull
  public final ExtendedViewPager frTennisMatchViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentTennisMatchV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FragmentTennisMatchHeaderBinding frTennisHeader,
      @NonNull RelativeLayout frTennisMatchSpinner,
      @NonNull ExtendedViewPager frTennisMatchViewpager, @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frTennisHeader = frTennisHeader;
    this.frTennisMatchSpinner = frTennisMatchSpinner;
    this.frTennisMatchViewpager = frTennisMatchViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTennisMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTennisMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root handed to bind; attaching,
    // when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tennis_match_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTennisMatchV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fr_tennis_header;
      View frTennisHeader = ViewBindings.findChildViewById(rootView, id);
      if (frTennisHeader == null) {
        break missingId;
      }
      // The nested bind casts the fr_tennis_header view to ConstraintLayout and requires its own
      // children; a missing one throws from there, naming the inner id such as
      // fr_tennis_match_tabs, before the spinner or pager are looked up.
      FragmentTennisMatchHeaderBinding binding_frTennisHeader = FragmentTennisMatchHeaderBinding.bind(frTennisHeader);

      id = R.id.fr_tennis_match_spinner;
      RelativeLayout frTennisMatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frTennisMatchSpinner == null) {
        break missingId;
      }

      id = R.id.fr_tennis_match_viewpager;
      ExtendedViewPager frTennisMatchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frTennisMatchViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a RelativeLayout for this
      // cast to pass.
      return new FragmentTennisMatchV2Binding((RelativeLayout) rootView, binding_frTennisHeader,
          frTennisMatchSpinner, frTennisMatchViewpager, newsContainer);
    }
    // Runs only after a break, so id holds the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
