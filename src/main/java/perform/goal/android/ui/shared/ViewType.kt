package perform.goal.android.ui.shared

interface ViewType {
    fun getViewType(): Int

    /* Id of the adapter that represents this item. */
    fun getAdapterId(): String {
        return "default_adapter_ID"
    }
}
