/*
 * Fills the data-binding mapper contract with empty answers.
 */
package com.evtedor.livescores.tournament.bracket;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** This module's data-binding mapper: it has no data-binding layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null for every layout id, so no binding is built here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 for any tag, meaning no layout matches.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for every id, so no name is known.
    return null;
  }
}
