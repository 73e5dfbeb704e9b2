/*
 * Wraps the comments divider layout, which has no children looked up by id. The binding only holds
 * the root view. Unlike the other bindings here, it keeps the root as a plain View and never casts
 * it.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtedor.dependency.commenting.R;

public final class LayoutCommentsDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCommentsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the divider is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the divider root is what bind receives. It is added to parent
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comments_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommentsDividerBinding(rootView);
  }
}
