/*
 * Builds the quiz presenter with its fetch and submit use cases over one service. The service's
 * API, like every other collaborator, is a proxy from fake; it returns two questions with two
 * options each and records every submission. The test answers every question the way the question
 * rows do, then lets the clock run past later polls and expects exactly one submission.
 */
package com.evtedor.livescores.onedio_quiz

import android.content.ContextWrapper
import com.evtedor.livescores.data.api.onedio.OnedioApi
import com.evtedor.livescores.data.repository.onedio.OnedioService
import com.evtedor.livescores.data.repository.predictor.PredictorService
import com.evtedor.livescores.onedio_quiz.contract.OnedioQuizContract
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizQuestionsModel
import com.evtedor.livescores.onedio_quiz.model.SubmitQuizRequest
import com.evtedor.livescores.onedio_quiz.presenter.OnedioQuizPresenter
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse.Option
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse.Question
import com.evtedor.livescores.preferences.advertising.AndroidAdvertisingId
import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.registration.repository.UserPreferencesRepository
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class OnedioQuizPresenterTest {
    /**
     * Installed as the computation scheduler in init, so the presenter's timed work moves only
     * when the test advances it.
     */
    private val scheduler = TestScheduler()
    /**
     * One entry per submitQuiz call, holding that request's selected options.
     */
    private val submitted = mutableListOf<List<String>?>()
    /**
     * The last list of rows the view received.
     */
    private var shown: List<DisplayableItem> = emptyList()

    init {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /** An interface's instance: the quiz feed answers two questions, submissions are recorded, setData is kept. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        when (method.name) {
            "getQuizList" -> Observable.just(OnedioQuizListResponse(questions = listOf("a", "b").map { q ->
                Question(text = q, options = listOf(Option("${q}1"), Option("${q}2")))
            }))
            "submitQuiz" -> { submitted.add((args[0] as SubmitQuizRequest).options); Observable.just(OnedioQuizListResponse(body = "2 / 2")) }
            "setData" -> { shown = args[0] as List<DisplayableItem>; null }
            "loadId" -> Observable.never<String>()
            else -> null
        }
    } as T

    /**
     * Fetching and submitting share one API proxy, so submissions land in submitted.
     */
    private val presenter = OnedioService(fake<OnedioApi>()).let { service ->
        OnedioQuizPresenter(object : AndroidSchedulerProvider() {
            // Trampoline keeps the subscribe and observe work on the test thread.
            override fun uiThread() = Schedulers.trampoline()
            override fun backgroundThread() = Schedulers.trampoline()
        }, FetchOnedioQuizUseCase(service, fake()), OnedioQuizSubmitUseCase(service, fake(), PredictorService(fake()),
                AndroidAdvertisingId(ContextWrapper(null), fake()), UserPreferencesRepository(MemoryPreferences(), fake(), { fake() })))
    }

    @Test
    fun aFullyAnsweredQuizIsSubmittedOnceAndNotAgainOnLaterPolls() {
        presenter.attachView(fake<OnedioQuizContract.View>())
        // Loads the quiz: questions a and b, whose options end in 1 and 2.
        presenter.getQuizList(0, "2")
        // Runs the work due at time zero, which delivers the question rows to shown.
        scheduler.triggerActions()
        // as the question rows do when an option is tapped
        shown.filterIsInstance<OnedioQuizQuestionsModel>().forEach { question ->
            (question.options!![0] as OnedioQuizQuestionsModel.Option).selected = true
            question.optionSelected = true
            // The presenter is told after each question, so after the last one no question is left
            // unanswered.
            presenter.updateUnAnsweredList()
        }
        // 1300 s lets any later poll run; a second submission would add a second entry.
        scheduler.advanceTimeBy(1300, TimeUnit.SECONDS)
        // One submission, carrying the first option of each question in question order.
        assertEquals(listOf(listOf("a1", "b1")), submitted)
    }
}
