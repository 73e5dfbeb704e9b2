/*
 * Binds the views of the volleyball competition layout to typed fields, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and wraps the header subtree in its own binding before calling the
 * private constructor. Every field is set once there and is non-null afterwards. If a required
 * child is missing, bind throws instead of returning a partial object.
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

public final class FragmentVolleyballCompetitionV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frBasketCompetitionSpinner;

  @NonNull
  public final ViewPager frBasketCompetitionViewpager;

  /**
   * A nested binding rather than a raw view, so the header's own children are reached through it.
   */
  @NonNull
  public final FragmentBasketCompetitionHeaderBinding frHeader;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentVolleyballCompetitionV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frBasketCompetitionSpinner,
      @NonNull ViewPager frBasketCompetitionViewpager,
      @NonNull FragmentBasketCompetitionHeaderBinding frHeader,
      @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frBasketCompetitionSpinner = frBasketCompetitionSpinner;
    this.frBasketCompetitionViewpager = frBasketCompetitionViewpager;
    this.frHeader = frHeader;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolleyballCompetitionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyballCompetitionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so its layout params apply, and always with attach false. With true,
    // inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_volleyball_competition_v2, parent, false);
    // A true attachToParent with a null parent fails here on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyballCompetitionV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. For
    // example, a missing viewpager leaves fr_basket_competition_viewpager in id, and the exception
    // names it.
    missingId: {
      id = R.id.fr_basket_competition_spinner;
      RelativeLayout frBasketCompetitionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frBasketCompetitionSpinner == null) {
        break missingId;
      }

      id = R.id.fr_basket_competition_viewpager;
      ViewPager frBasketCompetitionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frBasketCompetitionViewpager == null) {
        break missingId;
      }

      id = R.id.fr_header;
      View frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }
      // The header binding is built before news_container is checked, so a failure inside it is
      // reported ahead of a missing news container.
      FragmentBasketCompetitionHeaderBinding frHeaderBinding = FragmentBasketCompetitionHeaderBinding.bind(frHeader);

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new FragmentVolleyballCompetitionV2Binding((RelativeLayout) rootView,
          frBasketCompetitionSpinner, frBasketCompetitionViewpager, frHeaderBinding, newsContainer);
    }
    // Reached only by a break, where getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
