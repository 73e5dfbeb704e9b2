/*
 * Base class for BettingWidgetMed that injects its fields as part of construction. Each
 * constructor delegates to the ConstraintLayout constructor with the same arguments and then calls
 * inject(). inject() gets the component through a ViewComponentManager created on demand, treats
 * it as a BettingWidgetMed_GeneratedInjector and hands it this view cast to BettingWidgetMed.
 * Subclass constructors therefore see injected fields once super(...) returns.
 */
package com.evtedor.livescores.presentation.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BettingWidgetMed extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * Lazily creates the manager once and returns that same instance afterwards;
   * createComponentManager is called at most once per view.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Marking the flag first keeps injection to one run per view, even if inject() is invoked
    // again.
    if (!injected) {
      injected = true;
      ((BettingWidgetMed_GeneratedInjector) this.generatedComponent()).injectBettingWidgetMed(UnsafeCasts.<BettingWidgetMed>unsafeCast(this));
    }
  }

  Hilt_BettingWidgetMed(Context context) {
    super(context);
    inject();
  }

  Hilt_BettingWidgetMed(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BettingWidgetMed(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * Restricted to API level 21 and above, where View gained its four-argument constructor.
   */
  @TargetApi(21)
  Hilt_BettingWidgetMed(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
