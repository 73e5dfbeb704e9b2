/*
 * An injectable NavigationAction for DaznDynamicLinkContent that declares no members of its own.
 */
package com.evtedor.livescores.navigator

import com.evtedor.livescores.domain.capabilities.DaznDynamicLinkContent
import com.evtedor.livescores.navigation.NavigationAction
import javax.inject.Inject

class DaznNavigationAction @Inject constructor() : NavigationAction<DaznDynamicLinkContent>
