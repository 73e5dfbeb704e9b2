/*
 * Contract a component implements to inject a MedTabPage's fields.
 */
package com.evtedor.livescores.presentation.ui.news;

public interface MedTabPage_GeneratedInjector {
  void injectMedTabPage(MedTabPage medTabPage);
}
