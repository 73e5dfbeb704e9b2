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
import javax.inject.Singleton

/**
 * Supplies localized tab titles for the competition page and binds each competition tab's factory
 * to the shared FragmentFactory<PaperCompetitionDto> type.
 */
class CompetitionPageCommonModule {

    /**
     * Titles are looked up by key through LanguageHelper, so changing a key string changes which
     * text the tab shows.
     */
    fun provideCompetitionTablesMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("tables_lower")
    }
    fun provideCompetitionFormTableMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("form_lower")
    }
    fun provideCompetitionMatchesMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("fixtures_lower")
    }
    fun provideCompetitionVideosMapping(resources: Resources, languageHelper: LanguageHelper): String {
        // The match videos tab uses the same "video" key, so both show the same label.
        return languageHelper.getStrKey("video")
    }
    /**
     * The match stats tab uses the same "stats_lower" key, so both show the same label.
     */
    fun provideCompetitionStatisticFragment(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("stats_lower")
    }
    fun provideCompetitionTransferMapping(resources: Resources, languageHelper: LanguageHelper): String {
        return languageHelper.getStrKey("transfers")
    }
    fun provideCompetitionBracketFragment(resources: Resources, languageHelper: LanguageHelper): String {
        // The lookup needs this key string exactly as written.
        return languageHelper.getStrKey("tournemant_bracket_title")
    }

    @Singleton
    fun provideCompetitionBracketHandler(factory: CompetitionBracketFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Singleton
    fun provideCompetitionFormTableHandler(factory: CompetitionFormTableFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Singleton
    fun provideCompetitionMatchesHandler(factory: CompetitionMatchesFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Singleton
    fun provideCompetitionStatisticsHandler(factory: CompetitionStatisticsFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Singleton
    fun provideCompetitionTablesHandler(factory: CompetitionTablesFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Singleton
    fun provideCompetitionTransfersHandler(factory: CompetitionTransferFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
    @Singleton
    fun provideCompetitionVideosHandler(factory: CompetitionVideosFragmentFactory): FragmentFactory<PaperCompetitionDto> {
        return factory
    }
}
