package com.sydatia.performfeeds.query;

/**
 * An entity that can be used in a query.
 */
public class LinkQuery$GsmEntity {

    /** id */
    private String entityId;

    /** Is the entity link negated */
    private boolean negated;

    /**
     * Renders the entity id, with '!' in front when negated. For example, id "abc" negated gives
     * "!abc".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (negated) {
            sb.append('!');
        }
        sb.append(entityId);
        return sb.toString();
    }
}
