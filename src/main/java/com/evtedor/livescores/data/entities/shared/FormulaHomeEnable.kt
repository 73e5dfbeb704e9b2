/*
 * Carries one nullable enable flag for the formula home entry.
 */
package com.evtedor.livescores.data.entities.shared

class FormulaHomeEnable(val enable: Boolean?)
