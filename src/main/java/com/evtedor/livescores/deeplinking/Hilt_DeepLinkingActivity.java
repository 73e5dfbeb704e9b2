/*
 * Base activity that makes sure a DeepLinkingActivity receives its dependencies once it has a
 * Context. Both constructors register a listener that calls inject(), and inject() fetches the
 * component held by the activity and passes the activity to it for field injection.
 */
package com.evtedor.livescores.deeplinking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evtedor.livescores.presentation.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DeepLinkingActivity() {
    _initHiltInternal();
  }

  Hilt_DeepLinkingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DeepLinkingActivity.this.inject();
      }
    });
  }

  /**
   * Hilt Injection Point
   */
  @Override
  protected void inject() {
    // The flag is set before the component call, so a later inject(), from the listener or from
    // BaseActivity, does nothing. An injection that throws is not retried.
    if (!injected) {
      injected = true;
      DeepLinkingActivity_GeneratedInjector generatedComponent = ((DeepLinkingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      DeepLinkingActivity deepLinkingActivity = UnsafeCasts.unsafeCast(this);
      generatedComponent.injectDeepLinkingActivity(deepLinkingActivity);
    }
  }
}
