/*
 * Holds 386 named int constants as public static final fields of a class that cannot be
 * instantiated, and nothing here runs at run time. Other code reads a field such as R$id.tv_title
 * to get its number. Each field is a constant variable, so code that reads it takes in the number
 * itself when that code is built. The names are listed in character-code order, and the values
 * climb by one down that order, from 0x7f0a13d3 at the top to 0x7f0a1554 at the bottom. The class
 * shares no mutable state and needs no call order.
 */
package com.evtedor.livescores;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * created with new from outside. Every member is static, so callers go through the class name
 * directly. The $ is an ordinary identifier character in Java, so R$id is the type's whole simple
 * name and is written that way wherever it is referred to.
 */
public final class R$id {
    /**
     * tv_display_group_name and tv_duration show the step, 0x7f0a13d3 then 0x7f0a13d4, so each
     * value is one more than the one above it. These are constant variables, so changing a number
     * here does not reach code already built against the old number until that code is rebuilt.
     * Two fields set to the same number could not be told apart by any comparison on the int.
     */
    public static final int tv_display_group_name=0x7f0a13d3;
    public static final int tv_duration=0x7f0a13d4;
    public static final int tv_error_message=0x7f0a13d5;
    public static final int tv_event_type=0x7f0a13d6;
    public static final int tv_filter_sports=0x7f0a13d7;
    public static final int tv_first_percent=0x7f0a13d8;
    public static final int tv_heading=0x7f0a13d9;
    /**
     * The home-team fields come as a set of five: away_text and home_text, then left, middle and
     * right percent, at 0x7f0a13da to 0x7f0a13de. Left sorts before middle and middle before right
     * only because l < m < r, not because of any place on screen.
     */
    public static final int tv_home_team_away_text=0x7f0a13da;
    public static final int tv_home_team_home_text=0x7f0a13db;
    public static final int tv_home_team_left_percent=0x7f0a13dc;
    public static final int tv_home_team_middle_percent=0x7f0a13dd;
    public static final int tv_home_team_right_percent=0x7f0a13de;
    /**
     * The layout1 to layout5 shot-type names are five separate constants, 0x7f0a13df to
     * 0x7f0a13e3. No array holds them, so code that walks the five slots by index needs its own
     * table mapping 1..5 to these fields.
     */
    public static final int tv_layout1_shot_type_name=0x7f0a13df;
    public static final int tv_layout2_shot_type_name=0x7f0a13e0;
    public static final int tv_layout3_shot_type_name=0x7f0a13e1;
    public static final int tv_layout4_shot_type_name=0x7f0a13e2;
    public static final int tv_layout5_shot_type_name=0x7f0a13e3;
    /**
     * count_end comes before count_start (0x7f0a13e4, then 0x7f0a13e5) because e sorts before s.
     * The number order follows spelling, so it says nothing about which count comes first in use.
     */
    public static final int tv_live_button_count_end=0x7f0a13e4;
    public static final int tv_live_button_count_start=0x7f0a13e5;
    public static final int tv_live_button_text=0x7f0a13e6;
    public static final int tv_login=0x7f0a13e7;
    public static final int tv_match_atmosphere_button=0x7f0a13e8;
    public static final int tv_match_atmosphere_description=0x7f0a13e9;
    public static final int tv_match_atmosphere_like=0x7f0a13ea;
    public static final int tv_match_atmosphere_time=0x7f0a13eb;
    public static final int tv_match_atmosphere_user_name=0x7f0a13ec;
    public static final int tv_match_atmosphere_user_name_root=0x7f0a13ed;
    public static final int tv_match_plus_title=0x7f0a13ee;
    public static final int tv_match_reminding=0x7f0a13ef;
    public static final int tv_match_result=0x7f0a13f0;
    public static final int tv_match_start=0x7f0a13f1;
    public static final int tv_my_team=0x7f0a13f2;
    public static final int tv_name=0x7f0a13f3;
    public static final int tv_now_share=0x7f0a13f4;
    public static final int tv_od_title=0x7f0a13f5;
    /**
     * tv_od_title sits above all tv_odd_push_* fields because the underscore after od (0x5f) sorts
     * before the second d (0x64).
     */
    public static final int tv_odd_push_btn_root=0x7f0a13f6;
    public static final int tv_odd_push_clear=0x7f0a13f7;
    public static final int tv_odd_push_save=0x7f0a13f8;
    public static final int tv_odd_push_selected_odd_title=0x7f0a13f9;
    public static final int tv_odd_push_title=0x7f0a13fa;
    public static final int tv_odd_push_update=0x7f0a13fb;
    public static final int tv_ok=0x7f0a13fc;
    public static final int tv_pen_score=0x7f0a13fd;
    public static final int tv_player_career_header_season=0x7f0a13fe;
    public static final int tv_player_career_header_team=0x7f0a13ff;
    public static final int tv_player_name=0x7f0a1400;
    public static final int tv_player_number=0x7f0a1401;
    public static final int tv_player_of_match_text=0x7f0a1402;
    public static final int tv_possible_text_title=0x7f0a1403;
    public static final int tv_price=0x7f0a1404;
    public static final int tv_register=0x7f0a1405;
    public static final int tv_second_percent=0x7f0a1406;
    /**
     * The selected-odd set is decrement_view, delete, increment_view and title at 0x7f0a1407 to
     * 0x7f0a140a. The two step controls are not adjacent in value because delete sorts between
     * them.
     */
    public static final int tv_selected_odd_decrement_view=0x7f0a1407;
    public static final int tv_selected_odd_delete=0x7f0a1408;
    public static final int tv_selected_odd_increment_view=0x7f0a1409;
    public static final int tv_selected_odd_title=0x7f0a140a;
    public static final int tv_selected_team=0x7f0a140b;
    public static final int tv_separator=0x7f0a140c;
    public static final int tv_set_result=0x7f0a140d;
    public static final int tv_slogan=0x7f0a140e;
    public static final int tv_slogan_bottom=0x7f0a140f;
    public static final int tv_smash_map_title=0x7f0a1410;
    public static final int tv_sms_confirmation_back_to_home=0x7f0a1411;
    public static final int tv_sms_confirmation_info=0x7f0a1412;
    public static final int tv_sms_validation_confirm=0x7f0a1413;
    public static final int tv_sms_validation_error_info=0x7f0a1414;
    public static final int tv_sms_validation_info=0x7f0a1415;
    public static final int tv_sms_validation_resend_code=0x7f0a1416;
    public static final int tv_sms_validation_tick_info=0x7f0a1417;
    public static final int tv_socios_article_type=0x7f0a1418;
    public static final int tv_socios_headline=0x7f0a1419;
    public static final int tv_socios_team_name=0x7f0a141a;
    public static final int tv_socios_token_name=0x7f0a141b;
    public static final int tv_table_row_title=0x7f0a141c;
    public static final int tv_team_match_sort_by_competition=0x7f0a141d;
    public static final int tv_team_match_sort_by_date=0x7f0a141e;
    public static final int tv_team_stats_title=0x7f0a141f;
    public static final int tv_third_percent=0x7f0a1420;
    public static final int tv_time=0x7f0a1421;
    /**
     * tv_title (0x7f0a1422) and tv_title_required (0x7f0a1423) are distinct ids, and a prefix
     * match on the name would catch both.
     */
    public static final int tv_title=0x7f0a1422;
    public static final int tv_title_required=0x7f0a1423;
    public static final int tv_tutorial_fav=0x7f0a1424;
    public static final int tv_tutorial_team_name=0x7f0a1425;
    public static final int tv_value=0x7f0a1426;
    public static final int tv_volume=0x7f0a1427;
    /**
     * txtEndDuration (0x7f0a1428) and txt_end_duration (0x7f0a1430) are separate constants with
     * different values. The camel-case names come first because uppercase letters (0x41 to 0x5a)
     * sort before the underscore. Picking the wrong spelling still compiles and yields a different
     * id.
     */
    public static final int txtEndDuration=0x7f0a1428;
    public static final int txtPassedTime=0x7f0a1429;
    public static final int txtSongTitle=0x7f0a142a;
    public static final int txt_ad_free=0x7f0a142b;
    public static final int txt_assist=0x7f0a142c;
    public static final int txt_buy=0x7f0a142d;
    public static final int txt_cancel=0x7f0a142e;
    public static final int txt_date=0x7f0a142f;
    public static final int txt_end_duration=0x7f0a1430;
    public static final int txt_goal=0x7f0a1431;
    public static final int txt_monthly_subscription=0x7f0a1432;
    public static final int txt_process=0x7f0a1433;
    public static final int txt_process_value=0x7f0a1434;
    public static final int txt_sign_out_confirm=0x7f0a1435;
    public static final int txt_sign_out_warning=0x7f0a1436;
    public static final int txt_sign_out_warning_more=0x7f0a1437;
    public static final int txt_start_duration=0x7f0a1438;
    public static final int txt_subscription_value=0x7f0a1439;
    /**
     * Short names such as type, up, unknown and visible sit in the same single sequence as the
     * prefixed ones. The values group by prefix only as far as alphabetical order puts such names
     * together.
     */
    public static final int type=0x7f0a143a;
    public static final int ucrop=0x7f0a143b;
    public static final int ucrop_frame=0x7f0a143c;
    public static final int ucrop_photobox=0x7f0a143d;
    public static final int unchecked=0x7f0a143e;
    public static final int underline=0x7f0a143f;
    public static final int understand_info_btn=0x7f0a1440;
    public static final int unified_native_ad=0x7f0a1441;
    public static final int uniform=0x7f0a1442;
    public static final int unknown=0x7f0a1443;
    public static final int unlabeled=0x7f0a1444;
    public static final int up=0x7f0a1445;
    public static final int update_button=0x7f0a1446;
    public static final int useLogo=0x7f0a1447;
    public static final int user_info_content_button=0x7f0a1448;
    public static final int user_info_content_text=0x7f0a1449;
    public static final int user_info_copied_image=0x7f0a144a;
    public static final int user_info_copied_text=0x7f0a144b;
    public static final int user_info_header=0x7f0a144c;
    public static final int user_info_scroll=0x7f0a144d;
    public static final int user_info_title=0x7f0a144e;
    public static final int user_login_row_login=0x7f0a144f;
    public static final int user_login_row_register=0x7f0a1450;
    public static final int user_logout=0x7f0a1451;
    /**
     * The bracket fields spell out match size and position in the name. Size 1 has bottom and top;
     * size 2 has horizontal, left and right for each side; size 4 has item_1 to item_4 for top and
     * bottom plus line fields. All 20 run from 0x7f0a1452 to 0x7f0a1465. Within size 4, the 4_1_2
     * and 4_2_2 lines come before the items because digits sort before letters.
     */
    public static final int v_bracket_match_1_bottom=0x7f0a1452;
    public static final int v_bracket_match_1_top=0x7f0a1453;
    public static final int v_bracket_match_2_bottom_horizontal=0x7f0a1454;
    public static final int v_bracket_match_2_bottom_left=0x7f0a1455;
    public static final int v_bracket_match_2_bottom_right=0x7f0a1456;
    public static final int v_bracket_match_2_top_horizontal=0x7f0a1457;
    public static final int v_bracket_match_2_top_left=0x7f0a1458;
    public static final int v_bracket_match_2_top_right=0x7f0a1459;
    public static final int v_bracket_match_4_1_2_bottom_line=0x7f0a145a;
    public static final int v_bracket_match_4_1_2_top_line=0x7f0a145b;
    public static final int v_bracket_match_4_2_2_bottom_line=0x7f0a145c;
    public static final int v_bracket_match_4_2_2_top_line=0x7f0a145d;
    public static final int v_bracket_match_4_bottom_item_1=0x7f0a145e;
    public static final int v_bracket_match_4_bottom_item_2=0x7f0a145f;
    public static final int v_bracket_match_4_bottom_item_3=0x7f0a1460;
    public static final int v_bracket_match_4_bottom_item_4=0x7f0a1461;
    public static final int v_bracket_match_4_top_item_1=0x7f0a1462;
    public static final int v_bracket_match_4_top_item_2=0x7f0a1463;
    public static final int v_bracket_match_4_top_item_3=0x7f0a1464;
    public static final int v_bracket_match_4_top_item_4=0x7f0a1465;
    /**
     * v_divider, viewDivider and view_divider are three different constants (0x7f0a1466,
     * 0x7f0a14ad, 0x7f0a14c0), and v_divider_rtl is a fourth. Their names differ only in prefix
     * and case, so referring code must name the exact field it means.
     */
    public static final int v_divider=0x7f0a1466;
    public static final int v_divider_rtl=0x7f0a1467;
    public static final int v_head_to_head_fact=0x7f0a1468;
    public static final int v_introductory_tooltip_sports_detail_tab_bottom=0x7f0a1469;
    public static final int v_introductory_tooltip_sports_detail_tab_center=0x7f0a146a;
    public static final int v_introductory_tooltip_sports_detail_tab_top=0x7f0a146b;
    public static final int v_momentum_container_end_line=0x7f0a146c;
    public static final int v_momentum_container_line=0x7f0a146d;
    public static final int v_momentum_dialog_1=0x7f0a146e;
    public static final int v_momentum_dialog_2=0x7f0a146f;
    /**
     * The vendor fields fall into consent, legitimate-interest (li), data categories, essential
     * purposes and device storage sets. The consent and li sets carry the same suffixes: header,
     * list, switch, title, plus a separator named vendor_consent_separator or vendor_li_separator.
     */
    public static final int vendor_additional_dataprocessing_list=0x7f0a1470;
    public static final int vendor_additional_dataprocessing_separator=0x7f0a1471;
    public static final int vendor_additional_dataprocessing_title=0x7f0a1472;
    public static final int vendor_consent_dataprocessing_header=0x7f0a1473;
    public static final int vendor_consent_dataprocessing_list=0x7f0a1474;
    public static final int vendor_consent_dataprocessing_switch=0x7f0a1475;
    public static final int vendor_consent_dataprocessing_title=0x7f0a1476;
    public static final int vendor_consent_separator=0x7f0a1477;
    public static final int vendor_cookies_section_disclaimer=0x7f0a1478;
    public static final int vendor_cookies_section_title=0x7f0a1479;
    public static final int vendor_data_categories_list=0x7f0a147a;
    public static final int vendor_data_categories_separator=0x7f0a147b;
    public static final int vendor_data_categories_title=0x7f0a147c;
    public static final int vendor_detail_header=0x7f0a147d;
    public static final int vendor_device_storage_disclosures_link=0x7f0a147e;
    public static final int vendor_device_storage_disclosures_list=0x7f0a147f;
    public static final int vendor_device_storage_disclosures_loader=0x7f0a1480;
    public static final int vendor_essential_purposes_list=0x7f0a1481;
    public static final int vendor_essential_purposes_separator=0x7f0a1482;
    public static final int vendor_essential_purposes_title=0x7f0a1483;
    public static final int vendor_iab_tcf_link=0x7f0a1484;
    public static final int vendor_leg_int_claim_link=0x7f0a1485;
    public static final int vendor_li_dataprocessing_header=0x7f0a1486;
    public static final int vendor_li_dataprocessing_list=0x7f0a1487;
    public static final int vendor_li_dataprocessing_switch=0x7f0a1488;
    public static final int vendor_li_dataprocessing_title=0x7f0a1489;
    public static final int vendor_li_separator=0x7f0a148a;
    public static final int vendor_logo_bottom_bar=0x7f0a148b;
    public static final int vendor_privacy_link=0x7f0a148c;
    public static final int vendor_privacy_policy_disclaimer=0x7f0a148d;
    public static final int vendor_scroll_view=0x7f0a148e;
    public static final int vendor_title=0x7f0a148f;
    /**
     * vendors_footer, vendors_header, vendors_recycler_view and vendors_subtext come after every
     * vendor_ field because the underscore sorts before s.
     */
    public static final int vendors_footer=0x7f0a1490;
    public static final int vendors_header=0x7f0a1491;
    public static final int vendors_recycler_view=0x7f0a1492;
    public static final int vendors_subtext=0x7f0a1493;
    /**
     * vertical, vertical_center and vertical_only take consecutive values, 0x7f0a1495 to
     * 0x7f0a1497, only because their spellings are adjacent. Nothing else ties these constants
     * together.
     */
    public static final int versionHolder=0x7f0a1494;
    public static final int vertical=0x7f0a1495;
    public static final int vertical_center=0x7f0a1496;
    public static final int vertical_only=0x7f0a1497;
    public static final int vf_team_form_match_row_date=0x7f0a1498;
    public static final int videoPlayerLayout=0x7f0a1499;
    public static final int video_current_time=0x7f0a149a;
    public static final int video_decoder_gl_surface_view=0x7f0a149b;
    public static final int video_item=0x7f0a149c;
    public static final int video_overlay_sublist_view_recyclerview=0x7f0a149d;
    public static final int video_player_view_dazn_banner=0x7f0a149e;
    public static final int video_player_view_player_view=0x7f0a149f;
    public static final int video_player_view_player_wrapper=0x7f0a14a0;
    public static final int video_player_view_playlist_loading=0x7f0a14a1;
    public static final int video_player_view_playlist_views=0x7f0a14a2;
    public static final int video_player_view_tabs=0x7f0a14a3;
    public static final int video_player_view_tabs_div=0x7f0a14a4;
    public static final int video_player_view_video_close=0x7f0a14a5;
    public static final int video_player_view_video_dazn=0x7f0a14a6;
    public static final int video_player_view_video_header=0x7f0a14a7;
    public static final int video_player_view_video_title=0x7f0a14a8;
    public static final int video_player_view_viewpager=0x7f0a14a9;
    public static final int video_quality_wrapper_area=0x7f0a14aa;
    /**
     * view and view2 differ only by the trailing digit. view2 (0x7f0a14ac) sorts right after view
     * and before viewDivider because 2 sorts before D.
     */
    public static final int view=0x7f0a14ab;
    public static final int view2=0x7f0a14ac;
    public static final int viewDivider=0x7f0a14ad;
    public static final int viewLiveFact=0x7f0a14ae;
    public static final int viewPager=0x7f0a14af;
    public static final int view_bg=0x7f0a14b0;
    public static final int view_border_first=0x7f0a14b1;
    public static final int view_border_second=0x7f0a14b2;
    public static final int view_bottom=0x7f0a14b3;
    public static final int view_competition=0x7f0a14b4;
    public static final int view_ctv_notice_background=0x7f0a14b5;
    public static final int view_ctv_notice_divider=0x7f0a14b6;
    public static final int view_ctv_notice_side_end=0x7f0a14b7;
    public static final int view_ctv_notice_side_main=0x7f0a14b8;
    public static final int view_ctv_notice_side_main_shadow=0x7f0a14b9;
    public static final int view_ctv_preferences_background=0x7f0a14ba;
    public static final int view_ctv_preferences_divider=0x7f0a14bb;
    public static final int view_ctv_preferences_menu_background=0x7f0a14bc;
    public static final int view_ctv_purpose_detail_divider=0x7f0a14bd;
    public static final int view_ctv_vendor_detail_section_title_divider=0x7f0a14be;
    public static final int view_disclosures_bottom_divider=0x7f0a14bf;
    public static final int view_divider=0x7f0a14c0;
    public static final int view_divider_odds=0x7f0a14c1;
    public static final int view_fav=0x7f0a14c2;
    public static final int view_header_image_overlay=0x7f0a14c3;
    public static final int view_holder=0x7f0a14c4;
    public static final int view_image=0x7f0a14c5;
    public static final int view_item_shadow=0x7f0a14c6;
    public static final int view_last_item_divider=0x7f0a14c7;
    public static final int view_last_item_double_shadow=0x7f0a14c8;
    public static final int view_last_item_shadow=0x7f0a14c9;
    public static final int view_last_item_single_shadow=0x7f0a14ca;
    /**
     * The shot-type color and separator fields run from layout2 to layout5, four pairs, against
     * the five tv_layout1 to tv_layout5 name fields above. An index loop over 1..5 therefore has
     * no layout1 color or separator constant to fetch.
     */
    public static final int view_layout2_shot_type_color=0x7f0a14cb;
    public static final int view_layout2_shot_type_separator=0x7f0a14cc;
    public static final int view_layout3_shot_type_color=0x7f0a14cd;
    public static final int view_layout3_shot_type_separator=0x7f0a14ce;
    public static final int view_layout4_shot_type_color=0x7f0a14cf;
    public static final int view_layout4_shot_type_separator=0x7f0a14d0;
    public static final int view_layout5_shot_type_color=0x7f0a14d1;
    public static final int view_layout5_shot_type_separator=0x7f0a14d2;
    public static final int view_line=0x7f0a14d3;
    public static final int view_match_helper=0x7f0a14d4;
    public static final int view_notice_content=0x7f0a14d5;
    public static final int view_offset_helper=0x7f0a14d6;
    public static final int view_overlay=0x7f0a14d7;
    public static final int view_pager_predictor_markets=0x7f0a14d8;
    public static final int view_progress_bar=0x7f0a14d9;
    public static final int view_progress_text=0x7f0a14da;
    public static final int view_purpose_category_bottom_divider=0x7f0a14db;
    public static final int view_purpose_detail_bottom_divider=0x7f0a14dc;
    public static final int view_purpose_detail_consent_divider=0x7f0a14dd;
    public static final int view_purpose_detail_illustrations=0x7f0a14de;
    public static final int view_purpose_detail_legitimate_interest_divider=0x7f0a14df;
    public static final int view_purpose_illustrations_divider=0x7f0a14e0;
    public static final int view_purposes_bottom_divider=0x7f0a14e1;
    public static final int view_selected_items=0x7f0a14e2;
    public static final int view_spi_bottom_divider=0x7f0a14e3;
    public static final int view_spi_category_bottom_divider=0x7f0a14e4;
    public static final int view_top=0x7f0a14e5;
    public static final int view_transition=0x7f0a14e6;
    /**
     * The four view_tree_* owner names sit together at 0x7f0a14e7 to 0x7f0a14ea, in the order
     * lifecycle, on_back_pressed_dispatcher, saved_state_registry, view_model_store, which is set
     * by spelling.
     */
    public static final int view_tree_lifecycle_owner=0x7f0a14e7;
    public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f0a14e8;
    public static final int view_tree_saved_state_registry_owner=0x7f0a14e9;
    public static final int view_tree_view_model_store_owner=0x7f0a14ea;
    public static final int view_vendors_bottom_divider=0x7f0a14eb;
    public static final int visible=0x7f0a14ec;
    public static final int visible_removing_fragment_view_tag=0x7f0a14ed;
    /**
     * The volleyBall* and volleyLineUp* camel-case fields come before volley_staff_row_container,
     * which comes before the volleyball_* fields. That is because uppercase B and L sort before _,
     * which sorts before lowercase b. The eleven camel-case names and the volleyball_ ones are
     * separate families despite the shared stem.
     */
    public static final int volleyBallMatchLineTopContainer=0x7f0a14ee;
    public static final int volleyBallMatchLineUpNo=0x7f0a14ef;
    public static final int volleyBallMatchLineUpPlayer=0x7f0a14f0;
    public static final int volleyBallMatchLineUpPlayerContainer=0x7f0a14f1;
    public static final int volleyBallMatchLineUpPlayerImage=0x7f0a14f2;
    public static final int volleyBallMatchLineUpPlayerName=0x7f0a14f3;
    public static final int volleyBallMatchLineUpPlayerNumber=0x7f0a14f4;
    public static final int volleyLineUpBlok=0x7f0a14f5;
    public static final int volleyLineUpHucum=0x7f0a14f6;
    public static final int volleyLineUpHucumPer=0x7f0a14f7;
    public static final int volleyLineUpSayi=0x7f0a14f8;
    public static final int volley_staff_row_container=0x7f0a14f9;
    public static final int volley_team_match_row_away=0x7f0a14fa;
    public static final int volley_team_match_row_container=0x7f0a14fb;
    public static final int volley_team_match_row_date=0x7f0a14fc;
    public static final int volley_team_match_row_favorite_wrapper=0x7f0a14fd;
    public static final int volley_team_match_row_form=0x7f0a14fe;
    public static final int volley_team_match_row_home=0x7f0a14ff;
    public static final int volley_team_match_row_hour=0x7f0a1500;
    public static final int volley_team_match_row_over_time=0x7f0a1501;
    public static final int volley_team_match_row_score=0x7f0a1502;
    public static final int volleyball_lineup_details_rv=0x7f0a1503;
    public static final int volleyball_lineup_player_rv=0x7f0a1504;
    public static final int volleyball_row=0x7f0a1505;
    /**
     * The scoreboard gives each period its own pair of fields: q1 to q6 away and home points plus
     * ft totals, and header titles for q1 to q6 and ft. Within each pair away sorts before home,
     * so q1_away is 0x7f0a1514 and q1_home is 0x7f0a1515. Code that walks the six periods must
     * name each field, since no array of them exists.
     */
    public static final int volleyball_scoreboard_away_team_crest=0x7f0a1506;
    public static final int volleyball_scoreboard_away_team_name=0x7f0a1507;
    public static final int volleyball_scoreboard_ft_away_points=0x7f0a1508;
    public static final int volleyball_scoreboard_ft_home_points=0x7f0a1509;
    public static final int volleyball_scoreboard_header_away_team_name=0x7f0a150a;
    public static final int volleyball_scoreboard_header_ft_title=0x7f0a150b;
    public static final int volleyball_scoreboard_header_q1_title=0x7f0a150c;
    public static final int volleyball_scoreboard_header_q2_title=0x7f0a150d;
    public static final int volleyball_scoreboard_header_q3_title=0x7f0a150e;
    public static final int volleyball_scoreboard_header_q4_title=0x7f0a150f;
    public static final int volleyball_scoreboard_header_q5_title=0x7f0a1510;
    public static final int volleyball_scoreboard_header_q6_title=0x7f0a1511;
    public static final int volleyball_scoreboard_home_team_crest=0x7f0a1512;
    public static final int volleyball_scoreboard_home_team_name=0x7f0a1513;
    public static final int volleyball_scoreboard_q1_away_points=0x7f0a1514;
    public static final int volleyball_scoreboard_q1_home_points=0x7f0a1515;
    public static final int volleyball_scoreboard_q2_away_points=0x7f0a1516;
    public static final int volleyball_scoreboard_q2_home_points=0x7f0a1517;
    public static final int volleyball_scoreboard_q3_away_points=0x7f0a1518;
    public static final int volleyball_scoreboard_q3_home_points=0x7f0a1519;
    public static final int volleyball_scoreboard_q4_away_points=0x7f0a151a;
    public static final int volleyball_scoreboard_q4_home_points=0x7f0a151b;
    public static final int volleyball_scoreboard_q5_away_points=0x7f0a151c;
    public static final int volleyball_scoreboard_q5_home_points=0x7f0a151d;
    public static final int volleyball_scoreboard_q6_away_points=0x7f0a151e;
    public static final int volleyball_scoreboard_q6_home_points=0x7f0a151f;
    public static final int volleyball_tab=0x7f0a1520;
    public static final int volume_image_tip=0x7f0a1521;
    public static final int volume_progressbar=0x7f0a1522;
    public static final int waitText=0x7f0a1523;
    public static final int warningText=0x7f0a1524;
    /**
     * webView (0x7f0a1525), webView1 (0x7f0a1526) and webview (0x7f0a1527) are three distinct ids
     * whose names differ only by a digit or by letter case. Java identifiers are case-sensitive,
     * so each reference binds to exactly the field spelled.
     */
    public static final int webView=0x7f0a1525;
    public static final int webView1=0x7f0a1526;
    public static final int webview=0x7f0a1527;
    public static final int week_list_container=0x7f0a1528;
    public static final int weekday_gridview=0x7f0a1529;
    public static final int west=0x7f0a152a;
    public static final int when_playing=0x7f0a152b;
    public static final int wide=0x7f0a152c;
    public static final int widget_aligner=0x7f0a152d;
    public static final int widget_conatiner=0x7f0a152e;
    public static final int widget_item_row=0x7f0a152f;
    public static final int widget_item_title=0x7f0a1530;
    public static final int widget_item_watermark=0x7f0a1531;
    public static final int widget_items_container=0x7f0a1532;
    public static final int widget_odd_items_container=0x7f0a1533;
    public static final int widget_webview=0x7f0a1534;
    /**
     * withText sorts before withinBounds because uppercase T (0x54) comes before lowercase i
     * (0x69). The same rule places each camel-case name ahead of its all-lowercase neighbours.
     */
    public static final int withText=0x7f0a1535;
    public static final int withinBounds=0x7f0a1536;
    public static final int word=0x7f0a1537;
    public static final int worm=0x7f0a1538;
    /**
     * wrap, wrap_content and wrap_content_constrained are three separate constants at 0x7f0a1539
     * to 0x7f0a153b. The longer names extend wrap but share no value with it, and wrapper_*
     * follows because _ sorts before p.
     */
    public static final int wrap=0x7f0a1539;
    public static final int wrap_content=0x7f0a153a;
    public static final int wrap_content_constrained=0x7f0a153b;
    public static final int wrapper_controls=0x7f0a153c;
    public static final int wrapper_reset_rotate=0x7f0a153d;
    public static final int wrapper_rotate_by_angle=0x7f0a153e;
    public static final int wrapper_states=0x7f0a153f;
    public static final int wv_activity_horse_race=0x7f0a1540;
    public static final int wv_betting_partner_promo=0x7f0a1541;
    public static final int wv_bracket=0x7f0a1542;
    public static final int wv_formula_1_race_web_view=0x7f0a1543;
    public static final int wv_games=0x7f0a1544;
    public static final int wv_horse_racing_web_view=0x7f0a1545;
    public static final int wv_match_prediction_video=0x7f0a1546;
    public static final int wv_socios_body=0x7f0a1547;
    /**
     * x_left and x_right are a pair only by name. left comes first because l < r, giving
     * 0x7f0a1548 and 0x7f0a1549.
     */
    public static final int x_left=0x7f0a1548;
    public static final int x_right=0x7f0a1549;
    public static final int yandex_container=0x7f0a154a;
    public static final int year_dropdown_arrow=0x7f0a154b;
    public static final int year_list_container=0x7f0a154c;
    public static final int year_title=0x7f0a154d;
    public static final int yellow=0x7f0a154e;
    public static final int zero_corner_chip=0x7f0a154f;
    public static final int zoneHeader=0x7f0a1550;
    /**
     * zoneId is itself a fixed constant, 0x7f0a1551, the same on every run, and does not hold a
     * value that varies per zone.
     */
    public static final int zoneId=0x7f0a1551;
    public static final int zoneName=0x7f0a1552;
    public static final int zoneType=0x7f0a1553;
    /**
     * zoom closes the list at 0x7f0a1554. Counting from 0x7f0a13d3 on the first field gives 0x1554
     * - 0x13d3 = 0x181 = 385 steps, which matches the 386 fields declared here with no gaps.
     */
    public static final int zoom=0x7f0a1554;

    /**
     * The private no-argument constructor replaces Java's default public one, so code outside the
     * class cannot write new R$id(). With no instance members, an instance would hold nothing
     * anyway.
     */
    private R$id() {}
}
