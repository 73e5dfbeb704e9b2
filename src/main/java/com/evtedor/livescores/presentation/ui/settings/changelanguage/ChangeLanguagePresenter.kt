/*
 * Turns the preconfigured supported languages into list rows, each given the current selected
 * code, and sends them to the view. Picking a language saves its code and redraws the list with
 * the progress flag. Then, depending on the helper's version check, it either fetches that
 * language's strings before reloading the app or reloads at once.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage

import android.content.Context
import com.evtedor.livescores.data.entities.shared.LanguageItem
import com.evtedor.livescores.data.entities.shared.LanguageKeyValue
import com.evtedor.livescores.domain.interactors.language.FetchLanguageUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.settings.changelanguage.row.LanguageItemRow
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class ChangeLanguagePresenter @Inject constructor(
        private var languageHelper: LanguageHelper,
        private val configHelper: ConfigHelper,
        private val fetchLanguageUseCase: FetchLanguageUseCase
) : BaseMvpPresenter<ChangeLanguageContract.View>() {

    /**
     * Starts from the stored selection and changes only when a pick with a non-null code arrives.
     */
    private var selectedLanguage: String?

    init {
        selectedLanguage = languageHelper.getSelectedLanguageInfo().code
    }

    open fun getLanguageData(withReload: Boolean) {
        // A null language list sends nothing, so the view stays as it was.
        configHelper.getPreConfig().supportedLanguages?.let {
            val items: MutableList<DisplayableItem> = mutableListOf()

            for (item in it) {
                items.add(LanguageItemRow(item.code, item.label, item.icon, item.version, selectedLanguage))
            }

            view.setData(items, withReload)
        }
    }

    fun saveSelectedLanguage(language: LanguageItem, context: Context) {
        languageHelper.setNewSelectedLanguage(true)
        // With a null code nothing is saved or redrawn, but the fetch-or-reload branch below still
        // runs.
        language.code?.let {
            selectedLanguage = it
            // Passing true keeps the fragment's progress bar up until reloadApp runs.
            getLanguageData(true)
            languageHelper.saveSelectedLanguageCode(it, true, context)
        }

        if (languageHelper.newVersionControl())
            requestLanguage() // languageHelper will be updated with new language after requestLanguage()
        else {
            view.reloadApp()
        }
    }


    /**
     * If the fetch still fails after retrying, the fallback yields an empty map: no strings are
     * saved, and the app reloads with the picked code (already saved) and the strings it has, as
     * when no new version is needed. The reload also takes the progress bar down.
     */
    private fun requestLanguage() {
        // Fetches the code saved just above. onErrorReturn comes after retryWhen, so the fallback
        // applies only once the retries are used up. No observeOn is set, so the lambdas run on an
        // io thread. Fetch errors become an empty map, so the error consumer mostly receives
        // exceptions thrown inside the success lambda.
        fetchLanguageUseCase.init(languageHelper.getSelectedLanguageCode())
            .execute()
            .retryWhen(RetryWithDelay(2, 2))
            .subscribeOn(Schedulers.io())
            .onErrorReturn(RequestLanguageFallback)
            .subscribe(
                { map ->
                    if (map.isNotEmpty()) {
                        // findLast takes the last entry matching the saved code, and with no match
                        // null is saved.
                        languageHelper.saveSelectedLanguageInfo(configHelper.getPreConfig()?.supportedLanguages?.findLast { it.code == languageHelper.getSelectedLanguageCode() })
                        languageHelper.saveSelectedLanguage(LanguageKeyValue(map))
                    }
                    view.reloadApp()
                },
                RequestLanguageErrorLogger
        )
    }
}
