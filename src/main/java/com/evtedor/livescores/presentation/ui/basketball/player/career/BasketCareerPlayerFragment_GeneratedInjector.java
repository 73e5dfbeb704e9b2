/*
 * Declares the hook that Hilt components use to inject BasketCareerPlayerFragment.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career;

public interface BasketCareerPlayerFragment_GeneratedInjector {
  void injectBasketCareerPlayerFragment(BasketCareerPlayerFragment basketCareerPlayerFragment);
}
