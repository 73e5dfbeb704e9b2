package perform.goal.android.ui.shared

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Creates and binds the holders of one content type of a PageAdapter. */
interface ViewTypeDelegateAdapter {
    val context: Context

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType)
}
