/*
 * Converts a wrapped list of socios entries into display items. The untyped convert casts its
 * input and hands off to the typed overload, which does the mapping.
 */
package com.evtedor.livescores.domain.factory.socios

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.socios.DataSocios
import com.evtedor.livescores.domain.capabilities.socios.SociosItem
import javax.inject.Inject

class SociosDataFactory @Inject constructor() : Converter<Any, Any> {

    override fun convert(input: Any): Any {
        // Generic types are erased at runtime, so this cast checks only that the input is a
        // ResponseWrapper; the element type of the list is not verified here.
        val socios : ResponseWrapper<List<DataSocios>> = input as ResponseWrapper<List<DataSocios>>
        return convert(socios)
    }

    fun convert(input: ResponseWrapper<List<DataSocios>>) : List<SociosItem> {
        val data = input.data
        // Null data and an empty list both give an empty result. Every null field of an entry
        // becomes an empty string, so items never carry nulls.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }

        return data.map {
            SociosItem(it.logoUrl ?: "",
                    it.title ?: "",
                    it.price ?: "",
                    it.changeLabel ?: "",
                    it.changeColor ?: "",
                    it.buttonLabelColor ?: "",
                    it.buttonLabelText ?: "",
                    it.buttonBgColor ?: "",
                    it.buttonClickUrl ?: "",
                    it.teamName ?: "")
        }
    }
}
