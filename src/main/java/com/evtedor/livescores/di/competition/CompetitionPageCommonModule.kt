/*
 * Contributes a localized tab title for each of seven competition page fragments into one Dagger
 * map keyed by fragment class through FragmentKey. It also exposes seven competition fragment
 * factories as FragmentFactory<PaperCompetitionDto>, each under its own @Named qualifier. Each
 * title comes from LanguageHelper.getStrKey with a fixed string key per fragment. Each factory is
 * injected by Dagger and handed back unchanged, only narrowed to the shared interface. The module
 * sits in SingletonComponent, and the match modules feed the same String map type, so all their
 * entries end up in one map.
 */
package com.evtedor.livescores.di.competition

import android.content.res.Resources
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionBracketFactory
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFormTableFragmentFactory
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionMatchesFragmentFactory
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionTablesFragmentFactory
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionTransferFragmentFactory
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionVideosFragmentFactory
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticsFragmentFactory
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import com.evtedor.livescores.di.FragmentKey
import com.evtedor.livescores.presentation.ui.football.competition.bracket.CompetitionBracketFragment
import com.evtedor.livescores.presentation.ui.football.competition.form.CompetitionFormTablesFragment
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesFragment
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticFragment
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesFragment
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferFragment
import com.evtedor.livescores.presentation.ui.football.competition.video.CompetitionVideosFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named

/**
 * The providers are unscoped, so Dagger reruns each title lookup whenever the map is injected; a
 * title reflects the language LanguageHelper holds at that moment rather than at app start.
 */
@Module
@InstallIn(SingletonComponent::class)
class CompetitionPageCommonModule {

    /**
     * Each fragment class may appear as a key only once across every module feeding this map; a
     * second provider keyed on CompetitionTablesFragment would make the Dagger build fail with a
     * duplicate key.
     */
    @Provides
    @IntoMap
    @FragmentKey(CompetitionTablesFragment::class)
    fun provideCompetitionTablesMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("tables_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(CompetitionFormTablesFragment::class)
    fun provideCompetitionFormTableMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("form_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(CompetitionMatchesFragment::class)
    fun provideCompetitionMatchesMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("fixtures_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(CompetitionVideosFragment::class)
    fun provideCompetitionVideosMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("video")
    }
    @Provides
    @IntoMap
    @FragmentKey(CompetitionStatisticFragment::class)
    fun provideCompetitionStatisticFragment(resources: Resources, languageHelper: LanguageHelper): String {
        // The match stats tab also uses stats_lower; equal values under different fragment keys
        // are allowed in the map.
        return languageHelper.getStrKey("stats_lower")
    }
    @Provides
    @IntoMap
    @FragmentKey(CompetitionTransferFragment::class)
    fun provideCompetitionTransferMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("transfers")
    }
    @Provides
    @IntoMap
    @FragmentKey(CompetitionBracketFragment::class)
    fun provideCompetitionBracketFragment(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("tournemant_bracket_title")
    }

    @Provides

    @Named("competitionBracket")

    fun provideCompetitionBracketHandler(factory: CompetitionBracketFactory): FragmentFactory<PaperCompetitionDto> {
        // Returning the injected concrete factory unchanged lets consumers depend on
        // FragmentFactory<PaperCompetitionDto> alone; the concrete class must itself be
        // constructible by Dagger for this binding to resolve.
        return factory
    }
    @Provides
    @Named("competitionFormTable")
    fun provideCompetitionFormTableHandler(factory: CompetitionFormTableFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Provides
    @Named("competitionMatches")
    fun provideCompetitionMatchesHandler(factory: CompetitionMatchesFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Provides
    @Named("competitionStatistics")
    fun provideCompetitionStatisticsHandler(factory: CompetitionStatisticsFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Provides
    @Named("competitionTables")
    fun provideCompetitionTablesHandler(factory: CompetitionTablesFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Provides
    @Named("competitionTransfers")
    fun provideCompetitionTransfersHandler(factory: CompetitionTransferFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Provides
    @Named("competitionVideos")
    fun provideCompetitionVideosHandler(factory: CompetitionVideosFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
}
