/*
 * Empty class: no constructor parameters, fields or methods.
 */
package perform.goal.android.ui.ads.configuration

class ContextDataConfiguration
