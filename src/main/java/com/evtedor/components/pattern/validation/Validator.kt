package com.evtedor.components.pattern.validation

import java.util.regex.Pattern

/**
 * Checks a whole text against a pattern.
 */
class Validator(private val pattern: Pattern) {
    fun validate(text: String): ValidationStatus =
            if (pattern.matcher(text).matches()) ValidationStatus.CORRECT else ValidationStatus.NO_MATCH
}
