/*
 * Builds the list adapter for the tables screen by registering delegates with the inherited
 * delegatesManager: a divider, country rows, a betting banner, type headers, one popular-league
 * row per sport, and an empty-state row. Area clicks go to the TablesListener and competition
 * clicks go to the TableCompetitionListener. TablesFragment passes itself for both.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all;

import com.evtedor.android.adapter.ListDelegateAdapter;
import com.evtedor.livescores.presentation.ui.football.tables.all.delegate.TableCountryDelegate;
import com.evtedor.livescores.presentation.ui.football.tables.all.delegate.TablePopularBasketLeagueDelegate;
import com.evtedor.livescores.presentation.ui.football.tables.all.delegate.TablePopularLeagueDelegate;
import com.evtedor.livescores.presentation.ui.football.tables.all.delegate.TablePopularRugbyLeagueDelegate;
import com.evtedor.livescores.presentation.ui.football.tables.all.delegate.TablePopularVolleyLeagueDelegate;
import com.evtedor.livescores.presentation.ui.football.tables.all.delegate.TableTypeHeaderDelegate;
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate;
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.DividerDelegate;
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate;

public class TablesAdapter extends ListDelegateAdapter {

    public TablesAdapter(TablesListener listener, TableCompetitionListener competitionListener) {
        // Each delegate is registered once, when the adapter is built. The set of row kinds is
        // fixed for the adapter's lifetime, and the rows themselves arrive later through setData.
        delegatesManager.addDelegate(new DividerDelegate())
                .addDelegate(new TableCountryDelegate(listener))
                .addDelegate(new BettingBannerDelegate())
                .addDelegate(new TableTypeHeaderDelegate())
                .addDelegate(new TablePopularLeagueDelegate(competitionListener))
                .addDelegate(new TablePopularBasketLeagueDelegate(competitionListener))
                .addDelegate(new TablePopularVolleyLeagueDelegate(competitionListener))
                .addDelegate(new TablePopularRugbyLeagueDelegate(competitionListener))
                .addDelegate(new EmptyDelegate());
    }
}
