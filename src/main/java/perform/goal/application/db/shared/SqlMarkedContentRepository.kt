/*
 * Keeps a bounded set of marked content in a table and mirrors it in markedContentList, which
 * subclasses search in findById. The constructor loads the list at once, and save rejects
 * duplicates, trims one row at the limit, writes, then reloads.
 */
package perform.goal.application.db.shared

import com.squareup.sqlbrite.BriteDatabase

import perform.goal.application.db.Model

abstract class SqlMarkedContentRepository<E>(
        private val db: BriteDatabase,
        private val recordsLimit: Int,
        protected var markedContentList: List<E> = emptyList()
) {

    protected abstract fun id(entity: E): String

    protected abstract fun findById(id: String): E?

    protected abstract fun model(): Model<E>

    protected abstract fun deleteOldest()

    init {
        updateMarkedContentList()
    }

    fun isInRepository(id: String) = findById(id) != null

    open fun save(o: E) {
        // A repeated id returns here, so it neither trims nor writes.
        if (isInRepository(id(o))) return

        // With limit 100 and 100 rows stored, one row is removed before the insert, leaving 100.
        if (markedContentList.size >= recordsLimit) deleteOldest()

        model().save(db, o)
        updateMarkedContentList()
    }

    /**
     * The subquery finds the smallest idColumn value and removes the row holding it.
     */
    protected fun deleteOldest(idColumn: String) =
            db.execute("delete from ${model().table()} where $idColumn = (select min($idColumn) from ${model().table()})")


    protected fun updateMarkedContentList() {
        // The list is replaced on each emission; the error handler does nothing, so on failure the
        // previous contents remain.
        model().selectAll(db).subscribe(
                markedContentList@ {
                    markedContentList = it
                },
                // Query errors are ignored
                { }
        )
    }
}
