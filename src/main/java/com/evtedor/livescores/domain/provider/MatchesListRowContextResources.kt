/*
 * Provides list-row fonts and live iddaa icons from an Android Context. Each font call passes a
 * font name, read from a string resource, to Utils.getFont. Each icon call returns ContextCompat's
 * drawable, which may be null.
 */
package com.evtedor.livescores.domain.provider

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.utils.Utils
import com.evtedor.matches.converter.resources.MatchesListRowResources

import javax.inject.Inject

class MatchesListRowContextResources @Inject constructor(private val context: Context) : MatchesListRowResources {
    override fun getTypefaceRegular(): Typeface {
        return Utils.getFont(context, context.getString(R.string.font_regular))
    }

    override fun getTypefaceBold(): Typeface {
        return Utils.getFont(context, context.getString(R.string.font_bold))
    }

    /**
     * The icons come from a different R class than the font name strings, so each resource package
     * must define its own entries.
     */
    override fun getLiveIddaaActive(): Drawable? {
        return ContextCompat.getDrawable(context, com.activaweb.matchendirect.R.drawable.ic_live_iddaa_active)
    }

    override fun getLiveIddaaInactive(): Drawable? {
        return ContextCompat.getDrawable(context, com.activaweb.matchendirect.R.drawable.ic_live_iddaa_inactive)
    }
}
