/*
 * Records viewed content ids in a capped table by plugging ViewedContentModel into the shared
 * SqlMarkedContentRepository logic. save publishes the id before delegating, so change subscribers
 * hear of every call, including repeats the base class then skips. Lookups search the in-memory
 * list the base class refreshes after each write.
 */
package perform.goal.application.db.readnews

import com.squareup.sqlbrite.BriteDatabase

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import perform.goal.application.db.shared.SqlMarkedContentRepository
import perform.goal.content.ViewedContent
import perform.goal.content.news.infrastructure.ViewedContentRepository

open class SqlViewedContentRepository(db: BriteDatabase, recordsLimit: Int) :
        SqlMarkedContentRepository<ViewedContentModel.Entity>(db, recordsLimit),
        ViewedContentRepository {

    /**
     * A PublishSubject delivers only to current subscribers; ids emitted before someone subscribes
     * are not replayed.
     */
    private val changedEventsSubject = PublishSubject.create<String>()

    override fun model() = ViewedContentModel

    override fun id(entity: ViewedContentModel.Entity) : String = entity.contentId

    override fun getViewedContentChangedEvents(): Observable<String> = changedEventsSubject

    override fun save(viewedContent: ViewedContent) {
        changedEventsSubject.onNext(viewedContent.id)
        super.save(ViewedContentModel.Entity(viewedContent.id))
    }

    override fun findById(id: String) = markedContentList.firstOrNull { it.contentId == id }

    /**
     * Deletes the row with the smallest contentId, compared as text.
     */
    override fun deleteOldest() = deleteOldest("contentId")
}
