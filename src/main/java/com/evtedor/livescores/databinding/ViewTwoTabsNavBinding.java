/*
 * Binds the view_two_tabs_nav layout: a ConstraintLayout root holding a start-tab ViewStub, an
 * end-tab ViewStub and a vertical Guideline. The inflate overloads inflate the layout detached,
 * optionally add the root to a parent and pass it to bind. bind checks the two stubs and the
 * guideline by id. The fragmentIddaaTopBar field is the root itself, so it and getRoot return the
 * same view.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class ViewTwoTabsNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub endTabStub;

  @NonNull
  public final ConstraintLayout fragmentIddaaTopBar;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ViewStub startTabStub;

  private ViewTwoTabsNavBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub endTabStub,
      @NonNull ConstraintLayout fragmentIddaaTopBar, @NonNull Guideline guidelineVertical,
      @NonNull ViewStub startTabStub) {
    this.rootView = rootView;
    this.endTabStub = endTabStub;
    this.fragmentIddaaTopBar = fragmentIddaaTopBar;
    this.guidelineVertical = guidelineVertical;
    this.startTabStub = startTabStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoTabsNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoTabsNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so root is always the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_two_tabs_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoTabsNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.endTabStub;
      // A ViewStub removes itself from its parent when it is inflated. After that, this field
      // refers to a view that is no longer in the hierarchy.
      ViewStub endTabStub = ViewBindings.findChildViewById(rootView, id);
      if (endTabStub == null) {
        break missingId;
      }

      // This field is taken from rootView instead of being looked up, so it has no id check. The
      // cast runs after the end stub is found, so a root without endTabStub reports the missing id
      // rather than a ClassCastException.
      ConstraintLayout fragmentIddaaTopBar = (ConstraintLayout) rootView;

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.startTabStub;
      ViewStub startTabStub = ViewBindings.findChildViewById(rootView, id);
      if (startTabStub == null) {
        break missingId;
      }

      return new ViewTwoTabsNavBinding((ConstraintLayout) rootView, endTabStub, fragmentIddaaTopBar,
          guidelineVertical, startTabStub);
    }
    // Only a break reaches here. If endTabStub is present but guideline_vertical is absent, id is
    // R.id.guideline_vertical, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
