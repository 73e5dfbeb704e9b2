/*
 * Binds layout fragment_basket_match_v2 to four typed references: a header wrapped in its own
 * binding, a RelativeLayout, an ExtendedViewPager and a FrameLayout. Both inflate overloads end in
 * bind, which finds the children in a fixed order and builds the instance only after all four
 * lookups succeed. Otherwise it throws, naming the first id that was missing.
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

public final class FragmentBasketMatchV2Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentBasketMatchHeaderBinding frBasketHeader;

  @NonNull
  public final RelativeLayout frBasketMatchSpinner;

  @NonNull
  public final ExtendedViewPager frBasketMatchViewpager;

  @NonNull
  public final FrameLayout newsContainer;

  private FragmentBasketMatchV2Binding(@NonNull RelativeLayout rootView,
      @NonNull FragmentBasketMatchHeaderBinding frBasketHeader,
      @NonNull RelativeLayout frBasketMatchSpinner,
      @NonNull ExtendedViewPager frBasketMatchViewpager, @NonNull FrameLayout newsContainer) {
    this.rootView = rootView;
    this.frBasketHeader = frBasketHeader;
    this.frBasketMatchSpinner = frBasketMatchSpinner;
    this.frBasketMatchViewpager = frBasketMatchViewpager;
    this.newsContainer = newsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get matching layout parameters, then adds the root by
    // hand when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_basket_match_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketMatchV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.fr_basket_header;
      View frBasketHeader = ViewBindings.findChildViewById(rootView, id);
      if (frBasketHeader == null) {
        break missingId;
      }
      // Wraps the fr_basket_header child in its own binding. That call can throw for a child
      // missing from the header's layout before the remaining ids here are checked.
      FragmentBasketMatchHeaderBinding binding_frBasketHeader = FragmentBasketMatchHeaderBinding.bind(frBasketHeader);

      id = R.id.fr_basket_match_spinner;
      RelativeLayout frBasketMatchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (frBasketMatchSpinner == null) {
        break missingId;
      }

      id = R.id.fr_basket_match_viewpager;
      // The local's declared type sets the checked cast on the lookup result, so a view of another
      // class under this id throws ClassCastException instead of being skipped.
      ExtendedViewPager frBasketMatchViewpager = ViewBindings.findChildViewById(rootView, id);
      if (frBasketMatchViewpager == null) {
        break missingId;
      }

      id = R.id.news_container;
      FrameLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or the cast throws.
      return new FragmentBasketMatchV2Binding((RelativeLayout) rootView, binding_frBasketHeader,
          frBasketMatchSpinner, frBasketMatchViewpager, newsContainer);
    }
    // id still holds the lookup that broke out. For example, if news_container is missing, the
    // first three lookups pass and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
