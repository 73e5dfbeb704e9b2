/*
 * Referee roles; UNKNOWN stands for any type text the converter does not recognise.
 */
package com.evtedor.livescores.domain.capabilities.football.match

enum class MatchRefereeType { MAIN, LINEMAN_1, LINEMAN_2, FOURTH, VAR, AVAR, UNKNOWN }
