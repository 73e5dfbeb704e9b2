package perform.goal.content.video.capabilities

/**
 * The metadata given per [Video] request.
 */
data class VideoSpecification(
    val pageNumber: Int = 1,
    val limitOfResults: Int = 6,
    val channelId: String? = DEFAULT_CHANNEL_ID) {

    /**
     * By default a request asks for page 1, six results and a null channel id.
     */
    companion object {
        private val DEFAULT_CHANNEL_ID: String? = null
    }
}
