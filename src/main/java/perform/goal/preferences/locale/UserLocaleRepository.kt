/*
 * A marker interface that declares no members.
 */
package perform.goal.preferences.locale

interface UserLocaleRepository
