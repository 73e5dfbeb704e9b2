/*
 * Two nullable strings in a plain class, so equality is by identity.
 */
package com.evtedor.livescores.data.entities.shared.survey

class SurveyConfig(val predictionBgOther: String?, val predictonBackgroundOther: String?)
