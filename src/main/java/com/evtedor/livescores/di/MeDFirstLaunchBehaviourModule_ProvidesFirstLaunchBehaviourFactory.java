/*
 * Delivers the FirstLaunchBehaviour that MeDFirstLaunchBehaviourModule creates without inputs,
 * throwing NullPointerException if the module yields null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.splash.FirstLaunchBehaviour;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDFirstLaunchBehaviourModule_ProvidesFirstLaunchBehaviourFactory implements Provider {
  public static FirstLaunchBehaviour providesFirstLaunchBehaviour(
      MeDFirstLaunchBehaviourModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesFirstLaunchBehaviour());
  }
}
