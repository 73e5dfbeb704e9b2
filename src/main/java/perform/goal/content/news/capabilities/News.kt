package perform.goal.content.news.capabilities

import android.net.Uri
import android.os.Parcelable
import com.google.common.base.Optional
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A news article. Text fields are never null; a missing image is Uri.EMPTY.
 */
@Parcelize
data class News(
    val id: String,
    val imageUri: Uri = Uri.EMPTY,
    val title: String = "",
    val headline: String = "",
    val summary: String = "",
    val sectionName: String = "",
    val articleHtml: String = "",
    val publishDate: DateTime = DateTime(0L),
    val articleUrl: String = "",
    val externalUrl: Optional<String> = Optional.absent(),
    val newsType: NewsType = NewsType.DEFAULT,
    val newsUuid: String = "",
    val sectionId: String = "",
    val authorName: String = "",
    val authorId: String = "",
    val ePlayerHtml: Optional<String> = Optional.absent(),
    val tags: List<Tag> = emptyList()
) : Parcelable
