/*
 * Wraps the inflated settings web-view layout in an object that holds typed references to its root
 * RelativeLayout and its single WebView child. Both inflate overloads end in bind. bind looks up
 * the child by ID and throws a NullPointerException naming the ID if it is absent; otherwise it
 * calls the private constructor, so every instance holds non-null views.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class ActivitySettingsWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activitySettingsWebviewWv;

  private ActivitySettingsWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView activitySettingsWebviewWv) {
    this.rootView = rootView;
    this.activitySettingsWebviewWv = activitySettingsWebviewWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself: parent only supplies layout parameters, and the
    // addView call below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.activity_settings_webview_wv;
      WebView activitySettingsWebviewWv = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsWebviewWv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivitySettingsWebviewBinding((RelativeLayout) rootView,
          activitySettingsWebviewWv);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
