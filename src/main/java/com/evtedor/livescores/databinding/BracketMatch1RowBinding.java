/*
 * Declares the data binding for the single-match bracket row. It exposes the included match view
 * as a ViewBinding and keeps a nullable BracketMatch1Row in mRow. The abstract setRow is supplied
 * by BracketMatch1RowBindingImpl, which bind always instantiates. inflate creates the tree from
 * R.layout.bracket_match_1_row and routes it through bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch1Row;

public abstract class BracketMatch1RowBinding extends ViewDataBinding {
  @NonNull
  public final ViewBinding incBracketMatch1;

  @Nullable
  protected BracketMatch1Row mRow;

  protected BracketMatch1RowBinding(Object bindingComponent, View root, int localFieldCount, ViewBinding incBracketMatch1) {
    super(bindingComponent, root, localFieldCount);
    this.incBracketMatch1 = incBracketMatch1;
  }

  public abstract void setRow(@Nullable BracketMatch1Row row);

  /**
   * Returns whatever setRow last stored, or null before any call.
   */
  @Nullable
  public BracketMatch1Row getRow() {
    return mRow;
  }

  @NonNull
  public static BracketMatch1RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached and then added by hand so bind receives the layout root and not the
    // container; attachToRoot true needs a non-null root.
    View view = inflater.inflate(R.layout.bracket_match_1_row, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BracketMatch1RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracketMatch1RowBinding bind(@NonNull View view) {
    // Every binding of this type, whether from inflate or bind, is this Impl, so setRow behaves as
    // that class defines it.
    return new BracketMatch1RowBindingImpl(null, view);
  }
}
