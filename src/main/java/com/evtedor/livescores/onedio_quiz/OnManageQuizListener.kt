package com.evtedor.livescores.onedio_quiz

interface OnManageQuizListener {
    /** An answer was chosen. */
    fun updateQuestions()

    fun webViewLoaded()

    fun onQuizResponseClicked(actionLocation: String)
}
