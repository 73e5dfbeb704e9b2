/*
 * Implemented by the component that Hilt_MedVideosTabPage casts to for injection.
 */
package com.evtedor.livescores.presentation.ui.news;

public interface MedVideosTabPage_GeneratedInjector {
  void injectMedVideosTabPage(MedVideosTabPage medVideosTabPage);
}
