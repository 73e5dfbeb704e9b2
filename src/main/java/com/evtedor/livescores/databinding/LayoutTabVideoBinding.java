/*
 * Binds the layout_tab_video layout, whose FrameTabView root holds a TextFrameTabView child.
 * inflate always inflates without attaching, optionally adds the view to the parent, and then
 * calls bind. bind casts the root, which is exposed both by getRoot and as tabFrame, then looks up
 * tab_text_video and throws NullPointerException naming that id if it is not found.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.shared.navigation.FrameTabView;
import com.evtedor.livescores.presentation.ui.shared.navigation.TextFrameTabView;

public final class LayoutTabVideoBinding implements ViewBinding {
  @NonNull
  private final FrameTabView rootView;

  @NonNull
  public final FrameTabView tabFrame;

  @NonNull
  public final TextFrameTabView tabTextVideo;

  private LayoutTabVideoBinding(@NonNull FrameTabView rootView, @NonNull FrameTabView tabFrame,
      @NonNull TextFrameTabView tabTextVideo) {
    this.rootView = rootView;
    this.tabFrame = tabFrame;
    this.tabTextVideo = tabTextVideo;
  }

  @Override
  @NonNull
  public FrameTabView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabVideoBinding bind(@NonNull View rootView) {
    // Only one lookup follows, so whenever the block is left by break, id equals
    // R.id.tab_text_video and the message names that view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      FrameTabView tabFrame = (FrameTabView) rootView;

      id = R.id.tab_text_video;
      TextFrameTabView tabTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabTextVideo == null) {
        break missingId;
      }

      return new LayoutTabVideoBinding((FrameTabView) rootView, tabFrame, tabTextVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
