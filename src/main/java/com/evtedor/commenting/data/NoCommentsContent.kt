/*
 * A list item with no fields; its type alone picks its row.
 */
package com.evtedor.commenting.data

import com.evtedor.livescores.presentation.ui.DisplayableItem

class NoCommentsContent : DisplayableItem
