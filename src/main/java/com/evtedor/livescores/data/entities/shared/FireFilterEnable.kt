/*
 * Carries one nullable enable flag, shaped like FilterFireConfig.
 */
package com.evtedor.livescores.data.entities.shared

class FireFilterEnable(val enable: Boolean?)
