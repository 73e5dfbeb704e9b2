/*
 * Binds the fragment_player layout into a holder with a RelativeLayout root, the player header as
 * a nested FragmentPlayerHeaderBinding, a spinner container, a ViewPager and a news FrameLayout.
 * Both inflate overloads inflate without attaching, optionally add the view to the parent, and
 * then call bind. bind checks the children in the order header, spinner, pager, news container, so
 * when several are missing the exception names the header. Fields are final and set once, so the
 * holder stays tied to the views found at bind time.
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

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentPlayerHeaderBinding frHeader;

  @NonNull
  public final RelativeLayout fragmentPlayerSpinner;

  @NonNull
  public final ViewPager fragmentPlayerViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentPlayerHeaderBinding frHeader,
      @NonNull RelativeLayout fragmentPlayerSpinner, @NonNull ViewPager fragmentPlayerViewpager,
      @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frHeader = frHeader;
    this.fragmentPlayerSpinner = fragmentPlayerSpinner;
    this.fragmentPlayerViewpager = fragmentPlayerViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      // Attaching after inflation still keeps the parent's layout params, since parent was passed
      // to inflate. A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fr_header;
      View frHeader = ViewBindings.findChildViewById(rootView, id);
      if (frHeader == null) {
        break missingId;
      }
      // The header's binding is built as soon as its view is found, before the remaining lookups.
      // If a later child is missing, that binding is discarded and the exception is thrown
      // instead.
      FragmentPlayerHeaderBinding binding_frHeader = FragmentPlayerHeaderBinding.bind(frHeader);

      id = R.id.fragment_player_spinner;
      RelativeLayout fragmentPlayerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_player_viewpager;
      ViewPager fragmentPlayerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((RelativeLayout) rootView, binding_frHeader,
          fragmentPlayerSpinner, fragmentPlayerViewpager, newsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
