/*
 * Holds integer identifier constants for named arrays in a class that can never be instantiated.
 */
package com.evtedor.livescores.podcast;

public final class R$array {
  public static final int exo_controls_playback_speeds = 0x7f030002;

  public static final int period_string_keys = 0x7f030003;

  public static final int period_string_values = 0x7f030004;

  public static final int popular_teams = 0x7f030005;

  private R$array() {}
}
