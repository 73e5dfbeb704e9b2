/*
 * Binds the reply_view_holder layout, whose RelativeLayout root holds a ReplyViewV3 and two
 * RelativeLayout views found by ID. inflate builds the tree and passes it to bind. bind finds the
 * three children and also exposes the root a second time as replyViewContainer. As in the other
 * bindings, a missing child stops bind with a NullPointerException naming its ID.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.commenting.view.delegate.ReplyViewV3;
import com.evtedor.dependency.commenting.R;

public final class ReplyViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReplyViewV3 replyView;

  /**
   * Refers to the same object as rootView, not to a separate child, because bind assigns the root
   * to it directly.
   */
  @NonNull
  public final RelativeLayout replyViewContainer;

  @NonNull
  public final RelativeLayout replyViewLine;

  @NonNull
  public final RelativeLayout replyViewLineShort;

  private ReplyViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull ReplyViewV3 replyView,
      @NonNull RelativeLayout replyViewContainer, @NonNull RelativeLayout replyViewLine,
      @NonNull RelativeLayout replyViewLineShort) {
    this.rootView = rootView;
    this.replyView = replyView;
    this.replyViewContainer = replyViewContainer;
    this.replyViewLine = replyViewLine;
    this.replyViewLineShort = replyViewLineShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done explicitly below so the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.reply_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both casts to RelativeLayout assume the layout root is a RelativeLayout; any other root type
   * throws ClassCastException.
   */
  @NonNull
  public static ReplyViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only descendants of the root are searched, which is why the container cannot be found by
      // ID the same way and is taken from the root instead.
      id = R.id.reply_view;
      ReplyViewV3 replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      // The root layout doubles as the container
      RelativeLayout replyViewContainer = (RelativeLayout) rootView;

      // If the reply view was found but this line is not, the block exits with id set to
      // reply_view_line.
      id = R.id.reply_view_line;
      RelativeLayout replyViewLine = ViewBindings.findChildViewById(rootView, id);
      if (replyViewLine == null) {
        break missingId;
      }

      id = R.id.reply_view_line_short;
      RelativeLayout replyViewLineShort = ViewBindings.findChildViewById(rootView, id);
      if (replyViewLineShort == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the container, so both getters
      // reach the same view.
      return new ReplyViewHolderBinding((RelativeLayout) rootView, replyView, replyViewContainer,
          replyViewLine, replyViewLineShort);
    }
    // id still names the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
