/*
 * Fills the atmosphere row's user name, headline, date and like count from a MatchAtmosphereRow
 * model. setVariable stores the model and invalidates the binding. executeBindings then copies the
 * model's data into the views and observes the like-count LiveData, so a later count change marks
 * the binding dirty again.
 */
package com.evtedor.livescores.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.atmosphere.row.MatchAtmosphereRow;

public class MatchAtmosphereRowBindingImpl extends MatchAtmosphereRowBinding {
  /** "itemModel" in DataBinderMapperImpl's BR keys. */
  private static final int BR_ITEM_MODEL = 2;

  @Nullable
  private MatchAtmosphereRow mItemModel;

  /**
   * Starts true, so the first pending-bindings pass runs a full bind.
   */
  private boolean mDirty = true;

  public MatchAtmosphereRowBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1,
        root.findViewById(R.id.atmosphere_row_date), root.findViewById(R.id.atmosphere_row_headline),
        root.findViewById(R.id.atmosphere_row_like_count), root.findViewById(R.id.atmosphere_row_user_name));
    root.setTag(null);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR_ITEM_MODEL) {
      return false;
    }
    mItemModel = (MatchAtmosphereRow) variable;
    invalidateAll();
    return true;
  }

  /** The post's like count (local field 0) changed. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ignores which field changed, because the only registered field is the like count at slot 0,
    // so any change forces a full rebind.
    mDirty = true;
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    MutableLiveData<Integer> likeCount = mItemModel == null ? null : mItemModel.getData().getLikeCount();
    // Registers before the null check, so clearing the model also drops the observer on the
    // previous like-count LiveData.
    updateLiveDataRegistration(0, likeCount);
    if (mItemModel == null) {
      return;
    }
    atmosphereRowUserName.setText(mItemModel.getData().getUserName());
    atmosphereRowHeadline.setText(mItemModel.getData().getHeadline());
    atmosphereRowDate.setText(mItemModel.getData().getDate());
    Integer count = likeCount.getValue();
    // A null count shows as 0, and a value of 12 shows as 12.
    atmosphereRowLikeCount.setText(String.valueOf(count == null ? 0 : count));
  }
}
