/*
 * Acts as an inflater hook that builds views from injected factories keyed by view class, matching
 * each inflated tag name against the class's canonical name.
 */
package com.evtedor.android.composition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.evtedor.android.ui.factory.LayoutFactory
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject

class InjectedLayoutInflaterFactory
@Inject constructor(
        classLayoutFactories: Map<Class<out View>, @JvmSuppressWildcards LayoutFactory>,
        private val languageHelper: LanguageHelper)
    : LayoutInflater.Factory {

    private val layoutFactories: Map<String, LayoutFactory>

    init {
        // The keys are converted once at construction, so each lookup in onCreateView is a single
        // map get by tag name.
        layoutFactories =
                classLayoutFactories
                        .mapKeys { it.key.canonicalName }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Returns null for names without a factory, so the inflater falls back to its default view
        // creation.
        return layoutFactories[name]?.create(context, attrs)
    }
}
