/*
 * Holds the type, id and display text and links of one Taboola item. Equality, hashing and text
 * form all use every field, but only the four display fields have getters.
 */
package perform.goal.content.taboola

/**
 * Class representing the taboola item bean
 */
class TaboolaItem {
    /**
     * None of these lateinit fields has a setter here. Reading one before it is set throws
     * UninitializedPropertyAccessException, and that includes reads through a getter, equals,
     * hashCode or toString.
     */
    private lateinit var type: String
    private lateinit var id: String

    lateinit private var headline: String

    lateinit private var source: String

    lateinit private var thumbnailUrl: String

    lateinit private var url: String

    /**
     * The getters are typed String?, yet a lateinit field never yields null: each returns the set
     * value or throws.
     */
    fun getHeadline(): String? {
        return headline
    }

    fun getSource(): String? {
        return source
    }

    fun getThumbnailUrl(): String? {
        return thumbnailUrl
    }

    fun getUrl(): String? {
        return url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TaboolaItem) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (headline != other.headline) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (thumbnailUrl != other.thumbnailUrl) {
            return false
        }
        return if (url != other.url) {
            false
        } else true
    }

    /**
     * Combines the six field hashes in the order equals checks them, multiplying by 31 at each
     * step, so equal items get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + headline.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaboolaItem(type=$type, id=$id, headline=$headline, source=$source, thumbnailUrl=$thumbnailUrl, url=$url)"
    }
}
