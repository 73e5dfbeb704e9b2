/*
 * Binds the fragment_web_browser_page layout, a LinearLayout root holding one WebView. inflate
 * creates the views from the layout, and bind looks the WebView up by ID and fails fast if it is
 * absent, so any binding it returns has a non-null public field.
 */
package com.evtedor.livescores.base.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.livescores.base.activity.R;

public final class FragmentWebBrowserPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView fragmentWebBrowserWebView;

  private FragmentWebBrowserPageBinding(@NonNull LinearLayout rootView,
      @NonNull WebView fragmentWebBrowserWebView) {
    this.rootView = rootView;
    this.fragmentWebBrowserWebView = fragmentWebBrowserWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBrowserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBrowserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_web_browser_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBrowserPageBinding bind(@NonNull View rootView) {
    // On a missing child view, jumps out with its ID to the error below.
    int id;
    missingId: {
      id = R.id.fragment_web_browser_web_view;
      // Searches the root's children and their descendants for the ID; the root itself is not
      // matched.
      WebView fragmentWebBrowserWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebBrowserWebView == null) {
        break missingId;
      }

      return new FragmentWebBrowserPageBinding((LinearLayout) rootView, fragmentWebBrowserWebView);
    }
    // Resolving the numeric ID to its resource name makes the message name the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
