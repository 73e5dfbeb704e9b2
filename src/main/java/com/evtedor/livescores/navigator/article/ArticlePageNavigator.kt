/*
 * Turns an entity map from an article into a page. Each open method reads "id", "uuid" and "name"
 * as strings and builds the matching content object with its Builder. It then asks FragmentFactory
 * for the fragment and pushes it onto parentView under one shared tag. The four methods differ
 * only in content type and factory method.
 */
package com.evtedor.livescores.navigator.article

import android.content.Context
import com.evtedor.android.ui.ParentView
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.FragmentFactory
import javax.inject.Inject

/**
 * Opens the page of an entity tapped in an article, over parentView. The payload carries the
 * entity's "id", "uuid" and "name".
 */
class ArticlePageNavigator @Inject constructor(private val fragmentFactory: FragmentFactory) {

    /**
     * Team, competition and people pages all pass null as the factory's second argument.
     */
    fun openTeamPage(parentView: ParentView, context: Context?, properties: Map<String, Any>) = parentView.addViewOnTop(
        fragmentFactory.newTeamFragment(TeamContent.Builder().setId(properties.value("id")).setUuid(properties.value("uuid"))
            .setName(properties.value("name")).build(), null), TAG)

    fun openCompetitionPage(parentView: ParentView, context: Context?, properties: Map<String, Any>) = parentView.addViewOnTop(
        fragmentFactory.newCompetitionFragmentInstance(CompetitionContent.Builder().setId(properties.value("id"))
            .setUuid(properties.value("uuid")).setName(properties.value("name")).build(), null), TAG)

    fun openPeoplePage(parentView: ParentView, context: Context?, properties: Map<String, Any>) = parentView.addViewOnTop(
        fragmentFactory.newPlayerFragmentInstance(PlayerContent.Builder().setId(properties.value("id")).setUuid(properties.value("uuid"))
            .setName(properties.value("name")).build(), null), TAG)

    /**
     * Reads only "id" and "uuid"; "name" is ignored here, and the middle argument of withMatchId
     * is null.
     */
    fun openMatchPage(parentView: ParentView, context: Context?, properties: Map<String, Any>) = parentView.addViewOnTop(
        fragmentFactory.newMatchFragmentInstance(MatchContent.Builder().withMatchId(properties.value("id"), null, properties.value("uuid")).build()), TAG)

    /**
     * A missing key and a null value both become an empty string, and any other value goes through
     * toString, so an Int 42 under "id" becomes "42".
     */
    private fun Map<String, Any>.value(key: String) = this[key]?.toString().orEmpty()

    companion object {
        // All four page types are added on top under this same tag.
        private const val TAG = "ArticleEntityPage"
    }
}
