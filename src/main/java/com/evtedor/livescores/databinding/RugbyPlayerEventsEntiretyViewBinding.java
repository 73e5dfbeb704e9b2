/*
 * Binds the rugby player events entirety layout, whose views are inflated straight into a parent
 * the caller supplies rather than under a root of their own. The parent therefore becomes the
 * binding's root, and bind searches it for the button image, the button container and the top and
 * bottom containers. bind throws, naming the id, on the first of these it cannot find. No inflate
 * overload here works without a parent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class RugbyPlayerEventsEntiretyViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPlayerEventViewEntiretyButton;

  @NonNull
  public final LinearLayout llPlayerEventViewEntiretyButton;

  @NonNull
  public final LinearLayout llPlayerEventViewEntiretyContainerBottom;

  @NonNull
  public final LinearLayout llPlayerEventViewEntiretyContainerTop;

  private RugbyPlayerEventsEntiretyViewBinding(@NonNull View rootView,
      @NonNull ImageView ivPlayerEventViewEntiretyButton,
      @NonNull LinearLayout llPlayerEventViewEntiretyButton,
      @NonNull LinearLayout llPlayerEventViewEntiretyContainerBottom,
      @NonNull LinearLayout llPlayerEventViewEntiretyContainerTop) {
    this.rootView = rootView;
    this.ivPlayerEventViewEntiretyButton = ivPlayerEventViewEntiretyButton;
    this.llPlayerEventViewEntiretyButton = llPlayerEventViewEntiretyButton;
    this.llPlayerEventViewEntiretyContainerBottom = llPlayerEventViewEntiretyContainerBottom;
    this.llPlayerEventViewEntiretyContainerTop = llPlayerEventViewEntiretyContainerTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RugbyPlayerEventsEntiretyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent", because this layout's views can only be placed into a
    // parent and there is no separate root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, the two-argument inflate attaches the new views to it; the
    // returned view is not kept because bind finds the children by searching parent.
    inflater.inflate(R.layout.rugby_player_events_entirety_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RugbyPlayerEventsEntiretyViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run in field order with id updated before each, so the exception names the first
    // missing view; if both containers are absent, only the bottom one is named because it is
    // checked first.
    missingId: {
      id = R.id.iv_player_event_view_entirety_button;
      ImageView ivPlayerEventViewEntiretyButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerEventViewEntiretyButton == null) {
        break missingId;
      }

      id = R.id.ll_player_event_view_entirety_button;
      LinearLayout llPlayerEventViewEntiretyButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerEventViewEntiretyButton == null) {
        break missingId;
      }

      id = R.id.ll_player_event_view_entirety_container_bottom;
      LinearLayout llPlayerEventViewEntiretyContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerEventViewEntiretyContainerBottom == null) {
        break missingId;
      }

      id = R.id.ll_player_event_view_entirety_container_top;
      LinearLayout llPlayerEventViewEntiretyContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerEventViewEntiretyContainerTop == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed as a plain View.
      return new RugbyPlayerEventsEntiretyViewBinding(rootView, ivPlayerEventViewEntiretyButton,
          llPlayerEventViewEntiretyButton, llPlayerEventViewEntiretyContainerBottom,
          llPlayerEventViewEntiretyContainerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
