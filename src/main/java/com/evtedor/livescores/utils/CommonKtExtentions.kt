package com.evtedor.livescores.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("visibleOf")
fun visible(view: View?) {
    view?.visible()
}

@JvmName("goneOf")
fun gone(view: View?) {
    view?.gone()
}

@JvmName("invisibleOf")
fun invisible(view: View?) {
    view?.invisible()
}

/** Shown when [visible], otherwise gone. */
fun View.visibilityExt(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], otherwise gone. */
fun View.visibleIf(visible: Boolean) = visibilityExt(visible)

fun View.setBackgroundExt(@ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

fun View.setBackgroundDrawableExt(@DrawableRes drawable: Int) {
    background = ContextCompat.getDrawable(context, drawable)
}

fun ImageView.setDrawableExt(@DrawableRes drawable: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, drawable))
}

fun TextView.textExt(value: CharSequence?) {
    text = value
}

/** A missing value clears the text, so a recycled row never keeps an older one. */
fun TextView.setTextWithNullCheck(value: CharSequence?) {
    text = value ?: ""
}

fun TextView.textColorExt(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

@JvmName("textColorExtOf")
fun textColorExt(view: TextView?, @ColorRes color: Int) {
    view?.textColorExt(color)
}

fun TextView.textAndColor(@StringRes text: Int, @ColorRes color: Int) {
    setText(text)
    textColorExt(color)
}

/** Sets the typeface named by a font_* string resource. */
fun TextView.getFontExt(@StringRes font: Int) {
    typeface = Utils.getFont(context, context.getString(font))
}

/** Appends a red asterisk to the hint. */
fun EditText.markRequiredInRed() {
    val hintText = SpannableStringBuilder(hint ?: "").append(" *")
    hintText.setSpan(ForegroundColorSpan(Color.RED), hintText.length - 1, hintText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    hint = hintText
}

fun Context.pxFromDp(dp: Float): Int = (dp * resources.displayMetrics.density).roundToInt()

fun View.pxFromDp(dp: Float): Int = context.pxFromDp(dp)

@JvmName("pxFromDpOf")
fun pxFromDp(context: Context, dp: Float): Int = context.pxFromDp(dp)

/** A copy of the list with the first [old] element replaced by [new]. */
fun <T> List<T>.replace(old: T?, new: T): MutableList<T> {
    val copy = toMutableList()
    val index = indexOf(old)
    if (index >= 0) copy[index] = new
    return copy
}

/** A local yyyy-MM-dd HH:mm:ss date as day and month; unreadable text is returned as it is. */
fun String.getMatchDateDDMM(context: Context): String = try {
    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(this)
    if (date == null) this else SimpleDateFormat("dd/MM", Locale.getDefault()).format(date)
} catch (e: ParseException) {
    this
}

/** Hides the navigation bar; a swipe from the edge shows it for a while. */
fun Activity.hideSystemUI() {
    WindowInsetsControllerCompat(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.navigationBars())
    }
}
