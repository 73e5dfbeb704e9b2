/*
 * Binds the dialog_atmosphere_media_uploading layout to a holder with its LinearLayout root and a
 * single required child view. Callers inflate through either overload or pass an existing root to
 * bind. Both routes perform the same id lookup and fail with NullPointerException when the child
 * is absent.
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

public final class DialogAtmosphereMediaUploadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView btnAtmosphereSendPostUploading;

  private DialogAtmosphereMediaUploadingBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView btnAtmosphereSendPostUploading) {
    this.rootView = rootView;
    this.btnAtmosphereSendPostUploading = btnAtmosphereSendPostUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtmosphereMediaUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtmosphereMediaUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_atmosphere_media_uploading, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater built from this parent, so the root is sized
      // as the layout declares.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtmosphereMediaUploadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_atmosphere_send_post_uploading;
      GoalTextView btnAtmosphereSendPostUploading = ViewBindings.findChildViewById(rootView, id);
      if (btnAtmosphereSendPostUploading == null) {
        break missingId;
      }

      return new DialogAtmosphereMediaUploadingBinding((LinearLayout) rootView,
          btnAtmosphereSendPostUploading);
    }
    // getResourceName expands the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
