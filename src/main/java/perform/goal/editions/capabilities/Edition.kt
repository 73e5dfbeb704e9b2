/*
 * Maps each market edition to a string code and resolves a code back to its edition, falling back
 * to the international edition when nothing matches.
 */
package perform.goal.editions.capabilities

/**
 * Enumerated list of all supported market editions.
 */
enum class Edition(val code: String) {
    INTERNATIONAL("en"),
    ARABIA("ar"),
    ARGENTINA("es-ar"),
    AUSTRALIA("en-au"),
    BOSNIA("ba"),
    BRAZIL("br"),
    BRUNEI("en-bn"),
    CHILE("es-cl"),
    CHINA("zh-cn"),
    COLOMBIA("es-co"),
    GERMANY("de"),
    EGYPT("ar-eg"),
    SPAIN("es"),
    FRANCE("fr"),
    GHANA("en-gh"),
    GULF("en-ar"),
    HONGKONG("hk"),
    CROATIA("hr"),
    INDIA("en-india"),
    INDONESIA("id-ID"),
    IRELAND("en-ie"),
    ITALY("it"),
    JAPAN("jp"),
    KENYA("en-ke"),
    KOREA("kr"),
    HUNGARY("hu"),
    MALAYSIA("en-my"),
    MEXICO("es-mx"),
    NETHERLANDS("nl"),
    NIGERIA("en-ng"),
    PHILIPPINES("en-ph"),
    PORTUGAL("pt"),
    SAUDI_ARABIA("ar-sa"),
    SINGAPORE("en-sg"),
    SOUTH_AFRICA("en-za"),
    TAIWAN("zh-hk"),
    TANZANIA("en-tz"),
    THAILAND("th"),
    TURKEY("tr"),
    UNITED_KINGDOM("en-gb"),
    UNITED_STATES("en-us"),
    VIETNAM("vi");

    companion object {
        /**
         * Scans in declaration order and returns the first exact, case-sensitive match, so "EN" or
         * an unknown code returns INTERNATIONAL instead of null or an exception.
         */
        fun getEditionByCode(code: String): Edition = values().firstOrNull { it.code == code } ?: INTERNATIONAL
    }
}
