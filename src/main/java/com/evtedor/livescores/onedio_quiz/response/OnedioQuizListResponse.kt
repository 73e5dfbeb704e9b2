package com.evtedor.livescores.onedio_quiz.response

/**
 * A quiz: its header and footer blocks, the questions with their options, and body, the results
 * page, which comes once the quiz has been answered.
 */
data class OnedioQuizListResponse(
    var isSponsored: Boolean? = null,
    val publishedAt: String? = null,
    val header: Block? = null,
    val footer: Block? = null,
    val questions: List<Question?>? = null,
    var body: String? = null
) {
    data class Block(val title: String? = null, val image: String? = null, val url: String? = null, val body: String? = null)

    data class Question(val designType: Int? = null, val image: String? = null, val text: String? = null, val options: List<Option>? = null)

    data class Option(val id: String? = null, val image: String? = null, val points: Int? = null, val text: String? = null)
}
