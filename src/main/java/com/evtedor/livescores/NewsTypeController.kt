package com.evtedor.livescores

import androidx.fragment.app.Fragment

/**
 * Builds the screens of the Onedio article types: list articles and quizzes.
 */
interface NewsTypeController {
    fun getNewsTypeFragment(newsId: String): Fragment

    fun getOnedioQuizFragment(articleId: String): Fragment
}
