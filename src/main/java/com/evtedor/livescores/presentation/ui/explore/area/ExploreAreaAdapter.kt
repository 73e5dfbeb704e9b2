/*
 * Feeds area rows to a ListView and maps its fast-scroll sections to rows. The sections are the
 * characters of the indexer string; a row's section is the first letter of its area name with
 * accents stripped, or "#" for an international area. Lookups match these strings, so a row whose
 * letter is not a section falls back to 0.
 */
package com.evtedor.livescores.presentation.ui.explore.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.domain.dto.explore.ExploreAreaDto
import java.text.Normalizer

/** The area rows of the explore list, with one fast-scroll section per index letter. */
class ExploreAreaAdapter : BaseAdapter(), SectionIndexer {

    private var areas: List<ExploreAreaDto> = emptyList()
    private var sections: Array<String> = emptyArray()

    fun setData(data: List<ExploreAreaDto>) {
        areas = data
        notifyDataSetChanged()
    }

    fun setIndexer(indexer: String) {
        // Each character is one section, so "#ABC" gives four; setData leaves the sections as they
        // are.
        sections = indexer.map { it.toString() }.toTypedArray()
    }

    override fun getCount() = areas.size

    override fun getItem(position: Int): ExploreAreaDto = areas[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.explore_row, parent, false)
        view.findViewById<TextView>(R.id.explore_country_name).text = areas[position].areaContent?.name
        return view
    }

    private fun section(dto: ExploreAreaDto): String {
        val area = dto.areaContent ?: return ""
        if (area.isInternational) return "#"
        // NFD splits an accented letter from its mark and the regex removes the mark, so "Égypte"
        // gives "E".
        return Normalizer.normalize(area.name, Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "").take(1)
    }

    override fun getSections(): Array<Any> = arrayOf(*sections)

    override fun getPositionForSection(sectionIndex: Int): Int {
        val section = sections.getOrNull(sectionIndex) ?: return 0
        // Finds the first row in that section; for example, index 2 of "#AB" finds the first B
        // area. An unknown index or no match gives 0.
        return areas.indexOfFirst { section(it) == section }.coerceAtLeast(0)
    }

    override fun getSectionForPosition(position: Int): Int =
        areas.getOrNull(position)?.let { sections.indexOf(section(it)) }?.coerceAtLeast(0) ?: 0
}
