/*
 * Holds integer identifier constants for named boolean settings in a class used only through its
 * static fields.
 */
package com.evtedor.livescores.podcast;

public final class R$bool {
  /**
   * Each field is a compile-time constant, so Java copies its value into any code that reads it,
   * and that code must be recompiled if a value changes.
   */
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;

  public static final int enable_system_alarm_service_default = 0x7f050003;

  public static final int enable_system_job_service_default = 0x7f050005;

  public static final int is_arabic = 0x7f050007;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f05000a;

  public static final int workmanager_test_configuration = 0x7f05000e;

  private R$bool() {}
}
