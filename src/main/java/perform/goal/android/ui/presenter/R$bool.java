/*
 * Groups int identifiers for boolean resources as static final constants, so code can refer to
 * each flag by its field name.
 */
package perform.goal.android.ui.presenter;

public final class R$bool {
    /**
     * Private so the class serves only as a namespace for its constants and is never instantiated.
     */
    private R$bool() {
    }

    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_config_actionMenuItemAllCaps =
            2131034113;

    public static final int config_materialPreferenceIconSpaceReserved =
            2131034114;

    public static final int enable_system_alarm_service_default =
            2131034115;

    public static final int enable_system_job_service_default =
            2131034117;

    public static final int is_arabic = 2131034119;

    public static final int mtrl_btn_textappearance_all_caps =
            2131034122;

    public static final int workmanager_test_configuration = 2131034126;
}
