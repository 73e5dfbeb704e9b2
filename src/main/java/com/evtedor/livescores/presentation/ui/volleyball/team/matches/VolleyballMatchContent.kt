/*
 * Bundles one match with its round, its competition and the whole fixture it came from, so the
 * date view can reorder matches and still build their headers and rows.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches

import com.evtedor.livescores.data.entities.volleyball.team.fixture.Competition
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Fixture
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture

data class VolleyballMatchContent(val seasonMatches: VolleyballTeamStandingAndFixture,
                           val season: Competition,
                           val match: Matche,
                           val round: Fixture)
