/*
 * Binds the view_header layout: a RelativeLayout root holding a close button, a section text view
 * and a share button. inflate creates the tree and hands it to bind. bind resolves the three
 * children by ID in a fixed order and returns a binding only if all are present. Otherwise it
 * throws with the resource name of the first missing ID.
 */
package com.evtedor.goal.view.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.activity.R;

import perform.goal.android.ui.shared.FontIconView;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontIconView immersiveDetailCloseButton;

  @NonNull
  public final TextView immersiveDetailSectionText;

  @NonNull
  public final FontIconView immersiveDetailShareButton;

  /**
   * Private, so bind is the only path that creates a binding, and only after confirming that all
   * three views exist.
   */
  private ViewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FontIconView immersiveDetailCloseButton, @NonNull TextView immersiveDetailSectionText,
      @NonNull FontIconView immersiveDetailShareButton) {
    this.rootView = rootView;
    this.immersiveDetailCloseButton = immersiveDetailCloseButton;
    this.immersiveDetailSectionText = immersiveDetailSectionText;
    this.immersiveDetailShareButton = immersiveDetailShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the root unattached. addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, so the close button is the
    // one reported when several views are missing.
    missingId: {
      id = R.id.immersive_detail_close_button;
      FontIconView immersiveDetailCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailCloseButton == null) {
        break missingId;
      }

      id = R.id.immersive_detail_section_text;
      TextView immersiveDetailSectionText = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailSectionText == null) {
        break missingId;
      }

      id = R.id.immersive_detail_share_button;
      FontIconView immersiveDetailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailShareButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewHeaderBinding((RelativeLayout) rootView, immersiveDetailCloseButton,
          immersiveDetailSectionText, immersiveDetailShareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
