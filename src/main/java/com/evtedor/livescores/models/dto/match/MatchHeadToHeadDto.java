/*
 * Wraps one head-to-head content object; the single constructor stores the passed reference as is,
 * so null is accepted.
 */
package com.evtedor.livescores.models.dto.match;

import com.evtedor.livescores.capabilities.match.MatchHeadToHeadContent;

public class MatchHeadToHeadDto {

    public MatchHeadToHeadContent matchHeadToHeadContent;

    public MatchHeadToHeadDto(MatchHeadToHeadContent matchHeadToHeadContent) {
        this.matchHeadToHeadContent = matchHeadToHeadContent;
    }
}
