/*
 * Contract a component implements to inject a MedNewsFragment's fields.
 */
package com.evtedor.livescores.presentation.ui.news;

public interface MedNewsFragment_GeneratedInjector {
  void injectMedNewsFragment(MedNewsFragment editorialFragment);
}
