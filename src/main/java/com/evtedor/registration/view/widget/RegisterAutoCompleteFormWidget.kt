/*
 * Shows a titled autocomplete field for choosing a favourite team, with an error message line. The
 * caller registers a TextWatcher through setOnFocusChangeListener; each focus gain changes the
 * border, resets hasRecordFound and attaches the watcher once. The caller then passes matches to
 * setFavoriteTeamList, which installs an adapter and opens the dropdown. Picking an item stores
 * its mid, clears the error, moves focus to the parent layout and hides the keyboard, and
 * getSelectedFavTeamMid returns the stored mid.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.registration.R
import com.evtedor.registration.view.widget.adapter.FavTeamAdapter
import com.evtedor.user.data.FavoriteTeamItem
import perform.goal.android.ui.main.GoalTextView

class RegisterAutoCompleteFormWidget @JvmOverloads constructor(
    ctx: Context,
    var attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle) {
    private val autoCompleteTextView: AppCompatAutoCompleteTextView
    private val tvTitle: GoalTextView
    private val tvErrorMessageView: GoalTextView

    private var isRequired = false

    private var hasError = false
    /**
     * True only after a non-empty list has been set since the last focus gain.
     */
    var hasRecordFound = false
    /**
     * Null until an item is picked; an empty string if the picked item or its mid is null.
     */
    var teamMid : String ?=null

    init {
        inflate(ctx, R.layout.register_auto_complete_form_widget, this)

        autoCompleteTextView = findViewById(R.id.autoCompleteTextView)
        tvTitle = findViewById(R.id.tv_title)
        tvErrorMessageView = findViewById(R.id.tv_error_message)

        applyAttrs(attrs)
    }

    fun hideErrorState() {
        val defaultColor = ContextCompat.getColor(context, R.color.DesignColorBottomEditText)

        tvErrorMessageView.visibility = View.GONE
        tvErrorMessageView.text = ""

        hasError = false
    }

    fun borderChange() {
        autoCompleteTextView.setBackgroundResource(R.drawable.new_bg_rounded_button)
    }


    fun setFavoriteTeamList(teamList: List<FavoriteTeamItem>, parentLayout: ConstraintLayout) {
        // An empty list changes nothing: hasRecordFound stays as it was and any earlier adapter
        // stays installed.
        if (teamList.isNotEmpty()) {
            hasRecordFound = true

            val adapter = FavTeamAdapter(
                context,
                R.layout.support_simple_spinner_dropdown_item,
                teamList
            )

            // Suggestions filter after one typed character.
            autoCompleteTextView.setThreshold(1)
            autoCompleteTextView.setAdapter(adapter)

            autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                val favoriteTeamSelected = adapter.getItem(position)
                teamMid = favoriteTeamSelected?.mid ?: ""
                hideErrorState()
                // Focus leaves the field, so the next tap gains focus again and re-runs the focus
                // listener.
                autoCompleteTextView.clearFocus()
                parentLayout.requestFocus()
                autoCompleteTextView.hideKeyboard()

            }

            // Opens the list at once instead of waiting for more typing.
            autoCompleteTextView.showDropDown()
        }
    }




    fun View.hideKeyboard(){
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the receiver view's window token; flags 0 request no special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * The watcher is removed before it is added, so it stays registered once however often focus
     * is gained. Each gain also resets hasRecordFound until a non-empty list arrives.
     */
    fun setOnFocusChangeListener(mTextWatcher: TextWatcher) {

        // Replaces any earlier focus listener on the field; losing focus does nothing here.
        autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                borderChange()
                hasRecordFound = false
                addTextWatcher(mTextWatcher)
            }
        }

    }

    private fun addTextWatcher(watcher: TextWatcher) {
        autoCompleteTextView.removeTextChangedListener(watcher)
        autoCompleteTextView.addTextChangedListener(watcher)
    }


    private fun applyAttrs(attrs: AttributeSet?) {
        attrs?.let { ats ->
            val attributes = getContext().obtainStyledAttributes(ats, R.styleable.RegisterSpinnerFormWidget)

            tvTitle.text = attributes.getString(R.styleable.RegisterSpinnerFormWidget_titleOfSpinnerForm)
            isRequired = attributes.getBoolean(R.styleable.RegisterSpinnerFormWidget_isRequiredF, false)

            attributes.recycle()

        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
        // The title also serves as the field's hint.
        autoCompleteTextView.hint = title
    }

    fun isRTL(isRtl: Boolean) {
        // False does nothing and does not switch an RTL field back; only the title's layout
        // direction is set, not its text direction.
        if (isRtl) {
            autoCompleteTextView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            autoCompleteTextView.textDirection = View.TEXT_DIRECTION_RTL
            tvTitle.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    fun getSelectedFavTeamMid(): String ?{
        return teamMid
    }

    companion object
}
