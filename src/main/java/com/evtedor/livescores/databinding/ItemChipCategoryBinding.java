/*
 * Binds the item_chip_category layout, whose LinearLayoutCompat root holds a single Material Chip
 * exposed as mChip. inflate creates the view tree and passes it to bind. bind looks the chip up
 * once and throws a NullPointerException naming the resource if it is absent.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.activaweb.matchendirect.R;
import com.google.android.material.chip.Chip;

public final class ItemChipCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Chip mChip;

  private ItemChipCategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull Chip mChip) {
    this.rootView = rootView;
    this.mChip = mChip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only for layout parameters. Attaching is done by hand
    // afterwards, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chip_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mChip;
      Chip mChip = ViewBindings.findChildViewById(rootView, id);
      if (mChip == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new ItemChipCategoryBinding((LinearLayoutCompat) rootView, mChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
