/*
 * Holds named integer identifiers as public static final int fields, so other code can refer to
 * each one by a readable name instead of a raw number. Each value is exactly one greater than the
 * field above it, running from 2131362190 on the first field to 2131362570 on the last, so all 381
 * values here are distinct. Names appear in character-code order, with uppercase letters and
 * underscores sorting before lowercase letters, and the numbers climb in step with that order.
 * There are no methods and no instance state. Callers read the fields statically, and because each
 * field is a compile-time constant, Java copies its value into every class that uses it.
 */
package com.evtedor.livescores;

/**
 * Because the class is final it cannot be subclassed. No constructor is declared, so Java supplies
 * a public no-argument one, but an instance would carry nothing, since every field is static.
 */
public final class R$id
{
    /**
     * Every field has a literal initializer, which makes it a constant variable. It can therefore
     * serve as a switch case label, and classes compiled against it hold a copy of the literal.
     * Editing a value here only takes effect in those classes after they are recompiled too.
     */
    public final static int basket_match_stats_detail_title_three_points_per = 2131362190;
    public final static int basket_match_stats_detail_title_three_points_shoot_short = 2131362191;
    public final static int basket_match_stats_detail_title_time_assist = 2131362192;
    public final static int basket_match_stats_detail_title_time_blocks = 2131362193;
    public final static int basket_match_stats_detail_title_time_steal = 2131362194;
    public final static int basket_match_stats_detail_title_turnover = 2131362195;
    public final static int basket_match_stats_detail_title_two_points_per = 2131362196;
    /**
     * The three_points_shoot_short field above is 2131362191 and this field is 2131362197, six
     * apart. Between them sit time_assist, time_blocks, time_steal, turnover and two_points_per,
     * in that alphabetical order.
     */
    public final static int basket_match_stats_detail_title_two_points_shoot_short = 2131362197;
    public final static int basket_match_stats_sticky_left_title_player = 2131362198;
    /**
     * The widget group spans 2131362199 to 2131362210. Away sorts before home, so
     * basket_match_widget_away is three below basket_match_widget_home (2131362202), and
     * score_away (2131362206) is one below score_home (2131362207).
     */
    public final static int basket_match_widget_away = 2131362199;
    public final static int basket_match_widget_clickable = 2131362200;
    public final static int basket_match_widget_favorite = 2131362201;
    public final static int basket_match_widget_home = 2131362202;
    public final static int basket_match_widget_hour = 2131362203;
    public final static int basket_match_widget_iddaa_code = 2131362204;
    public final static int basket_match_widget_iv_live_icon = 2131362205;
    public final static int basket_match_widget_score_away = 2131362206;
    public final static int basket_match_widget_score_home = 2131362207;
    public final static int basket_match_widget_score_separator = 2131362208;
    public final static int basket_match_widget_status = 2131362209;
    public final static int basket_match_widget_status_and_hour = 2131362210;
    /**
     * Each header field sits three above its row partner. For example,
     * basket_player_clubs_appearances is 2131362211 and basket_player_clubs_header_appearances is
     * 2131362214, and the same gap holds for ast and goals, because the three header_ names sort
     * after the three plain ones.
     */
    public final static int basket_player_clubs_appearances = 2131362211;
    public final static int basket_player_clubs_ast = 2131362212;
    public final static int basket_player_clubs_goals = 2131362213;
    public final static int basket_player_clubs_header_appearances = 2131362214;
    public final static int basket_player_clubs_header_ast = 2131362215;
    public final static int basket_player_clubs_header_goals = 2131362216;
    public final static int basket_player_clubs_header_team = 2131362217;
    public final static int basket_player_clubs_header_year = 2131362218;
    public final static int basket_player_clubs_team_crest = 2131362219;
    public final static int basket_player_clubs_team_name = 2131362220;
    public final static int basket_player_clubs_year = 2131362221;
    /**
     * basket_row sorts between basket_player_clubs_year and basket_scoreboard_away_team_crest
     * because 'r' falls between 'p' and 's', which puts it at 2131362222, one above the player
     * clubs year field.
     */
    public final static int basket_row = 2131362222;
    /**
     * The home crest, basket_scoreboard_home_team_crest, is 2131362233, ten above this away crest
     * at 2131362223. The ft, header and q-point fields fall between them alphabetically, so the
     * two crests are not neighbours.
     */
    public final static int basket_scoreboard_away_team_crest = 2131362223;
    public final static int basket_scoreboard_away_team_name = 2131362224;
    public final static int basket_scoreboard_ft_away_points = 2131362225;
    public final static int basket_scoreboard_ft_home_points = 2131362226;
    public final static int basket_scoreboard_header_away_team_name = 2131362227;
    public final static int basket_scoreboard_header_ft_title = 2131362228;
    public final static int basket_scoreboard_header_q1_title = 2131362229;
    public final static int basket_scoreboard_header_q2_title = 2131362230;
    public final static int basket_scoreboard_header_q3_title = 2131362231;
    public final static int basket_scoreboard_header_q4_title = 2131362232;
    public final static int basket_scoreboard_home_team_crest = 2131362233;
    public final static int basket_scoreboard_home_team_name = 2131362234;
    /**
     * For every quarter the away value is one below its home partner. q1 is 2131362235 and
     * 2131362236, and q4 is 2131362241 and 2131362242. A lookup that computes one from the other
     * by adding or subtracting one holds only while this ordering is kept.
     */
    public final static int basket_scoreboard_q1_away_points = 2131362235;
    public final static int basket_scoreboard_q1_home_points = 2131362236;
    public final static int basket_scoreboard_q2_away_points = 2131362237;
    public final static int basket_scoreboard_q2_home_points = 2131362238;
    public final static int basket_scoreboard_q3_away_points = 2131362239;
    public final static int basket_scoreboard_q3_home_points = 2131362240;
    public final static int basket_scoreboard_q4_away_points = 2131362241;
    public final static int basket_scoreboard_q4_home_points = 2131362242;
    /**
     * The squad fields run from 2131362243 to 2131362252 without a gap. They are ordered assists,
     * header_name, name and so on by name, not by any column order.
     */
    public final static int basket_squad_assists = 2131362243;
    public final static int basket_squad_header_name = 2131362244;
    public final static int basket_squad_name = 2131362245;
    public final static int basket_squad_nationality_image = 2131362246;
    public final static int basket_squad_number = 2131362247;
    public final static int basket_squad_played = 2131362248;
    public final static int basket_squad_points = 2131362249;
    public final static int basket_squad_position = 2131362250;
    public final static int basket_squad_rebounds = 2131362251;
    public final static int basket_squad_row_container = 2131362252;
    /**
     * In each side's pair the additional_value field is one below its plain value field: away
     * 2131362253 and 2131362254, home 2131362257 and 2131362258.
     */
    public final static int basket_stats_away_additional_value = 2131362253;
    public final static int basket_stats_away_value = 2131362254;
    public final static int basket_stats_details_rv = 2131362255;
    public final static int basket_stats_header_plus_minus = 2131362256;
    public final static int basket_stats_home_additional_value = 2131362257;
    public final static int basket_stats_home_value = 2131362258;
    public final static int basket_stats_pb_percentage = 2131362259;
    public final static int basket_stats_player_rv = 2131362260;
    public final static int basket_stats_title = 2131362261;
    /**
     * The header row group (2131362262 to 2131362271) comes entirely before the plain row group
     * (2131362272 to 2131362284). "header" sorts before "row", so basket_table_header_row_won and
     * basket_table_row_background are adjacent values.
     */
    public final static int basket_table_header_row_background = 2131362262;
    public final static int basket_table_header_row_conceded = 2131362263;
    public final static int basket_table_header_row_goal_average = 2131362264;
    public final static int basket_table_header_row_lost = 2131362265;
    public final static int basket_table_header_row_played = 2131362266;
    public final static int basket_table_header_row_points = 2131362267;
    public final static int basket_table_header_row_position = 2131362268;
    public final static int basket_table_header_row_scored = 2131362269;
    public final static int basket_table_header_row_team = 2131362270;
    public final static int basket_table_header_row_won = 2131362271;
    public final static int basket_table_row_background = 2131362272;
    public final static int basket_table_row_crest = 2131362273;
    /**
     * The row names differ from their header counterparts (header_row_conceded against
     * row_goal_conceded, header_row_scored against row_goal_scored). Matching the two groups by
     * identical suffix would therefore miss these pairs.
     */
    public final static int basket_table_row_goal_average = 2131362274;
    public final static int basket_table_row_goal_conceded = 2131362275;
    public final static int basket_table_row_goal_scored = 2131362276;
    public final static int basket_table_row_lost = 2131362277;
    public final static int basket_table_row_played = 2131362278;
    public final static int basket_table_row_points = 2131362279;
    public final static int basket_table_row_position = 2131362280;
    public final static int basket_table_row_position_container = 2131362281;
    public final static int basket_table_row_position_indicator = 2131362282;
    public final static int basket_table_row_team = 2131362283;
    public final static int basket_table_row_won = 2131362284;
    /**
     * The team match row fields occupy nine consecutive values, from 2131362285 (away) to
     * 2131362293 (score).
     */
    public final static int basket_team_match_row_away = 2131362285;
    public final static int basket_team_match_row_container = 2131362286;
    public final static int basket_team_match_row_date = 2131362287;
    public final static int basket_team_match_row_favorite_wrapper = 2131362288;
    public final static int basket_team_match_row_form = 2131362289;
    public final static int basket_team_match_row_home = 2131362290;
    public final static int basket_team_match_row_hour = 2131362291;
    public final static int basket_team_match_row_over_time = 2131362292;
    public final static int basket_team_match_row_score = 2131362293;
    /**
     * The three selector tab values are consecutive: away 2131362294, home 2131362295 and layout
     * 2131362296.
     */
    public final static int basket_team_selector_tab_away = 2131362294;
    public final static int basket_team_selector_tab_home = 2131362295;
    public final static int basket_team_selector_tab_layout = 2131362296;
    /**
     * basketball_tab follows every basket_ name because "basket_" meets '_' where "basketball" has
     * 'b', and '_' (95) sorts before 'b' (98). That gives it 2131362297.
     */
    public final static int basketball_tab = 2131362297;
    public final static int battery_level = 2131362298;
    public final static int battery_time_layout = 2131362299;
    /**
     * beginOnFirstDraw precedes beginning because uppercase 'O' (79) sorts before lowercase 'n'
     * (110) at the sixth character.
     */
    public final static int beginOnFirstDraw = 2131362300;
    public final static int beginning = 2131362301;
    public final static int bestChoice = 2131362302;
    /**
     * bettingPartnerBanner comes before every betting_ name because 'P' (80) sorts before '_'
     * (95). Its value, 2131362303, is therefore lower than betting_banner_webview at 2131362304.
     */
    public final static int bettingPartnerBanner = 2131362303;
    public final static int betting_banner_webview = 2131362304;
    /**
     * The six header row fields span 2131362305 to 2131362310. Calendar is the lowest and
     * previous_day the highest, since they are ordered by name.
     */
    public final static int betting_header_row_calendar = 2131362305;
    public final static int betting_header_row_date = 2131362306;
    public final static int betting_header_row_next_day = 2131362307;
    public final static int betting_header_row_odds_button = 2131362308;
    public final static int betting_header_row_odds_type = 2131362309;
    public final static int betting_header_row_previous_day = 2131362310;
    public final static int betting_iddaa_code = 2131362311;
    /**
     * first, second and third market types take 2131362312, 2131362313 and 2131362314. Only here
     * do "first", "second" and "third" happen to sort alphabetically in counting order, so the
     * values rise with the ordinal.
     */
    public final static int betting_market_first_type = 2131362312;
    public final static int betting_market_second_type = 2131362313;
    public final static int betting_market_third_type = 2131362314;
    public final static int betting_odd_title = 2131362315;
    public final static int betting_odd_value = 2131362316;
    public final static int betting_paper_header_button = 2131362317;
    public final static int betting_paper_header_partner_picture = 2131362318;
    public final static int betting_paper_header_text = 2131362319;
    public final static int betting_paper_header_warning = 2131362320;
    public final static int betting_paper_market_row = 2131362321;
    public final static int betting_paper_market_row_layout = 2131362322;
    public final static int betting_paper_market_row_mbs_code = 2131362323;
    public final static int betting_paper_market_row_odds_type = 2131362324;
    /**
     * The odds fields are not evenly spaced: first_odds is 2131362325, second_odds 2131362328 and
     * third_odds 2131362330, because separator and layout names interleave with them.
     */
    public final static int betting_paper_row_first_odds = 2131362325;
    public final static int betting_paper_row_first_separator = 2131362326;
    public final static int betting_paper_row_layout = 2131362327;
    public final static int betting_paper_row_second_odds = 2131362328;
    public final static int betting_paper_row_second_separator = 2131362329;
    public final static int betting_paper_row_third_odds = 2131362330;
    /**
     * For each partner ordinal the odd field is one below its type field, for example first_odd
     * 2131362331 and first_type 2131362332. The first and second pairs are not adjacent, because
     * guideline, paper_row_layout, picture and promotion_card_ names come between them.
     */
    public final static int betting_partner_first_odd = 2131362331;
    public final static int betting_partner_first_type = 2131362332;
    public final static int betting_partner_guideline = 2131362333;
    public final static int betting_partner_paper_row_layout = 2131362334;
    public final static int betting_partner_picture = 2131362335;
    public final static int betting_partner_promotion_card_button = 2131362336;
    public final static int betting_partner_promotion_card_logo = 2131362337;
    public final static int betting_partner_promotion_card_offer = 2131362338;
    public final static int betting_partner_second_odd = 2131362339;
    public final static int betting_partner_second_type = 2131362340;
    public final static int betting_partner_third_odd = 2131362341;
    public final static int betting_partner_third_type = 2131362342;
    public final static int betting_partner_title = 2131362343;
    /**
     * The name terms_seperator is used exactly as spelled. Code that refers to it must use the
     * same spelling, or it will not compile.
     */
    public final static int betting_partners_list_promotion_card_bookies_layout = 2131362344;
    public final static int betting_partners_list_promotion_card_terms = 2131362345;
    public final static int betting_partners_list_promotion_card_terms_seperator = 2131362346;
    public final static int betting_partners_list_promotion_card_title = 2131362347;
    /**
     * switch, switch_container, tabs, tabs_live and tv_live run from 2131362348 to 2131362352 in
     * name order.
     */
    public final static int betting_top_header_switch = 2131362348;
    public final static int betting_top_header_switch_container = 2131362349;
    public final static int betting_top_header_tabs = 2131362350;
    public final static int betting_top_header_tabs_live = 2131362351;
    public final static int betting_top_header_tv_live = 2131362352;
    public final static int betting_type_paper_container = 2131362353;
    public final static int betting_type_selection_live = 2131362354;
    public final static int betting_type_selection_normal = 2131362355;
    /**
     * Each _v2 field is one above its unsuffixed partner: container 2131362356 and 2131362357,
     * type 2131362358 and 2131362359, value 2131362360 and 2131362361.
     */
    public final static int betting_widget_container = 2131362356;
    public final static int betting_widget_container_v2 = 2131362357;
    public final static int betting_widget_type = 2131362358;
    public final static int betting_widget_type_v2 = 2131362359;
    public final static int betting_widget_value = 2131362360;
    public final static int betting_widget_value_v2 = 2131362361;
    /**
     * From bevel to blurClickMaskId the single-word and camel-case names interleave purely by
     * character order, for example block 2131362364, block_text 2131362365 and blocking
     * 2131362366.
     */
    public final static int bevel = 2131362362;
    public final static int bgSpacer = 2131362363;
    public final static int block = 2131362364;
    public final static int block_text = 2131362365;
    public final static int blocking = 2131362366;
    /**
     * The blog fields take 2131362367 to 2131362371. blog_detail_ names come before blog_key_
     * because 'd' precedes 'k'.
     */
    public final static int blog_detail_date_time = 2131362367;
    public final static int blog_detail_item_summary = 2131362368;
    public final static int blog_detail_scrollable_content = 2131362369;
    public final static int blog_key_event_headline = 2131362370;
    public final static int blog_key_events_container = 2131362371;
    public final static int blurClickMaskId = 2131362372;
    public final static int body = 2131362373;
    public final static int bold = 2131362374;
    /**
     * bottom is 2131362375. Every longer bottom_ name that follows is higher, since a name sorts
     * after any name that is its own prefix.
     */
    public final static int bottom = 2131362375;
    public final static int bottom_banner = 2131362376;
    public final static int bottom_notification = 2131362377;
    /**
     * The six row fields take 2131362378 to 2131362383. bottom_notification_widget, which comes
     * next at 2131362384, is therefore the first of the widget group.
     */
    public final static int bottom_notification_row_away = 2131362378;
    public final static int bottom_notification_row_container = 2131362379;
    public final static int bottom_notification_row_home = 2131362380;
    public final static int bottom_notification_row_hour = 2131362381;
    public final static int bottom_notification_row_score = 2131362382;
    public final static int bottom_notification_row_score_layout = 2131362383;
    public final static int bottom_notification_widget = 2131362384;
    /**
     * The widget fields mirror the basket match widget pattern: away 2131362385, home 2131362386,
     * and score_away one below score_home (2131362388 and 2131362389).
     */
    public final static int bottom_notification_widget_away = 2131362385;
    public final static int bottom_notification_widget_home = 2131362386;
    public final static int bottom_notification_widget_hour = 2131362387;
    public final static int bottom_notification_widget_score_away = 2131362388;
    public final static int bottom_notification_widget_score_home = 2131362389;
    public final static int bottom_notification_widget_score_separator = 2131362390;
    public final static int bottom_notification_widget_status = 2131362391;
    public final static int bottom_progress = 2131362392;
    public final static int bottom_seek_progress = 2131362393;
    public final static int bottom_to_top = 2131362394;
    public final static int bottom_view = 2131362395;
    /**
     * bounce, bounceBoth, bounceEnd and bounceStart take four consecutive values, 2131362396 to
     * 2131362399. Bare bounce is lowest because it is a prefix of the others.
     */
    public final static int bounce = 2131362396;
    public final static int bounceBoth = 2131362397;
    public final static int bounceEnd = 2131362398;
    public final static int bounceStart = 2131362399;
    public final static int box_count = 2131362400;
    /**
     * For each team the bare field is followed by its name and score fields: team_a 2131362402,
     * team_a_name 2131362403, team_a_score 2131362404, then team_b from 2131362405.
     */
    public final static int bracket_date = 2131362401;
    public final static int bracket_team_a = 2131362402;
    public final static int bracket_team_a_name = 2131362403;
    public final static int bracket_team_a_score = 2131362404;
    public final static int bracket_team_b = 2131362405;
    public final static int bracket_team_b_name = 2131362406;
    public final static int bracket_team_b_score = 2131362407;
    public final static int bracket_team_score_delimiter = 2131362408;
    public final static int brightness_progressbar = 2131362409;
    /**
     * The browser_actions fields are consecutive from 2131362410 to 2131362414. Header_text comes
     * first, ahead of the four menu_ names.
     */
    public final static int browser_actions_header_text = 2131362410;
    public final static int browser_actions_menu_item_icon = 2131362411;
    public final static int browser_actions_menu_item_text = 2131362412;
    public final static int browser_actions_menu_items = 2131362413;
    public final static int browser_actions_menu_view = 2131362414;
    /**
     * Every btn camel-case name (2131362415 to 2131362423) precedes every btn_ name, because
     * uppercase letters sort before '_'. btn_atmosphere_done follows at 2131362424.
     */
    public final static int btnBackward = 2131362415;
    public final static int btnClose = 2131362416;
    public final static int btnForward = 2131362417;
    public final static int btnLayoutBottom = 2131362418;
    public final static int btnLayoutTop = 2131362419;
    public final static int btnOpenExternal = 2131362420;
    public final static int btnPlayPause = 2131362421;
    public final static int btnRefresh = 2131362422;
    public final static int btnRewind = 2131362423;
    public final static int btn_atmosphere_done = 2131362424;
    public final static int btn_atmosphere_select_image = 2131362425;
    public final static int btn_atmosphere_select_video = 2131362426;
    public final static int btn_atmosphere_send_post = 2131362427;
    public final static int btn_atmosphere_send_post_uploading = 2131362428;
    public final static int btn_betting_area_predictor_market = 2131362429;
    public final static int btn_continue = 2131362430;
    public final static int btn_predictor_done = 2131362431;
    public final static int btn_share = 2131362432;
    /**
     * butt, button and the camel-case button names come before any button_ field for the same
     * prefix reason. buttonPanel (2131362441) sits just below button_betting_partner (2131362442).
     */
    public final static int butt = 2131362433;
    public final static int button = 2131362434;
    public final static int buttonCancel = 2131362435;
    public final static int buttonDone = 2131362436;
    public final static int buttonDoneContainer = 2131362437;
    public final static int buttonHome = 2131362438;
    public final static int buttonLogin = 2131362439;
    public final static int buttonOkay = 2131362440;
    public final static int buttonPanel = 2131362441;
    public final static int button_betting_partner = 2131362442;
    public final static int button_betting_partner_play = 2131362443;
    public final static int button_container = 2131362444;
    /**
     * The ctv fields form one unbroken run from 2131362445 to 2131362458. It is ordered notice_,
     * then preferences_, then purpose_, then vendor_ by name.
     */
    public final static int button_ctv_notice_agree = 2131362445;
    public final static int button_ctv_notice_disagree = 2131362446;
    public final static int button_ctv_notice_learn_more = 2131362447;
    public final static int button_ctv_notice_partners = 2131362448;
    public final static int button_ctv_notice_privacy = 2131362449;
    public final static int button_ctv_notice_select = 2131362450;
    public final static int button_ctv_preferences_agree = 2131362451;
    public final static int button_ctv_preferences_disagree = 2131362452;
    public final static int button_ctv_preferences_save = 2131362453;
    public final static int button_ctv_preferences_tab_purpose = 2131362454;
    public final static int button_ctv_preferences_tab_vendor = 2131362455;
    public final static int button_ctv_purpose_additional_info_vendors_count = 2131362456;
    public final static int button_ctv_purpose_detail_read_more = 2131362457;
    public final static int button_ctv_vendor_data_read_more = 2131362458;
    public final static int button_disclosure_header_close = 2131362459;
    public final static int button_fullscreen_close = 2131362460;
    public final static int button_info = 2131362461;
    /**
     * The four notice footer fields are consecutive, 2131362462 to 2131362465. After them come the
     * two notice header disagree fields.
     */
    public final static int button_notice_footer_agree = 2131362462;
    public final static int button_notice_footer_disagree = 2131362463;
    public final static int button_notice_footer_learn_more = 2131362464;
    public final static int button_notice_footer_manage_spi_choices = 2131362465;
    public final static int button_notice_header_disagree_cross = 2131362466;
    public final static int button_notice_header_disagree_link = 2131362467;
    public final static int button_notice_vendor_link = 2131362468;
    public final static int button_predictor_result = 2131362469;
    /**
     * The purpose fields run from 2131362470 to 2131362478. Among them, vendors_iab_count is one
     * below vendors_non_iab_count because 'i' precedes 'n'.
     */
    public final static int button_purpose_bottom_bar_agree = 2131362470;
    public final static int button_purpose_bottom_bar_disagree = 2131362471;
    public final static int button_purpose_detail_close = 2131362472;
    public final static int button_purpose_detail_consent_vendors_count = 2131362473;
    public final static int button_purpose_detail_legitimate_interest_vendors_count = 2131362474;
    public final static int button_purpose_save = 2131362475;
    public final static int button_purpose_vendors_close = 2131362476;
    public final static int button_purpose_vendors_iab_count = 2131362477;
    public final static int button_purpose_vendors_non_iab_count = 2131362478;
    public final static int button_purposes_category_close = 2131362479;
    public final static int button_purposes_close = 2131362480;
    /**
     * restore_purchase and save sit at 2131362481 and 2131362482. That is after purposes_close and
     * before spi_, as the letters r and s place them.
     */
    public final static int button_restore_purchase = 2131362481;
    public final static int button_save = 2131362482;
    public final static int button_spi_category_close = 2131362483;
    public final static int button_spi_close = 2131362484;
    public final static int button_user_info_header_close = 2131362485;
    public final static int button_vendor_detail_header_close = 2131362486;
    public final static int button_vendors_header_close = 2131362487;
    public final static int buy_now_container = 2131362488;
    public final static int bw_market_odd = 2131362489;
    public final static int bw_market_odd_name = 2131362490;
    /**
     * cache_measures (2131362491) opens the c names. Because values follow name order, the first c
     * name is simply the next integer after the last b name.
     */
    public final static int cache_measures = 2131362491;
    /**
     * The calendar fields span 2131362492 to 2131362503. The _year variants of the arrows sit one
     * above their plain arrow, for example left_arrow 2131362493 and left_arrow_year 2131362494.
     */
    public final static int calendar_gridview = 2131362492;
    public final static int calendar_left_arrow = 2131362493;
    public final static int calendar_left_arrow_year = 2131362494;
    public final static int calendar_match_search_row_container = 2131362495;
    public final static int calendar_month_textview = 2131362496;
    public final static int calendar_month_year_textview = 2131362497;
    public final static int calendar_right_arrow = 2131362498;
    public final static int calendar_right_arrow_year = 2131362499;
    public final static int calendar_title_view = 2131362500;
    public final static int calendar_today_textview = 2131362501;
    public final static int calendar_tv = 2131362502;
    public final static int calendar_year_textview = 2131362503;
    public final static int callMeasure = 2131362504;
    public final static int campaign_card = 2131362505;
    public final static int cancel_action = 2131362506;
    public final static int cancel_button = 2131362507;
    public final static int cancel_text = 2131362508;
    /**
     * cardView (2131362509) precedes card_bottom (2131362510) because 'V' sorts before '_'.
     * cardviewParent (2131362525), with a lowercase 'v', comes after every card_ name instead.
     */
    public final static int cardView = 2131362509;
    public final static int card_bottom = 2131362510;
    public final static int card_footer = 2131362511;
    public final static int card_item_footer_icon = 2131362512;
    public final static int card_item_footer_publish_date_time = 2131362513;
    /**
     * The card item fields run from 2131362512 to 2131362519. footer_icon and
     * footer_publish_date_time come first because "footer" sorts before "icon".
     */
    public final static int card_item_icon = 2131362514;
    public final static int card_item_image = 2131362515;
    public final static int card_item_info = 2131362516;
    public final static int card_item_section = 2131362517;
    public final static int card_item_title = 2131362518;
    public final static int card_item_video_icon = 2131362519;
    public final static int card_live_blog_footer_content = 2131362520;
    public final static int card_live_blog_footer_text = 2131362521;
    public final static int card_live_blog_icon = 2131362522;
    public final static int card_news_hour = 2131362523;
    public final static int card_top = 2131362524;
    public final static int cardviewParent = 2131362525;
    public final static int cardview_alert = 2131362526;
    /**
     * The basket h2h fields are consecutive (2131362527 to 2131362531). In them logo_a and logo_b
     * precede win_a and win_b.
     */
    public final static int cardview_basket_h2h_layout = 2131362527;
    public final static int cardview_basket_h2h_logo_a = 2131362528;
    public final static int cardview_basket_h2h_logo_b = 2131362529;
    public final static int cardview_basket_h2h_win_a = 2131362530;
    public final static int cardview_basket_h2h_win_b = 2131362531;
    /**
     * All six logged_in fields (2131362532 to 2131362537) come before the six logged_out fields
     * (2131362538 to 2131362543), because "in" sorts before "out".
     */
    public final static int cardview_comments_logged_in_chevron = 2131362532;
    public final static int cardview_comments_logged_in_comments_number = 2131362533;
    public final static int cardview_comments_logged_in_react = 2131362534;
    public final static int cardview_comments_logged_in_title = 2131362535;
    public final static int cardview_comments_logged_in_user = 2131362536;
    public final static int cardview_comments_logged_in_user_profile = 2131362537;
    public final static int cardview_comments_logged_out_comments_number = 2131362538;
    public final static int cardview_comments_logged_out_join = 2131362539;
    public final static int cardview_comments_logged_out_lock = 2131362540;
    public final static int cardview_comments_logged_out_login_button = 2131362541;
    public final static int cardview_comments_logged_out_login_to_react = 2131362542;
    public final static int cardview_comments_logged_out_title = 2131362543;
    public final static int cardview_competition_date = 2131362544;
    /**
     * The competition detail fields run from 2131362545 to 2131362552. The three iddaa names are
     * consecutive, 2131362548 to 2131362550.
     */
    public final static int cardview_competition_detail_date = 2131362545;
    public final static int cardview_competition_detail_flag = 2131362546;
    public final static int cardview_competition_detail_group = 2131362547;
    public final static int cardview_competition_detail_iddaa = 2131362548;
    public final static int cardview_competition_detail_iddaa_code = 2131362549;
    public final static int cardview_competition_detail_iddaa_layout = 2131362550;
    public final static int cardview_competition_detail_name = 2131362551;
    public final static int cardview_competition_detail_whistle = 2131362552;
    public final static int cardview_empty_layout = 2131362553;
    public final static int cardview_error = 2131362554;
    public final static int cardview_error_layout = 2131362555;
    public final static int cardview_error_text = 2131362556;
    public final static int cardview_explanation_text = 2131362557;
    /**
     * The favorite fields span 2131362558 to 2131362562. more_arrow is one above more, since the
     * shorter name is its prefix.
     */
    public final static int cardview_favorite_burger = 2131362558;
    public final static int cardview_favorite_explanation_text = 2131362559;
    public final static int cardview_favorite_more = 2131362560;
    public final static int cardview_favorite_more_arrow = 2131362561;
    public final static int cardview_favorite_name = 2131362562;
    /**
     * The gallery news fields take 2131362563 to 2131362567. number_picture comes before picture
     * because 'n' precedes 'p'.
     */
    public final static int cardview_gallery_news_camera = 2131362563;
    public final static int cardview_gallery_news_divider = 2131362564;
    public final static int cardview_gallery_news_number_picture = 2131362565;
    public final static int cardview_gallery_news_picture = 2131362566;
    public final static int cardview_gallery_news_title = 2131362567;
    public final static int cardview_header_title_row_container = 2131362568;
    public final static int cardview_latest_news_category = 2131362569;
    /**
     * This last field holds 2131362570, the highest value here. It is exactly 380 above the first
     * field's 2131362190, which matches 381 fields with a step of one.
     */
    public final static int cardview_latest_news_date = 2131362570;

}
