/*
 * Inflates the view_momentum_container layout into a caller-supplied ViewGroup and binds five
 * required views under it: two FrameLayouts, two ImageViews and a MomentumView. The parent itself
 * becomes the binding's root, so bind searches that container and getRoot returns it. Lookups run
 * in a fixed order and the first absent view ends the binding with an exception naming it.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.views.widget.momentum.MomentumView;

public final class ViewMomentumContainerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate rather than a view of the layout, so its type is only View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flMomentumContainerBottom;

  @NonNull
  public final FrameLayout flMomentumContainerTop;

  @NonNull
  public final ImageView ivMomentumContainerAway;

  @NonNull
  public final ImageView ivMomentumContainerHome;

  @NonNull
  public final MomentumView mvMomentumContainer;

  /**
   * Private so instances come only from bind, after all five lookups have succeeded.
   */
  private ViewMomentumContainerBinding(@NonNull View rootView, @NonNull FrameLayout flMomentumContainerBottom, @NonNull FrameLayout flMomentumContainerTop, @NonNull ImageView ivMomentumContainerAway, @NonNull ImageView ivMomentumContainerHome, @NonNull MomentumView mvMomentumContainer) {
    this.rootView = rootView;
    this.flMomentumContainerBottom = flMomentumContainerBottom;
    this.flMomentumContainerTop = flMomentumContainerTop;
    this.ivMomentumContainerAway = ivMomentumContainerAway;
    this.ivMomentumContainerHome = ivMomentumContainerHome;
    this.mvMomentumContainer = mvMomentumContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag because the layout's views are always added to parent, which then acts as
   * the root.
   */
  @NonNull
  public static ViewMomentumContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent must be present, since the inflated views go into it and bind later searches and
    // keeps it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root, the inflater attaches the layout's views to parent; the returned view
    // is not needed because bind is called on parent itself.
    inflater.inflate(R.layout.view_momentum_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMomentumContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the failing one: if both FrameLayouts and
    // the away ImageView are found but iv_momentum_container_home is missing, the exception names
    // iv_momentum_container_home and the MomentumView is never searched.
    missingId: {
      id = R.id.fl_momentum_container_bottom;
      FrameLayout flMomentumContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flMomentumContainerBottom == null) {
        break missingId;
      }

      id = R.id.fl_momentum_container_top;
      FrameLayout flMomentumContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (flMomentumContainerTop == null) {
        break missingId;
      }

      id = R.id.iv_momentum_container_away;
      ImageView ivMomentumContainerAway = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentumContainerAway == null) {
        break missingId;
      }

      id = R.id.iv_momentum_container_home;
      ImageView ivMomentumContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentumContainerHome == null) {
        break missingId;
      }

      id = R.id.mv_momentum_container;
      MomentumView mvMomentumContainer = ViewBindings.findChildViewById(rootView, id);
      if (mvMomentumContainer == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted.
      return new ViewMomentumContainerBinding(rootView, flMomentumContainerBottom, flMomentumContainerTop, ivMomentumContainerAway, ivMomentumContainerHome, mvMomentumContainer);
    }
    // The missing view's int ID becomes its package:type/entry name so the error points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
