package com.evtedor.livescores.onedio_quiz.model;

import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

/**
 * One quiz question, numbered from 1, with its options. The row keeps the user's choice:
 * optionSelected once any option is chosen, and the chosen option marked selected. body is the
 * quiz's results page, present once the quiz has been answered.
 */
public class OnedioQuizQuestionsModel implements DisplayableItem {
    public int questionNumber;
    public Integer designType;
    public String image;
    public List<DisplayableItem> options;
    public String text;
    public boolean optionSelected;
    public String body;

    public OnedioQuizQuestionsModel(int questionNumber, Integer designType, String image, List<DisplayableItem> options,
                                    String text, boolean optionSelected, String body) {
        this.questionNumber = questionNumber;
        this.designType = designType;
        this.image = image;
        this.options = options;
        this.text = text;
        this.optionSelected = optionSelected;
        this.body = body;
    }

    public boolean isOptionSelected() {
        return optionSelected;
    }

    public static class Option implements DisplayableItem {
        public String id;
        public String image;
        public Integer points;
        public String text;
        public boolean selected;

        public Option(String id, String image, Integer points, String text) {
            this.id = id;
            this.image = image;
            this.points = points;
            this.text = text;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
