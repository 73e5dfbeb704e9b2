/*
 * Represents a tag as a type plus an entity id. Tags can be parcelled and are compared by value.
 * Companion helpers turn a tag list into pairs, or into the comma-joined entity ids of one type
 * for ads.
 */
package perform.goal.content.news.capabilities

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class Tag(val type: String, val entityId: String) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(entityId)
    }

    /**
     * Two tags are equal only if they have the same runtime class and equal type and entityId.
     * hashCode uses the same two fields, so equal tags hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != javaClass) return false

        other as Tag

        if (type != other.type) return false
        if (entityId != other.entityId) return false

        return true
    }

    override fun hashCode(): Int {
        var hashCode = type.hashCode()
        hashCode *= 31
        hashCode += entityId.hashCode()
        return hashCode
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(source: Parcel) = Tag(source)
            override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
        }

        fun getTagPair(tagList: List<Tag>): List<Pair<String, String>> {
            return tagList.map {
                Pair(it.type, it.entityId)
            }
        }

        /**
         * Example: for tags (team, 1), (player, 2), (team, 3) and type "team", this returns "1,3",
         * keeping list order.
         */
        fun getTagsForAds(tagList: List<Tag>, type: String): String {
            return TextUtils.join(",", getTagsList(tagList, type))
        }

        /**
         * A null list is treated like an empty one and yields an empty list.
         */
        fun getTagsList(tagList: List<Tag>?, type: String): List<String> {
            return tagList?.let {
                tagList.filter { it.type == type }
                        .map { it.entityId }
            } ?: emptyList()
        }
    }
}
