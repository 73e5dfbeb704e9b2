/*
 * Lists the possible outcomes of a validation check.
 */
package com.evtedor.components.pattern.validation

enum class ValidationStatus {
    CORRECT, NO_MATCH, NOT_EQUAL
}
