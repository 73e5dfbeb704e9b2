/*
 * Carries one nullable enable flag, shaped like the other enable configs.
 */
package com.evtedor.livescores.data.entities.shared

class UefaRankingEnable(val enable: Boolean?)
