/*
 * Hook through which a BettingWidgetMed's injected fields get filled.
 */
package com.evtedor.livescores.presentation.ui.widget;

public interface BettingWidgetMed_GeneratedInjector {
  void injectBettingWidgetMed(BettingWidgetMed bettingWidgetMed);
}
