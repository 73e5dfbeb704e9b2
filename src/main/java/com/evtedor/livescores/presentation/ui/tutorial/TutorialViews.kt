/*
 * Builds the onboarding step screens in code and moves from one step to the next. tutorialList
 * stacks an optional search field above a list that takes all the height left. The field reports
 * trimmed, non-blank text when the search action is pressed. openStep puts the next step in place
 * of the current one, in the same container, and records the change on the back stack.
 */
package com.evtedor.livescores.presentation.ui.tutorial

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** An onboarding step's screen: an optional search field over a list. */
internal fun tutorialList(context: Context, adapter: RecyclerView.Adapter<*>, searchHint: String? = null, onSearch: ((String) -> Unit)? = null) =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // The field is added only when a search handler is given; a hint alone adds nothing.
        if (onSearch != null) addView(EditText(context).apply {
            hint = searchHint
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // "  ab " calls onSearch with "ab", while blank text calls nothing. The action counts
            // as handled either way, so the keyboard gets no default handling for it.
            setOnEditorActionListener { view, _, _ ->
                view.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onSearch)
                true
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 lets the list fill whatever height the search field leaves.
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

/** Opens the next onboarding step in this step's container; back returns here. */
internal fun Fragment.openStep(next: Fragment) {
    // Replaces the fragment in the container whose id this fragment has. commitAllowingStateLoss
    // lets the step change even after state has been saved, though such a change may not survive a
    // restore.
    parentFragmentManager.beginTransaction().replace(id, next).addToBackStack(null).commitAllowingStateLoss()
}
