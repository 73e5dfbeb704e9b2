/*
 * Groups int identifiers for array resources as static constants; a private constructor keeps the
 * class from being instantiated.
 */
package perform.goal.android.ui.presenter;

public final class R$array {
    private R$array() {
    }

    public static final int exo_controls_playback_speeds = 2130903042;

    public static final int period_string_keys = 2130903043;

    public static final int period_string_values = 2130903044;

    public static final int popular_teams = 2130903045;
}
