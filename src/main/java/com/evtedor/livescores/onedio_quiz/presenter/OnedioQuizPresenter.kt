/*
 * Polls a quiz by article id and turns each response into list rows: a header, one row per
 * question, an unanswered-numbers row, a submit row and, after submission, a footer. Question
 * models are cached in questionsList by question number. Later responses reuse the cached model,
 * so selection state set on it survives each refresh. When every cached question has a selection,
 * setData calls submitQuiz. submitQuiz sends the selected option ids, stops polling and rebinds
 * the stored response with the returned body. View calls are skipped unless the presenter is
 * bound.
 */
package com.evtedor.livescores.onedio_quiz.presenter

import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.onedio_quiz.FetchOnedioQuizUseCase
import com.evtedor.livescores.onedio_quiz.OnedioQuizSubmitUseCase
import com.evtedor.livescores.onedio_quiz.contract.OnedioQuizContract
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizFooterRow
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizHeaderRow
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizQuestionsModel
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizSubmitRow
import com.evtedor.livescores.onedio_quiz.model.OnedioQuizUnAnsweredRow
import com.evtedor.livescores.onedio_quiz.response.OnedioQuizListResponse
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The fetch and submit use cases are both started through init(...).execute() and combined with
 * the scheduler provider's background and UI threads.
 */
class OnedioQuizPresenter @Inject constructor(private val androidSchedulerProvider: AndroidSchedulerProvider, val fetchNewsByTypeUseCase: FetchOnedioQuizUseCase, val oneDioQuizSubmitUseCase : OnedioQuizSubmitUseCase)
    : BaseMvpPresenter<OnedioQuizContract.View>() {

    private var articleId: String? = null

    /**
     * Replaced on each getQuizList call and disposed once a submission succeeds.
     */
    private var getNewsSubscription: Disposable? = null

    private var submitSubscription: Disposable? = null

    /**
     * Set on every fetch or submit outcome, success or failure alike.
     */
    private var lastRequestDate: Date? = null

    /**
     * Separate from getQuizList's delay parameter, which shadows it inside that method.
     */
    private var delay: Int = 0

    /**
     * Set by setData; after a submit its body is overwritten with the submit result, and
     * updateUnAnsweredList re-renders from it.
     */
    var quizResponse: OnedioQuizListResponse? = null
        private set
    /**
     * Keeps the last non-null flag; a response with a null flag leaves the earlier value.
     */
    var isSponsored: Boolean = false
        private set
    /**
     * Built with toString, so a header whose title is null gives the text "null".
     */
    var shareTitle: String = ""
        private set

    private var shareUrl: String = ""

    /**
     * Cached question models, one per question number, kept across responses so that selections
     * made on them persist between polls.
     */
    private val questionsList = ArrayList<OnedioQuizQuestionsModel>()

    /**
     * Does nothing when unbound. The interval emits first after delay seconds, then every 600:
     * with delay 5, fetches run at 5 s, 605 s, 1205 s.
     */
    fun getQuizList(delay: Int, articleId: String?) {
        if (isBoundToView) {
            this.articleId = articleId
            view.showLoading()

            // Polls every 600 seconds after the initial delay
            val observable = Observable.interval(delay.toLong(), 600L, TimeUnit.SECONDS)

            // Disposing first keeps a single poll running when this is called again.
            getNewsSubscription?.dispose()
            getNewsSubscription = observable.flatMap {
                articleId?.let {
                    fetchNewsByTypeUseCase
                            .init(it)
                            .execute()
                }
            }
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe({ response ->

                        lastRequestDate = Calendar.getInstance().time
                        // Each poll rebuilds the whole list from the new response.
                        this.setData(response)

                    }, { error ->
                        lastRequestDate = Calendar.getInstance().time
                        onError(error)
                    })
	    }
    }

    /**
     * Adds rows in the order header, questions, unanswered row, submit row; no footer here. A null
     * response only hides the error and the loading indicator.
     */
    fun setData(quizResponse: OnedioQuizListResponse?) {
        if (isBoundToView) {
            view.hideError()
            quizResponse?.let { response ->
                this.quizResponse = response
                response.isSponsored?.let {
                    isSponsored = it
                }

                val items = mutableListOf<DisplayableItem>()
                // getHeader also updates shareTitle and shareUrl as a side effect.
                getHeader(response)?.let {
                    items.add(it)
                }
                response.questions?.let {  questionList ->
                   if(!questionList.isNullOrEmpty()){
                       // Indices come from this same list, so getQuestionsList's positional lookup
                       // stays in range.
                       questionList.withIndex().forEach {
                           val questionsModel = getQuestionsList(response,it.index)
                           questionsModel?.let { items.add(it) }
                       }
                   }
                }
                // This must follow the question loop, because that loop fills questionsList.
                // Submission runs only when questions are cached and every one is answered.
                val unAnsweredList = filterUnAnsweredQuestions()
                // Example: cached questions 1 to 3 with question 2 unanswered adds a row listing
                // 2. If all three are answered, the list is empty and the quiz is submitted. A
                // null result, with nothing cached, does neither.
                if (unAnsweredList != null && !unAnsweredList.questionNumbersList.isNullOrEmpty()){
                    items.add(unAnsweredList)
                }else if (unAnsweredList != null){
                    submitQuiz()
                }
                // The submit row is added only when the response body is non-empty.
                response.body?.let {
                    if (it.isNotEmpty()) {
                        items.add(OnedioQuizSubmitRow(response.body))
                    }
                }

                view.setData(items)
                view.showContent()
	        }
            // Runs even for a null response, so loading never stays visible.
            view.hideLoading()
        }
    }

    /**
     * Shows loading, then sends after a zero-second timer on the background thread.
     */
    private fun submitQuiz() {
        if (isBoundToView) {
            view.showLoading()

            // Sends once after the initial delay
            val observable = Observable.timer(delay.toLong(), TimeUnit.SECONDS)

            // The delay field is never reassigned here, so this timer fires at once. A previous
            // submission still in flight is disposed first.
            submitSubscription?.dispose()
            // getSelectedOptionsList runs inside flatMap, so it reads selections at the moment the
            // timer fires, not when submitQuiz is called.
            submitSubscription = observable.flatMap {
                        oneDioQuizSubmitUseCase
                            .init(getSelectedOptionsList())
                            .execute()
                    }
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe({ response ->

                        lastRequestDate = Calendar.getInstance().time
                        // The quiz is sent: stop polling it, so later polls don't submit it again.
                        getNewsSubscription?.dispose()
                        // Copies the sponsor flag back and replaces the stored body with the
                        // submit result's body, null included, before rebuilding from the stored
                        // response.
                        quizResponse?.isSponsored = isSponsored
                        quizResponse?.body = response?.body
                        bindSubmitQuizResponse(quizResponse)
                    }, { error ->
                        lastRequestDate = Calendar.getInstance().time
                        onError(error)
                    })

        }
    }

    /**
     * Same rows as setData plus a footer. It never submits, and it doesn't store the response
     * itself; submitQuiz has already updated quizResponse.
     */
    private fun bindSubmitQuizResponse(response: OnedioQuizListResponse?) {
        if (isBoundToView) {
            view.hideError()

            response?.let { response ->

                val items = mutableListOf<DisplayableItem>()

                getHeader(response)?.let {
                    items.add(it)
                }

                response.questions?.let {  questionList ->
                    if(!questionList.isNullOrEmpty()){
                        questionList.withIndex().forEach {
                            val questionsModel = getQuestionsList(response,it.index)
                            questionsModel?.let { items.add(it) }
                        }
                    }
                }

                // Only a non-empty list adds a row here; an all-answered quiz adds nothing and is
                // not submitted again.
                val unAnsweredList = filterUnAnsweredQuestions()
                unAnsweredList?.let {
                    if (!it.questionNumbersList.isNullOrEmpty()){
                        items.add(unAnsweredList)
                    }
                }

                response.body?.let {
                    if (it.isNotEmpty()) {
                        items.add(OnedioQuizSubmitRow(response.body))
                    }
                }
                // The footer comes last, after the submit row.
                getFooter(response)?.let {
                    items.add(it)
                }
                view.setData(items)
                view.showContent()
            }
            view.hideLoading()
            // Scrolls even when the response is null.
            view.scrollToBottom()
        }
    }

    /**
     * Walks cached questions in insertion order and collects the ids of selected options, skipping
     * null ids. Example: question 1 with option a selected and question 2 with option c selected
     * gives [a, c]. An empty cache gives an empty list.
     */
    private fun getSelectedOptionsList(): ArrayList<String> {
        val selectedAnswers : ArrayList<String> = ArrayList()
        if (questionsList.isNullOrEmpty()){
            return selectedAnswers
        }else{
            for (question in questionsList){
                question.options?.let {  options ->
                    for (option in options){
                        // The cast holds for models built by getQuestionsList, which fills options
                        // only with Option instances.
                        val selectedOption = option as OnedioQuizQuestionsModel.Option
                        if(selectedOption.isSelected){
                            selectedOption.id?.let { selectedAnswers.add(it) }
                        }
                    }
                }
            }
        }
        return selectedAnswers
    }

    /**
     * Returns null when the response or its header is null; otherwise every field is passed
     * through toString.
     */
    private fun getHeader(response: OnedioQuizListResponse?): OnedioQuizHeaderRow? {
        response?.header?.let {
            shareTitle = it.title.toString()
            shareUrl = it.url.toString()

            return OnedioQuizHeaderRow(
                it.title.toString(),
                it.image.toString(),
                it.url.toString(),
                it.body.toString(),
                response.publishedAt.toString()
            )
        } ?: return null
    }

    /**
     * Builds a model for the question at index, numbered index + 1. If a model with that number is
     * already cached, only its body is refreshed and the cached one is returned, so later text or
     * option changes are not shown.
     */
    private fun getQuestionsList(response: OnedioQuizListResponse?, index: Int): OnedioQuizQuestionsModel? {
        // This is plain let, not ?.let, so the block runs on a null list and the check below
        // decides.
        response?.questions.let {
            if (response != null && !it.isNullOrEmpty()){
                val question =  it.get(index)
                val option = mutableListOf<DisplayableItem>()

                question?.options?.let { mapOptionResults ->
                    mapOptionResults.forEach { option.add(OnedioQuizQuestionsModel.Option(it.id,it.image,it.points,it.text)) }
                }

                // Example: index 0 becomes question number 1.
                var model = OnedioQuizQuestionsModel(index +1 , question?.designType, question?.image, option, question?.text,false, response.body)
                val iterator = questionsList.iterator()
                var localModel = null as OnedioQuizQuestionsModel?
                while (iterator.hasNext()) {
                     val next = iterator.next()
                    if (next.questionNumber == model.questionNumber) {
                        localModel = next
                        break
                    }
                }
                // The freshly built model is dropped in favour of the cached one, which carries
                // the user's selections.
                if (localModel != null) {
                    localModel.body = response.body
                    model = localModel
                } else {
                    questionsList.add(model)
                }
                return model
            }
        }
        return null
    }

    /**
     * Null when the response or its footer is null; used only after submission.
     */
    private fun getFooter(response: OnedioQuizListResponse?): OnedioQuizFooterRow? {
        response?.footer?.let {
            return OnedioQuizFooterRow(it.title.toString(),
                it.image.toString(),
                it.url.toString(),
                it.body.toString())
        } ?: return null
    }

    /**
     * Null when nothing is cached. Otherwise it lists unselected questions in cache order and
     * flags the last one. Example: questions 1 to 4 with 2 and 4 unanswered give [(2, false), (4,
     * true)]. An empty list means every question has a selection.
     */
    private fun  filterUnAnsweredQuestions() : OnedioQuizUnAnsweredRow? {
        val questionList  = mutableListOf<OnedioQuizUnAnsweredRow.QuestionNumber>()
        if (questionsList.isNullOrEmpty()){
            return null
        }else{
            questionsList.filter { localQuiz -> !localQuiz.isOptionSelected }.withIndex().forEach {
                if (!it.value.isOptionSelected){
                    val isLastQuestion = it.index == questionsList.filter { localQuiz -> !localQuiz.isOptionSelected}.size -1
                    questionList.add(OnedioQuizUnAnsweredRow.QuestionNumber(it.value.questionNumber, isLastQuestion))
                }
            }
            return OnedioQuizUnAnsweredRow(questionList)
        }
    }

    /**
     * Re-renders from the stored response, which re-runs the unanswered check and may trigger
     * submitQuiz.
     */
    fun updateUnAnsweredList() {
        setData(quizResponse)
    }

    /**
     * Logs the error, hides loading and shows the error state, only while bound.
     */
    private fun onError(error: Throwable) {
        if (isBoundToView) {
            view.logError(error)
            view.hideLoading()
            view.showError()
        }
    }

    companion object


}
