/*
 * Area picker callbacks: refresh the selected league, or report an area's selection state at a
 * position.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker;

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public interface AreaPickerListener {
    void refreshSelectedLeague();

    void selectedLeague(AreaContent areaContent, boolean isSelected, int position);
}
