/*
 * Groups editorial content by category, with a named unknown case.
 */
package com.evtedor.editorial.model

sealed class EditorialCategory(val name: String) {
    class Unknown(name: String) : EditorialCategory(name)
}
