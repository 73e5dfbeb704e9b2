/*
 * Marker interface with no members; BaseLoadingStrategyProvider implements it.
 */
package perform.goal.android.ui.ads.adapters.strategy.provider

interface DfpAdLoadingStrategyProvider
