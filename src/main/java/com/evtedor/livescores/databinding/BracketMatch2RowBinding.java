/*
 * Declares the data binding for a bracket row with two matches. It exposes two included match
 * views as ViewBinding wrappers and a nullable BracketMatch2Row in mRow. bind always creates
 * BracketMatch2RowBindingImpl, which implements setRow. inflate builds the tree from
 * R.layout.bracket_match_2_row and passes it to bind.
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
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch2Row;

public abstract class BracketMatch2RowBinding extends ViewDataBinding {
  /**
   * Wraps the first included match view; calling getRoot on it returns that view.
   */
  @NonNull
  public final ViewBinding incBracketMatch2Item1;

  @NonNull
  public final ViewBinding incBracketMatch2Item2;

  @Nullable
  protected BracketMatch2Row mRow;

  protected BracketMatch2RowBinding(Object bindingComponent, View root, int localFieldCount, ViewBinding incBracketMatch2Item1, ViewBinding incBracketMatch2Item2) {
    super(bindingComponent, root, localFieldCount);
    this.incBracketMatch2Item1 = incBracketMatch2Item1;
    this.incBracketMatch2Item2 = incBracketMatch2Item2;
  }

  public abstract void setRow(@Nullable BracketMatch2Row row);

  @Nullable
  public BracketMatch2Row getRow() {
    // Null until setRow stores a row; holds exactly the last value passed.
    return mRow;
  }

  @NonNull
  public static BracketMatch2RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated without attaching so bind gets the layout's own root. The root container is added
    // to by hand and must be non-null when attachToRoot is true.
    View view = inflater.inflate(R.layout.bracket_match_2_row, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BracketMatch2RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracketMatch2RowBinding bind(@NonNull View view) {
    return new BracketMatch2RowBindingImpl(null, view);
  }
}
