/*
 * Maps each legal option to the page name string it carries.
 */
package com.evtedor.framework.analytics.data.settings

enum class LegalOptions(val page: String) {
    TERMS("General_Terms"),
    PRIVACY("General_Privacy"),
    LICENCES("General_Licences")
}
