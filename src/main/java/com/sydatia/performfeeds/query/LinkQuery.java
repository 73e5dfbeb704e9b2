package com.sydatia.performfeeds.query;

/**
 * Link filters of a feed query.
 */
public class LinkQuery {

    /**
     * An entity that can be used in a query.
     */
    public static class GsmEntity {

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
}
