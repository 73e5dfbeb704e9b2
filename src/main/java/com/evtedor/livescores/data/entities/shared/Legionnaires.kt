/*
 * Configures the Legionnaires tab: a switch, its name and two sentences.
 */
package com.evtedor.livescores.data.entities.shared

class Legionnaires(val enable: Boolean?, val tabName: String?, val sentence_1: String?, val sentence_2: String?)
