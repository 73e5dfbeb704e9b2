/*
 * Implements BackBehaviourProvider by finding each screen's back control and giving it a
 * direction-aware icon and a click listener that runs the supplied callback. The explore and
 * tables screens use a GoalTextView that shows an icon string. The other four screens use a shared
 * navigation_icon ImageView with a drawable. The cast type picks which setButtonBackBehaviour
 * overload runs. The default locale is read at each call, so the arrow direction follows the
 * locale in effect when the screen is set up.
 */
package com.evtedor.livescores.presentation.ui.explore

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class MackolikBackBehaviourProvider : BackBehaviourProvider {

    override fun inflateExploreBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        // The cast throws if the id resolves to another view type. A missing id gives null, which
        // this non-null cast also rejects with an exception.
        val back = rootView.findViewById<View>(R.id.fragment_explore_back) as GoalTextView
        setButtonBackBehaviour(back, onBackButtonClick)
    }

    override fun inflateTablesBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        val back = rootView.findViewById<View>(R.id.fragment_tables_back) as GoalTextView
        setButtonBackBehaviour(back, onBackButtonClick)
    }

    override fun inflateFavoritesListBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        // Favourites, purchase, lineup and news screens all share this single id from the ads
        // module's resources.
        val back = rootView.findViewById<View>(com.evtedor.livescores.ads.R.id.navigation_icon) as ImageView
        setButtonBackBehaviour(back, onBackButtonClick)
    }

    override fun inflatePurchaseProBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        val back = rootView.findViewById<View>(com.evtedor.livescores.ads.R.id.navigation_icon) as ImageView
        setButtonBackBehaviour(back, onBackButtonClick)
    }

    override fun inflateMyTeamLineupBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        val back = rootView.findViewById<View>(com.evtedor.livescores.ads.R.id.navigation_icon) as ImageView
        setButtonBackBehaviour(back, onBackButtonClick)
    }

    override fun inflateOnedioNewsListBehaviour(rootView: View, context: Context, onBackButtonClick: () -> Unit) {
        val back = rootView.findViewById<View>(com.evtedor.livescores.ads.R.id.navigation_icon) as ImageView
        setButtonBackBehaviour(back, onBackButtonClick)
    }

    /**
     * When RTLUtils reports the default locale as right-to-left, the right-pointing icon string is
     * shown so the arrow points toward the layout's start edge.
     */
    private fun setButtonBackBehaviour(view: GoalTextView, function: () -> Unit) {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale))
            view.setText(view.context.getString(com.evtedor.livescores.ads.R.string.ico_right_24))
        else view.text = view.context.getString(com.evtedor.livescores.ads.R.string.ico_left_24)
        // Each click invokes the callback again; no state is kept between clicks.
        view.setOnClickListener { function() }
    }

    /**
     * The ImageView counterpart applies the same RTL rule with drawables instead of icon text.
     */
    private fun setButtonBackBehaviour(view: ImageView, function: () -> Unit) {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            view?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            view?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
        view.setOnClickListener({ function() })
    }
}
