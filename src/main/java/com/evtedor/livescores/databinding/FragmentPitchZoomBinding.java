/*
 * Binds the fragment_pitch_zoom layout to a typed holder with a LinearLayout root, a share image,
 * a PinchZoomImageVIew and the included toolbar. inflate defers to bind, which finds the three
 * children in order. The toolbar view is passed to ToolbarOtherPageBinding.bind, so the holder
 * exposes a nested binding rather than a raw view. A missing child stops the lookup and is
 * reported by its resource name.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.PinchZoomImageVIew;

public final class FragmentPitchZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final PinchZoomImageVIew sharedImage;

  @NonNull
  public final ToolbarOtherPageBinding toolbar;

  private FragmentPitchZoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView shareImage, @NonNull PinchZoomImageVIew sharedImage,
      @NonNull ToolbarOtherPageBinding toolbar) {
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.sharedImage = sharedImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPitchZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPitchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. It must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_pitch_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPitchZoomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shared_image;
      PinchZoomImageVIew sharedImage = ViewBindings.findChildViewById(rootView, id);
      if (sharedImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view has been found, so the nested binding is always given a
      // non-null root.
      ToolbarOtherPageBinding binding_toolbar = ToolbarOtherPageBinding.bind(toolbar);

      return new FragmentPitchZoomBinding((LinearLayout) rootView, shareImage, sharedImage,
          binding_toolbar);
    }
    // getResourceName yields the full package:type/entry name, so the message names the exact
    // view. For example, if share_image is found but shared_image is absent, shared_image's name
    // is reported and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
