/*
 * Injectable class with no members; the fragment below injects it but never calls it.
 */
package com.evtedor.livescores.legionnaires

import javax.inject.Inject

class LegionnairesListAdapterFactory  @Inject constructor() {}
