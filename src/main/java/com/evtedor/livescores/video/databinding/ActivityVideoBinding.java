/*
 * Gives typed access to the activity_video layout, whose root is a LinearLayout with no child
 * views looked up. inflate builds the view tree and passes its root to bind, which casts it and
 * wraps it. The root is exposed twice, through getRoot and as activityContainer.
 */
package com.evtedor.livescores.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.livescores.video.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  private ActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityContainer) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is false, so the root is not attached here and
    // attaching is left to the flag. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so it is cast rather than searched for. A root that is not
    // a LinearLayout throws ClassCastException here.
    LinearLayout activityContainer = (LinearLayout) rootView;

    return new ActivityVideoBinding((LinearLayout) rootView, activityContainer);
  }
}
