/*
 * Exposes a PaperMatchSummaryConverter under the generic Converter type that maps a PaperMatchDto
 * to a list of DisplayableItem, so injection sites ask for the converter by its input and output
 * types.
 */
package com.evtedor.livescores.di;

import com.evtedor.components.content.Converter;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.domain.dto.match.PaperMatchSummaryConverter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePaperMatchSummaryConverterFactory implements Provider<Converter<PaperMatchDto, List<DisplayableItem>>> {
  private final CommonUIModule module;

  /**
   * Concrete converter; the module decides how it is exposed as the generic Converter.
   */
  private final Provider<PaperMatchSummaryConverter> summaryConverterProvider;

  public CommonUIModule_ProvidePaperMatchSummaryConverterFactory(CommonUIModule module,
      Provider<PaperMatchSummaryConverter> summaryConverterProvider) {
    this.module = module;
    this.summaryConverterProvider = summaryConverterProvider;
  }

  @Override
  public Converter<PaperMatchDto, List<DisplayableItem>> get() {
    // Resolves the concrete converter on every call; no converter is kept in this class.
    return providePaperMatchSummaryConverter(module, summaryConverterProvider.get());
  }

  public static CommonUIModule_ProvidePaperMatchSummaryConverterFactory create(
      CommonUIModule module, Provider<PaperMatchSummaryConverter> summaryConverterProvider) {
    return new CommonUIModule_ProvidePaperMatchSummaryConverterFactory(module, summaryConverterProvider);
  }

  public static Converter<PaperMatchDto, List<DisplayableItem>> providePaperMatchSummaryConverter(
      CommonUIModule instance, PaperMatchSummaryConverter summaryConverter) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaperMatchSummaryConverter(summaryConverter));
  }
}
