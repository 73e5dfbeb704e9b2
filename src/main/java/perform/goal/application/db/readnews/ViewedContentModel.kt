/*
 * Maps the single-column MarkedContent table to Entity values holding only a content id, which
 * SqlViewedContentRepository stores and reads through the Model contract.
 */
package perform.goal.application.db.readnews

import android.content.ContentValues
import android.database.Cursor

import perform.goal.application.db.Model
import perform.goal.application.db.string

object ViewedContentModel : Model<ViewedContentModel.Entity> {
    override fun table() = "MarkedContent"

    override fun map(cursor: Cursor) =
            with(cursor) {
                Entity(
                        contentId = string("contentId")
                )
            }

    /**
     * The primary key lets each content id appear at most once in the table.
     */
    override fun tableCreateQuery() =
            "create table ${table()}" +
                    "(contentId text not null primary key)"


    override fun asValues(entity: Entity) =
            with(ContentValues()) {
                put("contentId", entity.contentId)
                this
            }

    data class Entity(val contentId: String)
}
