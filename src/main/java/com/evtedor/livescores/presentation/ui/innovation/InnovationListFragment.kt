/*
 * Shows a vertical list of innovation items that the presenter fetches, and passes list events on
 * to the host or to other screens. onCreateView binds the views. onActivityCreated then builds the
 * adapter, sets the store URLs and asks the presenter to fetch. Results come back through setData,
 * which fills the adapter and records the last-read time. The host activity must implement
 * OnInnovationListener, checked in onAttach, so the back icon can reach it. Lifecycle callbacks
 * pass pause, resume and destroy on to the adapter's video rows, and the update button opens the
 * store page that matches the app's installer.
 */
package com.evtedor.livescores.presentation.ui.innovation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.base.HiltBaseMvpFragment
import com.google.android.exoplayer2.ExoPlayer
import com.netmera.NMMainModule
import com.evtedor.framework.analytics.innovation.InnovationAnalyticsLoggerFacade
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.shared.Innovation
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.video.fullscreen.VideoFullScreenActivity
import com.evtedor.livescores.utils.RTLUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(HiltBaseMvpFragment::class)
class InnovationListFragment : Hilt_InnovationListFragment<InnovationListContract.View, InnovationListPresenter>(), InnovationListContract.View, InnovationListener {

    @Inject
    lateinit var appVariants: AppVariants
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject lateinit var innovationAnalyticsLoggerFacade: InnovationAnalyticsLoggerFacade

    private var deepLinkingTab = ""
    /**
     * Both store URLs are lateinit and only assigned in onActivityCreated, so the update button
     * path must not run before that.
     */
    private lateinit var googlePlayUrl: String
    private lateinit var appGalleryUrl: String
    private lateinit var innovationListRecyclerView: RecyclerView
    private lateinit var innovationListAdapter: InnovationAdapter
    private lateinit var callback: OnInnovationListener
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView
    private lateinit var back: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_innovation_list_view, container, false)
        innovationListRecyclerView =
            view.findViewById(R.id.fragment_innovation_list_recyclerview)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
        // The default locale decides the back arrow: an RTL locale gets ic_arrow_left, any other
        // gets ic_arrow_right.
        val locale: Locale = Locale.getDefault()
        val isRTL = RTLUtils.isRTL(locale)
        if (isRTL)
            back.setImageResource(R.drawable.ic_arrow_left)
        else
            back.setImageResource(R.drawable.ic_arrow_right)

        setupHeaderLogo()
        // callback is assigned in onAttach, which runs before onCreateView, so it is set by the
        // time this click can fire.
        back.setOnClickListener { callback.onBackPressed() }
        innovationAnalyticsLoggerFacade.openedInnovationListPage()

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        innovationListRecyclerView.layoutManager = layoutManager
        val itemAnimator = DefaultItemAnimator()
        innovationListRecyclerView.itemAnimator = itemAnimator
        // The adapter starts with an empty player list and this fragment as its listener, so row
        // events come back to onUpdateButtonClickListener and fullScreenVideo.
        innovationListAdapter = InnovationAdapter(requireContext(), this@InnovationListFragment, "6.6.6", appVariants, ArrayList<ExoPlayer>(), languageHelper)
        innovationListRecyclerView.adapter = innovationListAdapter
        googlePlayUrl = "https://play.google.com/store/apps/details?id=com.activaweb.matchendirect&hl=fr"
        appGalleryUrl = "https://appgallery.huawei.com/app/C104493073"
        // This is the first fetch; onDisplay triggers further ones through presenter.resume.
        presenter.fetchInnovation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnInnovationListener fails here at attach time with a
        // ClassCastException, rather than later when back is tapped.
        try {
            callback = context as OnInnovationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement InnovationListener")
        }
    }
    override fun onDisplay() {
        super.onDisplay()
        // Every onDisplay call refetches the list, so the data can be replaced while the fragment
        // is already showing.
        presenter.resume()
    }

    override fun setData(data: List<Innovation>) {
        // The update is dropped when the activity is finishing, the fragment is detached, or the
        // list is empty, so an empty result never clears the rows shown.
        if(!requireActivity().isFinishing && isAdded && data.isNotEmpty()) {
            innovationListAdapter.setData(data)
            innovationListAdapter.notifyDataSetChanged()
            // The first item's createdAt becomes the last-read time, so whichever item the
            // presenter delivers first decides the stored value.
            dataManager.saveLastReadInnovationDateTime(data[0].createdAt)
        }
    }

    override fun onUpdateButtonClickListener() {
        innovationAnalyticsLoggerFacade.updateClick()
        installerMarketControlAndGoUrl()
    }

    override fun fullScreenVideo(videoUrl: String?, seekValue: Long?) {
        // A null or empty URL opens nothing; a null seek value is sent as 0L, so playback starts
        // from the beginning.
        if (videoUrl == null || videoUrl.isEmpty()) return
        val intent = Intent(context, VideoFullScreenActivity::class.java).apply {
            putExtra("videoFullScreenUrl", videoUrl)
            putExtra("videoFullScreenSeekValue", seekValue ?: 0L)
        }
        startActivity(intent)
    }

    interface OnInnovationListener {
        fun onBackPressed()
    }

    private fun setupHeaderLogo() {
        if ("matchendirect" == "mackolik") {
            if (languageHelper.appNameAndSplash == "mackolik") {
                appLogo.visibility = View.VISIBLE
                globalAppLogo.visibility = View.GONE
            } else {
                appLogo.visibility = View.GONE
                globalAppLogo.visibility = View.VISIBLE
            }
        }
    }

    private fun installerMarketControlAndGoUrl() {
        // API 30 and above reads initiatingPackageName from getInstallSourceInfo; older versions
        // use getInstallerPackageName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val source = NMMainModule.getContext().packageManager.getInstallSourceInfo(NMMainModule.getContext().packageName)
            val sourcePack = source.initiatingPackageName
            // Only the AppGallery installer package selects appGalleryUrl. Any other value,
            // including null for a sideloaded install, falls back to googlePlayUrl.
            openUrl(when(sourcePack) {
                "com.android.vending" -> googlePlayUrl
                "com.huawei.appmarket" -> appGalleryUrl
                else -> googlePlayUrl
            })
        } else {
            val installer = NMMainModule.getContext().packageManager.getInstallerPackageName(NMMainModule.getContext().packageName);
            openUrl( when (installer) {
                "com.android.vending" -> googlePlayUrl
                "com.huawei.appmarket" -> appGalleryUrl
                else -> googlePlayUrl
            })
        }
    }

    private fun openUrl(url: String) {
        if (url.isNotEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // FLAG_ACTIVITY_NEW_TASK lets the store or browser open as its own task.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(browserIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        changeStatusVideoItem(1)
    }

    override fun onPause() {
        super.onPause()
        changeStatusVideoItem(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        changeStatusVideoItem(2)
    }

    // type: 0 pauses, 1 resumes, 2 destroys the video rows
    private fun changeStatusVideoItem(type: Int) {
        // Any failure is printed and ignored: the RecyclerView not yet bound, no adapter attached,
        // or an error inside the adapter call. Lifecycle callbacks therefore never crash on it.
        try {
            val innovationAdapter = innovationListRecyclerView.adapter as InnovationAdapter
            when (type) {
                0 -> innovationAdapter.onPause()
                1 -> innovationAdapter.onResume()
                2 -> innovationAdapter.onDestroyRow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val ARG_DEEPLINKING = "deepLinkingTab"
        const val installGooglePlay = "com.android.vending"
        const val installHuaweiAppGallery = "com.huawei.appmarket"

        /**
         * The deep-linking tab, which may be null, is stored in the arguments bundle under
         * ARG_DEEPLINKING.
         */
        fun newInstance(deepLinkingTab: String?) = InnovationListFragment().apply { arguments = prepareFragmentArgs(deepLinkingTab) }

        fun prepareFragmentArgs(deepLinkingTab: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(ARG_DEEPLINKING, deepLinkingTab)
            return bundle
        }
    }
}
