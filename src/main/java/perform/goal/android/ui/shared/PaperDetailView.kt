/*
 * Defines a detail screen for an MVP view whose default methods build and drive the screen from
 * views and layout IDs that the implementer supplies. initView must run first. It inflates the
 * content and header layouts, lets implementers add overlay content, wires the close button and
 * loading indicator, then applies the theme. The interface registers itself as a global layout
 * listener on the loading indicator, so the first layout pass calls startLoading and then
 * unregisters it. Loading and content then swap through startLoading,
 * hideLoadingIndicatorAndShowContent and failWithMessage.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.evtedor.goal.view.activity.R
import perform.goal.android.mvp.MvpPresenter
import perform.goal.android.mvp.MvpView

interface PaperDetailView<V, P : MvpPresenter<in V>> : MvpView<V, P>, ViewTreeObserver.OnGlobalLayoutListener {

    val context: Context
    val immersiveDetailCloseButton: TextView
    val immersiveDetailHeader: ViewStub
    val immersiveDetailContent: ViewGroup
    val immersiveOverlayContainer: FrameLayout
    val immersiveDetailHeaderText: TextView
    val immersiveDetailLoadingIndicator: LoadingIndicatorView
    val immersiveDetailDivider: View
    val immersiveDetailShareButton: TextView
    val immersiveDetailLoadingIndicatorContainer: View
    /**
     * Called with no arguments when the close button is clicked; configurePresentationLayer
     * attaches it.
     */
    val immersiveDetailCloseButtonAction: () -> Unit

    enum class Theme {
        LIGHT,
        DARK,
        TRANSPARENT;
    }


    /**
     * Layout resource that inflateMainView inflates into immersiveDetailContent.
     */
    fun contentLayout(): Int

    /**
     * Layout resource set on the header stub before it is inflated; a ViewStub inflates only once,
     * so initView should run only once per view.
     */
    fun contentLayoutHeader(): Int

    override fun onAttach() {
        super.onAttach()
    }

    override fun onDetach() {
        super.onDetach()
        CompatExtensions.removeGlobalLayoutListener(immersiveDetailLoadingIndicator, this)
    }

    /**
     * Returns LIGHT's ordinal, 0, unless an implementer overrides it; applyCorrectTheme compares
     * this int against the enum ordinals, so DARK is 1 and TRANSPARENT is 2.
     */
    val theme: Int
        get() = Theme.LIGHT.ordinal

    fun initView() {
        inflateMainView()
        inflateOverlayView()
        configurePresentationLayer()
        applyCorrectTheme(theme)
    }

    fun onPause() {
        CompatExtensions.removeGlobalLayoutListener(immersiveDetailLoadingIndicator, this)
    }

    fun hideLoadingIndicatorAndShowContent() {
        immersiveDetailLoadingIndicator.endLoading()
        immersiveDetailContent.visibility = View.VISIBLE
    }

    fun startLoading() {
        immersiveDetailLoadingIndicator.startLoading()
        // INVISIBLE rather than GONE keeps the content's space in the layout while the indicator
        // shows.
        immersiveDetailContent.visibility = View.INVISIBLE
    }

    fun onErrorTapped() {
        startLoading()
    }

    fun setSectionTitle(sectionText: String) {
        immersiveDetailHeaderText.text = sectionText
    }

    fun setOpenArticleAction(shareArticleAction: (Context) -> Unit) {
        // The action receives the application context rather than the view's own context.
        immersiveDetailShareButton.setOnClickListener { shareArticleAction(context.applicationContext) }

    }

    fun setLoadingIndicatorAction(action: () -> Unit) {
        immersiveDetailLoadingIndicator.setOnClickListener { action() }
    }

    fun failWithMessage(internetUnavailable: Int) {
        immersiveDetailLoadingIndicator.failLoading(internetUnavailable)
    }

    fun configurePresentationLayer() {
        immersiveDetailCloseButton.setOnClickListener { immersiveDetailCloseButtonAction() }
        immersiveDetailLoadingIndicator.onErrorClickListener = { onErrorTapped() }
        // Removed again by onGlobalLayout after the first pass, or by onPause and onDetach if that
        // pass has not yet come.
        immersiveDetailLoadingIndicator.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setOverlyContainerVisibility(visibility: Int) {
        this.immersiveOverlayContainer.visibility = visibility
    }

    fun setShareButtonVisibility(visibility: Int) {
        immersiveDetailShareButton.visibility = visibility
    }

    /**
     * The default does nothing; initView calls it after the main layouts are inflated and before
     * the listeners are wired.
     */
    fun inflateOverlayView() {

    }

    override fun onGlobalLayout() {
        startLoading()
        CompatExtensions.removeGlobalLayoutListener(immersiveDetailLoadingIndicator, this)
    }

    private fun applyCorrectTheme(theme: Int) {
        // An int that matches no ordinal, such as 3, falls through every branch and leaves the
        // views as inflated.
        if (theme == Theme.LIGHT.ordinal) {
            return // the light theme needs no changes
        } else if (theme == Theme.DARK.ordinal) {
            applyDarkTheme()
        } else if (theme == Theme.TRANSPARENT.ordinal) {
            applyTransparentTheme()
        }
    }

    fun applyTransparentTheme() {
        immersiveDetailHeader.visibility = View.GONE
        immersiveDetailDivider.visibility = View.GONE
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun applyDarkTheme() {
        val textLightColor = ContextCompat.getColor(context, R.color.goal_text_light)
        val backgroundsColor = ContextCompat.getColor(context, R.color.goal_backgrounds)

        immersiveDetailDivider.visibility = View.GONE
        immersiveDetailCloseButton.text = context.getString(R.string.ico_cross)
        immersiveDetailCloseButton.setTextColor(textLightColor)

        // Replaces the indicator's layout with FrameLayout params of full width and wrapped
        // height.
        immersiveDetailLoadingIndicator.layoutParams = loadingIndicatorParams()
        immersiveDetailLoadingIndicatorContainer.setBackgroundColor(backgroundsColor)
        immersiveDetailHeader.setBackgroundColor(backgroundsColor)
        immersiveDetailHeaderText.gravity = Gravity.CENTER
        immersiveDetailHeaderText.setTextColor(textLightColor)
    }

    private fun loadingIndicatorParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun inflateMainView() {
        // immersiveDetailContent is the parent the content layout is attached to.
        View.inflate(context, contentLayout(), immersiveDetailContent)
        immersiveDetailHeader.setLayoutResource(contentLayoutHeader())
        immersiveDetailHeader.inflate()
    }
}
