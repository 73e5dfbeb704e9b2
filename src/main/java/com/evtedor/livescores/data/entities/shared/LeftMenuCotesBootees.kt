/*
 * Configures a left-menu entry tied to one article, with its images.
 */
package com.evtedor.livescores.data.entities.shared

class LeftMenuCotesBootees(val enable: Boolean?, val articleId: String?, val headerImage: String?, val leftMenuImage: String?, val leftMenuName: String?)
