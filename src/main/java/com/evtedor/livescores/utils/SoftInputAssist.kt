/*
 * Declares SoftInputAssist as an empty class with no members or behavior.
 */
package com.evtedor.livescores.utils

class SoftInputAssist
