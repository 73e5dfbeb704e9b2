/*
 * Supplies SonuclarMatchesListFragment objects as a javax.inject Provider; get and newInstance
 * each build a fresh fragment with no arguments.
 */
package com.evtedor.livescores.presentation.ui.home;

import javax.inject.Provider;

public final class SonuclarMatchesListFragment_Factory implements Provider {
  @Override
  public SonuclarMatchesListFragment get() {
    return newInstance();
  }

  public static SonuclarMatchesListFragment newInstance() {
    return new SonuclarMatchesListFragment();
  }
}
