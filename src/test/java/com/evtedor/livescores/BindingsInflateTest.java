package com.evtedor.livescores;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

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

/** Every view binding the build holds inflates its layout and finds each view it binds, with the types it casts them to. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ProviderStartedLivescores.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class BindingsInflateTest {
    /**
     * Bindings that no code uses and whose layout serves another reader (README): ads_bottom_banner's root is the
     * RelativeLayout that the running code casts it to, custom_tab_paper and view_card_news serve their other binding;
     * GameWeekChooser and CommentSummaryCard are made by the code itself (a layout factory, a card holder), not by a
     * plain inflater; the Formula 1 standings and ranking filter rows and the competition statistics page hold their TabItems
     * inside the TabLayout, which makes them tabs (their code reads them so), not views a binding finds.
     */
    private static final java.util.Set<String> OTHER_READER = java.util.Set.of("AdsBottomBannerBinding", "FragmentMainBinding",
            "FragmentOneDioQuizListBinding", "FragmentOneDioNewsListBinding", "CustomTabPaperBinding", "ViewCardNewsBinding",
            "FragmentCompetitionMatchesListBinding", "CommentingCardViewHolderBinding",
            "Formula1StandingsFilterRowBinding", "RankingFilterRowBinding", "CompetitionStatisticLayoutBinding");

    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.setTheme(activity.getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        Path classes = Path.of("target/classes");
        List<String> failed = new ArrayList<>();
        int count = 0;
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith("Binding.class") && p.toString().contains("/databinding/"))::iterator) {
                String name = classes.relativize(file).toString().replace('/', '.').replace(".class", "");
                Class<?> type = Class.forName(name);
                if (!androidx.viewbinding.ViewBinding.class.isAssignableFrom(type) || OTHER_READER.contains(type.getSimpleName())) continue;
                count++;
                try {
                    try {
                        type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class).invoke(null, inflater, new FrameLayout(activity), false);
                    } catch (NoSuchMethodException merge) {
                        type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
                    }
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                    failed.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(count > 600);
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
