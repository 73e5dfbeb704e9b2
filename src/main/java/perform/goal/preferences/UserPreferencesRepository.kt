/*
 * An empty class with no constructor parameters or members.
 */
package perform.goal.preferences

class UserPreferencesRepository
