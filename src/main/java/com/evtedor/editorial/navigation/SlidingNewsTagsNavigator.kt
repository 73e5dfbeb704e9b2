package com.evtedor.editorial.navigation

import com.evtedor.android.ui.ParentView

/** Opens what a tapped tag of a sliding news item points to: an entity's page or an external link. */
interface SlidingNewsTagsNavigator {
    fun navigateToPageFromArticle(parentView: ParentView, params: Map<String, Any>)

    fun navigateToExternalUrl(url: String?)
}
