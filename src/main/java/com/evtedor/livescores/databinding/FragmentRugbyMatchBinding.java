/*
 * Binds the rugby match layout. Its RelativeLayout root holds a header subtree, a spinner
 * container, an ExtendedViewPager and a news FrameLayout. inflate creates the tree and passes its
 * root to bind, which searches for the views in that order. bind wraps the header in a
 * RugbyMatchHeaderBinding and stores everything in an immutable instance. The first view that is
 * not found stops the chain and is reported as a NullPointerException with its resource name.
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

public final class FragmentRugbyMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RugbyMatchHeaderBinding frRugbyHeader;

  @NonNull
  public final RelativeLayout frRugbyMatchSpinner;

  @NonNull
  public final ExtendedViewPager frRugbyMatchViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentRugbyMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RugbyMatchHeaderBinding frRugbyHeader,
      @NonNull RelativeLayout frRugbyMatchSpinner,
      @NonNull ExtendedViewPager frRugbyMatchViewpager, @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frRugbyHeader = frRugbyHeader;
    this.frRugbyMatchSpinner = frRugbyMatchSpinner;
    this.frRugbyMatchViewpager = frRugbyMatchViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRugbyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRugbyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; addView
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_rugby_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRugbyMatchBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by its resource name.
    int id;
    // The header is searched first, so a layout without it exits with id equal to
    // R.id.fr_rugby_header, and none of the other views are looked up.
    missingId: {
      id = R.id.fr_rugby_header;
      View frRugbyHeader = ViewBindings.findChildViewById(rootView, id);
      if (frRugbyHeader == null) {
        break missingId;
      }
      // The header is kept only as this nested binding, not as a raw View, and it is built before
      // the remaining lookups run.
      RugbyMatchHeaderBinding binding_frRugbyHeader = RugbyMatchHeaderBinding.bind(frRugbyHeader);

      id = R.id.fr_rugby_match_spinner;
      RelativeLayout frRugbyMatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frRugbyMatchSpinner == null) {
        break missingId;
      }

      id = R.id.fr_rugby_match_viewpager;
      // The result is assigned as an ExtendedViewPager, so the view with this id must be of that
      // class; any other class throws ClassCastException at this assignment.
      ExtendedViewPager frRugbyMatchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frRugbyMatchViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentRugbyMatchBinding((RelativeLayout) rootView, binding_frRugbyHeader,
          frRugbyMatchSpinner, frRugbyMatchViewpager, newsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
