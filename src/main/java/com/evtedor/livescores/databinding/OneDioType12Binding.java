/*
 * Binds the one_dio_type_12 layout, rooted at a LinearLayoutCompat, to a logo image, a title text
 * view and a WebView. inflate builds the tree and passes it to bind. bind finds those three
 * children in order and either returns a fully populated binding or throws naming the first one
 * absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class OneDioType12Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final GoalTextView tvTitle;

  @NonNull
  public final WebView webview;

  private OneDioType12Binding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivLogo1,
      @NonNull GoalTextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivLogo1 = ivLogo1;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDioType12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioType12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only when attachToParent is true. That case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.one_dio_type_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioType12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it equal to the ID of the view that was
    // not found.
    missingId: {
      id = R.id.ivLogo1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      // The title ID is taken from another library's resource class. The lookup works only if the
      // layout's title view uses that same integer.
      id = com.netmera.nmfcm.R.id.tvTitle;
      GoalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast runs last, after the three lookups have succeeded.
      return new OneDioType12Binding((LinearLayoutCompat) rootView, ivLogo1, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
