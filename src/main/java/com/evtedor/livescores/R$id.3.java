/*
 * Holds compile-time int constants, one per identifier resource name, so that code can refer to an
 * identifier by name instead of by a literal number. Each value follows the Android resource ID
 * layout. The top byte 0x7f marks the application package. The next byte, 0x0a, is the same in
 * every field here and marks the id type. The low 16 bits are the entry index. The fields appear
 * in sorted name order, and each entry index is exactly one more than the one before it. No
 * methods or mutable state exist, so nothing depends on call order.
 */
package com.evtedor.livescores;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one. No field needs an instance, and every field is read statically through the class name.
 */
public final class R$id {
    /**
     * Each field is public static final with a constant initializer, which makes it a Java
     * constant variable. Javac copies the literal value into every class that reads it, so
     * changing a value here has no effect on already-compiled callers until they are rebuilt as
     * well. The first entry index is 0x0c23, which is 12 × 256 + 35 = 3107.
     */
    public static final int match_mk_betting_row_odd_2_container=0x7f0a0c23;
    /**
     * Because these are constant variables, they are legal as case labels in a switch statement,
     * which a non-final field would not be. The order odd_2_container, odd_3, odd_3_container
     * follows from comparing '2' with '3' at the first differing character.
     */
    public static final int match_mk_betting_row_odd_3=0x7f0a0c24;
    public static final int match_mk_betting_row_odd_3_container=0x7f0a0c25;
    public static final int match_mk_betting_row_odd_4=0x7f0a0c26;
    public static final int match_mk_betting_row_odd_4_container=0x7f0a0c27;
    /**
     * The score fields sort as away, container, home because 'a' < 'c' < 'h'. This puts the
     * container's value between the two team values, at 0x0c29.
     */
    public static final int match_mk_betting_row_score_away=0x7f0a0c28;
    public static final int match_mk_betting_row_score_container=0x7f0a0c29;
    public static final int match_mk_betting_row_score_home=0x7f0a0c2a;
    /**
     * This name sorts after every match_mk_ name because 'p' follows 'm' at the first differing
     * character. It therefore takes 0x0c2b, right after the last match_mk_ value at 0x0c2a.
     */
    public static final int match_parent=0x7f0a0c2b;
    /**
     * In decimal, 0x7f0a0c2c is 2130706432 for the 0x7f byte, plus 655360 for 0x0a in the third
     * byte, plus 3116 for the index. That gives 2131364908. The top bit is clear, so the value
     * stays positive in a signed int.
     */
    public static final int match_player_rating_image=0x7f0a0c2c;
    public static final int match_player_rating_initial=0x7f0a0c2d;
    public static final int match_player_rating_layout=0x7f0a0c2e;
    public static final int match_player_rating_name=0x7f0a0c2f;
    public static final int match_player_rating_number=0x7f0a0c30;
    public static final int match_player_rating_rate=0x7f0a0c31;
    public static final int match_row_agg=0x7f0a0c32;
    /**
     * A name that is a prefix of another sorts first. So match_row_away gets 0x0c33, and
     * match_row_away_pic directly follows at 0x0c34.
     */
    public static final int match_row_away=0x7f0a0c33;
    public static final int match_row_away_pic=0x7f0a0c34;
    /**
     * The red_card and red_card_placeholder pair follows the same prefix rule for both teams. The
     * away pair takes 0x0c35 and 0x0c36, and the home pair takes 0x0c3c and 0x0c3d.
     */
    public static final int match_row_away_red_card=0x7f0a0c35;
    public static final int match_row_away_red_card_placeholder=0x7f0a0c36;
    public static final int match_row_container=0x7f0a0c37;
    public static final int match_row_date=0x7f0a0c38;
    public static final int match_row_favorite=0x7f0a0c39;
    public static final int match_row_home=0x7f0a0c3a;
    public static final int match_row_home_pic=0x7f0a0c3b;
    public static final int match_row_home_red_card=0x7f0a0c3c;
    public static final int match_row_home_red_card_placeholder=0x7f0a0c3d;
    public static final int match_row_hour=0x7f0a0c3e;
    public static final int match_row_layout=0x7f0a0c3f;
    public static final int match_row_score=0x7f0a0c40;
    public static final int match_row_score_layout=0x7f0a0c41;
    public static final int match_row_status=0x7f0a0c42;
    /**
     * match_score_layout is a separate name from match_row_score_layout at 0x0c41 and carries its
     * own value, 0x0c43. The two never compare equal, so one cannot stand in for the other in an
     * id check.
     */
    public static final int match_score_layout=0x7f0a0c43;
    public static final int match_stadium_capacity_container=0x7f0a0c44;
    public static final int match_stadium_capacity_percentage=0x7f0a0c45;
    public static final int match_stadium_capacity_percentage_value=0x7f0a0c46;
    public static final int match_teams_stats_subtitle_name=0x7f0a0c47;
    public static final int match_teams_stats_top_goalscorers_container=0x7f0a0c48;
    public static final int match_teams_stats_top_goalscorers_initial=0x7f0a0c49;
    public static final int match_teams_stats_top_goalscorers_layout=0x7f0a0c4a;
    public static final int match_teams_stats_top_goalscorers_name=0x7f0a0c4b;
    public static final int match_teams_stats_top_goalscorers_picture=0x7f0a0c4c;
    public static final int match_teams_stats_top_goalscorers_position=0x7f0a0c4d;
    public static final int match_teams_stats_top_goalscorers_value=0x7f0a0c4e;
    public static final int match_vertical_separator=0x7f0a0c4f;
    /**
     * The widget names span 0x0c50 to 0x0c5e. Fifteen consecutive names give fifteen consecutive
     * values, from away through status, in sorted order.
     */
    public static final int match_widget_away=0x7f0a0c50;
    public static final int match_widget_clickable=0x7f0a0c51;
    public static final int match_widget_favorite=0x7f0a0c52;
    public static final int match_widget_highlight_video=0x7f0a0c53;
    public static final int match_widget_home=0x7f0a0c54;
    public static final int match_widget_hour=0x7f0a0c55;
    public static final int match_widget_iddaa_code=0x7f0a0c56;
    public static final int match_widget_iv_live_icon=0x7f0a0c57;
    public static final int match_widget_live_score_away=0x7f0a0c58;
    public static final int match_widget_live_score_home=0x7f0a0c59;
    public static final int match_widget_radio_live_status=0x7f0a0c5a;
    public static final int match_widget_score_away=0x7f0a0c5b;
    public static final int match_widget_score_home=0x7f0a0c5c;
    public static final int match_widget_score_separator=0x7f0a0c5d;
    public static final int match_widget_status=0x7f0a0c5e;
    /**
     * All match_ names come before every matchcast_ name. After "match", the '_' (0x5F) sorts
     * below 'c' (0x63). That is why matchcast_arrow takes 0x0c5f, right after match_widget_status.
     */
    public static final int matchcast_arrow=0x7f0a0c5f;
    public static final int matchcast_audio_player_view=0x7f0a0c60;
    public static final int matchcast_container=0x7f0a0c61;
    public static final int matchcast_header_container=0x7f0a0c62;
    public static final int matchcast_header_container_radio=0x7f0a0c63;
    public static final int matchcast_live_indicator=0x7f0a0c64;
    public static final int matchcast_player_view=0x7f0a0c65;
    public static final int matchcast_progress=0x7f0a0c66;
    public static final int matchcast_radio_icon=0x7f0a0c67;
    public static final int matchcast_radio_title=0x7f0a0c68;
    public static final int matchcast_status=0x7f0a0c69;
    public static final int matchcast_title=0x7f0a0c6a;
    public static final int matchcast_video_arrow=0x7f0a0c6b;
    public static final int matchcast_webview=0x7f0a0c6c;
    /**
     * matchesListTitle follows matchcast_webview because 'c' < 'e' after the shared "match". It
     * precedes material_ because "matc" sorts below "mate".
     */
    public static final int matchesListTitle=0x7f0a0c6d;
    public static final int material_clock_display=0x7f0a0c6e;
    public static final int material_clock_face=0x7f0a0c6f;
    public static final int material_clock_hand=0x7f0a0c70;
    public static final int material_clock_period_am_button=0x7f0a0c71;
    public static final int material_clock_period_pm_button=0x7f0a0c72;
    public static final int material_clock_period_toggle=0x7f0a0c73;
    public static final int material_hour_text_input=0x7f0a0c74;
    public static final int material_hour_tv=0x7f0a0c75;
    public static final int material_label=0x7f0a0c76;
    public static final int material_minute_text_input=0x7f0a0c77;
    public static final int material_minute_tv=0x7f0a0c78;
    public static final int material_textinput_timepicker=0x7f0a0c79;
    public static final int material_timepicker_cancel_button=0x7f0a0c7a;
    public static final int material_timepicker_container=0x7f0a0c7b;
    public static final int material_timepicker_edit_text=0x7f0a0c7c;
    public static final int material_timepicker_mode_button=0x7f0a0c7d;
    public static final int material_timepicker_ok_button=0x7f0a0c7e;
    public static final int material_timepicker_view=0x7f0a0c7f;
    public static final int material_value_index=0x7f0a0c80;
    /**
     * matrix follows every material_ name because "mate" sorts below "matr". Its value, 0x0c81, is
     * one past material_value_index.
     */
    public static final int matrix=0x7f0a0c81;
    /**
     * Names are ordered by character code, not case-insensitively. Uppercase 'A' (0x41) sorts
     * below '_' (0x5F), so mbridgeAttached, mbridgeClicked and mbridgeDetached take 0x0c82 to
     * 0x0c84, ahead of every mbridge_ name.
     */
    public static final int mbridgeAttached=0x7f0a0c82;
    public static final int mbridgeClicked=0x7f0a0c83;
    public static final int mbridgeDetached=0x7f0a0c84;
    /**
     * From here on, the mbridge_ names fill one long consecutive block ending at 0x0d37. Inserting
     * or removing a name in this run would shift every later value in sorted order.
     */
    public static final int mbridge_animation_click_view=0x7f0a0c85;
    public static final int mbridge_bottom_finger_bg=0x7f0a0c86;
    public static final int mbridge_bottom_icon_iv=0x7f0a0c87;
    public static final int mbridge_bottom_item_rl=0x7f0a0c88;
    public static final int mbridge_bottom_iv=0x7f0a0c89;
    public static final int mbridge_bottom_play_bg=0x7f0a0c8a;
    public static final int mbridge_bottom_ration=0x7f0a0c8b;
    public static final int mbridge_bottom_title_tv=0x7f0a0c8c;
    public static final int mbridge_bt_container=0x7f0a0c8d;
    public static final int mbridge_bt_container_root=0x7f0a0c8e;
    public static final int mbridge_center_view=0x7f0a0c8f;
    public static final int mbridge_choice_frl=0x7f0a0c90;
    public static final int mbridge_choice_one_countdown_tv=0x7f0a0c91;
    public static final int mbridge_cta_layout=0x7f0a0c92;
    public static final int mbridge_ec_layout_center=0x7f0a0c93;
    public static final int mbridge_ec_layout_top=0x7f0a0c94;
    public static final int mbridge_full_animation_content=0x7f0a0c95;
    public static final int mbridge_full_animation_player=0x7f0a0c96;
    public static final int mbridge_full_iv_close=0x7f0a0c97;
    public static final int mbridge_full_pb_loading=0x7f0a0c98;
    public static final int mbridge_full_player_parent=0x7f0a0c99;
    public static final int mbridge_full_rl_close=0x7f0a0c9a;
    public static final int mbridge_full_rl_playcontainer=0x7f0a0c9b;
    public static final int mbridge_full_tv_display_content=0x7f0a0c9c;
    public static final int mbridge_full_tv_display_description=0x7f0a0c9d;
    public static final int mbridge_full_tv_display_icon=0x7f0a0c9e;
    public static final int mbridge_full_tv_display_title=0x7f0a0c9f;
    public static final int mbridge_full_tv_feeds_star=0x7f0a0ca0;
    public static final int mbridge_full_tv_install=0x7f0a0ca1;
    public static final int mbridge_interstitial_iv_close=0x7f0a0ca2;
    public static final int mbridge_interstitial_pb=0x7f0a0ca3;
    public static final int mbridge_interstitial_wv=0x7f0a0ca4;
    public static final int mbridge_iv_adbanner=0x7f0a0ca5;
    public static final int mbridge_iv_adbanner_bg=0x7f0a0ca6;
    public static final int mbridge_iv_appicon=0x7f0a0ca7;
    public static final int mbridge_iv_close=0x7f0a0ca8;
    public static final int mbridge_iv_flag=0x7f0a0ca9;
    public static final int mbridge_iv_icon=0x7f0a0caa;
    public static final int mbridge_iv_iconbg=0x7f0a0cab;
    public static final int mbridge_iv_link=0x7f0a0cac;
    public static final int mbridge_iv_logo=0x7f0a0cad;
    public static final int mbridge_iv_pause=0x7f0a0cae;
    public static final int mbridge_iv_play=0x7f0a0caf;
    public static final int mbridge_iv_playend_pic=0x7f0a0cb0;
    public static final int mbridge_iv_sound=0x7f0a0cb1;
    public static final int mbridge_iv_sound_animation=0x7f0a0cb2;
    public static final int mbridge_iv_vastclose=0x7f0a0cb3;
    public static final int mbridge_iv_vastok=0x7f0a0cb4;
    /**
     * An uppercase letter inside a name follows the same byte ordering. In
     * mbridge_layout_bottomLayout, the 'a' of "layout" already decides its place before
     * mbridge_ll_loading, because 'a' < 'l'.
     */
    public static final int mbridge_layout_bottomLayout=0x7f0a0cb5;
    public static final int mbridge_ll_loading=0x7f0a0cb6;
    public static final int mbridge_ll_playerview_container=0x7f0a0cb7;
    public static final int mbridge_lv_desc_tv=0x7f0a0cb8;
    public static final int mbridge_lv_icon_iv=0x7f0a0cb9;
    public static final int mbridge_lv_item_rl=0x7f0a0cba;
    public static final int mbridge_lv_iv=0x7f0a0cbb;
    public static final int mbridge_lv_iv_bg=0x7f0a0cbc;
    public static final int mbridge_lv_iv_burl=0x7f0a0cbd;
    public static final int mbridge_lv_iv_cover=0x7f0a0cbe;
    public static final int mbridge_lv_sv_starlevel=0x7f0a0cbf;
    public static final int mbridge_lv_title_tv=0x7f0a0cc0;
    public static final int mbridge_lv_tv_install=0x7f0a0cc1;
    public static final int mbridge_more_offer_ll_item=0x7f0a0cc2;
    public static final int mbridge_moreoffer_hls=0x7f0a0cc3;
    public static final int mbridge_my_big_img=0x7f0a0cc4;
    public static final int mbridge_native_ec_controller=0x7f0a0cc5;
    public static final int mbridge_native_ec_layer_layout=0x7f0a0cc6;
    public static final int mbridge_native_ec_layout=0x7f0a0cc7;
    public static final int mbridge_native_endcard_feed_btn=0x7f0a0cc8;
    public static final int mbridge_native_order_camp_controller=0x7f0a0cc9;
    public static final int mbridge_native_order_camp_feed_btn=0x7f0a0cca;
    public static final int mbridge_native_pb=0x7f0a0ccb;
    public static final int mbridge_native_rl_root=0x7f0a0ccc;
    public static final int mbridge_nativex_webview_layout=0x7f0a0ccd;
    public static final int mbridge_nativex_webview_layout_webview=0x7f0a0cce;
    public static final int mbridge_order_view_h_lv=0x7f0a0ccf;
    public static final int mbridge_order_view_iv_close=0x7f0a0cd0;
    public static final int mbridge_order_view_lv=0x7f0a0cd1;
    public static final int mbridge_order_viewed_tv=0x7f0a0cd2;
    public static final int mbridge_playercommon_ll_loading=0x7f0a0cd3;
    public static final int mbridge_playercommon_ll_sur_container=0x7f0a0cd4;
    public static final int mbridge_playercommon_rl_root=0x7f0a0cd5;
    /**
     * The three progress names show the prefix rule twice in a row. mbridge_progress is 0x0cd6,
     * mbridge_progressBar is 0x0cd7, and mbridge_progressBar1 is 0x0cd8.
     */
    public static final int mbridge_progress=0x7f0a0cd6;
    public static final int mbridge_progressBar=0x7f0a0cd7;
    public static final int mbridge_progressBar1=0x7f0a0cd8;
    public static final int mbridge_reward_bottom_layout=0x7f0a0cd9;
    public static final int mbridge_reward_bottom_widget=0x7f0a0cda;
    public static final int mbridge_reward_choice_one_like_iv=0x7f0a0cdb;
    public static final int mbridge_reward_click_tv=0x7f0a0cdc;
    public static final int mbridge_reward_cta_layout=0x7f0a0cdd;
    public static final int mbridge_reward_desc_tv=0x7f0a0cde;
    public static final int mbridge_reward_end_card_item_iv=0x7f0a0cdf;
    public static final int mbridge_reward_end_card_item_title_tv=0x7f0a0ce0;
    public static final int mbridge_reward_end_card_like_tv=0x7f0a0ce1;
    public static final int mbridge_reward_end_card_more_offer_rl=0x7f0a0ce2;
    public static final int mbridge_reward_end_card_offer_title_rl=0x7f0a0ce3;
    public static final int mbridge_reward_header_layout=0x7f0a0ce4;
    public static final int mbridge_reward_icon_riv=0x7f0a0ce5;
    public static final int mbridge_reward_logo_iv=0x7f0a0ce6;
    public static final int mbridge_reward_popview=0x7f0a0ce7;
    public static final int mbridge_reward_root_container=0x7f0a0ce8;
    public static final int mbridge_reward_scale_webview_layout=0x7f0a0ce9;
    public static final int mbridge_reward_segment_progressbar=0x7f0a0cea;
    public static final int mbridge_reward_stars_mllv=0x7f0a0ceb;
    public static final int mbridge_reward_title_tv=0x7f0a0cec;
    public static final int mbridge_rl_content=0x7f0a0ced;
    public static final int mbridge_rl_mediaview_root=0x7f0a0cee;
    public static final int mbridge_rl_playing_close=0x7f0a0cef;
    public static final int mbridge_sound_switch=0x7f0a0cf0;
    public static final int mbridge_splash_feedback=0x7f0a0cf1;
    public static final int mbridge_splash_iv_foregroundimage=0x7f0a0cf2;
    public static final int mbridge_splash_iv_icon=0x7f0a0cf3;
    public static final int mbridge_splash_iv_image=0x7f0a0cf4;
    public static final int mbridge_splash_iv_image_bg=0x7f0a0cf5;
    public static final int mbridge_splash_iv_link=0x7f0a0cf6;
    public static final int mbridge_splash_landscape_foreground=0x7f0a0cf7;
    public static final int mbridge_splash_layout_appinfo=0x7f0a0cf8;
    public static final int mbridge_splash_layout_foreground=0x7f0a0cf9;
    public static final int mbridge_splash_topcontroller=0x7f0a0cfa;
    public static final int mbridge_splash_tv_adcircle=0x7f0a0cfb;
    public static final int mbridge_splash_tv_adrect=0x7f0a0cfc;
    public static final int mbridge_splash_tv_app_desc=0x7f0a0cfd;
    public static final int mbridge_splash_tv_appinfo=0x7f0a0cfe;
    /**
     * The next value carries from the low byte into the high byte of the entry index, going from
     * 0x0cff to 0x0d00. The type byte 0x0a is untouched because the 16-bit index has room up to
     * 0xffff.
     */
    public static final int mbridge_splash_tv_click=0x7f0a0cff;
    public static final int mbridge_splash_tv_permission=0x7f0a0d00;
    public static final int mbridge_splash_tv_privacy=0x7f0a0d01;
    public static final int mbridge_splash_tv_skip=0x7f0a0d02;
    public static final int mbridge_splash_tv_title=0x7f0a0d03;
    public static final int mbridge_sv_starlevel=0x7f0a0d04;
    public static final int mbridge_tag_icon=0x7f0a0d05;
    public static final int mbridge_tag_title=0x7f0a0d06;
    public static final int mbridge_temp_container=0x7f0a0d07;
    public static final int mbridge_textView=0x7f0a0d08;
    public static final int mbridge_text_layout=0x7f0a0d09;
    public static final int mbridge_textureview=0x7f0a0d0a;
    public static final int mbridge_title_layout=0x7f0a0d0b;
    public static final int mbridge_top_control=0x7f0a0d0c;
    public static final int mbridge_top_finger_bg=0x7f0a0d0d;
    public static final int mbridge_top_icon_iv=0x7f0a0d0e;
    public static final int mbridge_top_item_rl=0x7f0a0d0f;
    public static final int mbridge_top_iv=0x7f0a0d10;
    public static final int mbridge_top_play_bg=0x7f0a0d11;
    public static final int mbridge_top_ration=0x7f0a0d12;
    public static final int mbridge_top_title_tv=0x7f0a0d13;
    public static final int mbridge_tv_appdesc=0x7f0a0d14;
    public static final int mbridge_tv_apptitle=0x7f0a0d15;
    public static final int mbridge_tv_count=0x7f0a0d16;
    public static final int mbridge_tv_cta=0x7f0a0d17;
    public static final int mbridge_tv_desc=0x7f0a0d18;
    public static final int mbridge_tv_flag=0x7f0a0d19;
    public static final int mbridge_tv_install=0x7f0a0d1a;
    /**
     * mbridge_tv_number is 0x0d1b, and its prefix-extended name mbridge_tv_number_layout is
     * 0x0d1c. They sit just before mbridge_tv_reward_status, because 'n' < 'r'.
     */
    public static final int mbridge_tv_number=0x7f0a0d1b;
    public static final int mbridge_tv_number_layout=0x7f0a0d1c;
    public static final int mbridge_tv_reward_status=0x7f0a0d1d;
    public static final int mbridge_tv_title=0x7f0a0d1e;
    public static final int mbridge_tv_vasttag=0x7f0a0d1f;
    public static final int mbridge_tv_vasttitle=0x7f0a0d20;
    public static final int mbridge_vec_btn=0x7f0a0d21;
    public static final int mbridge_vec_iv_close=0x7f0a0d22;
    public static final int mbridge_vec_iv_icon=0x7f0a0d23;
    public static final int mbridge_vec_tv_desc=0x7f0a0d24;
    public static final int mbridge_vec_tv_title=0x7f0a0d25;
    public static final int mbridge_vfpv=0x7f0a0d26;
    public static final int mbridge_vfpv_fl=0x7f0a0d27;
    /**
     * The six alertview names share a long common prefix and are ordered only by their final
     * words, cancel, confirm, contentview, contentview_scrollview, private_action_button and
     * titleview. They take 0x0d28 through 0x0d2d.
     */
    public static final int mbridge_video_common_alertview_cancel_button=0x7f0a0d28;
    public static final int mbridge_video_common_alertview_confirm_button=0x7f0a0d29;
    public static final int mbridge_video_common_alertview_contentview=0x7f0a0d2a;
    public static final int mbridge_video_common_alertview_contentview_scrollview=0x7f0a0d2b;
    public static final int mbridge_video_common_alertview_private_action_button=0x7f0a0d2c;
    public static final int mbridge_video_common_alertview_titleview=0x7f0a0d2d;
    public static final int mbridge_video_progress_bar=0x7f0a0d2e;
    public static final int mbridge_video_templete_container=0x7f0a0d2f;
    public static final int mbridge_video_templete_progressbar=0x7f0a0d30;
    public static final int mbridge_video_templete_videoview=0x7f0a0d31;
    public static final int mbridge_video_templete_webview_parent=0x7f0a0d32;
    public static final int mbridge_videoview_bg=0x7f0a0d33;
    public static final int mbridge_view_cover=0x7f0a0d34;
    public static final int mbridge_viewgroup_ctaroot=0x7f0a0d35;
    public static final int mbridge_windwv_close=0x7f0a0d36;
    public static final int mbridge_windwv_content_rl=0x7f0a0d37;
    public static final int media_actions=0x7f0a0d38;
    public static final int media_controller_compat_view_tag=0x7f0a0d39;
    /**
     * Short single-word names such as medium, middle, mini and miter are still ordinary fields.
     * Java allows only one field per name in a class, so each name maps to exactly one value here.
     */
    public static final int medium=0x7f0a0d3a;
    public static final int menu_crop=0x7f0a0d3b;
    public static final int menu_loader=0x7f0a0d3c;
    public static final int message=0x7f0a0d3d;
    public static final int message_container=0x7f0a0d3e;
    public static final int message_content=0x7f0a0d3f;
    public static final int messenger_send_button=0x7f0a0d40;
    public static final int middle=0x7f0a0d41;
    public static final int mini=0x7f0a0d42;
    public static final int miter=0x7f0a0d43;
    /**
     * momentumContainerView sorts before month_grid because "mom" is below "mon". It has its own
     * value, 0x0d44, which is distinct from mv_momentum_container at 0x0d8b further down.
     */
    public static final int momentumContainerView=0x7f0a0d44;
    public static final int month_grid=0x7f0a0d45;
    public static final int month_navigation_bar=0x7f0a0d46;
    public static final int month_navigation_fragment_toggle=0x7f0a0d47;
    public static final int month_navigation_next=0x7f0a0d48;
    public static final int month_navigation_previous=0x7f0a0d49;
    public static final int month_title=0x7f0a0d4a;
    public static final int months_infinite_pager=0x7f0a0d4b;
    /**
     * more_button, more_button_row_arrow and more_button_row_more run consecutively from 0x0d4c,
     * following the prefix rule. After them come the more_page_ names, since 'b' < 'p'.
     */
    public static final int more_button=0x7f0a0d4c;
    public static final int more_button_row_arrow=0x7f0a0d4d;
    public static final int more_button_row_more=0x7f0a0d4e;
    public static final int more_page_ad_free_container=0x7f0a0d4f;
    public static final int more_page_item_row=0x7f0a0d50;
    public static final int more_page_item_row_arrow_icon=0x7f0a0d51;
    public static final int more_page_item_row_iv_flag=0x7f0a0d52;
    public static final int more_page_item_row_iv_icon=0x7f0a0d53;
    public static final int more_page_item_row_large_title=0x7f0a0d54;
    public static final int more_page_item_row_title=0x7f0a0d55;
    public static final int more_page_item_underline=0x7f0a0d56;
    public static final int more_page_large_divider=0x7f0a0d57;
    public static final int more_page_news=0x7f0a0d58;
    public static final int more_page_news_box=0x7f0a0d59;
    public static final int more_page_news_title=0x7f0a0d5a;
    public static final int more_page_news_title_body=0x7f0a0d5b;
    public static final int more_page_section_icon_row=0x7f0a0d5c;
    public static final int more_page_section_icon_row_icon_second=0x7f0a0d5d;
    public static final int more_page_section_icon_row_iv_icon=0x7f0a0d5e;
    public static final int more_page_section_row=0x7f0a0d5f;
    public static final int more_page_section_row_title=0x7f0a0d60;
    public static final int more_page_small_divider=0x7f0a0d61;
    public static final int more_page_switch_item_row_iv_icon=0x7f0a0d62;
    public static final int more_page_switch_item_row_switch=0x7f0a0d63;
    public static final int more_page_switch_item_row_title=0x7f0a0d64;
    public static final int more_page_switch_item_underline=0x7f0a0d65;
    public static final int more_page_video_box=0x7f0a0d66;
    public static final int more_page_video_play=0x7f0a0d67;
    public static final int more_page_video_title=0x7f0a0d68;
    /**
     * motion_base follows every more_ name because "mor" sorts below "mot". It takes 0x0d69, right
     * after more_page_video_title.
     */
    public static final int motion_base=0x7f0a0d69;
    public static final int mpu=0x7f0a0d6a;
    /**
     * mraidCloseButton precedes mraid_ad_view because uppercase 'C' sorts below '_'. This is the
     * same rule that placed mbridgeAttached before the mbridge_ names.
     */
    public static final int mraidCloseButton=0x7f0a0d6b;
    public static final int mraid_ad_view=0x7f0a0d6c;
    public static final int mraid_close_indicator=0x7f0a0d6d;
    public static final int mraid_video_view=0x7f0a0d6e;
    public static final int mrec_ad_view_container=0x7f0a0d6f;
    public static final int mrec_control_button=0x7f0a0d70;
    public static final int mrec_control_view=0x7f0a0d71;
    /**
     * The mtrl_ names follow the mrec_ names because 'r' < 't' in the second character. They take
     * 0x0d72 through 0x0d88 as one unbroken run.
     */
    public static final int mtrl_anchor_parent=0x7f0a0d72;
    public static final int mtrl_calendar_day_selector_frame=0x7f0a0d73;
    public static final int mtrl_calendar_days_of_week=0x7f0a0d74;
    public static final int mtrl_calendar_frame=0x7f0a0d75;
    public static final int mtrl_calendar_main_pane=0x7f0a0d76;
    public static final int mtrl_calendar_months=0x7f0a0d77;
    public static final int mtrl_calendar_selection_frame=0x7f0a0d78;
    public static final int mtrl_calendar_text_input_frame=0x7f0a0d79;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a0d7a;
    public static final int mtrl_card_checked_layer_id=0x7f0a0d7b;
    public static final int mtrl_child_content_container=0x7f0a0d7c;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a0d7d;
    public static final int mtrl_motion_snapshot_view=0x7f0a0d7e;
    public static final int mtrl_picker_fullscreen=0x7f0a0d7f;
    public static final int mtrl_picker_header=0x7f0a0d80;
    public static final int mtrl_picker_header_selection_text=0x7f0a0d81;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a0d82;
    public static final int mtrl_picker_header_toggle=0x7f0a0d83;
    public static final int mtrl_picker_text_input_date=0x7f0a0d84;
    public static final int mtrl_picker_text_input_range_end=0x7f0a0d85;
    public static final int mtrl_picker_text_input_range_start=0x7f0a0d86;
    public static final int mtrl_picker_title_text=0x7f0a0d87;
    public static final int mtrl_view_tag_bottom_padding=0x7f0a0d88;
    /**
     * multiply follows mtrl_view_tag_bottom_padding because "mt" is below "mu". muteView then
     * follows multiply because "mul" is below "mut".
     */
    public static final int multiply=0x7f0a0d89;
    public static final int muteView=0x7f0a0d8a;
    /**
     * mv_momentum_container sorts after muteView because 'u' < 'v'. my_team names come after it
     * because 'v' < 'y'.
     */
    public static final int mv_momentum_container=0x7f0a0d8b;
    public static final int my_team_lineup_pitch_widget=0x7f0a0d8c;
    public static final int my_team_search_app_logo=0x7f0a0d8d;
    /**
     * native_ names follow every m name, starting at 0x0d8e. Within them, banner_switch,
     * control_button, control_view and mrec_switch are ordered by the word after native_.
     */
    public static final int native_ad_view_container=0x7f0a0d8e;
    public static final int native_banner_switch=0x7f0a0d8f;
    public static final int native_control_button=0x7f0a0d90;
    public static final int native_control_view=0x7f0a0d91;
    public static final int native_mrec_switch=0x7f0a0d92;
    public static final int navigation_bar_item_active_indicator_view=0x7f0a0d93;
    public static final int navigation_bar_item_icon_container=0x7f0a0d94;
    public static final int navigation_bar_item_icon_view=0x7f0a0d95;
    /**
     * The last entry index is 0x0d96, or 13 × 256 + 150 = 3478. Then 3478 − 3107 + 1 = 372, which
     * equals the number of declared fields. Together with each value rising by one, this shows the
     * values form one unbroken run with no index skipped or reused.
     */
    public static final int navigation_bar_item_labels_group=0x7f0a0d96;
}
