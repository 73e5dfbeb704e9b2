/*
 * An empty interface with no members. VolleyballFavoriteManagerHelper implements it and takes one
 * in its constructor.
 */
package com.evtedor.livescores.preferences.favourite.volleyball

interface FavoriteVolleyballPlayerHelper
