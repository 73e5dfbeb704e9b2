/*
 * Declares how an info card is shown and removed. InfoCardContent carries a card's message, tap
 * message, error flag and tap action, and reports INFO_CARD as its view type.
 */
package perform.goal.android.ui.shared

import perform.goal.android.ui.CommonContentType

interface InfoCardSupport {

    fun removeInfoCard(animated: Boolean = true)

    fun showInfoCard(message: String, messageAfterTap: String = "", isError: Boolean = false, action: () -> Unit = {})

    data class InfoCardContent(val message: String,
                               val messageAfterTap: String,
                               val isError: Boolean,
                               val actionOnTap: () -> Unit) : ViewType {
        // Uses the enum ordinal, so reordering CommonContentType changes this value.
        override fun getViewType() = CommonContentType.INFO_CARD.ordinal
    }

}
