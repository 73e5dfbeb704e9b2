/*
 * Holds typed references to the paper layout: a background image, the list, and the root, which is
 * also exposed as the main background container. inflate builds the tree and passes it to bind,
 * which needs only two ID lookups because the third reference is the root itself.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class FragmentPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBgContainer;

  /**
   * Refers to the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout mainBgContainer;

  @NonNull
  public final RecyclerView paperRecyclerview;

  private FragmentPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBgContainer, @NonNull ConstraintLayout mainBgContainer,
      @NonNull RecyclerView paperRecyclerview) {
    this.rootView = rootView;
    this.imageBgContainer = imageBgContainer;
    this.mainBgContainer = mainBgContainer;
    this.paperRecyclerview = paperRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root; a null parent with attachToParent
   * true fails at addView.
   */
  @NonNull
  public static FragmentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperBinding bind(@NonNull View rootView) {
    // Records the ID before each lookup so the throw below names the view that was missing.
    int id;
    missingId: {
      id = R.id.image_bg_container;
      ImageView imageBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBgContainer == null) {
        break missingId;
      }

      // The root view itself is the main background container.
      ConstraintLayout mainBgContainer = (ConstraintLayout) rootView;

      // The root is cast before this lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException after image_bg_container was found but before paper_recyclerview is
      // checked.
      id = R.id.paper_recyclerview;
      RecyclerView paperRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (paperRecyclerview == null) {
        break missingId;
      }

      return new FragmentPaperBinding((ConstraintLayout) rootView, imageBgContainer,
          mainBgContainer, paperRecyclerview);
    }
    // Reached only by a break; for example, a missing image_bg_container gives a message ending in
    // package:id/image_bg_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
