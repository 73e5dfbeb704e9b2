/*
 * Binds the cardview_gallery_news layout: a RelativeLayout root with five required children, four
 * of them typed views and one plain View. Callers get an instance from either inflate overload or
 * from bind on an existing tree. bind resolves the five ids one after another and builds the
 * binding only when all are present. The first missing id, in the order camera, divider, number
 * picture, picture, title, is the one named in the thrown NullPointerException.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

import perform.goal.android.ui.main.GoalTextView;

public final class CardviewGalleryNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GoalTextView cardviewGalleryNewsCamera;

  /**
   * Held as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View cardviewGalleryNewsDivider;

  @NonNull
  public final GoalTextView cardviewGalleryNewsNumberPicture;

  /**
   * The only child not typed as GoalTextView; the lookup casts to ImageView.
   */
  @NonNull
  public final ImageView cardviewGalleryNewsPicture;

  @NonNull
  public final GoalTextView cardviewGalleryNewsTitle;

  private CardviewGalleryNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull GoalTextView cardviewGalleryNewsCamera, @NonNull View cardviewGalleryNewsDivider,
      @NonNull GoalTextView cardviewGalleryNewsNumberPicture,
      @NonNull ImageView cardviewGalleryNewsPicture,
      @NonNull GoalTextView cardviewGalleryNewsTitle) {
    this.rootView = rootView;
    this.cardviewGalleryNewsCamera = cardviewGalleryNewsCamera;
    this.cardviewGalleryNewsDivider = cardviewGalleryNewsDivider;
    this.cardviewGalleryNewsNumberPicture = cardviewGalleryNewsNumberPicture;
    this.cardviewGalleryNewsPicture = cardviewGalleryNewsPicture;
    this.cardviewGalleryNewsTitle = cardviewGalleryNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewGalleryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewGalleryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_gallery_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewGalleryNewsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardview_gallery_news_camera;
      GoalTextView cardviewGalleryNewsCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGalleryNewsCamera == null) {
        break missingId;
      }

      id = R.id.cardview_gallery_news_divider;
      // Inferred type View means this lookup cannot fail on class, only on absence.
      View cardviewGalleryNewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGalleryNewsDivider == null) {
        break missingId;
      }

      id = R.id.cardview_gallery_news_number_picture;
      GoalTextView cardviewGalleryNewsNumberPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGalleryNewsNumberPicture == null) {
        break missingId;
      }

      id = R.id.cardview_gallery_news_picture;
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // breaking out to the missing-id path.
      ImageView cardviewGalleryNewsPicture = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGalleryNewsPicture == null) {
        break missingId;
      }

      id = R.id.cardview_gallery_news_title;
      GoalTextView cardviewGalleryNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGalleryNewsTitle == null) {
        break missingId;
      }

      // All five locals are non-null at this point because each null check above breaks out before
      // reaching it.
      return new CardviewGalleryNewsBinding((RelativeLayout) rootView, cardviewGalleryNewsCamera,
          cardviewGalleryNewsDivider, cardviewGalleryNewsNumberPicture, cardviewGalleryNewsPicture,
          cardviewGalleryNewsTitle);
    }
    // For instance, if the camera and divider exist but the number picture does not, id still
    // equals cardview_gallery_news_number_picture and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
