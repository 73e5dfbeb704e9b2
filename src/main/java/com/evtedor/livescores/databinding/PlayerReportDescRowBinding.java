/*
 * Wraps the player_report_desc_row layout, a LinearLayout root around a single WebView. inflate
 * builds the view tree and hands its root to bind, which looks up the WebView and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class PlayerReportDescRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private PlayerReportDescRowBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerReportDescRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerReportDescRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_report_desc_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerReportDescRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The id comes from a library's R class rather than the app's R, so the layout must tag its
      // WebView with that same resource id for the lookup to succeed.
      id = com.smaato.sdk.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new PlayerReportDescRowBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
