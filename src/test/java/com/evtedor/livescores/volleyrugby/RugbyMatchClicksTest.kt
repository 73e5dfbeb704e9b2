/*
 * Drives three taps on the rugby match page using collaborators built from dynamic proxies and
 * fields set by reflection, so no fragment is attached through a FragmentManager. The aggregate
 * tap must reach the parent fragment's callback with a content carrying the tapped id. The betting
 * logo tap must pass the page's betting event to the navigator. A prediction row's bet button must
 * report the outcome of the second market. stub answers every call on an interface from the method
 * name and arguments.
 */
package com.evtedor.livescores.volleyrugby

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import com.evtedor.livescores.data.entities.shared.betting.Market
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.databinding.RugbyMatchPredictionRowBinding
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.navigator.betting.BettingNavigator
import com.evtedor.livescores.navigator.betting.BettingNavigatorData
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import com.evtedor.livescores.presentation.ui.base.MvpFragment
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailFragment
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate.RugbyMatchPredicationDelegateBinder
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.row.RugbyMatchPredictionRow
import com.evtedor.livescores.utils.OddCategoryUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Taps on the rugby match page: the aggregate match row, the betting logo and a prediction row. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RugbyMatchClicksTest {

    /**
     * reified makes T::class.java available, and noinline lets the proxy handler keep the lambda;
     * a null answer for a method with a primitive return makes the proxy throw.
     */
    private inline fun <reified T> stub(noinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @Test
    fun theAggregateMatchOpensWithItsIdAndLeavesTheBlankMatchAlone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var opened: RugbyMatchContent? = null
        val parent = RugbyMatchFragment()
        // Only onRugbyMatchClicked is recorded, keeping the content passed as its first argument.
        parent.mCallback = stub { name, args -> if (name == "onRugbyMatchClicked") opened = args!![0] as RugbyMatchContent; null }
        val detail = RugbyMatchDetailFragment()
        // The fragment's activity reference is written directly because detail is never attached.
        BaseMvpFragment::class.java.getDeclaredField("mActivity").apply { isAccessible = true }.set(detail, activity)
        // Setting mParentFragment makes the parent reachable from detail without any
        // FragmentManager transaction.
        Fragment::class.java.getDeclaredField("mParentFragment").apply { isAccessible = true }.set(detail, parent)
        // Read before the tap, so any change the tap makes to the shared BLANK_MATCH is caught.
        val blankId = RugbyMatchContent.BLANK_MATCH.id
        detail.onAggrClicked("rugby-first-leg")
        assertEquals("rugby-first-leg", opened?.id)
        assertEquals(blankId, RugbyMatchContent.BLANK_MATCH.id)
    }

    @Test
    fun theBettingLogoCarriesTheMatchsBettingEventAsARugbyClick() {
        var sent: BettingNavigatorData? = null
        var placement = 0
        val detail = RugbyMatchDetailFragment()
        // The presenter only holds the page content here, so it is made without its constructor.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance skips every constructor and leaves all fields at their default values,
        // so only fields set afterwards hold anything.
        val presenter = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, RugbyMatchDetailPresenter::class.java) as RugbyMatchDetailPresenter
        // The event id is a string here, but the navigator data must carry it as the number 4321.
        presenter.rugbyMatchPageContent = RugbyMatchPageContent(bettingV2Response = listOf(BettingV2Response().apply { eventId = "4321" }))
        // Sets a field on detail through the class that declares it, since getDeclaredField does
        // not search superclasses.
        fun set(owner: Class<*>, name: String, value: Any) = owner.getDeclaredField(name).apply { isAccessible = true }.set(detail, value)
        set(MvpFragment::class.java, "presenter", presenter)
        set(BaseMvpFragment::class.java, "rugbyMatchContent", RugbyMatchContent.BLANK_MATCH)
        set(BaseMvpFragment::class.java, "bettingHelper", stub<BettingHelper> { name, _ -> if (name == "getCurrentBettingPartner") BettingPartner(1, "Partner", "").apply { link = "https://partner.example" } else null })
        set(RugbyMatchDetailFragment::class.java, "navigator", stub<BettingNavigator> { name, args -> if (name == "navigateToBetting") { sent = args!![0] as BettingNavigatorData; placement = args[1] as Int }; null })
        detail.onBettingLogoClicked()
        assertEquals(4321, sent?.eventCode)
        assertEquals("Betting_Branch_RUGBY", sent?.category)
        // The second navigateToBetting argument is compared to a string resource id.
        assertEquals(com.activaweb.matchendirect.R.string.nesine_admost_match_detail_tab_pbk, placement)
    }

    @Test
    fun aPredictionOnTheSecondMarketReportsThatMarketsOutcome() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val gson = Gson()
        // The first market has one outcome, 111; the second has the 1X outcome, 222.
        val market = gson.fromJson("""{"id":"1","marketOutcomes":[{"title":"Lyon","odd":"1.50","bookmakerOutcomeId":"111"}]}""", Market::class.java)
        val market2 = gson.fromJson("""{"id":"2","odds":[{"value":"1.80"}],"marketOutcomes":[{"title":"1X","odd":"1.80","bookmakerOutcomeId":"222"}]}""", Market::class.java)
        var reported: Any? = null
        // Only the second argument of onPredictionClicked is recorded.
        val listener: MatchPredictionListener = stub { name, args -> if (name == "onPredictionClicked") reported = args!![1]; null }
        val configHelper: ConfigHelper = stub { name, _ -> if (name == "getConfig") Config().apply { predictionItemLogo = null } else null }
        // Every LanguageHelper call returns its first argument, or null when it has none.
        val languageHelper: LanguageHelper = stub { _, args -> args?.get(0) }
        val binder = RugbyMatchPredicationDelegateBinder(OddCategoryUtil(activity, languageHelper), listener, configHelper)
        val binding = RugbyMatchPredictionRowBinding.inflate(LayoutInflater.from(activity))
        // outcomeKey_2 names the 1X outcome of market_2.
        val row = RugbyMatchPredictionRow(RugbyMatchPredictionItem(predictor = "Expert", market = market, market_2 = market2, outcomeKey_2 = "1X"))
        binder.bind(binding, row, FrameLayout(activity), activity)
        binding.tvToBet.performClick()
        // 222 belongs to market_2's outcome, so reporting the first market's 111 would fail.
        assertEquals("222", reported)
    }
}
