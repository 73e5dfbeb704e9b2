/*
 * Binds the volleyball player screen layout. It holds a player header sub-binding, a spinner
 * container, a view pager and a news container, each with a volleyball-specific id. Callers
 * inflate through either inflate overload or pass an existing root to bind. bind searches the four
 * ids in a fixed order and stops at the first one it cannot find, throwing with that id's name. On
 * success every field refers to a view inside the root and stays fixed for the object's lifetime.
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

public final class FragmentVolleyballPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Header held as a FragmentPlayerHeaderBinding built from the view at fr_header_volleyball.
   */
  @NonNull
  public final FragmentPlayerHeaderBinding frHeaderVolleyball;

  @NonNull
  public final RelativeLayout fragmentPlayerSpinnerVolleyball;

  /**
   * A plain ViewPager, unlike the match screen's ExtendedViewPager.
   */
  @NonNull
  public final ViewPager fragmentVolleyballPlayerViewpager;

  /**
   * Looked up by news_container_volleyball, not the news_container id used by the competition and
   * match layouts.
   */
  @NonNull
  public final FrameLayout newsContainerVolleyball;

  private FragmentVolleyballPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentPlayerHeaderBinding frHeaderVolleyball,
      @NonNull RelativeLayout fragmentPlayerSpinnerVolleyball,
      @NonNull ViewPager fragmentVolleyballPlayerViewpager,
      @NonNull FrameLayout newsContainerVolleyball) {
    this.rootView = rootView;
    this.frHeaderVolleyball = frHeaderVolleyball;
    this.fragmentPlayerSpinnerVolleyball = fragmentPlayerSpinnerVolleyball;
    this.fragmentVolleyballPlayerViewpager = fragmentVolleyballPlayerViewpager;
    this.newsContainerVolleyball = newsContainerVolleyball;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolleyballPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolleyballPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root and not the parent passed in.
    View root = inflater.inflate(R.layout.fragment_volleyball_player, parent, false);
    // Callers passing attachToParent true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolleyballPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves the unfound id ready for the error
    // message. For example, an absent spinner leaves fragment_player_spinner_volleyball in id.
    missingId: {
      id = R.id.fr_header_volleyball;
      View frHeaderVolleyball = ViewBindings.findChildViewById(rootView, id);
      if (frHeaderVolleyball == null) {
        break missingId;
      }
      // The header is wrapped before the remaining three ids are checked, so any exception from
      // this nested bind comes first.
      FragmentPlayerHeaderBinding frHeaderVolleyballBinding = FragmentPlayerHeaderBinding.bind(frHeaderVolleyball);

      id = R.id.fragment_player_spinner_volleyball;
      RelativeLayout fragmentPlayerSpinnerVolleyball = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerSpinnerVolleyball == null) {
        break missingId;
      }

      id = R.id.fragment_volleyball_player_viewpager;
      ViewPager fragmentVolleyballPlayerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVolleyballPlayerViewpager == null) {
        break missingId;
      }

      id = R.id.news_container_volleyball;
      FrameLayout newsContainerVolleyball = ViewBindings.findChildViewById(rootView, id);
      if (newsContainerVolleyball == null) {
        break missingId;
      }

      // Assumes the inflated root is a RelativeLayout; any other root type makes this cast throw.
      return new FragmentVolleyballPlayerBinding((RelativeLayout) rootView,
          frHeaderVolleyballBinding, fragmentPlayerSpinnerVolleyball,
          fragmentVolleyballPlayerViewpager, newsContainerVolleyball);
    }
    // Produces a readable resource name from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
