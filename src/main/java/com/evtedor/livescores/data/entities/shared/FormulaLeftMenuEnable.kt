/*
 * Carries one nullable enable flag for the formula left-menu entry.
 */
package com.evtedor.livescores.data.entities.shared

class FormulaLeftMenuEnable(val enable: Boolean?)
