/*
 * A RecyclerView adapter that routes each item to a delegate adapter. The delegate is found by
 * turning the item's view-type ordinal into a BaseContentType. Subclasses supply that map, which
 * is built lazily. The item list is replaced through a DiffUtil diff, while info-card changes swap
 * the list and notify the whole data set. Ad delegates are refreshed, paused or told about page
 * visibility.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import perform.goal.android.tournament.BaseContentType
import perform.goal.android.ui.CommonContentType
import perform.goal.android.ui.ads.adapters.AdDelegateAdapter
import perform.goal.android.ui.ads.adapters.strategy.provider.BaseLoadingStrategyProvider
import perform.goal.android.ui.ads.adapters.strategy.provider.DfpAdLoadingStrategyProvider
import perform.goal.android.ui.ads.util.AdUtilProvider

abstract class PageAdapter(
        val context: Context,
        val strategyProvider: DfpAdLoadingStrategyProvider = BaseLoadingStrategyProvider(),
        val adUtilProvider: AdUtilProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), InfoCardSupport, PageVisibilityCallback {

    /**
     * The map is built on first use rather than in the base constructor, so the subclass's
     * initDelegateAdapters runs after its own fields are initialised.
     */
    val delegateAdapters: Map<BaseContentType, ViewTypeDelegateAdapter> by lazy {
        initDelegateAdapters()
    }

    open var infoCard: InfoCardSupport.InfoCardContent? = null

    open var items: List<ViewType> = emptyList()

    protected abstract fun initDelegateAdapters(): Map<BaseContentType, ViewTypeDelegateAdapter>

    /**
     * Applies the transformation to the current items, pushes the result through the diffing
     * overload, and returns that new list.
     */
    fun updateDataSet(transformation: (List<ViewType>) -> List<ViewType>) =
            transformation.invoke(items)
                    .also {
                        updateDataSet(it)
                    }

    open fun updateDataSet(items: List<ViewType>) {
        // The diff between the current and new lists is dispatched to this adapter as change
        // notifications, and then the new list is stored.
        PageAdapterDiffCallback(this.items, items, adUtilProvider)
                .dispatch(this)
        this.items = items
    }

    fun refreshAds() {
        performOnAds { it.refresh() }
    }

    protected open fun performOnAds(action: (AdDelegateAdapter) -> Unit) {
        // Only delegates whose content type matches an ad item currently in the list are acted on.
        // An ad delegate with no such item is skipped.
        delegateAdapters.filterKeys { displayedContentTypes().contains(it) }
                .values
                .forEach { delegateAdapter ->
                    when (delegateAdapter) {
                        is AdDelegateAdapter -> action.invoke(delegateAdapter)
                    }
                }
    }

    /**
     * Each ad item's view-type ordinal is turned into its BaseContentType. Repeated types are
     * harmless because the result is only used in a contains check.
     */
    private fun displayedContentTypes() = items
            .filter { isAdType(it) }
            .map { BaseContentType.getValueForOrdinal((it.getViewType())) }

    private fun isAdType(type: ViewType) = adUtilProvider.provideAdUtil().isAdType(type)

    /**
     * An info card is detected here by its view type, while removeInfoCard filters by class.
     */
    open fun hasInfoCard() =
            items.any { it.getViewType() == CommonContentType.INFO_CARD.ordinal }

    override fun showInfoCard(message: String, messageAfterTap: String, isDismissible: Boolean, actionOnTap: () -> Unit) {
        infoCard = InfoCardSupport.InfoCardContent(message, messageAfterTap, isDismissible, actionOnTap)
        // Any earlier card is removed without a notification, and the new card is appended at the
        // end. The single notifyDataSetChanged below then covers both changes, so this path leaves
        // at most one card.
        removeInfoCard(false)
        items = items.plus(infoCard!!)
        notifyDataSetChanged()
    }

    override fun removeInfoCard(shouldNotify: Boolean) {
        items = items.filter { item -> item !is InfoCardSupport.InfoCardContent }
        if (shouldNotify) {
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! throws if no delegate is mapped for this item's type.
        delegateAdapters[adapterContentType(position)]!!.onBindViewHolder(holder, items[position])
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Every AttachableDelegateAdapter in the map receives each holder, whatever that holder's
        // view type.
        onViewAttachedToWindow(delegateAdapters, holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        onViewDetachedFromWindow(delegateAdapters, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            with(BaseContentType.getValueForOrdinal(viewType)) {
                // An unmapped view type fails here with IllegalStateException, naming the type.
                delegateAdapters[this]?.onCreateViewHolder(parent) ?: throw IllegalStateException("Missing mapping for $this view type")
            }

    override fun getItemCount() = items.size

    private fun adapterContentType(position: Int) = BaseContentType.getValueForOrdinal(getItemViewType(position))

    override fun onPageVisibilityChanged(isVisible: Boolean) {
        onPageVisibilityChanged(delegateAdapters, isVisible)
        // Every ad delegate's loading strategy learns of the visibility change, but becoming
        // visible refreshes only the ad types currently in the list.
        if (isVisible) {
            refreshAds()
        }
    }

    override fun pauseAds() {
        pauseAds(delegateAdapters)
    }

    private fun onPageVisibilityChanged(delegateAdapters: Map<BaseContentType, ViewTypeDelegateAdapter>, isVisible: Boolean) {
        delegateAdapters.values.filterIsInstance<AdDelegateAdapter>().forEach { it.loadingStrategy.onPageVisibilityChanged(isVisible) }
    }

    private fun onViewAttachedToWindow(delegateAdapters: Map<BaseContentType, ViewTypeDelegateAdapter>, holder: RecyclerView.ViewHolder) {
        delegateAdapters.values.filterIsInstance<AttachableDelegateAdapter>().forEach { it.onViewAttachedToWindow(holder) }
    }

    private fun onViewDetachedFromWindow(delegateAdapters: Map<BaseContentType, ViewTypeDelegateAdapter>, holder: RecyclerView.ViewHolder) {
        delegateAdapters.values.filterIsInstance<AttachableDelegateAdapter>().forEach { it.onViewDetachedFromWindow(holder) }
    }

    private fun pauseAds(delegateAdapters: Map<BaseContentType, ViewTypeDelegateAdapter>) {
        // Unlike refreshAds, this pauses every ad delegate in the map, whether or not its type is
        // displayed.
        delegateAdapters.values.filterIsInstance<AdDelegateAdapter>().forEach { it.pause() }
    }
}
