/*
 * Holds a survey logo and surveyNoTr, both as nullable strings.
 */
package com.evtedor.livescores.data.entities.shared.bettingV2

class NewSurveyLogoResponse(val surveyLogo: String?, val surveyNoTr: String?)
