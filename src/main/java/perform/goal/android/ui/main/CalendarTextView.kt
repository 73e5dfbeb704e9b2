package perform.goal.android.ui.main

import android.content.Context
import android.util.AttributeSet

/**
 * The toolbar's date button: shows the day the list is for and opens the calendar on click.
 */
class CalendarTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GoalTextView(context, attrs) {

    fun setDateText(date: String) {
        text = date
        contentDescription = date
    }
}
