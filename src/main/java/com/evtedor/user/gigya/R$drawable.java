/*
 * Maps drawable names to fixed int handles, one public static final int per drawable, so callers
 * can hand a named constant rather than a bare number to Android resource lookups such as
 * Resources.getDrawable. The class holds no mutable state and has no methods, so there is no call
 * order to respect. The values rise strictly from top to bottom, in step with the alphabetical
 * order of the names, and every value is distinct. Because each field is a compile-time constant,
 * any class that reads one gets the number copied into its own bytecode when it is compiled.
 */
package com.evtedor.user.gigya;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and is used only through static field reads. The dollar sign is a legal Java
 * identifier character, so code refers to the class as R$drawable exactly as written.
 */
public final class R$drawable {
  /**
   * As a worked number, 0x7f080033 is 2131230771 in decimal, since 0x7f080000 is 2131230720 and
   * 0x33 adds 51. Every value in the table has the same upper sixteen bits, 0x7f08, and differs
   * only in the lower sixteen. Sorting the values therefore keeps the same order as the names.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080033;
    
  /**
   * Within an unbroken run, each entry is one more than the one before it: 0x7f080034 follows
   * 0x7f080033. Giving a new entry an existing value would make two names point to the same
   * drawable. It would also stop both names from serving as case labels in one switch, because
   * Java rejects duplicate case constants.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080034;
    
  public static final int abc_btn_borderless_material = 0x7f080035;
    
  public static final int abc_btn_check_material = 0x7f080036;
    
  public static final int abc_btn_check_material_anim = 0x7f080037;
    
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080038;
    
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080039;
    
  public static final int abc_btn_colored_material = 0x7f08003a;
    
  public static final int abc_btn_default_mtrl_shape = 0x7f08003b;
    
  public static final int abc_btn_radio_material = 0x7f08003c;
    
  public static final int abc_btn_radio_material_anim = 0x7f08003d;
    
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003e;
    
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003f;
    
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080040;
    
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080041;
    
  public static final int abc_cab_background_internal_bg = 0x7f080042;
    
  public static final int abc_cab_background_top_material = 0x7f080043;
    
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080044;
    
  public static final int abc_control_background_material = 0x7f080045;
    
  public static final int abc_dialog_material_background = 0x7f080046;
    
  public static final int abc_edit_text_material = 0x7f080047;
    
  public static final int abc_ic_ab_back_material = 0x7f080048;
    
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080049;
    
  public static final int abc_ic_clear_material = 0x7f08004a;
    
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004b;
    
  public static final int abc_ic_go_search_api_material = 0x7f08004c;
    
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004d;
    
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004e;
    
  public static final int abc_ic_menu_overflow_material = 0x7f08004f;
    
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080050;
    
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080051;
    
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080052;
    
  public static final int abc_ic_search_api_material = 0x7f080053;
    
  public static final int abc_ic_voice_search_api_material = 0x7f080054;
    
  public static final int abc_item_background_holo_dark = 0x7f080055;
    
  public static final int abc_item_background_holo_light = 0x7f080056;
    
  public static final int abc_list_divider_material = 0x7f080057;
    
  public static final int abc_list_divider_mtrl_alpha = 0x7f080058;
    
  public static final int abc_list_focused_holo = 0x7f080059;
    
  public static final int abc_list_longpressed_holo = 0x7f08005a;
    
  public static final int abc_list_pressed_holo_dark = 0x7f08005b;
    
  public static final int abc_list_pressed_holo_light = 0x7f08005c;
    
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005d;
    
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005e;
    
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005f;
    
  public static final int abc_list_selector_disabled_holo_light = 0x7f080060;
    
  public static final int abc_list_selector_holo_dark = 0x7f080061;
    
  public static final int abc_list_selector_holo_light = 0x7f080062;
    
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080063;
    
  public static final int abc_popup_background_mtrl_mult = 0x7f080064;
    
  public static final int abc_ratingbar_indicator_material = 0x7f080065;
    
  public static final int abc_ratingbar_material = 0x7f080066;
    
  public static final int abc_ratingbar_small_material = 0x7f080067;
    
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080068;
    
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080069;
    
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006a;
    
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006b;
    
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006c;
    
  public static final int abc_seekbar_thumb_material = 0x7f08006d;
    
  public static final int abc_seekbar_tick_mark_material = 0x7f08006e;
    
  public static final int abc_seekbar_track_material = 0x7f08006f;
    
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080070;
    
  public static final int abc_spinner_textfield_background_material = 0x7f080071;
    
  public static final int abc_star_black_48dp = 0x7f080072;
    
  public static final int abc_star_half_black_48dp = 0x7f080073;
    
  public static final int abc_switch_thumb_material = 0x7f080074;
    
  public static final int abc_switch_track_mtrl_alpha = 0x7f080075;
    
  public static final int abc_tab_indicator_material = 0x7f080076;
    
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080077;
    
  public static final int abc_text_cursor_material = 0x7f080078;
    
  public static final int abc_text_select_handle_left_mtrl = 0x7f080079;
    
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007a;
    
  public static final int abc_text_select_handle_right_mtrl = 0x7f08007b;
    
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007c;
    
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007d;
    
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007e;
    
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007f;
    
  public static final int abc_textfield_search_material = 0x7f080080;
    
  /**
   * The next value jumps from 0x7f080081 to 0x7f08013d, a difference of 0x13d minus 0x81, which is
   * 317 minus 129, or 188. Code therefore must not derive one handle by adding an offset to
   * another. Such arithmetic across this jump lands on a number that matches none of these fields.
   */
  public static final int abc_vector_test = 0x7f080081;
    
  public static final int avd_hide_password = 0x7f08013d;
    
  public static final int avd_show_password = 0x7f08013e;
    
  /**
   * The checkbox entries pair a still state with a transition entry, and each has its own value.
   * Code that swaps between the checked and unchecked states must pick each constant by name
   * rather than assume the animation entry sits next to a particular still entry.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08022b;
    
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08022c;
    
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08022d;
    
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08022e;
    
  /**
   * The values skip from 0x7f08022e to 0x7f080231, so the two numbers in between belong to no name
   * here. Lookups keyed on these fields should treat an unmatched id as absent rather than mapping
   * it to a neighbour.
   */
  public static final int btn_radio_off_mtrl = 0x7f080231;
    
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080232;
    
  public static final int btn_radio_on_mtrl = 0x7f080233;
    
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080234;
    
  public static final int com_facebook_auth_dialog_background = 0x7f080269;
    
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f08026a;
    
  public static final int com_facebook_auth_dialog_header_background = 0x7f08026b;
    
  public static final int com_facebook_button_background = 0x7f08026c;
    
  public static final int com_facebook_button_icon = 0x7f08026d;
    
  public static final int com_facebook_button_like_background = 0x7f08026e;
    
  public static final int com_facebook_button_like_icon_selected = 0x7f08026f;
    
  public static final int com_facebook_button_send_background = 0x7f080270;
    
  public static final int com_facebook_button_send_icon_blue = 0x7f080271;
    
  public static final int com_facebook_button_send_icon_white = 0x7f080272;
    
  public static final int com_facebook_close = 0x7f080273;
    
  public static final int com_facebook_favicon_blue = 0x7f080274;
    
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080275;
    
  public static final int com_facebook_profile_picture_blank_square = 0x7f080276;
    
  public static final int com_facebook_send_button_icon = 0x7f080277;
    
  public static final int com_facebook_tooltip_black_background = 0x7f080278;
    
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080279;
    
  public static final int com_facebook_tooltip_black_topnub = 0x7f08027a;
    
  public static final int com_facebook_tooltip_black_xout = 0x7f08027b;
    
  public static final int com_facebook_tooltip_blue_background = 0x7f08027c;
    
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08027d;
    
  public static final int com_facebook_tooltip_blue_topnub = 0x7f08027e;
    
  public static final int com_facebook_tooltip_blue_xout = 0x7f08027f;
    
  /**
   * This run goes from 0x7f080283 to 0x7f080295 with no gaps. That is 0x295 minus 0x283 plus one,
   * or 18 plus 1, which gives 19 consecutive entries. Their dark, light, focused, normal and
   * disabled variants are told apart only by name, never by any pattern in the numbers.
   */
  public static final int common_full_open_on_phone = 0x7f080283;
    
  public static final int common_google_signin_btn_icon_dark = 0x7f080284;
    
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080285;
    
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080286;
    
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080287;
    
  public static final int common_google_signin_btn_icon_disabled = 0x7f080288;
    
  public static final int common_google_signin_btn_icon_light = 0x7f080289;
    
  public static final int common_google_signin_btn_icon_light_focused = 0x7f08028a;
    
  public static final int common_google_signin_btn_icon_light_normal = 0x7f08028b;
    
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08028c;
    
  public static final int common_google_signin_btn_text_dark = 0x7f08028d;
    
  public static final int common_google_signin_btn_text_dark_focused = 0x7f08028e;
    
  public static final int common_google_signin_btn_text_dark_normal = 0x7f08028f;
    
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080290;
    
  public static final int common_google_signin_btn_text_disabled = 0x7f080291;
    
  public static final int common_google_signin_btn_text_light = 0x7f080292;
    
  public static final int common_google_signin_btn_text_light_focused = 0x7f080293;
    
  public static final int common_google_signin_btn_text_light_normal = 0x7f080294;
    
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080295;
    
  public static final int design_fab_background = 0x7f0802b0;
    
  public static final int design_ic_visibility = 0x7f0802b1;
    
  public static final int design_ic_visibility_off = 0x7f0802b2;
    
  public static final int design_password_eye = 0x7f0802b3;
    
  public static final int design_snackbar_background = 0x7f0802b4;
    
  public static final int googleg_disabled_color_18 = 0x7f08035b;
    
  public static final int googleg_standard_color_18 = 0x7f08035c;
    
  /**
   * The call icons come in pairs, a normal version and a version ending in _low, at adjacent
   * values such as 0x7f0803c9 and 0x7f0803ca. Choosing between the pair is left to the caller; the
   * table only supplies both handles.
   */
  public static final int ic_call_answer = 0x7f0803c9;
    
  public static final int ic_call_answer_low = 0x7f0803ca;
    
  public static final int ic_call_answer_video = 0x7f0803cb;
    
  public static final int ic_call_answer_video_low = 0x7f0803cc;
    
  public static final int ic_call_decline = 0x7f0803cd;
    
  public static final int ic_call_decline_low = 0x7f0803ce;
    
  public static final int ic_clock_black_24dp = 0x7f0803d9;
    
  public static final int ic_keyboard_black_24dp = 0x7f08045c;
    
  public static final int ic_mtrl_checked_circle = 0x7f0804ba;
    
  public static final int ic_mtrl_chip_checked_black = 0x7f0804bb;
    
  public static final int ic_mtrl_chip_checked_circle = 0x7f0804bc;
    
  public static final int ic_mtrl_chip_close_circle = 0x7f0804bd;
    
  /**
   * This block runs from 0x7f080629 to 0x7f080632 with no gaps, which is 10 entries. The keyboard
   * arrow names within it include left, right, next and previous as four separate handles, so a
   * caller must choose the one that matches its direction.
   */
  public static final int material_cursor_drawable = 0x7f080629;
    
  public static final int material_ic_calendar_black_24dp = 0x7f08062a;
    
  public static final int material_ic_clear_black_24dp = 0x7f08062b;
    
  public static final int material_ic_edit_black_24dp = 0x7f08062c;
    
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08062d;
    
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08062e;
    
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08062f;
    
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080630;
    
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080631;
    
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080632;
    
  public static final int messenger_bubble_large_blue = 0x7f0806d1;
    
  public static final int messenger_bubble_large_white = 0x7f0806d2;
    
  public static final int messenger_bubble_small_blue = 0x7f0806d3;
    
  public static final int messenger_bubble_small_white = 0x7f0806d4;
    
  public static final int messenger_button_blue_bg_round = 0x7f0806d5;
    
  public static final int messenger_button_blue_bg_selector = 0x7f0806d6;
    
  public static final int messenger_button_send_round_shadow = 0x7f0806d7;
    
  public static final int messenger_button_white_bg_round = 0x7f0806d8;
    
  public static final int messenger_button_white_bg_selector = 0x7f0806d9;
    
  /**
   * Gaps of one appear in this stretch, for example from 0x7f0806e2 to 0x7f0806e4 and from
   * 0x7f0806e4 to 0x7f0806e6. Code that walks the table by number would miss or mismatch entries
   * here, so iteration should go by field rather than by value.
   */
  public static final int mtrl_dialog_background = 0x7f0806dd;
    
  public static final int mtrl_dropdown_arrow = 0x7f0806de;
    
  public static final int mtrl_ic_arrow_drop_down = 0x7f0806df;
    
  public static final int mtrl_ic_arrow_drop_up = 0x7f0806e0;
    
  public static final int mtrl_ic_cancel = 0x7f0806e1;
    
  public static final int mtrl_ic_error = 0x7f0806e2;
    
  public static final int mtrl_popupmenu_background = 0x7f0806e4;
    
  public static final int mtrl_tabs_default_indicator = 0x7f0806e6;
    
  public static final int navigation_empty_icon = 0x7f08070a;
    
  /**
   * The notification entries sit in two runs, from 0x7f080736 to 0x7f08073c and from 0x7f08073e to
   * 0x7f080743, with 0x7f08073d unused between them. Normal, low and pressed backgrounds are
   * separate handles that the caller picks from.
   */
  public static final int notification_action_background = 0x7f080736;
    
  public static final int notification_bg = 0x7f080737;
    
  public static final int notification_bg_low = 0x7f080738;
    
  public static final int notification_bg_low_normal = 0x7f080739;
    
  public static final int notification_bg_low_pressed = 0x7f08073a;
    
  public static final int notification_bg_normal = 0x7f08073b;
    
  public static final int notification_bg_normal_pressed = 0x7f08073c;
    
  public static final int notification_icon_background = 0x7f08073e;
    
  public static final int notification_oversize_large_icon_bg = 0x7f08073f;
    
  public static final int notification_template_icon_bg = 0x7f080740;
    
  public static final int notification_template_icon_low_bg = 0x7f080741;
    
  public static final int notification_tile_bg = 0x7f080742;
    
  public static final int notify_panel_notification_icon_bg = 0x7f080743;
    
  /**
   * The constant is declared like every other field and receives no special treatment, so reading
   * it costs nothing beyond the inlined integer. Whether the drawable actually exists is decided
   * at lookup time, not here.
   */
  public static final int test_custom_background = 0x7f080824;
    
  /**
   * The last two values, 0x7f08082b and 0x7f08082c, are the largest in the table. This keeps the
   * rule that values rise strictly down the list, which a maintainer appending by hand must
   * preserve.
   */
  public static final int tooltip_frame_dark = 0x7f08082b;
    
  public static final int tooltip_frame_light = 0x7f08082c;

  /**
   * Declaring this constructor stops Java from adding the implicit public one, so new R$drawable()
   * compiles nowhere outside the class. Reading a constant field does not trigger initialization
   * of the class, so nothing here runs when callers use the handles.
   */
  private R$drawable() {}
}
