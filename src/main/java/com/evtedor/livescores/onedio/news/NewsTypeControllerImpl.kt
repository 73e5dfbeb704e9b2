/*
 * Builds the fragment for a news id or a quiz article id, passing true as the factory's second
 * argument in both cases.
 */
package com.evtedor.livescores.onedio.news

import androidx.fragment.app.Fragment
import com.evtedor.livescores.NewsTypeController
import com.evtedor.livescores.onedio_quiz.OnedioQuizListFragment

class NewsTypeControllerImpl : NewsTypeController {
    override fun getNewsTypeFragment(newsId: String): Fragment {
        return OnedioNewsListFragment.newInstance(newsId, true)
    }

    override fun getOnedioQuizFragment(articleId: String): Fragment {
        return OnedioQuizListFragment.newInstance(articleId, true)
    }
}
