/*
 * Loads the innovation list for the selected language and passes non-empty results to the bound
 * view. fetchInnovation runs the use case on an IO thread, retries through RetryWithDelay, and
 * delivers on the main thread. Each resume repeats the fetch.
 */
package com.evtedor.livescores.presentation.ui.innovation

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.data.entities.shared.Innovation
import com.evtedor.livescores.domain.interactors.FetchInnovationUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InnovationListPresenter @Inject constructor(
    private val dataManager: DataManager,
    private val fetchInnovationUseCase: FetchInnovationUseCase,
    private val context: Context,
    private val languageHelper: LanguageHelper,
) : BaseMvpPresenter<InnovationListContract.View>() {

    override fun resume() {
        fetchInnovation()
    }

    fun fetchInnovation() {
        // The tenant id comes from a string resource and the language from LanguageHelper at call
        // time. If init returns null, the safe-call chain stops and nothing is fetched.
        fetchInnovationUseCase.init("1", context.getString(com.evtedor.livescores.ads.R.string.tenant_innovation_id),
                languageHelper.selectedLanguageCode)
                ?.execute()
                ?.retryWhen(RetryWithDelay(2, 5))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({ result ->
                    if(result != null && result.isNotEmpty()){
                        // A null or empty result is ignored, so the view keeps whatever it already
                        // shows; errors left after the retries go to Crashlytics instead.
                        setData(result)
                    }
                }, { throwable: Throwable? ->  FirebaseCrashlytics.getInstance().recordException(throwable!!)} )
    }

    private fun setData(innovationList : List<Innovation>) {
        // Results that arrive after the view has unbound are dropped rather than delivered.
        if (isBoundToView()) {
            view.setData(innovationList)
        }
    }
}
