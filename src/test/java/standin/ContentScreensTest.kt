/*
 * Runs the app's content services, presenters and audio controllers under Robolectric against the
 * local HTTP server that StandInHttp starts. Requests go through one Retrofit on its loopback
 * port, with Gson and the RxJava 2 adapter. A before-hook swaps RxJava's io scheduler for the
 * trampoline, and an after-hook resets it. Interfaces the code needs but the tests leave unchecked
 * come from proxy, which answers by method name. Several tests read the server's data through
 * StandInHttp.get, either to pick ids or to see what a request changed.
 */
package standin

import android.app.Application
import android.os.Looper
import com.evtedor.livescores.data.api.CotesBooteesApi
import com.evtedor.livescores.data.api.LegionnairesApi
import com.evtedor.livescores.data.api.TransferAgendaApi
import com.evtedor.livescores.data.api.atmosphere.AtmosphereApi
import com.evtedor.livescores.data.api.onedio.OnedioApi
import com.evtedor.livescores.data.api.socios.SociosApi
import com.evtedor.livescores.data.repository.atmosphere.AtmosphereService
import com.evtedor.livescores.data.repository.onedio.OnedioService
import com.evtedor.livescores.data.repository.shared.CotesBooteesService
import com.evtedor.livescores.data.repository.shared.LegionnairesService
import com.evtedor.livescores.data.repository.shared.TransferAgendaService
import com.evtedor.livescores.data.repository.socios.SociosService
import com.evtedor.livescores.domain.factory.socios.SociosDataFactory
import com.evtedor.livescores.domain.factory.socios.SociosNewsDataFactory
import com.evtedor.livescores.onedio_quiz.model.SubmitQuizRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.audio.new_podcast.NewPodcastController
import com.evtedor.livescores.audio.new_podcast.NewPodcastStreamService
import com.evtedor.livescores.audio.new_podcast.PodcastScreenType
import com.evtedor.livescores.data.api.news.NewsApi
import com.evtedor.livescores.data.repository.news.NewsService
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.news.FootballNewsPresenter
import com.evtedor.livescores.radiostream.AdAudioController
import com.evtedor.livescores.radiostream.AdRadioStreamService
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import perform.goal.android.ui.main.news.HomePagePresenter
import perform.goal.android.ui.shared.card.CardContent
import perform.goal.content.news.capabilities.BrowserState
import perform.goal.content.news.capabilities.News
import perform.goal.content.news.capabilities.NewsType
import retrofit2.Retrofit
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The content screens' own code against the backend stand-in: one test a job. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class ContentScreensTest {

    /**
     * The application Robolectric made for the running test. It starts the services and builds the
     * player view.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Reading the port starts the server on first use through StandInHttp.server().
     */
    private val host get() = "http://127.0.0.1:${StandInHttp.server().httpPort()}"
    /**
     * Lazy, so the server and Retrofit are made only when a test first asks for them. All
     * Retrofit-backed services in a test share it.
     */
    private val retrofit by lazy {
        Retrofit.Builder().baseUrl(host).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }
    /**
     * Any LocaleHelper method whose name starts with get answers "fr"; every other call answers
     * null.
     */
    private val locale = proxy<LocaleHelper> { if (it.startsWith("get")) "fr" else null }

    /**
     * Runs before each test, so work scheduled on RxJava's io scheduler runs synchronously on the
     * test thread and blockingFirst returns at once.
     */
    @Before
    fun requestsOnTheTestThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Clears the io handler so it does not carry over into other test classes.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun newsTabListsTheSportsArticlesAndOpensOne() {
        val service = NewsService(retrofit.create(NewsApi::class.java), locale)
        val presenter = FootballNewsPresenter(service, AndroidSchedulerProvider(), proxy<AnalyticsLogger>())
        // showError rethrows, so a failed load fails the test instead of passing as an empty list.
        presenter.attachView(object : HomePagePresenter.View {
            override fun showCards(cards: List<CardContent>) { shownCards = cards }
            override fun showNoData() = Unit
            override fun showError(throwable: Throwable) = throw throwable
        })
        // Runs the tasks waiting on the main looper, such as results delivered on the UI thread,
        // before the cards are read.
        shadowOf(Looper.getMainLooper()).idle()
        val cards = shownCards
        assertTrue(cards.isNotEmpty())

        var opened: Pair<News, BrowserState>? = null
        // The action receives the news and a function for the browser state. The function is
        // called at once and both are kept.
        presenter.setOpenCardContentAction { news, state -> opened = news to state() }
        // a match article (the feed also has competitions' lists and quizzes)
        val card = cards.drop(1).first { it.newsType == NewsType.DEFAULT }
        // Clicking the card goes through the open action set above, which fills opened.
        card.cardAction()
        val (news, state) = opened!!
        assertEquals(card.id, news.id)
        // The browser state holds the ids of every shown card in display order, not only the
        // opened one.
        assertEquals(cards.map { it.id }, state.articleIds)

        // The article is fetched by the same id. It must carry the card's headline, a body and
        // exactly two teams.
        val article = service.getArticleItem(news.id).blockingFirst()
        assertEquals(news.headline, article.headline)
        assertTrue(article.body!!.isNotEmpty())
        assertTrue(article.teams!!.size == 2)
    }

    @Test
    fun aPodcastCardStartsItsSessionAndTheStreamService() {
        val url = "$host/stream/podcast_1.mp3"
        val controller = NewPodcastController.getInstance(app)
        // Starting a podcast for match m1 on the SUMMARY screen must start
        // NewPodcastStreamService. Robolectric records the start instead of running the service.
        controller.initPodcast("m1", PodcastScreenType.SUMMARY, null, url, PlayerView(app), "A - B", "Podcast")
        assertEquals(NewPodcastStreamService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val session = controller.getPodcastSessionFromPool("m1", PodcastScreenType.SUMMARY)
        // The session's media item points at the given URL.
        assertEquals(url, session.playerController.mediaItem!!.localConfiguration!!.uri.toString())
        // Sessions are kept per match id and screen type, so m1 on FORUM has none.
        assertTrue(controller.checkIfAnyPodcastSessionOnPool("m1", PodcastScreenType.SUMMARY))
        assertTrue(!controller.checkIfAnyPodcastSessionOnPool("m1", PodcastScreenType.FORUM))
    }

    @Test
    fun matchRadioStartsItsServiceWhichPlaysTheStream() {
        val url = "$host/stream/radio_9.mp3"
        // Robolectric only records the start intent of AdRadioStreamService, so the test builds
        // the service from that intent itself.
        AdAudioController.instance(app).startAudio(null, url, "m9", "A - B", "Radio")
        val intent = shadowOf(app).nextStartedService
        assertEquals(AdRadioStreamService::class.java.name, intent.component!!.className)
        // The URL reaches the service in the SERVICE_STREAM_URL extra.
        assertEquals(url, intent.getStringExtra("SERVICE_STREAM_URL"))
        // create() followed by startCommand with flags 0 and start id 1 runs the service on the
        // recorded intent.
        Robolectric.buildService(AdRadioStreamService::class.java, intent).create().startCommand(0, 1)
        // Once the service has started, the controller reports a player for m9 and none for m8.
        assertTrue(AdAudioController.instance(app).checkPlayer("m9"))
        assertTrue(!AdAudioController.instance(app).checkPlayer("m8"))
    }

    @Test
    fun aPhotoIsUploadedToTheMatchAtmosphereAndListed() {
        // Takes a match id from the matchUuid of the first news item on the server.
        val uuid = StandInHttp.get("/cms/news?limit=1").asJsonArray[0].asJsonObject["matchUuid"].asString
        val service = AtmosphereService(retrofit.create(AtmosphereApi::class.java))
        // A three-byte temporary file is enough, since its content is not checked.
        val photo = File.createTempFile("crowd", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Each text field is sent as its own text/plain part.
        fun text(value: String) = RequestBody.create(okhttp3.MediaType.parse("text/plain"), value)
        val params = mapOf("username" to text("fan"), "headline" to text("Allez!"), "deviceId" to text("device-1"))
        val file = MultipartBody.Part.createFormData("file", photo.name, RequestBody.create(okhttp3.MediaType.parse("image/*"), photo))
        // The test expects sendPost to emit 200.
        assertEquals(200, service.sendPost(uuid, "tenant", params, listOf(file)).blockingFirst())
        // The server's list for the match must hold the new post first, with the headline as text
        // and the username as userName.
        val latest = StandInHttp.get("/atmosphere/$uuid").asJsonArray[0].asJsonObject
        assertEquals("Allez!", latest["text"].asString)
        assertEquals("fan", latest["userName"].asString)
    }

    @Test
    fun aQuizIsAnsweredAndItsResultsComeBack() {
        val service = OnedioService(retrofit.create(OnedioApi::class.java))
        // Quiz "2" comes back with a header title and questions but no body; the submit answer
        // carries the body.
        val quiz = service.getQuizList("2").blockingFirst()
        assertTrue(quiz.body == null && quiz.header!!.title!!.isNotEmpty())
        // The test expects the first option of each question to be the right one. With three
        // questions, the result must contain "3 / 3".
        val chosen = quiz.questions!!.map { it!!.options!!.first().id!! }
        // The submission count is read before and after the submit, to show that exactly one
        // submission was stored.
        val before = StandInHttp.get("/cms/quiz/2").asJsonObject["submissions"].asInt
        val answered = service.submitQuiz(SubmitQuizRequest(ArrayList(chosen), "device-1")).blockingFirst()
        assertTrue(answered.body!!.contains("${chosen.size} / ${chosen.size}"))
        assertEquals(before + 1, StandInHttp.get("/cms/quiz/2").asJsonObject["submissions"].asInt)
    }

    @Test
    fun theOtherContentScreensGetTheirItems() {
        // These services get a lambda that creates their API from the shared Retrofit, not the API
        // itself.
        val transfers = TransferAgendaService { retrofit.create(TransferAgendaApi::class.java) }.getTransferAgendaList("fr", "tenant").blockingFirst()
        assertTrue(transfers.groups!![0]!!.title!!.isNotEmpty() && transfers.groups!![0]!!.transfers!![0]!!.playerName!!.isNotEmpty())
        val legionnaires = LegionnairesService { retrofit.create(LegionnairesApi::class.java) }.getLegionnaires("TR").blockingFirst()
        // Every legionnaire needs a player name and a match name containing " - ".
        assertTrue(legionnaires.items!!.all { it!!.playerName!!.isNotEmpty() && it.matchName!!.contains(" - ") })
        // The cotes content must be HTML that starts with a div.
        assertTrue(CotesBooteesService { retrofit.create(CotesBooteesApi::class.java) }.getCotesBootees("1").blockingFirst().content!!.startsWith("<div"))
        val socios = SociosService(retrofit.create(SociosApi::class.java), SociosDataFactory(), SociosNewsDataFactory())
        // The first socios item's title must end with "Fan Token", and the first socios news item
        // must have a team name.
        assertTrue(socios.getSocios().blockingFirst().first().title.endsWith("Fan Token"))
        assertTrue(socios.getSociosNews("tenant").blockingFirst().first().teamName.isNotEmpty())
    }

    /**
     * Set by the view in the news test. JUnit makes a new instance for each test, so it starts
     * empty.
     */
    private var shownCards: List<CardContent> = emptyList()

    /**
     * Inline with a reified type, so T's class is known at run time for Proxy.newProxyInstance.
     * With no answer given, every call returns null.
     */
    companion object {
        /** An interface's instance that answers every call with answer(method name). */
        inline fun <reified T> proxy(noinline answer: (String) -> Any? = { null }): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
    }
}
