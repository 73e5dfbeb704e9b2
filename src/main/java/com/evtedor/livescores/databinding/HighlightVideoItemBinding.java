/*
 * Binds a highlight video card: a CardView root holding a video container, a header container and
 * header view, a progress bar, two title text views, and a WebView. The inflate overloads build
 * the layout and delegate to bind, which also accepts a view that has already been inflated. bind
 * looks up the seven children in order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. A returned binding therefore has every field
 * set, and getRoot hands back the card itself.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class HighlightVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout highlightVideoContainer;

  @NonNull
  public final ConstraintLayout highlightVideoHeaderContainer;

  @NonNull
  public final View highlightVideoHeaderView;

  @NonNull
  public final ProgressBar highlightVideoProgress;

  @NonNull
  public final GoalTextView highlightVideoTitle;

  @NonNull
  public final GoalTextView highlightVideoTitleSwitch;

  /**
   * The WebView's id comes from a library's resource class rather than the app's, as the lookup in
   * bind shows.
   */
  @NonNull
  public final WebView webView;

  private HighlightVideoItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout highlightVideoContainer,
      @NonNull ConstraintLayout highlightVideoHeaderContainer,
      @NonNull View highlightVideoHeaderView, @NonNull ProgressBar highlightVideoProgress,
      @NonNull GoalTextView highlightVideoTitle,
      @NonNull GoalTextView highlightVideoTitleSwitch, @NonNull WebView webView) {
    this.rootView = rootView;
    this.highlightVideoContainer = highlightVideoContainer;
    this.highlightVideoHeaderContainer = highlightVideoHeaderContainer;
    this.highlightVideoHeaderView = highlightVideoHeaderView;
    this.highlightVideoProgress = highlightVideoProgress;
    this.highlightVideoTitle = highlightVideoTitle;
    this.highlightVideoTitleSwitch = highlightVideoTitleSwitch;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters while leaving attachment to
    // addView below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.highlight_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The seven lookups run in this order. For example, if the container and header views exist
      // but the progress bar is missing, id holds highlight_video_progress at the break, and the
      // title and WebView lookups are skipped.
      id = R.id.highlight_video_container;
      FrameLayout highlightVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightVideoContainer == null) {
        break missingId;
      }

      id = R.id.highlight_video_header_container;
      ConstraintLayout highlightVideoHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightVideoHeaderContainer == null) {
        break missingId;
      }

      id = R.id.highlight_video_header_view;
      View highlightVideoHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (highlightVideoHeaderView == null) {
        break missingId;
      }

      id = R.id.highlight_video_progress;
      ProgressBar highlightVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (highlightVideoProgress == null) {
        break missingId;
      }

      id = R.id.highlight_video_title;
      GoalTextView highlightVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightVideoTitle == null) {
        break missingId;
      }

      id = R.id.highlight_video_title_switch;
      GoalTextView highlightVideoTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (highlightVideoTitleSwitch == null) {
        break missingId;
      }

      // The id comes from a library's R class rather than the app's R. The lookup succeeds only if
      // the inflated layout holds a WebView under that same id value.
      id = com.smaato.sdk.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all seven
      // children were found.
      return new HighlightVideoItemBinding((CardView) rootView, highlightVideoContainer,
          highlightVideoHeaderContainer, highlightVideoHeaderView, highlightVideoProgress,
          highlightVideoTitle, highlightVideoTitleSwitch, webView);
    }
    // id still holds the last assigned value, so when only the WebView is absent the message names
    // the library's webView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
