/*
 * Wraps the fragment_comments_overlay layout. The inflate overloads inflate it and pass the root
 * to bind, which resolves the comment creator, the RecyclerView holding comments and the top bar
 * below the ConstraintLayout root. A binding is built only when all three are found, so the fields
 * are non-null afterward. The tab binding in this package uses the same comment_creator and
 * comments_container IDs.
 */
package com.evtedor.dependency.commenting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtedor.android.view.topbar.SimpleTopBar;
import com.evtedor.commenting.view.CommentCreatorView;
import com.evtedor.dependency.commenting.R;

public final class FragmentCommentsOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentCreatorView commentCreator;

  @NonNull
  public final RecyclerView commentsContainer;

  @NonNull
  public final SimpleTopBar commentsHeader;

  private FragmentCommentsOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentCreatorView commentCreator, @NonNull RecyclerView commentsContainer,
      @NonNull SimpleTopBar commentsHeader) {
    this.rootView = rootView;
    this.commentCreator = commentCreator;
    this.commentsContainer = commentsContainer;
    this.commentsHeader = commentsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, so the caller must place getRoot in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comments_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID goes into id before its lookup, so breaking out leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.comment_creator;
      CommentCreatorView commentCreator = ViewBindings.findChildViewById(rootView, id);
      if (commentCreator == null) {
        break missingId;
      }

      id = R.id.comments_container;
      RecyclerView commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_header;
      SimpleTopBar commentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentsHeader == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the ConstraintLayout cast of the root is
      // checked only at this point.
      return new FragmentCommentsOverlayBinding((ConstraintLayout) rootView, commentCreator,
          commentsContainer, commentsHeader);
    }
    // The message names the missing view by resource name, for example ending in
    // id/comments_header if the top bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
