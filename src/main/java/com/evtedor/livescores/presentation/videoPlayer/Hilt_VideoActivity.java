/*
 * Defers injection of a VideoActivity until its Context becomes available. The constructor only
 * registers a listener, and that listener's callback calls inject(). inject() takes the component
 * from this activity as a GeneratedComponentManagerHolder and injects it into the VideoActivity
 * subclass. The injected flag keeps this to one run.
 */
package com.evtedor.livescores.presentation.videoPlayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evtedor.livescores.presentation.views.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_VideoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectVideoActivity(UnsafeCasts.<VideoActivity>unsafeCast(this));
    }
  }
}
