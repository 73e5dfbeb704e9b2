/*
 * Two instances are equal exactly when their ids match, and hashCode follows id, so hash-based
 * sets keep one entry per id.
 */
package perform.goal.content

class ViewedContent(val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass is never equal to a
        // ViewedContent.
        if (other?.javaClass != ViewedContent::class.java) return false

        other as ViewedContent

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
