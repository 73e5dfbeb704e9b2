/*
 * Binds the progress bar inside the titilium button layout. inflate adds the layout's views into
 * the caller's parent and binds that parent, so getRoot returns the parent. bind fails with the
 * resource name when no progress bar ID is found.
 */
package com.evtedor.goal.view.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.goal.view.common.R;

public final class ViewTitiliumButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewTitiliumButtonBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitiliumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. The returned view is ignored because bind searches
    // parent.
    inflater.inflate(R.layout.view_titilium_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitiliumButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean the progress bar is missing, so id always holds
    // R.id.progress_bar when the exception is built.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewTitiliumButtonBinding(rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
