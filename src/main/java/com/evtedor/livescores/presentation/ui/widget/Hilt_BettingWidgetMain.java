/*
 * Base class for BettingWidgetMain that fills its injected fields during construction. Every
 * constructor first runs the matching ConstraintLayout constructor and then calls inject().
 * inject() takes the component from a lazily built ViewComponentManager, casts it to
 * BettingWidgetMain_GeneratedInjector and passes this view to it as a BettingWidgetMain. Injection
 * therefore happens inside the super(...) call of every subclass constructor.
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

public abstract class Hilt_BettingWidgetMain extends ConstraintLayout implements GeneratedComponentManagerHolder {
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
   * Builds the manager on first use only; inject() is the first caller, from inside the
   * constructor.
   */
  public final ViewComponentManager getComponentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((BettingWidgetMain_GeneratedInjector) this.generatedComponent()).injectBettingWidgetMain(UnsafeCasts.<BettingWidgetMain>unsafeCast(this));
    }
  }

  Hilt_BettingWidgetMain(Context context) {
    super(context);
    inject();
  }

  Hilt_BettingWidgetMain(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BettingWidgetMain(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument View constructor exists only from API level 21.
   */
  @TargetApi(21)
  Hilt_BettingWidgetMain(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
