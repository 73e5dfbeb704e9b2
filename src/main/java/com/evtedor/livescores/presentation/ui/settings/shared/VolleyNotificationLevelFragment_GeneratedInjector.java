/*
 * Hilt entry-point interface installed in the fragment component; the generated base class calls
 * its method to fill the injected fields of the volleyball notification fragment.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VolleyNotificationLevelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VolleyNotificationLevelFragment_GeneratedInjector {
  void injectVolleyNotificationLevelFragment(VolleyNotificationLevelFragment volleyNotificationLevelFragment);
}
