/*
 * Fetches pages of the latest galleries, a single gallery by id, and the default page size.
 */
package perform.goal.content.gallery.infrastucture

import io.reactivex.Observable
import perform.goal.content.gallery.capabilities.Gallery

interface GalleryFeed {
    fun getLatestGalleries(pageNumber: Int, pageSize: Int): Observable<List<Gallery>>
    fun getGallery(id: String): Observable<Gallery>
    fun getDefaultPageSize(): Int
}
