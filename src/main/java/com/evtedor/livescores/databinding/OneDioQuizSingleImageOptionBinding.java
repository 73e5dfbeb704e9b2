/*
 * Binds the one_dio_quiz_single_image_option layout, whose root is a CardView, to typed fields so
 * callers reach its option image and grid list without their own lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves each child once. The returned instance
 * then holds those same view objects for as long as the caller keeps it.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;

public final class OneDioQuizSingleImageOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so
   * getRoot() and cardviewParent return one view.
   */
  @NonNull
  public final CardView cardviewParent;

  @NonNull
  public final AppCompatImageView ivOptionImage;

  @NonNull
  public final RecyclerView rvOptionGrid;

  private OneDioQuizSingleImageOptionBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewParent, @NonNull AppCompatImageView ivOptionImage,
      @NonNull RecyclerView rvOptionGrid) {
    this.rootView = rootView;
    this.cardviewParent = cardviewParent;
    this.ivOptionImage = ivOptionImage;
    this.rvOptionGrid = rvOptionGrid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDioQuizSingleImageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDioQuizSingleImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching,
    // when asked for, is done by addView next, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.one_dio_quiz_single_image_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDioQuizSingleImageOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view not found. For example, if ivOptionImage exists but rvOptionGrid does
    // not, id holds R.id.rvOptionGrid when the exception is built.
    missingId: {
      CardView cardviewParent = (CardView) rootView;

      id = R.id.ivOptionImage;
      AppCompatImageView ivOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionImage == null) {
        break missingId;
      }

      id = R.id.rvOptionGrid;
      RecyclerView rvOptionGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionGrid == null) {
        break missingId;
      }

      return new OneDioQuizSingleImageOptionBinding((CardView) rootView, cardviewParent,
          ivOptionImage, rvOptionGrid);
    }
    // getResourceName turns the int ID back into its package:id/entry name, so the message names
    // the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
