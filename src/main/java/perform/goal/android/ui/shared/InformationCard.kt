/*
 * Renders a message bar in info or error style from InfoCardContent. setContent styles and fills
 * the message. It also sets a tap handler that first switches the text to messageAfterTap in info
 * style when that text is not empty, and then runs the tap action.
 */
package perform.goal.android.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.evtedor.goal.view.common.R
import com.evtedor.goal.view.common.databinding.ViewInformationItemBinding

class InformationCard : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    /**
     * Both constructors assign this through initView, so it is set before setContent can run.
     */
    lateinit var binding: ViewInformationItemBinding

    private fun initView(context: Context) {
        binding = ViewInformationItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setContent(content: InfoCardSupport.InfoCardContent) {
        with(binding) {
            // Each call replaces the previous listener, so a reused card acts only on its latest
            // content.
            message.setOnClickListener {
                if (content.messageAfterTap.isNotEmpty()) {
                    setMessage(content.messageAfterTap, isError = false)
                }
                content.actionOnTap.invoke()
            }

            setMessage(content.message, content.isError)
        }
    }

    /**
     * Background and text colour both follow isError; for example, false gives the info bar
     * background with the info text colour.
     */
    private fun setMessage(message: String, isError: Boolean) {
        with(binding) {
            this.message.setBackgroundResource(if (isError) R.drawable.error_bar_background else R.drawable.infor_bar_background)
            this.message.setTextColor(ContextCompat.getColor(context, if (isError) R.color.info_card_error_text_color else R.color.info_card_info_text_color))
            this.message.text = message
        }
    }
}
