/*
 * Describes a paged request for a single gallery. A Builder supplies defaults, and toString prints
 * every field.
 */
package perform.goal.content.gallery.capabilities

import perform.goal.content.shared.PagingSpecification

class GallerySpecification constructor(val galleryId: String,
                                       override val pageNumber: Int,
                                       override val limitOfResults: Int,
                                       private val editionCode: String) : PagingSpecification {
    override fun toString(): String {
        return "GallerySpecification{" +
                "galleryId=$galleryId" +
                ", pageNumber=$pageNumber" +
                ", limitOfResults=$limitOfResults" +
                ", editionCode='$editionCode'" +
                '}'
    }

    /**
     * Only the id and page can be set here. The result limit is always 20 and the edition code is
     * always "en-gb", and a Builder with no withId call yields an empty id.
     */
    class Builder {
        private var galleryId = ""
        private var pageNumber = 1
        private var limitOfResults = 20
        private var editionCode = "en-gb"

        fun build(): GallerySpecification {
            return GallerySpecification(galleryId, pageNumber, limitOfResults, editionCode)
        }

        fun fromPage(pageNumber: Int): Builder {
            this.pageNumber = pageNumber
            return this
        }

        fun withId(galleryId: String): Builder {
            this.galleryId = galleryId
            return this
        }
    }

    companion object
}
