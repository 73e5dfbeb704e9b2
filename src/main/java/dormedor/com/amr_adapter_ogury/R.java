package dormedor.com.amr_adapter_ogury;

public final class R {

    public static final class drawable {

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;

        public static final int abc_action_bar_item_background_material = 2131230772;

        public static final int abc_btn_borderless_material = 2131230773;

        public static final int abc_btn_check_material = 2131230774;

        public static final int abc_btn_check_material_anim = 2131230775;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;

        public static final int abc_btn_colored_material = 2131230778;

        public static final int abc_btn_default_mtrl_shape = 2131230779;

        public static final int abc_btn_radio_material = 2131230780;

        public static final int abc_btn_radio_material_anim = 2131230781;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;

        public static final int abc_cab_background_internal_bg = 2131230786;

        public static final int abc_cab_background_top_material = 2131230787;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230788;

        public static final int abc_control_background_material = 2131230789;

        public static final int abc_dialog_material_background = 2131230790;

        public static final int abc_edit_text_material = 2131230791;

        public static final int abc_ic_ab_back_material = 2131230792;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;

        public static final int abc_ic_clear_material = 2131230794;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;

        public static final int abc_ic_go_search_api_material = 2131230796;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;

        public static final int abc_ic_menu_overflow_material = 2131230799;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;

        public static final int abc_ic_search_api_material = 2131230803;

        public static final int abc_ic_voice_search_api_material = 2131230804;

        public static final int abc_item_background_holo_dark = 2131230805;

        public static final int abc_item_background_holo_light = 2131230806;

        public static final int abc_list_divider_material = 2131230807;

        public static final int abc_list_divider_mtrl_alpha = 2131230808;

        public static final int abc_list_focused_holo = 2131230809;

        public static final int abc_list_longpressed_holo = 2131230810;

        public static final int abc_list_pressed_holo_dark = 2131230811;

        public static final int abc_list_pressed_holo_light = 2131230812;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230813;

        public static final int abc_list_selector_background_transition_holo_light = 2131230814;

        public static final int abc_list_selector_disabled_holo_dark = 2131230815;

        public static final int abc_list_selector_disabled_holo_light = 2131230816;

        public static final int abc_list_selector_holo_dark = 2131230817;

        public static final int abc_list_selector_holo_light = 2131230818;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;

        public static final int abc_popup_background_mtrl_mult = 2131230820;

        public static final int abc_ratingbar_indicator_material = 2131230821;

        public static final int abc_ratingbar_material = 2131230822;

        public static final int abc_ratingbar_small_material = 2131230823;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230828;

        public static final int abc_seekbar_thumb_material = 2131230829;

        public static final int abc_seekbar_tick_mark_material = 2131230830;

        public static final int abc_seekbar_track_material = 2131230831;

        public static final int abc_spinner_mtrl_am_alpha = 2131230832;

        public static final int abc_spinner_textfield_background_material = 2131230833;

        public static final int abc_star_black_48dp = 2131230834;

        public static final int abc_star_half_black_48dp = 2131230835;

        public static final int abc_switch_thumb_material = 2131230836;

        public static final int abc_switch_track_mtrl_alpha = 2131230837;

        public static final int abc_tab_indicator_material = 2131230838;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230839;

        public static final int abc_text_cursor_material = 2131230840;

        public static final int abc_text_select_handle_left_mtrl = 2131230841;

        public static final int abc_text_select_handle_middle_mtrl = 2131230842;

        public static final int abc_text_select_handle_right_mtrl = 2131230843;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230844;

        public static final int abc_textfield_default_mtrl_alpha = 2131230845;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;

        public static final int abc_textfield_search_material = 2131230848;

        public static final int abc_vector_test = 2131230849;

        public static final int ad_button = 2131230850;

        public static final int ad_button_full = 2131230853;

        public static final int ad_button_tk = 2131230854;

        public static final int ad_circle = 2131230855;

        public static final int ad_close = 2131230856;

        public static final int ad_close_black = 2131230858;

        public static final int ad_close_timer = 2131230859;

        public static final int ad_flurry_starburst = 2131230860;

        public static final int ad_image_back = 2131230861;

        public static final int ad_mopub_daa = 2131230862;

        public static final int ad_privacy_default_icon = 2131230863;

        public static final int ad_sound_off = 2131230864;

        public static final int ad_sound_on = 2131230865;

        public static final int ad_test_suite_back = 2131230866;

        public static final int ad_waterfall_circle = 2131230867;

        public static final int admob_close_button_black_circle_white_cross = 2131230870;

        public static final int admob_close_button_white_circle_black_cross = 2131230871;

        public static final int al_exo_controls_fastforward = 2131230875;

        public static final int al_exo_controls_fullscreen_enter = 2131230876;

        public static final int al_exo_controls_fullscreen_exit = 2131230877;

        public static final int al_exo_controls_next = 2131230878;

        public static final int al_exo_controls_pause = 2131230879;

        public static final int al_exo_controls_play = 2131230880;

        public static final int al_exo_controls_previous = 2131230881;

        public static final int al_exo_controls_repeat_all = 2131230882;

        public static final int al_exo_controls_repeat_off = 2131230883;

        public static final int al_exo_controls_repeat_one = 2131230884;

        public static final int al_exo_controls_rewind = 2131230885;

        public static final int al_exo_controls_shuffle_off = 2131230886;

        public static final int al_exo_controls_shuffle_on = 2131230887;

        public static final int al_exo_controls_vr = 2131230888;

        public static final int al_exo_notification_fastforward = 2131230889;

        public static final int al_exo_notification_next = 2131230890;

        public static final int al_exo_notification_pause = 2131230891;

        public static final int al_exo_notification_play = 2131230892;

        public static final int al_exo_notification_previous = 2131230893;

        public static final int al_exo_notification_rewind = 2131230894;

        public static final int al_exo_notification_small_icon = 2131230895;

        public static final int al_exo_notification_stop = 2131230896;

        public static final int al_exo_styled_controls_audiotrack = 2131230897;

        public static final int al_exo_styled_controls_check = 2131230898;

        public static final int al_exo_styled_controls_fastforward = 2131230899;

        public static final int al_exo_styled_controls_fullscreen_enter = 2131230900;

        public static final int al_exo_styled_controls_fullscreen_exit = 2131230901;

        public static final int al_exo_styled_controls_next = 2131230902;

        public static final int al_exo_styled_controls_overflow_hide = 2131230903;

        public static final int al_exo_styled_controls_overflow_show = 2131230904;

        public static final int al_exo_styled_controls_pause = 2131230905;

        public static final int al_exo_styled_controls_play = 2131230906;

        public static final int al_exo_styled_controls_previous = 2131230907;

        public static final int al_exo_styled_controls_repeat_all = 2131230908;

        public static final int al_exo_styled_controls_repeat_off = 2131230909;

        public static final int al_exo_styled_controls_repeat_one = 2131230910;

        public static final int al_exo_styled_controls_rewind = 2131230911;

        public static final int al_exo_styled_controls_settings = 2131230912;

        public static final int al_exo_styled_controls_shuffle_off = 2131230913;

        public static final int al_exo_styled_controls_shuffle_on = 2131230914;

        public static final int al_exo_styled_controls_speed = 2131230915;

        public static final int al_exo_styled_controls_subtitle_off = 2131230916;

        public static final int al_exo_styled_controls_subtitle_on = 2131230917;

        public static final int al_exo_styled_controls_vr = 2131230918;

        public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230946;

        public static final int applovin_exo_edit_mode_logo = 2131230947;

        public static final int applovin_exo_ic_audiotrack = 2131230948;

        public static final int applovin_exo_ic_check = 2131230949;

        public static final int applovin_exo_ic_chevron_left = 2131230950;

        public static final int applovin_exo_ic_chevron_right = 2131230951;

        public static final int applovin_exo_ic_default_album_image = 2131230952;

        public static final int applovin_exo_ic_forward = 2131230953;

        public static final int applovin_exo_ic_fullscreen_enter = 2131230954;

        public static final int applovin_exo_ic_fullscreen_exit = 2131230955;

        public static final int applovin_exo_ic_pause_circle_filled = 2131230956;

        public static final int applovin_exo_ic_play_circle_filled = 2131230957;

        public static final int applovin_exo_ic_rewind = 2131230958;

        public static final int applovin_exo_ic_settings = 2131230959;

        public static final int applovin_exo_ic_skip_next = 2131230960;

        public static final int applovin_exo_ic_skip_previous = 2131230961;

        public static final int applovin_exo_ic_speed = 2131230962;

        public static final int applovin_exo_ic_subtitle_off = 2131230963;

        public static final int applovin_exo_ic_subtitle_on = 2131230964;

        public static final int applovin_exo_icon_circular_play = 2131230965;

        public static final int applovin_exo_icon_fastforward = 2131230966;

        public static final int applovin_exo_icon_fullscreen_enter = 2131230967;

        public static final int applovin_exo_icon_fullscreen_exit = 2131230968;

        public static final int applovin_exo_icon_next = 2131230969;

        public static final int applovin_exo_icon_pause = 2131230970;

        public static final int applovin_exo_icon_play = 2131230971;

        public static final int applovin_exo_icon_previous = 2131230972;

        public static final int applovin_exo_icon_repeat_all = 2131230973;

        public static final int applovin_exo_icon_repeat_off = 2131230974;

        public static final int applovin_exo_icon_repeat_one = 2131230975;

        public static final int applovin_exo_icon_rewind = 2131230976;

        public static final int applovin_exo_icon_shuffle_off = 2131230977;

        public static final int applovin_exo_icon_shuffle_on = 2131230978;

        public static final int applovin_exo_icon_stop = 2131230979;

        public static final int applovin_exo_icon_vr = 2131230980;

        public static final int applovin_exo_rounded_rectangle = 2131230981;

        public static final int applovin_ic_baseline_add_circle_outline = 2131230982;

        public static final int applovin_ic_check_mark_bordered = 2131230983;

        public static final int applovin_ic_check_mark_borderless = 2131230984;

        public static final int applovin_ic_disclosure_arrow = 2131230985;

        public static final int applovin_ic_mediation_admob = 2131230986;

        public static final int applovin_ic_mediation_amazon_marketplace = 2131230987;

        public static final int applovin_ic_mediation_applovin = 2131230988;

        public static final int applovin_ic_mediation_bidmachine = 2131230989;

        public static final int applovin_ic_mediation_chartboost = 2131230991;

        public static final int applovin_ic_mediation_facebook = 2131230992;

        public static final int applovin_ic_mediation_fyber = 2131230993;

        public static final int applovin_ic_mediation_google_ad_manager = 2131230994;

        public static final int applovin_ic_mediation_hyprmx = 2131230995;

        public static final int applovin_ic_mediation_inmobi = 2131230996;

        public static final int applovin_ic_mediation_ironsource = 2131230997;

        public static final int applovin_ic_mediation_line = 2131230998;

        public static final int applovin_ic_mediation_maio = 2131230999;

        public static final int applovin_ic_mediation_mintegral = 2131231000;

        public static final int applovin_ic_mediation_mobilefuse = 2131231001;

        public static final int applovin_ic_mediation_mytarget = 2131231003;

        public static final int applovin_ic_mediation_nend = 2131231004;

        public static final int applovin_ic_mediation_ogury_presage = 2131231005;

        public static final int applovin_ic_mediation_pangle = 2131231006;

        public static final int applovin_ic_mediation_placeholder = 2131231007;

        public static final int applovin_ic_mediation_smaato = 2131231008;

        public static final int applovin_ic_mediation_tiktok = 2131231009;

        public static final int applovin_ic_mediation_unity = 2131231010;

        public static final int applovin_ic_mediation_verve = 2131231011;

        public static final int applovin_ic_mediation_vungle = 2131231012;

        public static final int applovin_ic_mediation_yandex = 2131231013;

        public static final int applovin_ic_mute_to_unmute = 2131231014;

        public static final int applovin_ic_pause_icon = 2131231015;

        public static final int applovin_ic_play_icon = 2131231016;

        public static final int applovin_ic_privacy_icon = 2131231017;

        public static final int applovin_ic_privacy_icon_layered_list = 2131231018;

        public static final int applovin_ic_replay_icon = 2131231019;

        public static final int applovin_ic_unmute_to_mute = 2131231020;

        public static final int applovin_ic_warning = 2131231021;

        public static final int applovin_ic_warning_outline = 2131231022;

        public static final int applovin_ic_white_small = 2131231023;

        public static final int applovin_ic_x_mark = 2131231024;

        public static final int applovin_mediation_debugger_switch_thumb = 2131231025;

        public static final int applovin_mediation_debugger_switch_track = 2131231026;

        public static final int applovin_rounded_black_background = 2131231027;

        public static final int applovin_rounded_button = 2131231028;

        public static final int applovin_rounded_text_view_border = 2131231029;

        public static final int btn_checkbox_checked_mtrl = 2131231275;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231276;

        public static final int btn_checkbox_unchecked_mtrl = 2131231277;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231278;

        public static final int btn_presage_mraid_close = 2131231280;

        public static final int btn_radio_off_mtrl = 2131231281;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131231282;

        public static final int btn_radio_on_mtrl = 2131231283;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131231284;

        public static final int circular_shape = 2131231327;

        public static final int common_full_open_on_phone = 2131231363;

        public static final int common_google_signin_btn_icon_dark = 2131231364;

        public static final int common_google_signin_btn_icon_dark_focused = 2131231365;

        public static final int common_google_signin_btn_icon_dark_normal = 2131231366;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231367;

        public static final int common_google_signin_btn_icon_disabled = 2131231368;

        public static final int common_google_signin_btn_icon_light = 2131231369;

        public static final int common_google_signin_btn_icon_light_focused = 2131231370;

        public static final int common_google_signin_btn_icon_light_normal = 2131231371;

        public static final int common_google_signin_btn_icon_light_normal_background = 2131231372;

        public static final int common_google_signin_btn_text_dark = 2131231373;

        public static final int common_google_signin_btn_text_dark_focused = 2131231374;

        public static final int common_google_signin_btn_text_dark_normal = 2131231375;

        public static final int common_google_signin_btn_text_dark_normal_background = 2131231376;

        public static final int common_google_signin_btn_text_disabled = 2131231377;

        public static final int common_google_signin_btn_text_light = 2131231378;

        public static final int common_google_signin_btn_text_light_focused = 2131231379;

        public static final int common_google_signin_btn_text_light_normal = 2131231380;

        public static final int common_google_signin_btn_text_light_normal_background = 2131231381;

        public static final int googleg_disabled_color_18 = 2131231579;

        public static final int googleg_standard_color_18 = 2131231580;

        public static final int mraid_close = 2131232476;

        public static final int notification_action_background = 2131232566;

        public static final int notification_bg = 2131232567;

        public static final int notification_bg_low = 2131232568;

        public static final int notification_bg_low_normal = 2131232569;

        public static final int notification_bg_low_pressed = 2131232570;

        public static final int notification_bg_normal = 2131232571;

        public static final int notification_bg_normal_pressed = 2131232572;

        public static final int notification_icon_background = 2131232574;

        public static final int notification_template_icon_bg = 2131232576;

        public static final int notification_template_icon_low_bg = 2131232577;

        public static final int notification_tile_bg = 2131232578;

        public static final int notify_panel_notification_icon_bg = 2131232579;

        public static final int tooltip_frame_dark = 2131232811;

        public static final int tooltip_frame_light = 2131232812;

        private drawable() {
        }
    }
}
