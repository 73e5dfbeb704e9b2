/*
 * Stores the rumour ids the user has voted on in a one-column table: map reads a Cursor row into
 * Entity, and asValues turns an Entity back into insert values.
 */
package perform.goal.application.db.transfertalk

import android.content.ContentValues
import android.database.Cursor

import com.squareup.sqlbrite.BriteDatabase

import io.reactivex.Observable

import perform.goal.application.db.Model
import perform.goal.application.db.string

object TransferTalkVoteModel : Model<TransferTalkVoteModel.Entity> {
    data class Entity(val rumourId: String)

    override fun map(cursor: Cursor): Entity =
            Entity(cursor.string(column = "rumour_id"))

    override fun tableCreateQuery() =
            "create table ${table()}(rumour_id text not null primary key)"

    override fun asValues(entity: Entity) =
            ContentValues().apply {
                put("rumour_id", entity.rumourId)
            }

    override fun table() =
            "transfer_talk"

}
