/*
 * Binds the volleyball match screen layout, whose header is itself bound through
 * FragmentVolleyballMatchHeaderBinding. inflate builds the tree and passes the root to bind. bind
 * locates the header first and runs the header's bind on it, then finds the spinner, the pager and
 * the news container. Any missing required view ends the call with a NullPointerException naming
 * the id, and no binding is returned. Fields are final and set only by the private constructor
 * that bind calls.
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

public final class FragmentVolleyballMatchV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Gives access to the header's tabs, toolbar and row through that class's own fields.
   */
  @NonNull
  public final FragmentVolleyballMatchHeaderBinding frVolleyballHeader;

  @NonNull
  public final RelativeLayout frVolleyballMatchSpinner;

  /**
   * Typed as ExtendedViewPager, so the view under fr_volleyball_match_viewpager must be that
   * class; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExtendedViewPager frVolleyballMatchViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentVolleyballMatchV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FragmentVolleyballMatchHeaderBinding frVolleyballHeader,
      @NonNull RelativeLayout frVolleyballMatchSpinner,
      @NonNull ExtendedViewPager frVolleyballMatchViewpager, @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frVolleyballHeader = frVolleyballHeader;
    this.frVolleyballMatchSpinner = frVolleyballMatchSpinner;
    this.frVolleyballMatchViewpager = frVolleyballMatchViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolleyballMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyballMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so root is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_volleyball_match_v2, parent, false);
    // attachToParent true needs a non-null parent; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyballMatchV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id changes before every search, so after a break it still names the view that was absent.
      id = R.id.fr_volleyball_header;
      View frVolleyballHeader = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballHeader == null) {
        break missingId;
      }
      // Runs the header's bind, which throws its own exception for a missing header child such as
      // fr_volleyball_match_tabs. That happens before the spinner, pager and news container are
      // even looked up.
      FragmentVolleyballMatchHeaderBinding frVolleyballHeaderBinding = FragmentVolleyballMatchHeaderBinding.bind(frVolleyballHeader);

      id = R.id.fr_volleyball_match_spinner;
      RelativeLayout frVolleyballMatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchSpinner == null) {
        break missingId;
      }

      id = R.id.fr_volleyball_match_viewpager;
      ExtendedViewPager frVolleyballMatchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frVolleyballMatchViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout for this cast.
      return new FragmentVolleyballMatchV2Binding((RelativeLayout) rootView,
          frVolleyballHeaderBinding, frVolleyballMatchSpinner, frVolleyballMatchViewpager,
          newsContainer);
    }
    // Only reached via break; converts the stored id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
