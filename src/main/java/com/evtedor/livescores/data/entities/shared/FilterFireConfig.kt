/*
 * Carries one nullable switch; enable is null when the payload omits it.
 */
package com.evtedor.livescores.data.entities.shared

class FilterFireConfig(val enable: Boolean?)
