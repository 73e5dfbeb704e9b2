package com.evtedor.livescores.deeplinking;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int exo_controls_playback_speeds = 0x7f030002;

    public static final int period_string_keys = 0x7f030003;

    public static final int period_string_values = 0x7f030004;

    public static final int popular_teams = 0x7f030005;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f040000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;

    public static final int config_materialPreferenceIconSpaceReserved = 0x7f040002;

    public static final int enable_system_alarm_service_default = 0x7f040003;

    public static final int enable_system_job_service_default = 0x7f040005;

    public static final int is_arabic = 0x7f040007;

    public static final int mtrl_btn_textappearance_all_caps = 0x7f04000a;

    public static final int workmanager_test_configuration = 0x7f04000e;
  }
}
