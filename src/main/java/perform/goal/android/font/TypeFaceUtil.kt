package perform.goal.android.font

import android.content.Context
import android.graphics.Typeface
import perform.goal.application.design.TypefaceProvider

/**
 * Fonts by the code the GoalTextView font attribute carries (1 light, 2 regular, 4 semi bold,
 * 8 bold, 16 icons; anything else regular), and by asset name.
 */
object TypeFaceUtil {
    private val assetFonts = HashMap<String, Typeface>()

    @JvmStatic
    fun selectTypeface(context: Context, fontCode: String?): Typeface = when (fontCode) {
        "1" -> TypefaceProvider.light(context)
        "4" -> TypefaceProvider.semiBold(context)
        "8" -> TypefaceProvider.bold(context)
        "16" -> TypefaceProvider.iconFont(context)
        else -> TypefaceProvider.regular(context)
    }

    /** The font asset named by a font_* string (a bare file name is looked up under fonts/), or null when there is none. */
    @JvmStatic
    @Synchronized
    fun selectCustomTypeface(context: Context, fontName: String?): Typeface? {
        if (fontName.isNullOrEmpty()) return null
        val path = if ('/' in fontName) fontName else "fonts/$fontName"
        assetFonts[path]?.let { return it }
        return try {
            Typeface.createFromAsset(context.applicationContext.assets, path).also { assetFonts[path] = it }
        } catch (e: RuntimeException) {
            null
        }
    }
}
