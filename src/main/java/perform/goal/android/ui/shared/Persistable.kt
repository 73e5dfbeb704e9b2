/*
 * Lets a component take back its state from a saved Bundle.
 */
package perform.goal.android.ui.shared

import android.os.Bundle

interface Persistable {
    fun restoreState(state: Bundle)
}
