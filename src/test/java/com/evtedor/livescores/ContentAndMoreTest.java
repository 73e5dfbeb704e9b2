/*
 * Robolectric tests that drive the app from its home screen. Each test first calls launchedBefore
 * and startApp(2). Three tests then select the navigation bar's tab at index 2, and the fourth
 * opens the menu. Each taps rows by their text and compares the texts shown with JSON read through
 * get for the same content paths. The news tests cover a plain article, a list article and a quiz,
 * whose answers must raise the quiz's submission count. The last two tests check the video page
 * and the notification settings.
 */
package com.evtedor.livescores;

import static com.evtedor.livescores.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.onedio.news.adapter.OnedioNewsListAdapter;
import com.evtedor.livescores.onedio_quiz.adapter.OnedioQuizListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The main screen's news tab and its More page (the left menu), reached from the home list as a user reaches them. */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class ContentAndMoreTest extends AppTest {
    @Test
    public void theNewsTabListsTheNewsAndOpensAnArticleThatBackCloses() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        ((TabLayout) find(home, "fragment_main_navigation_bar")).getTabAt(2).select();
        idle(8);
        JsonObject article = get("/cms/news/soccer").getAsJsonArray().get(0).getAsJsonObject();
        String headline = article.get("headline").getAsString();
        // The summary comes from the article's own path, not from the list entry, so it stands for
        // text that only the article page shows.
        String summary = get("/cms/news/" + article.get("id").getAsString()).getAsJsonObject().get("summary").getAsString();
        // The summary must be absent from the list first, so its appearance after the tap proves
        // that the article page opened.
        assertFalse(texts(home).contains(summary));
        clickRowWith(home, headline);
        idle(6);
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains(headline) && shown.contains(summary));
        home.onBackPressed();
        idle(2);
        shown = texts(home);
        // After back, the headline is still there but the summary is gone, which means the list
        // came back and the article page closed.
        assertTrue(shown.toString(), shown.contains(headline) && !shown.contains(summary));
    }

    @Test
    public void theNewsTabOpensACompetitionsListAndItsQuizTakesTheAnswers() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        ((TabLayout) find(home, "fragment_main_navigation_bar")).getTabAt(2).select();
        idle(8);
        JsonObject list = null, quiz = null;
        // The first list-type article and the first quiz are picked out of the same feed; later
        // articles of the same type are ignored by the null checks.
        for (JsonElement n : get("/cms/news/soccer").getAsJsonArray()) {
            String type = n.getAsJsonObject().get("articleTypeId").getAsString();
            if (list == null && type.equals("OnedioList")) list = n.getAsJsonObject();
            if (quiz == null && type.equals("Quiz")) quiz = n.getAsJsonObject();
        }
        clickRowWith(home, list.get("headline").getAsString());
        idle(6);
        JsonObject listed = get("/cms/lists/" + list.get("id").getAsString()).getAsJsonObject();
        JsonArray entries = listed.getAsJsonArray("items");
        List<RecyclerView> lists = new ArrayList<>();
        collect(home.getWindow().getDecorView(), RecyclerView.class, lists);
        RecyclerView shownList = lists.stream().filter(l -> l.getAdapter() instanceof OnedioNewsListAdapter).findFirst().get();
        List<TextView> rows = new ArrayList<>();
        collect(shownList, TextView.class, rows);
        // The list's adapter must hold exactly one row per item in the JSON's items array.
        assertEquals(entries.size(), shownList.getAdapter().getItemCount());
        assertTrue(rows.stream().anyMatch(t -> t.getText().toString().equals(entries.get(1).getAsJsonObject().get("headline").getAsString())));
        // the list's day, as the app shows it (dd.MM.yyyy)
        assertTrue(rows.stream().anyMatch(t -> t.getText().toString().equals(listed.get("publishedAt").getAsString().replace('-', '.'))));
        home.onBackPressed();
        idle(2);
        String quizId = quiz.get("id").getAsString();
        clickRowWith(home, quiz.get("headline").getAsString());
        idle(6);
        lists.clear();
        collect(home.getWindow().getDecorView(), RecyclerView.class, lists);
        // The quiz is found by its adapter type, because the window holds several RecyclerViews.
        RecyclerView questions = lists.stream().filter(l -> l.getAdapter() instanceof OnedioQuizListAdapter).findFirst().get();
        JsonObject asking = get("/cms/quiz/" + quizId).getAsJsonObject();
        JsonArray asked = asking.getAsJsonArray("questions");
        // Position 0 is a header carrying the quiz's day, so the questions start at adapter
        // position 1.
        List<String> header = texts(questions.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(header.toString(), header.contains(asking.get("publishedAt").getAsString().replace('-', '.')));
        for (int i = 0; i < asked.size(); i++) {
            // The list is scrolled first because findViewHolderForAdapterPosition returns null for
            // a position that has no bound holder.
            questions.scrollToPosition(i + 1);
            idle(1);
            List<TextView> options = new ArrayList<>();
            collect(questions.findViewHolderForAdapterPosition(i + 1).itemView, TextView.class, options);
            // Each question is answered with its first option, so every answer is right and the
            // result page below must show a full score.
            String answer = asked.get(i).getAsJsonObject().getAsJsonArray("options").get(0).getAsJsonObject().get("text").getAsString();
            View option = options.stream().filter(t -> t.getText().toString().equals(answer)).findFirst().get();
            while (!option.hasOnClickListeners()) option = (View) option.getParent();
            option.performClick();
            idle(1);
        }
        idle(6);
        // Reading the quiz again must show exactly one submission once every question has been
        // answered.
        assertEquals(1, get("/cms/quiz/" + quizId).getAsJsonObject().get("submissions").getAsInt());
        List<WebView> pages = new ArrayList<>();
        collect(home.getWindow().getDecorView(), WebView.class, pages);
        // the result page (all answers right), as HTML, in a web view
        assertTrue(pages.stream().anyMatch(w -> shadowOf(w).getLastLoadDataWithBaseURL() != null && shadowOf(w).getLastLoadDataWithBaseURL().data.contains(asked.size() + " / " + asked.size())));
    }

    @Test
    public void theNewsTabsVideoPageListsTheVideos() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        ((TabLayout) find(home, "fragment_main_navigation_bar")).getTabAt(2).select();
        idle(4);
        clickRowWith(home, "Video");
        String title = get("/cms/videos/soccer").getAsJsonArray().get(0).getAsJsonObject().get("title").getAsString();
        // Polls up to 30 times until the first video's title appears, because the page can fill in
        // later than the tap.
        for (int i = 0; i < 30 && !texts(home).contains(title); i++) idle(1);
        List<String> shown = texts(home);
        assertTrue(title + " in " + shown, shown.contains(title));
    }

    @Test
    public void theMorePageShowsItsRowsAndOpensNotifications() throws Exception {
        launchedBefore();
        Activity home = startApp(2);
        String team = todaysTeams("soccer", false).get(0);
        openMenu(home);
        List<String> shown = texts(home);
        // These three rows must be on the menu before any scrolling.
        assertTrue(shown.toString(), shown.containsAll(List.of("Direct scores", "Classements lower", "Tv channels")));
        RecyclerView menu = (RecyclerView) find(home, "fragment_more_page_recyclerview");
        // Scrolls row by row until the Notifications row is shown, and stops at the adapter's last
        // position if it never appears.
        for (int i = 0; i < menu.getAdapter().getItemCount() && !texts(home).contains("Notifications"); i++) {
            menu.scrollToPosition(i);
            settle(home);
        }
        clickRowWith(home, "Notifications");
        settle(home);
        idle(2);
        shown = texts(home);
        // The settings labels must show and the day's first team must not, so the notification
        // page replaced the home list.
        assertTrue(shown.toString(), shown.containsAll(List.of("Notification active", "In app notification", "Football notifications")) && !shown.contains(team));
    }

    /** Draws the screen a few frames on, as a device does, so that the drawer's slide finishes. */
}
