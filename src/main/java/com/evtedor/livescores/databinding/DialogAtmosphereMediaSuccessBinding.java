/*
 * Wraps the dialog_atmosphere_media_success layout, whose root is a LinearLayout, and exposes its
 * one required child. inflate creates the tree and delegates to bind. bind either returns a holder
 * for the root and that child or throws NullPointerException naming the missing id.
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

public final class DialogAtmosphereMediaSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoalTextView btnAtmosphereSendPost;

  private DialogAtmosphereMediaSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull GoalTextView btnAtmosphereSendPost) {
    this.rootView = rootView;
    this.btnAtmosphereSendPost = btnAtmosphereSendPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtmosphereMediaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtmosphereMediaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_atmosphere_media_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtmosphereMediaSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns the holder or exits with id set to
    // btn_atmosphere_send_post.
    missingId: {
      id = R.id.btn_atmosphere_send_post;
      GoalTextView btnAtmosphereSendPost = ViewBindings.findChildViewById(rootView, id);
      if (btnAtmosphereSendPost == null) {
        break missingId;
      }

      return new DialogAtmosphereMediaSuccessBinding((LinearLayout) rootView, btnAtmosphereSendPost
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
