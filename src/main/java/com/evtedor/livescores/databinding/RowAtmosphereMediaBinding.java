/*
 * Wraps the row_atmosphere_media layout: a ConstraintLayout root containing two Space views, a
 * ShapeableImageView, two AppCompatImageViews and an inner ConstraintLayout. inflate creates the
 * tree and hands its root to bind, which finds six children by id in field order and reuses the
 * root for the seventh field before calling the private constructor. A missing child makes bind
 * throw a NullPointerException naming its id, so a returned holder never has a null field.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowAtmosphereMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spAtmosphereMediaBottom;

  @NonNull
  public final Space spAtmosphereMediaEnd;

  @NonNull
  public final ShapeableImageView tvAtmosphereMediaItem;

  @NonNull
  public final AppCompatImageView tvAtmosphereMediaItemAction;

  @NonNull
  public final AppCompatImageView tvAtmosphereMediaItemLayer;

  /**
   * Found by id among the root's children, whereas tvAtmosphereMediaRoot is the root view itself.
   */
  @NonNull
  public final ConstraintLayout tvAtmosphereMediaItemRoot;

  /**
   * Assigned from the root in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout tvAtmosphereMediaRoot;

  private RowAtmosphereMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spAtmosphereMediaBottom, @NonNull Space spAtmosphereMediaEnd,
      @NonNull ShapeableImageView tvAtmosphereMediaItem,
      @NonNull AppCompatImageView tvAtmosphereMediaItemAction,
      @NonNull AppCompatImageView tvAtmosphereMediaItemLayer,
      @NonNull ConstraintLayout tvAtmosphereMediaItemRoot,
      @NonNull ConstraintLayout tvAtmosphereMediaRoot) {
    this.rootView = rootView;
    this.spAtmosphereMediaBottom = spAtmosphereMediaBottom;
    this.spAtmosphereMediaEnd = spAtmosphereMediaEnd;
    this.tvAtmosphereMediaItem = tvAtmosphereMediaItem;
    this.tvAtmosphereMediaItemAction = tvAtmosphereMediaItemAction;
    this.tvAtmosphereMediaItemLayer = tvAtmosphereMediaItemLayer;
    this.tvAtmosphereMediaItemRoot = tvAtmosphereMediaItemRoot;
    this.tvAtmosphereMediaRoot = tvAtmosphereMediaRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAtmosphereMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAtmosphereMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself, and parent only supplies layout params.
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_atmosphere_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAtmosphereMediaBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss, so only one missing id is ever reported even if several are
    // absent.
    missingId: {
      id = R.id.sp_atmosphere_media_bottom;
      Space spAtmosphereMediaBottom = ViewBindings.findChildViewById(rootView, id);
      if (spAtmosphereMediaBottom == null) {
        break missingId;
      }

      id = R.id.sp_atmosphere_media_end;
      Space spAtmosphereMediaEnd = ViewBindings.findChildViewById(rootView, id);
      if (spAtmosphereMediaEnd == null) {
        break missingId;
      }

      id = R.id.tv_atmosphere_media_item;
      ShapeableImageView tvAtmosphereMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmosphereMediaItem == null) {
        break missingId;
      }

      id = R.id.tv_atmosphere_media_item_action;
      AppCompatImageView tvAtmosphereMediaItemAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmosphereMediaItemAction == null) {
        break missingId;
      }

      id = R.id.tv_atmosphere_media_item_layer;
      AppCompatImageView tvAtmosphereMediaItemLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmosphereMediaItemLayer == null) {
        break missingId;
      }

      id = R.id.tv_atmosphere_media_item_root;
      ConstraintLayout tvAtmosphereMediaItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmosphereMediaItemRoot == null) {
        break missingId;
      }

      // No lookup runs for the root: the view passed in becomes this field and id keeps
      // R.id.tv_atmosphere_media_item_root. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout tvAtmosphereMediaRoot = (ConstraintLayout) rootView;

      return new RowAtmosphereMediaBinding((ConstraintLayout) rootView, spAtmosphereMediaBottom,
          spAtmosphereMediaEnd, tvAtmosphereMediaItem, tvAtmosphereMediaItemAction,
          tvAtmosphereMediaItemLayer, tvAtmosphereMediaItemRoot, tvAtmosphereMediaRoot);
    }
    // Example: if tv_atmosphere_media_item_layer is absent, id was set to that constant just
    // before the failed lookup. The item_root lookup is skipped, and the message ends with
    // id/tv_atmosphere_media_item_layer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
