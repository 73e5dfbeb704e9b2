/*
 * Binds the sliding_fire_filter_ad layout, whose root must be a ConstraintLayout, and exposes its
 * single image child as a field. Both inflate paths finish in bind, which either returns a
 * complete binding or throws naming the missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class SlidingFireFilterAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slideAdsImage;

  private SlidingFireFilterAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slideAdsImage) {
    this.rootView = rootView;
    this.slideAdsImage = slideAdsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingFireFilterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingFireFilterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; it is added to parent below when attachToParent is true,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.sliding_fire_filter_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingFireFilterAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, id can only be R.id.slide_ads_image when the block is exited.
    missingId: {
      id = R.id.slide_ads_image;
      ImageView slideAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (slideAdsImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new SlidingFireFilterAdBinding((ConstraintLayout) rootView, slideAdsImage);
    }
    // Reports the missing view by resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
