/*
 * Shows the about screen as a vertical list and opens a chosen legal page in
 * SettingsWebviewActivity. onAttach checks the host, onCreateView binds the views and sets the
 * title and back icon, and onActivityCreated attaches AboutListAdapter and asks the presenter for
 * the categories. The presenter returns the rows through setData. Row clicks come back as
 * SettingsListener calls, and onSettingsCategoryClicked turns the category into a mode string for
 * the web view.
 */
package com.evtedor.livescores.presentation.ui.settings.about

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.framework.analytics.data.settings.LegalOptions
import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.settings.SettingsListener
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow
import com.evtedor.livescores.presentation.ui.settings.settings.row.SocialRow
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import com.evtedor.livescores.utils.RTLUtils
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class AboutListFragment : Hilt_AboutListFragment<AboutListContract.View, AboutListPresenter>(), AboutListContract.View, SettingsListener {

    /**
     * The view fields are bound in onCreateView and the adapter in onActivityCreated. Reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var aboutListRecyclerView: RecyclerView
    private lateinit var aboutListTitle: GoalTextView
    private lateinit var aboutListAdapter: AboutListAdapter
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    private lateinit var back: ImageView
    private lateinit var callback: OnAboutListListener
    /**
     * Hilt fills these injected fields while the fragment attaches, so they are ready when
     * onCreateView reads them.
     */
    @Inject
    lateinit var languageHelper: LanguageHelper
    @Inject
    lateinit var settingsAnalyticsLogger: SettingsAnalyticsLogger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_about_list, container, false)
        aboutListRecyclerView = view.findViewById(R.id.fragment_about_list_recyclerview)
        aboutListTitle = view.findViewById(R.id.fragment_about_list_name)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)

        // The title text is looked up by key at runtime through languageHelper rather than from
        // Android string resources.
        aboutListTitle.text = languageHelper.getStrKey( "about")
        setupHeaderLogo()
        getCorrectIconForLanguage()

        back.setOnClickListener {
            // If no activity is attached, the click does nothing.
            activity?.onBackPressed()
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        aboutListRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        aboutListRecyclerView.itemAnimator = DefaultItemAnimator()

        aboutListAdapter = AboutListAdapter(this,languageHelper)
        aboutListRecyclerView.adapter = aboutListAdapter

        // The adapter is created above before this call, so setData from the presenter finds it
        // initialised.
        presenter.addAboutListCategories()
    }

    private fun getCorrectIconForLanguage() {
        // The direction comes from the default locale, not from the view's layout direction. When
        // RTLUtils reports right-to-left, the right-pointing back icon is used.
        val isRtl = RTLUtils.isRTL(Locale.getDefault());
        if (isRtl) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new);
        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new);
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host must implement OnAboutListListener. Otherwise the cast fails and the
            // rethrown exception, which names the context, stops the attach.
            callback = context as OnAboutListListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnAboutListListener")
        }
    }

    override fun onDisplay() {
        super.onDisplay()
        // Each time the fragment is displayed, the base class handles it first and then the
        // presenter resumes.
        presenter.resume()
    }

    override fun setData(data: List<DisplayableItem>) {
        // requireActivity throws if no activity is attached. While the activity is finishing, the
        // new rows are dropped.
        if (!requireActivity().isFinishing) {
            aboutListAdapter.setData(data)
            // The whole list is redrawn, because no item-level change is reported.
            aboutListAdapter.notifyDataSetChanged()
        }
    }

    override fun onLoginClicked() {}

    override fun onLogoutClicked() {}

    override fun onProfileClicked() {}

    override fun onRegisterClicked() {}

    override fun onTestAdsPressed() {}

    override fun onBlockAdsPressed() {}

    override fun onSettingsCategoryClicked(category: SettingsRow.Category?) {

        // A null category, or any category not listed, falls to the empty else branch. For
        // example, TERMS opens the web view with "mode_terms", and MEMBERSHIP_AGREEMENT passes
        // "mode_membership_agreement_url".
        when (category) {

            SettingsRow.Category.ILLUMINATION_TEXT -> navigateToTerms(requireActivity(),"mode_illumination_text")
            SettingsRow.Category.EXPLICIT_CONSENT_TEXT -> navigateToTerms(requireActivity(),"mode_explicit_consent_text")
            SettingsRow.Category.MEMBERSHIP_AGREEMENT -> navigateToTerms(requireActivity(),"mode_membership_agreement_url")
            SettingsRow.Category.STORAGE_AND_DISPOSAL_POLICY -> navigateToTerms(requireActivity(),"mode_storage_and_disposal_policy")
            SettingsRow.Category.TERMS -> navigateToTerms(requireActivity(),"mode_terms")
            SettingsRow.Category.PRIVACY -> navigateToTerms(requireActivity(),"mode_privacy")
            SettingsRow.Category.LICENCES -> navigateToTerms(requireActivity(),"mode_licences")
            SettingsRow.Category.ADVERTISING_COLLABORATIONS -> navigateToTerms(
                requireActivity(),"mode_advertise")

            else ->
            {

            }
        }
    }

    override fun onSocialMediaClicked(media: SocialRow.Media?) {}


    private fun setupHeaderLogo() {}

    /**
     * Reports the screen to analytics as entering settings.
     */
    override fun onScreenEnter() {
        settingsAnalyticsLogger.enterSettings()
    }

    interface OnAboutListListener {
    }

    private fun navigateToTerms(activity: Activity, mode: String) {
        // The intent is built with the fragment's context but started from the activity argument.
        // The page choice travels only as the "mode" string extra.
        val intent = Intent(context, SettingsWebviewActivity::class.java)
        intent.putExtra("mode", mode)
        safedk_Activity_startActivity(activity,intent)
        val isRtl = RTLUtils.isRTL(Locale.getDefault());
        // Called right after the launch, so it sets that launch's animation. Right-to-left locales
        // get the activity_back pair, and others get activity_in and activity_out.
        if (isRtl) {
            activity.overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_back_in, com.evtedor.livescores.ads.R.anim.activity_back_out)
        }else{
            activity.overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_in, com.evtedor.livescores.ads.R.anim.activity_out)
        }
        // LegalOptions.TERMS is logged whichever mode was opened.
        settingsAnalyticsLogger.enterLegalSection(LegalOptions.TERMS)
    }

    companion object {
        @JvmStatic
        fun safedk_Activity_startActivity(activity: Activity , intent: Intent?) {
            // Logs a fixed debug line first. A null intent then returns without starting anything.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;

            activity.startActivity(intent)
        }
    }
}
