/*
 * Binds the two views of the sports detail tab tooltip layout, the center and top views. bind
 * finds each one in order and throws with the resource name of the first missing id. inflate
 * attaches the layout to parent and binds from it, so getRoot returns the parent.
 */
package com.evtedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtedor.android.R;

public final class IntroductoryTooltipSportsDetailTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vIntroductoryTooltipSportsDetailTabCenter;

  @NonNull
  public final View vIntroductoryTooltipSportsDetailTabTop;

  /**
   * Private; only bind builds a binding, once both views are found.
   */
  private IntroductoryTooltipSportsDetailTabBinding(@NonNull View rootView, @NonNull View vIntroductoryTooltipSportsDetailTabCenter, @NonNull View vIntroductoryTooltipSportsDetailTabTop) {
    this.rootView = rootView;
    this.vIntroductoryTooltipSportsDetailTabCenter = vIntroductoryTooltipSportsDetailTabCenter;
    this.vIntroductoryTooltipSportsDetailTabTop = vIntroductoryTooltipSportsDetailTabTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductoryTooltipSportsDetailTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent from Java callers before inflating, since the annotation alone does
    // not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, because a non-null root is given without an attach
    // flag.
    inflater.inflate(R.layout.introductory_tooltip_sports_detail_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static IntroductoryTooltipSportsDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found.
    missingId: {
      id = R.id.v_introductory_tooltip_sports_detail_tab_center;
      View vIntroductoryTooltipSportsDetailTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (vIntroductoryTooltipSportsDetailTabCenter == null) {
        break missingId;
      }

      id = R.id.v_introductory_tooltip_sports_detail_tab_top;
      View vIntroductoryTooltipSportsDetailTabTop = ViewBindings.findChildViewById(rootView, id);
      if (vIntroductoryTooltipSportsDetailTabTop == null) {
        break missingId;
      }

      // Reached only when both the center and top views exist.
      return new IntroductoryTooltipSportsDetailTabBinding(rootView, vIntroductoryTooltipSportsDetailTabCenter, vIntroductoryTooltipSportsDetailTabTop);
    }
    // If the center view is missing, the top view is never looked up, and the message names the
    // center view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
