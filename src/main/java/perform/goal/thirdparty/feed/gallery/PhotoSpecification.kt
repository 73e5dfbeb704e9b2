/*
 * Holds the pixel size and quality percentage for requested photos, with a standard 800x600 preset
 * and a larger 1280x720 full-screen preset.
 */
package perform.goal.thirdparty.feed.gallery

data class PhotoSpecification(val widthInPixels: Int, val heightInPixels: Int, val qualityInPercent: Int) {

    companion object {
        @JvmField
        val DEFAULT = PhotoSpecification(widthInPixels = 800, heightInPixels = 600, qualityInPercent = 80)
        @JvmField
        val FULL_SCREEN = PhotoSpecification(widthInPixels = 1280, heightInPixels = 720, qualityInPercent = 85)
    }
}
