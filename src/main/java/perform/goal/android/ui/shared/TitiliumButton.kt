/*
 * A frame that inflates a layout holding a progress bar and adds a TitiliumTextView built from the
 * same XML attributes. It shows either the bar or the text, and setting text or calling
 * hideLoadingIndicator reveals the text and hides the bar.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.evtedor.goal.view.common.R
import com.evtedor.goal.view.common.databinding.ViewTitiliumButtonBinding

class TitiliumButton(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    lateinit var binding: ViewTitiliumButtonBinding

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_titilium_button, this);

        addTextViewForButton(context, attributeSet);

        // Binding comes last, after the layout and the text view are in place under this frame.
        binding = ViewTitiliumButtonBinding.bind(this)
    }

    /**
     * Looked up by id on each access rather than held in a field.
     */
    private val textView: TitiliumTextView get() = findViewById(R.id.titilium_button_text_view)

    private fun progressBar(): ProgressBar = binding.progressBar

    fun setText(text: CharSequence) {
        textView.text = text
        hideLoadingIndicator()
    }

    fun getText(): CharSequence = textView.text

    private fun addTextViewForButton(context: Context, attributeSet: AttributeSet) {
        TitiliumTextView(context, attributeSet).apply {
            id = R.id.titilium_button_text_view
            // Padding is zeroed so padding read from the shared attribute set is not applied both
            // to the frame and to its text.
            setPadding(0, 0, 0, 0)
            addView(this)
        }
    }

    fun hideLoadingIndicator() {
        progressBar().visibility = View.INVISIBLE
        textView.visibility = View.VISIBLE
    }
}
