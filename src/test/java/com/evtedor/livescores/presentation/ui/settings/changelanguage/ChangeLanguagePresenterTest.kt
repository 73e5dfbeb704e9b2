/*
 * Drives a language change where the LanguageApi's getLanguage always returns an IOException
 * error, then checks the order of calls on the view. Io work runs at once on the calling thread,
 * while computation work waits on a TestScheduler. The outcome after saveSelectedLanguage
 * therefore depends on how far virtual time is moved.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage

import android.content.ContextWrapper
import com.evtedor.livescores.data.api.language.LanguageApi
import com.evtedor.livescores.data.entities.shared.LanguageItem
import com.evtedor.livescores.data.repository.language.LanguageService
import com.evtedor.livescores.domain.capabilities.config.PreConfig
import com.evtedor.livescores.domain.interactors.language.FetchLanguageUseCase
import com.evtedor.livescores.fake
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ChangeLanguagePresenterTest {

    /**
     * Clears the scheduler handlers after each test so they cannot leak into other tests.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    /** A picked language whose texts can't be fetched still reloads the app, which takes the progress bar down. */
    @Test
    fun aFetchThatKeepsFailingStillReloadsTheApp() {
        val time = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val calls = ArrayList<String>()
        val german = LanguageItem("de", "Deutsch", null, 2)
        val presenter = ChangeLanguagePresenter(
                fake<LanguageHelper>("getSelectedLanguageInfo" to LanguageItem("fr", "Français", null, 1),
                        "getSelectedLanguageCode" to "de", "newVersionControl" to true),
                fake<ConfigHelper>("getPreConfig" to PreConfig(null, null, listOf(german))),
                FetchLanguageUseCase(LanguageService(fake<LanguageApi>(
                        "getLanguage" to Observable.error<LinkedHashMap<String, String>>(IOException("offline"))))))
        // The view is a dynamic proxy: each call logs its method name and returns null, which
        // suits only methods without a primitive return type.
        presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChangeLanguageContract.View::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as ChangeLanguageContract.View)

        // The ContextWrapper has no base context, so this path must not read from the context.
        presenter.saveSelectedLanguage(german, ContextWrapper(null))
        // Four virtual seconds run every computation task scheduled within that window; none of
        // them runs without this call.
        time.advanceTimeBy(4, TimeUnit.SECONDS)

        assertEquals(listOf("setData", "reloadApp"), calls)
    }
}
