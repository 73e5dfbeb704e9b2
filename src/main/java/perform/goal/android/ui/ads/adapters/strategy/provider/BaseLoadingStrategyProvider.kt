/*
 * Implements DfpAdLoadingStrategyProvider, which has no members, so it adds nothing.
 */
package perform.goal.android.ui.ads.adapters.strategy.provider

class BaseLoadingStrategyProvider : DfpAdLoadingStrategyProvider
