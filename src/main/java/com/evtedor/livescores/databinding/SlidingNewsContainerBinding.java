/*
 * Binds the sliding_news_container layout, a ConstraintLayout root that holds one RecyclerView.
 * That RecyclerView is exposed as a field so callers can attach an adapter and layout manager to
 * it. Both inflate overloads pass the inflated root to bind, which builds the binding or throws
 * naming the missing id.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class SlidingNewsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView slidingNewsHorizontalRecyclerview;

  private SlidingNewsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView slidingNewsHorizontalRecyclerview) {
    this.rootView = rootView;
    this.slidingNewsHorizontalRecyclerview = slidingNewsHorizontalRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingNewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingNewsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sliding_news_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingNewsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sliding_news_horizontal_recyclerview;
      // Looks for the id among rootView's descendants; null means the layout lacks the
      // RecyclerView.
      RecyclerView slidingNewsHorizontalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (slidingNewsHorizontalRecyclerview == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the root must be a ConstraintLayout or this
      // cast throws.
      return new SlidingNewsContainerBinding((ConstraintLayout) rootView,
          slidingNewsHorizontalRecyclerview);
    }
    // The only id that can be missing here is the RecyclerView's, and this turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
