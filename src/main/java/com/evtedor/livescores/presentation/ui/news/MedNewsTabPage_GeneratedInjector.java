/*
 * Implemented by the component that Hilt_MedNewsTabPage casts to for injection.
 */
package com.evtedor.livescores.presentation.ui.news;

public interface MedNewsTabPage_GeneratedInjector {
  void injectMedNewsTabPage(MedNewsTabPage medNewsTabPage);
}
