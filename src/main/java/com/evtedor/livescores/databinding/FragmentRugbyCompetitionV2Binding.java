/*
 * Binds the rugby competition layout, whose RelativeLayout root holds a spinner container, a
 * header, a ViewPager and a news FrameLayout. inflate creates the tree and hands its root to bind.
 * bind looks each view up by id in a fixed order and wraps the header in a
 * FragmentBasketCompetitionHeaderBinding before building the immutable instance. The first lookup
 * that returns null stops the chain and is reported as a NullPointerException carrying that view's
 * resource name.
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

public final class FragmentRugbyCompetitionV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frBasketCompetitionSpinner;

  @NonNull
  public final FragmentBasketCompetitionHeaderBinding frHeader;

  @NonNull
  public final ViewPager frRugbyCompetitionViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentRugbyCompetitionV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frBasketCompetitionSpinner,
      @NonNull FragmentBasketCompetitionHeaderBinding frHeader,
      @NonNull ViewPager frRugbyCompetitionViewpager, @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frBasketCompetitionSpinner = frBasketCompetitionSpinner;
    this.frHeader = frHeader;
    this.frRugbyCompetitionViewpager = frRugbyCompetitionViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRugbyCompetitionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRugbyCompetitionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; attaching is done
    // by addView only on request.
    View root = inflater.inflate(R.layout.fragment_rugby_competition_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRugbyCompetitionV2Binding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and each one sets id first. For example, if the spinner and
    // header exist but the viewpager does not, the block exits with id equal to
    // R.id.fr_rugby_competition_viewpager, and the news container is never searched.
    missingId: {
      id = R.id.fr_basket_competition_spinner;
      RelativeLayout frBasketCompetitionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frBasketCompetitionSpinner == null) {
        break missingId;
      }

      id = R.id.fr_header;
      View frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }
      // The nested header binding is built as soon as the header is found, before the later
      // lookups; if one of those fails, this binding is dropped and the method throws.
      FragmentBasketCompetitionHeaderBinding binding_frHeader = FragmentBasketCompetitionHeaderBinding.bind(frHeader);

      id = R.id.fr_rugby_competition_viewpager;
      ViewPager frRugbyCompetitionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frRugbyCompetitionViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentRugbyCompetitionV2Binding((RelativeLayout) rootView,
          frBasketCompetitionSpinner, binding_frHeader, frRugbyCompetitionViewpager, newsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
