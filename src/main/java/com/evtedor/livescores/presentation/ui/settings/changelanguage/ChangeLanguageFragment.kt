/*
 * Shows the supported languages in a vertical list and passes a tapped one to the presenter to
 * save. The fragment is both the view the presenter drives and the listener the rows call. Views
 * are bound in onCreateView. The title and back button are set in onViewCreated. The adapter is
 * built before the first data request in onActivityCreated. A pick shows the progress bar, then
 * the presenter redraws the list and calls reloadApp, which restarts the language activity.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage

import com.evtedor.livescores.presentation.ui.base.HiltBaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.applovin.sdk.AppLovinSdkUtils
import com.evtedor.livescores.data.entities.shared.LanguageItem
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter
import com.evtedor.livescores.presentation.views.activities.ChangeLanguageActivity
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.safedk.android.utils.Logger
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(HiltBaseMvpFragment::class)
class ChangeLanguageFragment: Hilt_ChangeLanguageFragment<ChangeLanguageContract.View, ChangeLanguagePresenter>(), ChangeLanguageContract.View, ChangeLanguageListener {

    /**
     * Created in onActivityCreated, and setData reads it, so no data may arrive before that.
     */
    private lateinit var changeLanguageDelegateAdapter: ChangeLanguageDelegateAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbarTitle: GoalTextView
    private lateinit var progressBar: ProgressBar

    @Inject
    lateinit var languageHelper: LanguageHelper

    private lateinit var back: ImageView
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_change_language, container, false)
        recyclerView = rootView.findViewById(R.id.fragment_change_language_recyclerview)
        toolbarTitle = rootView.findViewById(R.id.change_language_toolbar_title)
        progressBar = rootView.findViewById(admost.sdk.R.id.progress_bar)
        back = rootView.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
        appLogo = rootView.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo)


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the language helper's string keys, not Android resources, so it
        // follows the language strings the app has saved.
        toolbarTitle.text = languageHelper.getStrKey("language_selection")
        back.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            // Must be set before the data request below, because the presenter calls setData
            // synchronously and setData reads this lateinit field.
            changeLanguageDelegateAdapter = ChangeLanguageDelegateAdapter(this@ChangeLanguageFragment)

            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = changeLanguageDelegateAdapter

            // Uses the mirrored back arrow when the default locale reads right to left.
            getCorrectIconForLanguage()

            presenter.getLanguageData(false)

            setupHeaderLogo()
        }
    }

    private fun setupHeaderLogo() {
        if ("matchendirect" == "mackolik"){
            val isMackolik = (languageHelper.getAppNameAndSplash() == "mackolik")
            if (isMackolik){
                appLogo.visibility = View.VISIBLE
                globalAppLogo.visibility = View.GONE
            } else {
                appLogo.visibility = View.GONE
                globalAppLogo.visibility = View.VISIBLE
            }
        }
    }

    private fun getCorrectIconForLanguage() {
        val isRTL = RTLUtils.isRTL(Locale.getDefault())
        if (isRTL)
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        else
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
    }

    override fun setData(data: List<DisplayableItem>, withReload: Boolean) {
        // requireActivity throws if the fragment is detached. Updates are skipped once the
        // activity is finishing, for example after reloadApp has called finish.
        if (!requireActivity().isFinishing) {
            // withReload is true only after a language pick, so the bar stays up until reloadApp
            // hides it. A plain load hides it.
            if (withReload) progressBar.visible() else progressBar.gone()
            changeLanguageDelegateAdapter.setData(data)
            changeLanguageDelegateAdapter.notifyDataSetChanged()
        }
    }

    override fun reloadApp() {
        // The presenter can call this from an io scheduler thread after the fetch, so the view
        // work is moved onto the UI thread.
        AppLovinSdkUtils.runOnUiThread({
            SonuclarMatchesListPresenter.isFormula1WebViewLoaded = false // Reset formula 1 webview settings
            progressBar.gone()
            // Starting the language activity anew and finishing this one without a transition
            // rebuilds the screen after the new code is saved.
            val intent = Intent(context, ChangeLanguageActivity::class.java)
            context?.let { safedk_Context_startActivity(it, intent) }
            activity?.overridePendingTransition(0, 0)
            activity?.finish()
        })
    }

    /**
     * The rows call this through the adapter's delegate. The bar shown here stays up until the
     * presenter's reload hides it.
     */
    override fun selectLanguage(languageItem: LanguageItem, context: Context) {
        progressBar.visible()
        presenter.saveSelectedLanguage(languageItem, context)
        dataManager.setIsLanguageChanged(true)
    }

    companion object {
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
