/*
 * Binds the more page fragment layout, a RelativeLayout root holding two RecyclerViews. Callers
 * get the binding either by inflating the layout here or by passing an already inflated root to
 * bind, which resolves each child once and keeps the references in final fields.
 */
package com.evtedor.more.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.more.page.R;

public final class FragmentMorePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentMorePage;

  @NonNull
  public final RecyclerView fragmentMorePageAnimationRecyclerview;

  @NonNull
  public final RecyclerView fragmentMorePageRecyclerview;

  private FragmentMorePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentMorePage,
      @NonNull RecyclerView fragmentMorePageAnimationRecyclerview,
      @NonNull RecyclerView fragmentMorePageRecyclerview) {
    this.rootView = rootView;
    this.fragmentMorePage = fragmentMorePage;
    this.fragmentMorePageAnimationRecyclerview = fragmentMorePageAnimationRecyclerview;
    this.fragmentMorePageRecyclerview = fragmentMorePageRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching lets the root take that parent's layout params;
   * attaching happens afterwards with addView, only when asked.
   */
  @NonNull
  public static FragmentMorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorePageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id that was being looked up. The label and the String below share a name
    // without clash, since Java keeps labels in a separate namespace.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      RelativeLayout fragmentMorePage = (RelativeLayout) rootView;

      id = R.id.fragment_more_page_animation_recyclerview;
      RecyclerView fragmentMorePageAnimationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMorePageAnimationRecyclerview == null) {
        break missingId;
      }

      // If both RecyclerViews were absent, only the animation one would be named, since it is
      // checked first.
      id = R.id.fragment_more_page_recyclerview;
      RecyclerView fragmentMorePageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMorePageRecyclerview == null) {
        break missingId;
      }

      return new FragmentMorePageBinding((RelativeLayout) rootView, fragmentMorePage,
          fragmentMorePageAnimationRecyclerview, fragmentMorePageRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
