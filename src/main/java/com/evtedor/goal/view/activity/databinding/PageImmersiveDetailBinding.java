/*
 * Binds the page_immersive_detail layout to typed fields for its FrameLayout root and seven child
 * views. inflate builds the view tree and hands it to bind. bind looks up each child by ID and
 * either returns a fully populated binding or throws, naming the first ID it could not find.
 * Callers can also call bind directly on a tree they inflated themselves.
 */
package com.evtedor.goal.view.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.activity.R;

import perform.goal.android.ui.shared.LoadingIndicatorView;

public final class PageImmersiveDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout immersiveDetailContent;

  @NonNull
  public final View immersiveDetailDivider;

  @NonNull
  public final ViewStub immersiveDetailHeader;

  @NonNull
  public final LinearLayout immersiveDetailLayout;

  @NonNull
  public final LoadingIndicatorView immersiveDetailLoadingIndicator;

  @NonNull
  public final FrameLayout immersiveDetailLoadingIndicatorContainer;

  @NonNull
  public final FrameLayout immersiveOverlayContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private PageImmersiveDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout immersiveDetailContent, @NonNull View immersiveDetailDivider,
      @NonNull ViewStub immersiveDetailHeader, @NonNull LinearLayout immersiveDetailLayout,
      @NonNull LoadingIndicatorView immersiveDetailLoadingIndicator,
      @NonNull FrameLayout immersiveDetailLoadingIndicatorContainer,
      @NonNull FrameLayout immersiveOverlayContainer) {
    this.rootView = rootView;
    this.immersiveDetailContent = immersiveDetailContent;
    this.immersiveDetailDivider = immersiveDetailDivider;
    this.immersiveDetailHeader = immersiveDetailHeader;
    this.immersiveDetailLayout = immersiveDetailLayout;
    this.immersiveDetailLoadingIndicator = immersiveDetailLoadingIndicator;
    this.immersiveDetailLoadingIndicatorContainer = immersiveDetailLoadingIndicatorContainer;
    this.immersiveOverlayContainer = immersiveOverlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageImmersiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageImmersiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive the root's layout params
    // from parent without adding it. The addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.page_immersive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageImmersiveDetailBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a failed lookup it still holds the ID of
    // the missing view.
    int id;
    // A break leaves this labeled block, skips the constructor and falls to the error path. The
    // checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.immersive_detail_content;
      FrameLayout immersiveDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailContent == null) {
        break missingId;
      }

      id = R.id.immersive_detail_divider;
      View immersiveDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailDivider == null) {
        break missingId;
      }

      id = R.id.immersive_detail_header;
      // ViewStub.inflate replaces the stub in its parent, so binding a tree whose stub was already
      // inflated fails at this ID.
      ViewStub immersiveDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailHeader == null) {
        break missingId;
      }

      id = R.id.immersive_detail_layout;
      LinearLayout immersiveDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailLayout == null) {
        break missingId;
      }

      id = R.id.immersive_detail_loading_indicator;
      LoadingIndicatorView immersiveDetailLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.immersive_detail_loading_indicator_container;
      FrameLayout immersiveDetailLoadingIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (immersiveDetailLoadingIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.immersive_overlay_container;
      FrameLayout immersiveOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (immersiveOverlayContainer == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root and throws ClassCastException otherwise, even when
      // every child was found.
      return new PageImmersiveDetailBinding((FrameLayout) rootView, immersiveDetailContent,
          immersiveDetailDivider, immersiveDetailHeader, immersiveDetailLayout,
          immersiveDetailLoadingIndicator, immersiveDetailLoadingIndicatorContainer,
          immersiveOverlayContainer);
    }
    // getResourceName turns the int ID into a readable name, such as
    // package:id/immersive_overlay_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
