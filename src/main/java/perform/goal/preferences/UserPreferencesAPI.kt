/*
 * Exposes the current edition data from the user's preferences.
 */
package perform.goal.preferences

import perform.goal.editions.capabilities.Edition

interface UserPreferencesAPI {
    val currentEditionData: Edition
}
