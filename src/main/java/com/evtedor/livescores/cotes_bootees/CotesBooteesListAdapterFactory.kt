/*
 * Empty class with a no-argument injectable constructor, so the dependency graph can supply it.
 */
package com.evtedor.livescores.cotes_bootees

import javax.inject.Inject

class CotesBooteesListAdapterFactory @Inject constructor() {}
