/*
 * Declares the data binding for a bracket row of four matches. It exposes four included match
 * views as ViewBinding wrappers and a nullable BracketMatch4Row in mRow. bind always returns
 * BracketMatch4RowBindingImpl, which supplies setRow. inflate creates the tree from
 * R.layout.bracket_match_4_row and routes it through bind, so both entry points perform the same
 * lookups.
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
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch4Row;

public abstract class BracketMatch4RowBinding extends ViewDataBinding {
  /**
   * Each of the four item fields wraps one included view; getRoot yields that view for callers to
   * populate.
   */
  @NonNull
  public final ViewBinding incBracketMatch4Item1;

  @NonNull
  public final ViewBinding incBracketMatch4Item2;

  @NonNull
  public final ViewBinding incBracketMatch4Item3;

  @NonNull
  public final ViewBinding incBracketMatch4Item4;

  @Nullable
  protected BracketMatch4Row mRow;

  /**
   * localFieldCount is handed to ViewDataBinding unchanged; the Impl passes 0, matching its lack
   * of observed fields.
   */
  protected BracketMatch4RowBinding(Object bindingComponent, View root, int localFieldCount, ViewBinding incBracketMatch4Item1, ViewBinding incBracketMatch4Item2, ViewBinding incBracketMatch4Item3, ViewBinding incBracketMatch4Item4) {
    super(bindingComponent, root, localFieldCount);
    this.incBracketMatch4Item1 = incBracketMatch4Item1;
    this.incBracketMatch4Item2 = incBracketMatch4Item2;
    this.incBracketMatch4Item3 = incBracketMatch4Item3;
    this.incBracketMatch4Item4 = incBracketMatch4Item4;
  }

  public abstract void setRow(@Nullable BracketMatch4Row row);

  @Nullable
  public BracketMatch4Row getRow() {
    return mRow;
  }

  @NonNull
  public static BracketMatch4RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached so bind receives this layout's root. When attachToRoot is true, root must
    // be non-null because addView is called on it.
    View view = inflater.inflate(R.layout.bracket_match_4_row, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BracketMatch4RowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root view gets no LayoutParams from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracketMatch4RowBinding bind(@NonNull View view) {
    return new BracketMatch4RowBindingImpl(null, view);
  }
}
