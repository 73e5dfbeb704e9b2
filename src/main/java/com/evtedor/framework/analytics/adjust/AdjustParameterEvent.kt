package com.evtedor.framework.analytics.adjust

/** An Adjust event sent with one partner parameter. */
abstract class AdjustParameterEvent(val parameterName: String, val value: String) : AdjustEvent
