package com.evtedor.livescores;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding the build holds inflates its layout and finds each view it binds, with the types it casts them to;
 * laid out at a phone's width (a screen at a phone's height too), no two shown texts of a layout overlap (a merge
 * layout is laid out in a vertical LinearLayout: how its view class lays it out is that class's own).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class BindingsInflateTest {
    /**
     * Bindings that no code uses and whose layout serves another reader (README): ads_bottom_banner's root is the
     * RelativeLayout that the running code casts it to, custom_tab_paper and view_card_news serve their other binding;
     * GameWeekChooser and CommentSummaryCard are made by the code itself (a layout factory, a card holder), not by a
     * plain inflater; the Formula 1 standings and ranking filter rows, the competition statistics page and the basketball
     * team selector (with the two pages that include it) hold their TabItems inside the TabLayout, which makes them tabs (their code reads them so), not views a binding finds.
     */
    private static final java.util.Set<String> OTHER_READER = java.util.Set.of("AdsBottomBannerBinding", "FragmentMainBinding",
            "FragmentOneDioQuizListBinding", "FragmentOneDioNewsListBinding", "CustomTabPaperBinding", "ViewCardNewsBinding",
            "FragmentCompetitionMatchesListBinding", "CommentingCardViewHolderBinding",
            "Formula1StandingsFilterRowBinding", "RankingFilterRowBinding", "CompetitionStatisticLayoutBinding",
            "BasketTeamSelectorBinding", "FragmentBasketMatchStatsBinding", "FragmentVolleyMatchLineupBinding");

    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.setTheme(activity.getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        Path classes = Path.of("target/classes");
        List<String> failed = new ArrayList<>();
        List<String> overlapping = new ArrayList<>();
        int count = 0;
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith("Binding.class") && p.toString().contains("/databinding/"))::iterator) {
                String name = classes.relativize(file).toString().replace('/', '.').replace(".class", "");
                Class<?> type = Class.forName(name);
                if (!androidx.viewbinding.ViewBinding.class.isAssignableFrom(type) || OTHER_READER.contains(type.getSimpleName())) continue;
                count++;
                try {
                    View root;
                    try {
                        root = ((androidx.viewbinding.ViewBinding) type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class).invoke(null, inflater, new FrameLayout(activity), false)).getRoot();
                    } catch (NoSuchMethodException merge) {
                        LinearLayout parent = new LinearLayout(activity);
                        parent.setOrientation(LinearLayout.VERTICAL);
                        type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent);
                        root = parent;
                    }
                    String overlap = overlappingTexts(root);
                    if (overlap != null) overlapping.add(type.getSimpleName() + " " + overlap);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                    failed.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(count > 600);
        assertTrue(failed.toString(), failed.isEmpty());
        assertTrue("shown texts over one another: " + overlapping, overlapping.isEmpty());
    }

    /**
     * Lays root out at a phone's width (a screen, match_parent high, at a phone's height too) and names the first two
     * shown, non-empty texts that overlap on screen, or null.
     */
    private static String overlappingTexts(View root) {
        boolean screen = root.getLayoutParams() != null && root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen ? 2400 : 0, screen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        } catch (RuntimeException dataless) {
            return null; // a custom view that measures only with its data (the calendar's month)
        }
        List<Rect> rects = new ArrayList<>();
        List<View> texts = new ArrayList<>();
        shownTexts(root, 0, 0, rects, texts);
        for (int i = 0; i < rects.size(); i++) {
            for (int j = i + 1; j < rects.size(); j++) {
                if (Rect.intersects(rects.get(i), rects.get(j))) return name(texts.get(i)) + "/" + name(texts.get(j));
            }
        }
        return null;
    }

    /** The on-screen rectangles of the shown, non-empty texts under view (at x, y in its parent's coordinates). */
    private static void shownTexts(View view, int x, int y, List<Rect> rects, List<View> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        x += view.getLeft();
        y += view.getTop();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getWidth() > 0 && view.getHeight() > 0) {
            rects.add(new Rect(x, y, x + view.getWidth(), y + view.getHeight()));
            texts.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), x - view.getScrollX(), y - view.getScrollY(), rects, texts);
            }
        }
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
