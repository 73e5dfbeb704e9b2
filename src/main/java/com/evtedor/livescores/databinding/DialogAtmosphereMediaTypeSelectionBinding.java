/*
 * Gives typed access to the two choice views of the dialog_atmosphere_media_type_selection layout.
 * An inflate overload inflates the layout without attaching it, optionally adds it to a parent,
 * and passes the root to bind. bind resolves both children in a fixed order and yields one holder,
 * or throws on the first one that is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class DialogAtmosphereMediaTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView btnAtmosphereSelectImage;

  @NonNull
  public final GoalTextView btnAtmosphereSelectVideo;

  private DialogAtmosphereMediaTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView btnAtmosphereSelectImage, @NonNull GoalTextView btnAtmosphereSelectVideo
      ) {
    this.rootView = rootView;
    this.btnAtmosphereSelectImage = btnAtmosphereSelectImage;
    this.btnAtmosphereSelectVideo = btnAtmosphereSelectVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogAtmosphereMediaTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtmosphereMediaTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_atmosphere_media_type_selection, parent, false);
    // Attaching here rather than inside inflate keeps root pointing at the inflated LinearLayout
    // that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtmosphereMediaTypeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run image first, then video. When both are missing, the error names
    // btn_atmosphere_select_image, because the first break leaves id at that value and the video
    // lookup never runs.
    missingId: {
      id = R.id.btn_atmosphere_select_image;
      GoalTextView btnAtmosphereSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAtmosphereSelectImage == null) {
        break missingId;
      }

      id = R.id.btn_atmosphere_select_video;
      GoalTextView btnAtmosphereSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAtmosphereSelectVideo == null) {
        break missingId;
      }

      return new DialogAtmosphereMediaTypeSelectionBinding((LinearLayout) rootView,
          btnAtmosphereSelectImage, btnAtmosphereSelectVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
