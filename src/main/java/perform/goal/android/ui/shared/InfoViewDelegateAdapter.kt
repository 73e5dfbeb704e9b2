/*
 * Adapts InfoCardContent items for a RecyclerView. Each new holder wraps a fresh InformationCard,
 * and binding passes the item to that card's setContent.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InfoViewDelegateAdapter(override val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return InfoViewHolder(InformationCard(context))
    }

    /**
     * Both casts throw ClassCastException if this adapter is given any other holder or item type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        (holder as InfoViewHolder).populate(item as InfoCardSupport.InfoCardContent)
    }

    inner class InfoViewHolder(val view: InformationCard) : RecyclerView.ViewHolder(view) {
        fun populate(infoContent: InfoCardSupport.InfoCardContent) {
            this.view.setContent(infoContent)
        }
    }
}
