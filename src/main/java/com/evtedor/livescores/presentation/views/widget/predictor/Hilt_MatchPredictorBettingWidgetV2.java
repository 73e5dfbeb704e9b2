/*
 * Base ConstraintLayout widget that has Hilt fill the members of MatchPredictorBettingWidgetV2 as
 * soon as it is built. Each of the four constructors runs the matching super constructor and then
 * inject(). inject() lazily creates a ViewComponentManager, takes its component, casts it to the
 * widget's injector and passes this view in. The injected flag limits injection to one run per
 * instance.
 */
package com.evtedor.livescores.presentation.views.widget.predictor;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchPredictorBettingWidgetV2 extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until viewComponentManager() first runs; after that, the same manager serves every
   * componentManager() and generatedComponent() call.
   */
  private ViewComponentManager componentManager;
  private boolean injected;

  public GeneratedComponentManager componentManager() {
    return viewComponentManager();
  }

  Hilt_MatchPredictorBettingWidgetV2(Context context) {
    super(context);
    inject();
  }

  Hilt_MatchPredictorBettingWidgetV2(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_MatchPredictorBettingWidgetV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  Hilt_MatchPredictorBettingWidgetV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return viewComponentManager().generatedComponent();
  }

  /**
   * Called only while componentManager is still null; a subclass can override it to supply a
   * different manager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager viewComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector runs, so a second call, for example from a subclass
    // constructor, returns at once.
    if (!injected) {
      injected = true;
      ((MatchPredictorBettingWidgetV2_GeneratedInjector) generatedComponent()).injectMatchPredictorBettingWidgetV2(UnsafeCasts.<MatchPredictorBettingWidgetV2>unsafeCast(this));
    }
  }
}
