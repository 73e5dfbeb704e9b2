/*
 * Wraps the top betting banner layout: a CardView root with a WebView inside it. Both inflate
 * overloads inflate the layout and pass it to bind. bind locates the WebView by id below the card
 * and returns the binding, or throws if the WebView is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class BettingBannerTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final WebView bettingBannerWebview;

  private BettingBannerTopBinding(@NonNull CardView rootView, @NonNull WebView bettingBannerWebview) {
    this.rootView = rootView;
    this.bettingBannerWebview = bettingBannerWebview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent supplies only layout params. It receives the view
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.betting_banner_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingBannerTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.betting_banner_webview;
      // Unlike the plain banner, the WebView here must be a descendant of the card, because
      // findChildViewById never matches the root itself.
      WebView bettingBannerWebview = ViewBindings.findChildViewById(rootView, id);
      if (bettingBannerWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new BettingBannerTopBinding((CardView) rootView, bettingBannerWebview);
    }
    // Example: a layout without betting_banner_webview leaves that id in id, so the message ends
    // with its full resource name, in package:id/betting_banner_webview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
