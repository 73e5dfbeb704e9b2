/*
 * Loads app fonts from the assets folder and caches each one by its asset path, so every font is
 * created at most once per process.
 */
package perform.goal.application.design

import android.content.Context
import android.graphics.Typeface

object TypefaceProvider {

    private val nameToTypeface = hashMapOf<String, Typeface>()

    fun iconFont(context: Context) =
            getFont(context, "fonts/goal-icons.ttf")

    fun bold(context: Context) =
            getFont(context, "fonts/TitilliumWeb-Bold.ttf")

    fun light(context: Context) =
            getFont(context, "fonts/TitilliumWeb-Light.ttf")

    fun regular(context: Context) =
            getFont(context, "fonts/TitilliumWeb-Regular.ttf")

    fun semiBold(context: Context) =
            getFont(context, "fonts/TitilliumWeb-SemiBold.ttf")

    /**
     * The context is used only on the first request for a path; later calls for the same path
     * return the cached Typeface. The !! holds because the entry is added just above whenever it
     * is missing.
     */
    private fun getFont(context: Context, name: String): Typeface {
        if (name !in nameToTypeface) {
            val typeface = Typeface.createFromAsset(context.assets, name)

            nameToTypeface += Pair(name, typeface)
        }

        return nameToTypeface[name]!!
    }
}
