/*
 * Describes how one entity type maps to a SQLite table through SQLBrite. It has a default save and
 * select-all built on that mapping, plus cursor and ContentValues helpers.
 */
package perform.goal.application.db

import android.content.ContentValues
import android.database.Cursor
import com.squareup.sqlbrite.BriteDatabase
import rx.Observable

interface Model<E> {
    fun table(): String
    fun map(cursor: Cursor): E
    fun asValues(entity: E): ContentValues
    fun tableCreateQuery(): String
    fun tableUpdateQueries(oldVersion: Int): List<String> = emptyList()

    fun save(db: BriteDatabase, entity: E) {
        db.insert(table(), asValues(entity))
    }

    /**
     * first() emits the rows present now and completes, instead of following later table changes.
     */
    fun selectAll(db: BriteDatabase): Observable<List<E>> =
            db.createQuery(table(), "select * from ${table()}").mapToList { map(it) }.first()
}

/**
 * A null column value reads as an empty string.
 */
fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column)) ?: ""

fun Cursor.long_(column: String): Long = getLong(getColumnIndexOrThrow(column))

/**
 * Any non-zero integer reads as true, matching the 1 or 0 that putIntBoolean writes.
 */
fun Cursor.bool(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0

fun ContentValues.putIntBoolean(key: String, value: Boolean) = put(key, if (value) 1 else 0)
