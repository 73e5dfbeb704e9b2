package com.evtedor.livescores.presentation.ui.football.match.commentaries.delegate

import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryTimeLineRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.StaticRowDelegate

/** The line joining two commentary cards. */
class CommentaryTimeLineDelegate : StaticRowDelegate<CommentaryTimeLineRow>(CommentaryTimeLineRow::class.java, R.layout.cardview_short_divider)
