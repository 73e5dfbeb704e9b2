/*
 * Maps a wrapped list of socios news entries to news items, one item per entry and in the same
 * order. The untyped convert casts its input and delegates to the typed overload.
 */
package com.evtedor.livescores.domain.factory.socios

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.socios.DataSociosNews
import com.evtedor.livescores.domain.capabilities.socios.SociosNewsItem
import javax.inject.Inject

class SociosNewsDataFactory @Inject constructor() : Converter<Any, Any> {

    override fun convert(input: Any): Any {
        // At runtime only the wrapper class is checked, because list element types are erased; the
        // element type is not verified by this cast.
        val socios : ResponseWrapper<List<DataSociosNews>> = input as ResponseWrapper<List<DataSociosNews>>
        return convert(socios)
    }

    fun convert(input: ResponseWrapper<List<DataSociosNews>>) : List<SociosNewsItem> {
        val data = input.data
        if (data.isNullOrEmpty()) {
            return emptyList()
        }

        // Each of the eleven fields falls back to an empty string when null, so the item
        // constructor never receives null.
        return data.map {
            SociosNewsItem(it.id ?: "",
                    it.shortHeadline ?: "",
                    it.headerImage ?: "",
                    it.body ?: "",
                    it.articleTypeId ?: "",
                    it.publishedAt ?: "",
                    it.imageUrl ?: "",
                    it.teamName ?: "",
                    it.tokenName ?: "",
                    it.teamLogoUrl ?: "",
                    it.teamLogoLink ?: "")
        }
    }
}
