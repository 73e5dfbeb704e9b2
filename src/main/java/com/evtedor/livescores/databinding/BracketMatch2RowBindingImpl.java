/*
 * Concrete binding for the two-match bracket row. The constructor resolves both included views,
 * wraps each as a ViewBinding and clears the root tag. setRow only stores the row. setVariable,
 * onFieldChange and hasPendingBindings all return false, and executeBindings does nothing, so no
 * view is updated from the row.
 */
package com.evtedor.livescores.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatch2Row;

public class BracketMatch2RowBindingImpl extends BracketMatch2RowBinding {
  /**
   * Both included views are found before super runs, left to right. If item1 is absent, the
   * exception names it and item2 is never searched.
   */
  public BracketMatch2RowBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        holder(root, R.id.inc_bracket_match2_item1),
        holder(root, R.id.inc_bracket_match2_item2));
    // Clears any tag on the root after construction so later View tag users start from null.
    root.setTag(null);
  }

  private static View find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  private static ViewBinding holder(View root, int id) {
    View view = find(root, id);
    // The lambda captures the found view, so getRoot returns the same view on each call.
    return () -> view;
  }

  @Override
  public void setRow(@Nullable BracketMatch2Row row) {
    mRow = row;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
