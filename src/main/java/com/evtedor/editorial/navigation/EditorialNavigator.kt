package com.evtedor.editorial.navigation

import com.evtedor.android.ui.ParentView
import com.evtedor.editorial.model.EditorialItem

/**
 * Opens an editorial item over fragment. featureBackAction runs when the user closes it;
 * onClickNavigation gets the payload of an entity tapped in it (its "type": "contestant",
 * "competition", "people", "fixture" or "sport", and its ids).
 */
interface EditorialNavigator<T> {
    fun openEditorialDetail(
        fragment: ParentView,
        data: EditorialItem,
        browserState: T,
        featureBackAction: () -> Unit = {},
        onClickNavigation: (Map<String, Any>) -> Unit
    )
}
