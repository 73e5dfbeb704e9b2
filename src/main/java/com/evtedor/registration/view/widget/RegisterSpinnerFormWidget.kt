/*
 * Shows a titled dropdown form row built on PowerSpinnerView. Init inflates the layout, binds the
 * title, error, arrow and spinner views, and reads XML attributes for the title and the required
 * flag. Callers fill the dropdown with setCitiesList or setGenderList. Only the cities path stores
 * the picked item in city, which getSelectedCity returns, while getSelectedId reads the index
 * straight from the spinner.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.evtedor.registration.R
import com.skydoves.powerspinner.PowerSpinnerView

import perform.goal.android.ui.main.GoalTextView

class RegisterSpinnerFormWidget @JvmOverloads constructor(
    context: Context,
    var attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isRequired: Boolean = false
    private val spinner: PowerSpinnerView
    private val tvTitle: GoalTextView
    private val tvErrorMessageView: GoalTextView
    private val spinnerArrow:ImageView

    /**
     * Holds the last item picked through the listener that setCitiesList installs. It stays empty
     * until a pick, and setGenderList never writes it.
     */
    private var city = ""

    init {
        View.inflate(context, R.layout.register_spinner_form_widget, this)
        spinner = findViewById(R.id.dynamic_spinner)
        tvTitle = findViewById(R.id.tv_title)
        tvErrorMessageView = findViewById(R.id.tv_error_message)
        spinnerArrow = findViewById(R.id.img_arrow)

        applyAttrs(attrs)
        spinner.getSelectedIndex()
        spinnerArrow.setOnClickListener { }
    }

    fun getSelectedId(): Int{
        return spinner.getSelectedIndex()
    }

    fun borderChange(){
        spinner.setBackgroundResource(R.drawable.new_bg_rounded_button)
    }

    fun getSelectedCity(): String {
        return city
    }

    fun setCitiesList(citiesList: List<String>) {
        spinner.apply {
            val spinnerAdapter = FormGenderSpinnerAdapter(this)
            spinnerAdapter.setItems(citiesList)
            setSpinnerAdapter(spinnerAdapter)
            // Runs on each pick and stores the item's text, so getSelectedCity returns the latest
            // choice.
            setOnSpinnerItemSelectedListener<String> { _, item ->
                city = item
            }
            // A tap outside the open popup closes it.
            setOnSpinnerOutsideTouchListener { _, _ ->
                dismiss()
            }
            // Returning false leaves the touch unconsumed, so the spinner still handles it
            // normally. borderChange only swaps the background first.
            setOnTouchListener { v, event ->
                borderChange()
                false
            }
        }
    }
    fun setGenderList(genderList: List<String>) {
        spinner.apply {
            val spinnerAdapter = FormGenderSpinnerAdapter(this)
            spinnerAdapter.setItems(genderList)
            setSpinnerAdapter(spinnerAdapter)
            setOnSpinnerOutsideTouchListener { _, _ ->
                dismiss()
            }
            setOnTouchListener { v, event ->
                borderChange()
                false
            }
        }
    }


    /**
     * Does anything only when the view comes from XML with attributes. One title string labels
     * both the header and the spinner's own text, and the styled array is recycled after reading.
     */
    private fun applyAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(it, R.styleable.RegisterSpinnerFormWidget)
            tvTitle.text = attributes.getString(R.styleable.RegisterSpinnerFormWidget_titleOfSpinnerForm)
            spinner.text = attributes.getString(R.styleable.RegisterSpinnerFormWidget_titleOfSpinnerForm)
            isRequired =
                attributes.getBoolean(R.styleable.RegisterSpinnerFormWidget_isRequiredF, false)
            attributes.recycle()
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
        spinner.text = title
    }

    /**
     * Only true changes anything, and false leaves the existing directions in place.
     */
    fun isRTL(status: Boolean) {
        if (status) {
            spinner.layoutDirection = View.LAYOUT_DIRECTION_RTL
            spinner.textDirection = View.TEXT_DIRECTION_RTL
            tvTitle.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    companion object

}
