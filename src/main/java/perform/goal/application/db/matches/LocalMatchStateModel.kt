/*
 * Maps rows of the FollowedMatch table to and from Entity values. map reads one cursor row by
 * column name, asValues builds ContentValues for a write using the same names, and the create
 * query defines those columns, so all three must keep the same spelling or reads and writes fail.
 * An upgrade from schema version 2 drops and recreates the table, discarding every stored row.
 */
package perform.goal.application.db.matches

import android.content.ContentValues
import android.database.Cursor

import perform.goal.application.db.Model
import perform.goal.application.db.bool
import perform.goal.application.db.long_
import perform.goal.application.db.putIntBoolean
import perform.goal.application.db.string

object LocalMatchStateModel : Model<LocalMatchStateModel.Entity> {
    override fun table() = "FollowedMatch"

    override fun map(cursor: Cursor): LocalMatchStateModel.Entity {
        return Entity(
                id = cursor.string("contentId"),
                homeId = cursor.string("home_team_id"),
                awayId = cursor.string("away_team_id"),
                kickoff = cursor.long_("kickoff"),
                favorited = cursor.bool("is_followed")
        )
    }

    override fun asValues(entity: Entity): ContentValues =
            with(ContentValues()) {
                put("contentId", entity.id)
                put("home_team_id", entity.homeId)
                put("away_team_id", entity.awayId)
                put("kickoff", entity.kickoff)
                // favorited goes into the integer is_followed column, which map reads back through
                // cursor.bool.
                putIntBoolean("is_followed", entity.favorited)
                // with returns its block's last expression, so this line makes the filled
                // ContentValues the result.
                this
            }

    /**
     * contentId is the primary key, so two rows with the same id conflict; is_followed falls back
     * to 0 when a write omits it.
     */
    override fun tableCreateQuery() =
            "create table ${table()}" +
            "(contentId text not null primary key," +
            "home_team_id text not null," +
            "away_team_id text not null," +
            "kickoff integer not null," +
            "is_followed integer not null default 0)"

    /**
     * Only old version 2 triggers a rebuild; any other value, for example 3, yields an empty list
     * and no statements run.
     */
    override fun tableUpdateQueries(oldVersion: Int) =
        if (oldVersion == 2) listOf("drop table if exists ${table()}", tableCreateQuery())
        else emptyList()


    data class Entity(val id: String, val homeId: String, val awayId: String, val kickoff: Long, val favorited: Boolean)
}
