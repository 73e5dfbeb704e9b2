/*
 * Sets thirteen dependencies onto a RugbyMatchDetailFragment, acting as Dagger's members injector
 * for that type. The constructor stores one javax.inject Provider per dependency. injectMembers
 * then pulls a value from each provider and hands it to a matching static helper, which writes it
 * straight into the fragment field of the same name. The static helpers can also be called on
 * their own, so one field can be set without building the whole injector. Only the providers are
 * kept between calls, so one injector can fill any number of fragments.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.BettingPromoBottomSheetCreator;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.navigator.betting.BettingNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp;
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injection through dagger.MembersInjector suits objects whose constructor Dagger does not
 * call, as is usual for Android fragments; the fragment already exists when injectMembers receives
 * it.
 */
public final class RugbyMatchDetailFragment_MembersInjector implements MembersInjector<RugbyMatchDetailFragment> {
   /**
    * Each field holds a Provider, not the value itself, so a value is fetched only when
    * injectMembers runs, and again on every run; whether get() returns a shared or a new object
    * depends on how the binding is scoped, which this class does not decide.
    */
   private final Provider<BettingNavigator> navigatorProvider;
   private final Provider<RugbyMatchDetailAdapterFactory> adapterFactoryProvider;
   private final Provider<AdjustSender> adjustSenderProvider;
   private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;
   private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
   private final Provider<LocaleHelper> localeHelperProvider;
   private final Provider<LanguageHelper> languageHelperProvider;
   private final Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider;
   private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
   private final Provider<MatchDetailPromoAdImpressionController> matchDetailPromoAdImpressionControllerProvider;
   private final Provider<BettingPromoBottomSheetCreator> promoBottomSheetCreatorProvider;
   private final Provider<PartnerPromoBookmakerSelectorImp> partnerPromoBookmakerSelectorImpProvider;
   private final Provider<TooltipHelper> tooltipHelperProvider;

   /**
    * The thirteen providers are stored exactly as given, with no null checks here; a null provider
    * fails only later, with a NullPointerException, when injectMembers calls get() on it.
    */
   public RugbyMatchDetailFragment_MembersInjector(Provider<BettingNavigator> navigatorProvider,
         Provider<RugbyMatchDetailAdapterFactory> adapterFactoryProvider,
         Provider<AdjustSender> adjustSenderProvider,
         Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
         Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
         Provider<LocaleHelper> localeHelperProvider,
         Provider<LanguageHelper> languageHelperProvider,
         Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider,
         Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
         Provider<MatchDetailPromoAdImpressionController> matchDetailPromoAdImpressionControllerProvider,
         Provider<BettingPromoBottomSheetCreator> promoBottomSheetCreatorProvider,
         Provider<PartnerPromoBookmakerSelectorImp> partnerPromoBookmakerSelectorImpProvider,
         Provider<TooltipHelper> tooltipHelperProvider) {
      this.navigatorProvider = navigatorProvider;
      this.adapterFactoryProvider = adapterFactoryProvider;
      this.adjustSenderProvider = adjustSenderProvider;
      this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
      this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
      this.localeHelperProvider = localeHelperProvider;
      this.languageHelperProvider = languageHelperProvider;
      this.matchContentConverterProvider = matchContentConverterProvider;
      this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
      this.matchDetailPromoAdImpressionControllerProvider = matchDetailPromoAdImpressionControllerProvider;
      this.promoBottomSheetCreatorProvider = promoBottomSheetCreatorProvider;
      this.partnerPromoBookmakerSelectorImpProvider = partnerPromoBookmakerSelectorImpProvider;
      this.tooltipHelperProvider = tooltipHelperProvider;
   }

   /**
    * Calls get() on the providers in the order written and assigns each result at once, so if one
    * get() throws, the fields earlier in the list are already set on the fragment and the later
    * ones keep their previous values.
    */
   @Override
   public void injectMembers(RugbyMatchDetailFragment instance) {
      injectNavigator(instance, navigatorProvider.get());
      injectAdapterFactory(instance, adapterFactoryProvider.get());
      injectAdjustSender(instance, adjustSenderProvider.get());
      injectGeoRestrictedFeaturesManager(instance, geoRestrictedFeaturesManagerProvider.get());
      injectEventsAnalyticsLogger(instance, eventsAnalyticsLoggerProvider.get());
      injectLocaleHelper(instance, localeHelperProvider.get());
      injectLanguageHelper(instance, languageHelperProvider.get());
      // The converter's generic types, RugbyMatchContent to MatchPageContent, must match the
      // fragment field exactly, since the helper assigns it without any cast.
      injectMatchContentConverter(instance, matchContentConverterProvider.get());
      injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
      injectMatchDetailPromoAdImpressionController(instance, matchDetailPromoAdImpressionControllerProvider.get());
      injectPromoBottomSheetCreator(instance, promoBottomSheetCreatorProvider.get());
      injectPartnerPromoBookmakerSelectorImp(instance, partnerPromoBookmakerSelectorImpProvider.get());
      injectTooltipHelper(instance, tooltipHelperProvider.get());
   }

   /**
    * Each static helper is a single field write with no check, so a null argument leaves the field
    * null; the write compiles only because the fragment's fields are not private and this class
    * sits in the fragment's package.
    */
   public static void injectTooltipHelper(RugbyMatchDetailFragment instance, TooltipHelper tooltipHelper) {
      instance.tooltipHelper = tooltipHelper;
   }

   public static void injectMatchAnalyticsLogger(RugbyMatchDetailFragment instance, MatchAnalyticsLogger matchAnalyticsLogger) {
      instance.matchAnalyticsLogger = matchAnalyticsLogger;
   }

   public static void injectMatchContentConverter(RugbyMatchDetailFragment instance, Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
      instance.matchContentConverter = matchContentConverter;
   }

   public static void injectAdapterFactory(RugbyMatchDetailFragment instance, RugbyMatchDetailAdapterFactory adapterFactory) {
      instance.adapterFactory = adapterFactory;
   }

   public static void injectNavigator(RugbyMatchDetailFragment instance, BettingNavigator navigator) {
      instance.navigator = navigator;
   }

   public static void injectAdjustSender(RugbyMatchDetailFragment instance, AdjustSender adjustSender) {
      instance.adjustSender = adjustSender;
   }

   public static void injectLocaleHelper(RugbyMatchDetailFragment instance, LocaleHelper localeHelper) {
      instance.localeHelper = localeHelper;
   }

   public static void injectEventsAnalyticsLogger(RugbyMatchDetailFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
      instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
   }

   public static void injectPromoBottomSheetCreator(RugbyMatchDetailFragment instance, BettingPromoBottomSheetCreator promoBottomSheetCreator) {
      instance.promoBottomSheetCreator = promoBottomSheetCreator;
   }

   /**
    * The field is typed with the concrete class PartnerPromoBookmakerSelectorImp, so the binding
    * behind its provider must supply that exact class.
    */
   public static void injectPartnerPromoBookmakerSelectorImp(RugbyMatchDetailFragment instance, PartnerPromoBookmakerSelectorImp partnerPromoBookmakerSelectorImp) {
      instance.partnerPromoBookmakerSelectorImp = partnerPromoBookmakerSelectorImp;
   }

   public static void injectMatchDetailPromoAdImpressionController(RugbyMatchDetailFragment instance, MatchDetailPromoAdImpressionController matchDetailPromoAdImpressionController) {
      instance.matchDetailPromoAdImpressionController = matchDetailPromoAdImpressionController;
   }

   public static void injectGeoRestrictedFeaturesManager(RugbyMatchDetailFragment instance, GeoRestrictedFeaturesManager geoRestrictedFeaturesManager) {
      instance.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
   }

   /**
    * The helpers are declared in a different order from the calls in injectMembers; only those
    * calls decide the order in which fields are assigned.
    */
   public static void injectLanguageHelper(RugbyMatchDetailFragment instance, LanguageHelper languageHelper) {
      instance.languageHelper = languageHelper;
   }
}
