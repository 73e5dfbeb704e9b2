/*
 * Holds one int constant per named id in a single class that has no behaviour: nothing in it runs,
 * and other code only reads its fields. The names are listed in ASCII order, and the values rise
 * as the list goes down, but there are gaps between them, so no id can be worked out from another
 * by adding an offset. Each field is a static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the value into any class that reads it when that class is
 * compiled.
 */
package com.evtedor.more.page;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated; the static fields are its whole surface. The dollar sign is part of the class
 * identifier as declared here, so code names it as R$id. Because every field is a constant
 * variable, a class compiled against an older copy keeps its own inlined numbers until it is
 * recompiled. Changing a value here therefore only reaches readers after a full rebuild.
 */
public final class R$id {
  /**
   * The listing starts with names that begin with an uppercase letter, because ASCII sorts 'A'-'Z'
   * before 'a'-'z'. BOTTOM_END, at 2131361794, is the smallest value in the class.
   */
  public static final int BOTTOM_END = 2131361794;
  
  public static final int BOTTOM_START = 2131361795;
  
  /**
   * The run of values is not contiguous. BOTTOM_START is 2131361795 and FPValue is 2131361797, so
   * 2131361796 is skipped. NO_DEBUG then jumps to 2131361801.
   */
  public static final int FPValue = 2131361797;
  
  public static final int NO_DEBUG = 2131361801;
  
  public static final int PureWeight = 2131361802;
  
  public static final int SHOW_ALL = 2131361804;
  
  public static final int SHOW_PATH = 2131361805;
  
  public static final int SHOW_PROGRESS = 2131361806;
  
  public static final int TOP_END = 2131361809;
  
  public static final int TOP_START = 2131361810;
  
  /**
   * Weight (2131361811) is the last uppercase-initial name. It comes before accelerate
   * (2131361818) only because of ASCII order, not because of anything it means.
   */
  public static final int Weight = 2131361811;
  
  public static final int accelerate = 2131361818;
  
  public static final int accessibility_action_clickable_span = 2131361819;
  
  /**
   * The 32 numbered action constants sort as strings, not as numbers. After _0 (2131361820) comes
   * _1 (2131361821) and then _10 (2131361822), not _2. So _0 + 9 gives 2131361829, which is _17,
   * not _9. Look the field up by its name instead of computing it from a suffix.
   */
  public static final int accessibility_custom_action_0 = 2131361820;
  
  public static final int accessibility_custom_action_1 = 2131361821;
  
  /**
   * _10 sits directly after _1 because the character '0' sorts before the end of the shorter name
   * _1. _11 through _19 follow in the same way, up to 2131361831.
   */
  public static final int accessibility_custom_action_10 = 2131361822;
  
  public static final int accessibility_custom_action_11 = 2131361823;
  
  public static final int accessibility_custom_action_12 = 2131361824;
  
  public static final int accessibility_custom_action_13 = 2131361825;
  
  public static final int accessibility_custom_action_14 = 2131361826;
  
  public static final int accessibility_custom_action_15 = 2131361827;
  
  public static final int accessibility_custom_action_16 = 2131361828;
  
  public static final int accessibility_custom_action_17 = 2131361829;
  
  public static final int accessibility_custom_action_18 = 2131361830;
  
  public static final int accessibility_custom_action_19 = 2131361831;
  
  /**
   * _2 only appears after all ten of _1 and _10.._19, so its value 2131361832 is twelve above _0
   * rather than two.
   */
  public static final int accessibility_custom_action_2 = 2131361832;
  
  public static final int accessibility_custom_action_20 = 2131361833;
  
  public static final int accessibility_custom_action_21 = 2131361834;
  
  public static final int accessibility_custom_action_22 = 2131361835;
  
  public static final int accessibility_custom_action_23 = 2131361836;
  
  public static final int accessibility_custom_action_24 = 2131361837;
  
  public static final int accessibility_custom_action_25 = 2131361838;
  
  public static final int accessibility_custom_action_26 = 2131361839;
  
  public static final int accessibility_custom_action_27 = 2131361840;
  
  public static final int accessibility_custom_action_28 = 2131361841;
  
  public static final int accessibility_custom_action_29 = 2131361842;
  
  public static final int accessibility_custom_action_3 = 2131361843;
  
  public static final int accessibility_custom_action_30 = 2131361844;
  
  public static final int accessibility_custom_action_31 = 2131361845;
  
  public static final int accessibility_custom_action_4 = 2131361846;
  
  public static final int accessibility_custom_action_5 = 2131361847;
  
  public static final int accessibility_custom_action_6 = 2131361848;
  
  public static final int accessibility_custom_action_7 = 2131361849;
  
  public static final int accessibility_custom_action_8 = 2131361850;
  
  /**
   * _9 closes the numbered group at 2131361851, which is 31 above _0 (2131361820). That spans
   * exactly 32 values for the 32 names _0.._31, with none skipped, but only the string order ties
   * each name to its value.
   */
  public static final int accessibility_custom_action_9 = 2131361851;
  
  public static final int action0 = 2131361853;
  
  public static final int action_bar = 2131361857;
  
  public static final int action_bar_activity_content = 2131361858;
  
  public static final int action_bar_container = 2131361859;
  
  public static final int action_bar_root = 2131361860;
  
  public static final int action_bar_spinner = 2131361861;
  
  public static final int action_bar_subtitle = 2131361862;
  
  public static final int action_bar_title = 2131361863;
  
  public static final int action_container = 2131361864;
  
  public static final int action_context_bar = 2131361865;
  
  public static final int action_divider = 2131361866;
  
  public static final int action_image = 2131361868;
  
  public static final int action_menu_divider = 2131361870;
  
  public static final int action_menu_presenter = 2131361871;
  
  public static final int action_mode_bar = 2131361872;
  
  public static final int action_mode_bar_stub = 2131361873;
  
  public static final int action_mode_close_button = 2131361874;
  
  public static final int action_share = 2131361875;
  
  public static final int action_text = 2131361876;
  
  public static final int actions = 2131361877;
  
  public static final int activity_chooser_view_content = 2131361881;
  
  public static final int activity_main = 2131361884;
  
  public static final int ad_app_icon = 2131361911;
  
  public static final int ad_attribution = 2131361912;
  
  public static final int ad_back = 2131361913;
  
  public static final int ad_body = 2131361914;
  
  public static final int ad_call_to_action = 2131361915;
  
  public static final int ad_choices = 2131361916;
  
  public static final int ad_control_button = 2131361917;
  
  public static final int ad_controls_view = 2131361918;
  
  public static final int ad_debug = 2131361919;
  
  public static final int ad_debug_info = 2131361920;
  
  public static final int ad_domain = 2131361921;
  
  public static final int ad_headline = 2131361922;
  
  public static final int ad_icon = 2131361923;
  
  public static final int ad_image = 2131361924;
  
  public static final int ad_linearLayout = 2131361925;
  
  public static final int ad_media = 2131361926;
  
  public static final int ad_media_layout = 2131361927;
  
  public static final int ad_presenter_view = 2131361928;
  
  public static final int ad_price = 2131361929;
  
  public static final int ad_privacy_icon = 2131361930;
  
  public static final int ad_progress = 2131361931;
  
  public static final int ad_progress_layout = 2131361932;
  
  public static final int ad_sound = 2131361933;
  
  public static final int ad_titlebar = 2131361934;
  
  public static final int ad_view_container = 2131361935;
  
  public static final int adapterVerLayout = 2131361937;
  
  public static final int adapterVersion = 2131361938;
  
  public static final int add = 2131361950;
  
  public static final int adjust_height = 2131361954;
  
  public static final int adjust_width = 2131361955;
  
  public static final int ads_bottom_banner_container = 2131361956;
  
  public static final int adspaceId = 2131361957;
  
  public static final int advID = 2131361958;
  
  public static final int advIdLayout = 2131361959;
  
  public static final int adv_id = 2131361960;
  
  public static final int afterGetZones = 2131361961;
  
  /**
   * Each of the 42 al_exo_ names here has a same-suffix twin under plain exo_ further down, and
   * the twin has a different value. For example, al_exo_ad_overlay is 2131361964 while
   * exo_ad_overlay is 2131363094. Picking the wrong prefix gives a different id.
   */
  public static final int al_exo_ad_overlay = 2131361964;
  
  public static final int al_exo_artwork = 2131361965;
  
  public static final int al_exo_audio_track = 2131361966;
  
  public static final int al_exo_basic_controls = 2131361967;
  
  public static final int al_exo_bottom_bar = 2131361968;
  
  public static final int al_exo_buffering = 2131361969;
  
  public static final int al_exo_center_controls = 2131361970;
  
  public static final int al_exo_content_frame = 2131361971;
  
  public static final int al_exo_controller = 2131361972;
  
  public static final int al_exo_controller_placeholder = 2131361973;
  
  public static final int al_exo_controls_background = 2131361974;
  
  public static final int al_exo_duration = 2131361975;
  
  public static final int al_exo_error_message = 2131361976;
  
  public static final int al_exo_extra_controls = 2131361977;
  
  public static final int al_exo_extra_controls_scroll_view = 2131361978;
  
  public static final int al_exo_ffwd = 2131361979;
  
  public static final int al_exo_ffwd_with_amount = 2131361980;
  
  public static final int al_exo_fullscreen = 2131361981;
  
  public static final int al_exo_minimal_controls = 2131361982;
  
  public static final int al_exo_minimal_fullscreen = 2131361983;
  
  public static final int al_exo_next = 2131361984;
  
  public static final int al_exo_overflow_hide = 2131361985;
  
  public static final int al_exo_overflow_show = 2131361986;
  
  public static final int al_exo_overlay = 2131361987;
  
  public static final int al_exo_pause = 2131361988;
  
  /**
   * al_exo_play (2131361989) and exo_play (2131363125) are separate constants. Code written for
   * one set will not match items registered under the other.
   */
  public static final int al_exo_play = 2131361989;
  
  public static final int al_exo_play_pause = 2131361990;
  
  public static final int al_exo_playback_speed = 2131361991;
  
  public static final int al_exo_position = 2131361992;
  
  public static final int al_exo_prev = 2131361993;
  
  public static final int al_exo_progress = 2131361994;
  
  public static final int al_exo_progress_placeholder = 2131361995;
  
  public static final int al_exo_repeat_toggle = 2131361996;
  
  public static final int al_exo_rew = 2131361997;
  
  public static final int al_exo_rew_with_amount = 2131361998;
  
  public static final int al_exo_settings = 2131361999;
  
  public static final int al_exo_shuffle = 2131362000;
  
  public static final int al_exo_shutter = 2131362001;
  
  public static final int al_exo_subtitle = 2131362002;
  
  public static final int al_exo_subtitles = 2131362003;
  
  public static final int al_exo_time = 2131362004;
  
  public static final int al_exo_vr = 2131362005;
  
  public static final int alertTitle = 2131362006;
  
  public static final int aligned = 2131362008;
  
  public static final int all = 2131362009;
  
  public static final int always = 2131362011;
  
  public static final int amrSdkV = 2131362012;
  
  public static final int amrVersion = 2131362013;
  
  public static final int amr_ad_banner = 2131362014;
  
  public static final int amr_ad_body = 2131362015;
  
  public static final int amr_ad_close = 2131362016;
  
  public static final int amr_ad_close_text = 2131362017;
  
  public static final int amr_ad_extra_layout = 2131362018;
  
  public static final int amr_ad_headline = 2131362019;
  
  public static final int amr_ad_skip_text = 2131362020;
  
  public static final int amr_ad_warning = 2131362021;
  
  public static final int amr_container_view = 2131362022;
  
  public static final int amr_pauseIcon = 2131362023;
  
  public static final int animateToEnd = 2131362025;
  
  public static final int animateToStart = 2131362026;
  
  public static final int appID = 2131362029;
  
  public static final int appIdLayout = 2131362030;
  
  public static final int appName = 2131362031;
  
  public static final int appNameLayout = 2131362032;
  
  public static final int appVer = 2131362033;
  
  public static final int appVersionLayout = 2131362034;
  
  public static final int app_icon_openads = 2131362035;
  
  public static final int app_id = 2131362036;
  
  public static final int app_open_ad_control_button = 2131362037;
  
  public static final int app_open_ad_control_view = 2131362038;
  
  public static final int app_open_view = 2131362039;
  
  public static final int applovinKey = 2131362040;
  
  public static final int applovinKeyLayout = 2131362041;
  
  public static final int applovin_native_ad_badge_and_title_text_view = 2131362042;
  
  public static final int applovin_native_ad_content_linear_layout = 2131362043;
  
  public static final int applovin_native_ad_view_container = 2131362044;
  
  public static final int applovin_native_advertiser_text_view = 2131362045;
  
  public static final int applovin_native_badge_text_view = 2131362046;
  
  public static final int applovin_native_body_text_view = 2131362047;
  
  public static final int applovin_native_cta_button = 2131362048;
  
  public static final int applovin_native_guideline = 2131362049;
  
  public static final int applovin_native_icon_and_text_layout = 2131362050;
  
  public static final int applovin_native_icon_image_view = 2131362051;
  
  public static final int applovin_native_icon_view = 2131362052;
  
  public static final int applovin_native_inner_linear_layout = 2131362053;
  
  public static final int applovin_native_inner_parent_layout = 2131362054;
  
  public static final int applovin_native_leader_icon_and_text_layout = 2131362055;
  
  public static final int applovin_native_media_content_view = 2131362056;
  
  public static final int applovin_native_options_view = 2131362057;
  
  public static final int applovin_native_star_rating_view = 2131362058;
  
  public static final int applovin_native_title_text_view = 2131362059;
  
  public static final int asConfigured = 2131362075;
  
  public static final int async = 2131362076;
  
  public static final int auto = 2131362077;
  
  public static final int autoComplete = 2131362078;
  
  public static final int autoCompleteToEnd = 2131362080;
  
  public static final int autoCompleteToStart = 2131362081;
  
  public static final int availableAdapterLayout = 2131362083;
  
  public static final int availableAdapterText = 2131362084;
  
  /**
   * background (2131362090) through baseline (2131362100) are consecutive. The next field,
   * blocking, jumps to 2131362366, a gap of 266 values with no names in this class.
   */
  public static final int background = 2131362090;
  
  public static final int banner = 2131362091;
  
  public static final int bannerLayout = 2131362092;
  
  public static final int bannerName = 2131362093;
  
  public static final int banner_ad_view_container = 2131362094;
  
  public static final int banner_container = 2131362095;
  
  public static final int banner_control_button = 2131362096;
  
  public static final int banner_control_view = 2131362097;
  
  public static final int banner_label = 2131362098;
  
  public static final int barrier = 2131362099;
  
  public static final int baseline = 2131362100;
  
  public static final int blocking = 2131362366;
  
  public static final int body = 2131362373;
  
  public static final int bold = 2131362374;
  
  public static final int bottom = 2131362375;
  
  public static final int bottom_banner = 2131362376;
  
  public static final int bounce = 2131362396;
  
  public static final int browser_actions_header_text = 2131362410;
  
  public static final int browser_actions_menu_item_icon = 2131362411;
  
  public static final int browser_actions_menu_item_text = 2131362412;
  
  public static final int browser_actions_menu_items = 2131362413;
  
  public static final int browser_actions_menu_view = 2131362414;
  
  public static final int buttonCancel = 2131362435;
  
  public static final int buttonDone = 2131362436;
  
  public static final int buttonPanel = 2131362441;
  
  public static final int button_container = 2131362444;
  
  public static final int button_info = 2131362461;
  
  public static final int buy_now_container = 2131362488;
  
  public static final int cancel_action = 2131362506;
  
  public static final int cancel_button = 2131362507;
  
  public static final int card_bottom = 2131362510;
  
  public static final int card_footer = 2131362511;
  
  public static final int card_item_footer_icon = 2131362512;
  
  public static final int card_item_footer_publish_date_time = 2131362513;
  
  public static final int card_item_icon = 2131362514;
  
  public static final int card_item_image = 2131362515;
  
  public static final int card_item_info = 2131362516;
  
  public static final int card_item_section = 2131362517;
  
  public static final int card_item_title = 2131362518;
  
  public static final int card_live_blog_footer_content = 2131362520;
  
  public static final int card_live_blog_footer_text = 2131362521;
  
  public static final int card_live_blog_icon = 2131362522;
  
  public static final int cardview_empty_layout = 2131362553;
  
  public static final int center = 2131362663;
  
  public static final int centerCrop = 2131362666;
  
  public static final int centerInside = 2131362667;
  
  public static final int chain = 2131362673;
  
  public static final int checkErrors = 2131362677;
  
  public static final int checkbox = 2131362678;
  
  public static final int checked = 2131362681;
  
  public static final int chip = 2131362683;
  
  public static final int chip1 = 2131362684;
  
  public static final int chip2 = 2131362685;
  
  public static final int chip3 = 2131362686;
  
  public static final int chip_group = 2131362687;
  
  public static final int chronometer = 2131362688;
  
  public static final int circle_center = 2131362689;
  
  public static final int cl_med_tooltip_view = 2131362719;
  
  public static final int cl_tv_live_button = 2131362744;
  
  public static final int clear_text = 2131362751;
  
  public static final int clockwise = 2131362755;
  
  public static final int close = 2131362756;
  
  /**
   * closeButton (2131362757) and close_button (2131362761) differ only by case style, yet they are
   * distinct ids four apart. closePopUpButton and closeTestSuit fall between them.
   */
  public static final int closeButton = 2131362757;
  
  public static final int closePopUpButton = 2131362758;
  
  public static final int closeTestSuit = 2131362759;
  
  public static final int close_button = 2131362761;
  
  public static final int competition_tooltip_container = 2131362877;
  
  public static final int confirm_button = 2131362884;
  
  public static final int consentLayout = 2131362886;
  
  public static final int consentText = 2131362887;
  
  public static final int container = 2131362900;
  
  public static final int content = 2131362907;
  
  public static final int contentPanel = 2131362909;
  
  public static final int contiguous = 2131362910;
  
  public static final int coordinator = 2131362914;
  
  public static final int cos = 2131362915;
  
  public static final int count_badge = 2131362916;
  
  public static final int counterclockwise = 2131362919;
  
  public static final int custom = 2131362933;
  
  public static final int customPanel = 2131362934;
  
  public static final int cut = 2131362936;
  
  public static final int dark = 2131362938;
  
  public static final int dataBinding = 2131362939;
  
  public static final int date_picker_actions = 2131362941;
  
  public static final int dazn_bold = 2131362953;
  
  public static final int dazn_regular = 2131362959;
  
  public static final int decelerate = 2131362960;
  
  public static final int decelerateAndComplete = 2131362961;
  
  public static final int decor_content_parent = 2131362962;
  
  public static final int default_activity_button = 2131362964;
  
  public static final int delete_account = 2131362965;
  
  public static final int deltaRelative = 2131362966;
  
  public static final int design_bottom_sheet = 2131362969;
  
  public static final int design_menu_item_action_area = 2131362970;
  
  public static final int design_menu_item_action_area_stub = 2131362971;
  
  public static final int design_menu_item_text = 2131362972;
  
  public static final int design_navigation_view = 2131362973;
  
  public static final int detailImageView = 2131362974;
  
  public static final int details = 2131362979;
  
  public static final int dfp_ad_banner = 2131362981;
  
  public static final int dfp_ad_banner_container = 2131362982;
  
  public static final int dfp_ad_banner_placeholder = 2131362983;
  
  public static final int dfp_ad_mpu = 2131362984;
  
  public static final int dfp_ad_mpu_container = 2131362985;
  
  public static final int dfp_ad_mpu_placeholder_image = 2131362986;
  
  public static final int dfp_ad_mpu_placeholder_text = 2131362987;
  
  public static final int dfp_ads_bottom_view = 2131362988;
  
  public static final int dialog_button = 2131362989;
  
  public static final int disjoint = 2131363021;
  
  public static final int divider_view = 2131363029;
  
  public static final int dragDown = 2131363036;
  
  public static final int dragEnd = 2131363037;
  
  public static final int dragLeft = 2131363038;
  
  public static final int dragRight = 2131363039;
  
  public static final int dragStart = 2131363040;
  
  public static final int dragUp = 2131363041;
  
  public static final int dropdown_menu = 2131363047;
  
  public static final int easeIn = 2131363052;
  
  public static final int easeInOut = 2131363053;
  
  public static final int easeOut = 2131363054;
  
  public static final int ecpmLay = 2131363056;
  
  public static final int edit_query = 2131363060;
  
  public static final int edit_text_id = 2131363061;
  
  public static final int elastic = 2131363067;
  
  public static final int email_report_tv = 2131363070;
  
  public static final int end = 2131363074;
  
  public static final int endToStart = 2131363078;
  
  public static final int end_padder = 2131363081;
  
  public static final int errorListView = 2131363087;
  
  public static final int errorMessage = 2131363088;
  
  /**
   * The exo_ group runs from exo_ad_overlay (2131363094) to exo_vr (2131363146). It holds seven
   * suffixes that have no al_exo_ twin: check, icon, main_text, settings_listview, sub_text, text
   * and track_selection_view.
   */
  public static final int exo_ad_overlay = 2131363094;
  
  public static final int exo_artwork = 2131363095;
  
  public static final int exo_audio_track = 2131363096;
  
  public static final int exo_basic_controls = 2131363097;
  
  public static final int exo_bottom_bar = 2131363098;
  
  public static final int exo_buffering = 2131363099;
  
  public static final int exo_center_controls = 2131363100;
  
  public static final int exo_check = 2131363101;
  
  public static final int exo_content_frame = 2131363103;
  
  public static final int exo_controller = 2131363104;
  
  public static final int exo_controller_placeholder = 2131363106;
  
  public static final int exo_controls_background = 2131363107;
  
  public static final int exo_duration = 2131363108;
  
  public static final int exo_error_message = 2131363109;
  
  public static final int exo_extra_controls = 2131363110;
  
  public static final int exo_extra_controls_scroll_view = 2131363111;
  
  public static final int exo_ffwd = 2131363112;
  
  public static final int exo_ffwd_with_amount = 2131363113;
  
  public static final int exo_fullscreen = 2131363114;
  
  public static final int exo_icon = 2131363116;
  
  public static final int exo_main_text = 2131363117;
  
  public static final int exo_minimal_controls = 2131363118;
  
  public static final int exo_minimal_fullscreen = 2131363119;
  
  public static final int exo_next = 2131363120;
  
  public static final int exo_overflow_hide = 2131363121;
  
  public static final int exo_overflow_show = 2131363122;
  
  public static final int exo_overlay = 2131363123;
  
  public static final int exo_pause = 2131363124;
  
  public static final int exo_play = 2131363125;
  
  public static final int exo_play_pause = 2131363126;
  
  public static final int exo_playback_speed = 2131363127;
  
  /**
   * exo_position is 2131363129, but exo_playback_speed just above it is 2131363127, so 2131363128
   * is not assigned here. A gap can fall inside a prefix group as well as between groups.
   */
  public static final int exo_position = 2131363129;
  
  public static final int exo_prev = 2131363130;
  
  public static final int exo_progress = 2131363131;
  
  public static final int exo_progress_placeholder = 2131363132;
  
  public static final int exo_repeat_toggle = 2131363133;
  
  public static final int exo_rew = 2131363134;
  
  public static final int exo_rew_with_amount = 2131363135;
  
  public static final int exo_settings = 2131363136;
  
  public static final int exo_settings_listview = 2131363137;
  
  public static final int exo_shuffle = 2131363138;
  
  public static final int exo_shutter = 2131363139;
  
  public static final int exo_sub_text = 2131363140;
  
  public static final int exo_subtitle = 2131363141;
  
  public static final int exo_subtitles = 2131363142;
  
  public static final int exo_text = 2131363143;
  
  public static final int exo_time = 2131363144;
  
  public static final int exo_track_selection_view = 2131363145;
  
  public static final int exo_vr = 2131363146;
  
  public static final int expand_activities_button = 2131363147;
  
  public static final int expanded_menu = 2131363149;
  
  public static final int experimentCheckBox = 2131363150;
  
  public static final int experimentHeader = 2131363151;
  
  public static final int experimentId = 2131363152;
  
  public static final int experimentLinearLayout = 2131363153;
  
  public static final int experimentName = 2131363154;
  
  public static final int fade = 2131363202;
  
  public static final int fill = 2131363209;
  
  public static final int filled = 2131363212;
  
  public static final int fit = 2131363219;
  
  public static final int fitCenter = 2131363220;
  
  public static final int fitEnd = 2131363221;
  
  public static final int fitStart = 2131363222;
  
  public static final int fitXY = 2131363224;
  
  public static final int fixed = 2131363225;
  
  public static final int fixed_height = 2131363226;
  
  public static final int fixed_width = 2131363227;
  
  public static final int flip = 2131363234;
  
  public static final int floating = 2131363235;
  
  public static final int focusCrop = 2131363238;
  
  /**
   * forever is 2131363247 and the next field, fragment_container_view_tag, is 2131363612, a jump
   * of 365 values.
   */
  public static final int forever = 2131363247;
  
  public static final int fragment_container_view_tag = 2131363612;
  
  public static final int fragment_more_page = 2131363714;
  
  public static final int fragment_more_page_animation_recyclerview = 2131363715;
  
  public static final int fragment_more_page_recyclerview = 2131363716;
  
  public static final int fragment_web_browser_web_view = 2131363838;
  
  public static final int fullscreen = 2131363841;
  
  public static final int getZones = 2131363866;
  
  public static final int ghost_view = 2131363867;
  
  public static final int ghost_view_holder = 2131363868;
  
  public static final int give_us_a_review_landmine_button = 2131363872;
  
  public static final int give_us_a_review_landmine_main_layout = 2131363873;
  
  public static final int give_us_a_review_landmine_text_1 = 2131363874;
  
  public static final int give_us_a_review_landmine_text_2 = 2131363875;
  
  public static final int glide_custom_view_target_tag = 2131363892;
  
  public static final int goal = 2131363894;
  
  public static final int gone = 2131363898;
  
  public static final int groupHeader = 2131363901;
  
  public static final int groupName = 2131363902;
  
  public static final int group_divider = 2131363903;
  
  public static final int gtv_med_tooltip_bottom_left = 2131363961;
  
  public static final int gtv_med_tooltip_bottom_right = 2131363962;
  
  public static final int gtv_med_tooltip_text = 2131363963;
  
  public static final int gtv_more_page_ad_free_text = 2131363970;
  
  public static final int gtv_more_page_item_new_icon = 2131363971;
  
  public static final int gtv_more_page_switch_item_new_icon = 2131363972;
  
  public static final int gtv_view_calendar_text_day = 2131364004;
  
  public static final int gtv_view_calendar_text_icon = 2131364005;
  
  public static final int guideline = 2131364018;
  
  public static final int guideline_center = 2131364043;
  
  public static final int guideline_horizontal = 2131364057;
  
  public static final int header = 2131364087;
  
  public static final int header_back_arrow = 2131364090;
  
  public static final int header_logo = 2131364104;
  
  public static final int header_share = 2131364108;
  
  public static final int header_status_indicator = 2131364112;
  
  public static final int header_text = 2131364114;
  
  public static final int header_title = 2131364115;
  
  public static final int header_title_container = 2131364116;
  
  public static final int hide_ime_id = 2131364119;
  
  public static final int home = 2131364127;
  
  public static final int honorRequest = 2131364131;
  
  public static final int icon = 2131364174;
  
  public static final int icon_frame = 2131364179;
  
  public static final int icon_group = 2131364180;
  
  public static final int icon_only = 2131364181;
  
  public static final int ignore = 2131364184;
  
  public static final int ignoreRequest = 2131364185;
  
  /**
   * image (2131364186), imageView (2131364189) and image_view (2131364268) are three different
   * ids. image_view is 79 above imageView because other names sort between them.
   */
  public static final int image = 2131364186;
  
  public static final int imageView = 2131364189;
  
  public static final int image_view = 2131364268;
  
  public static final int info = 2131364313;
  
  public static final int inter_container = 2131364335;
  
  public static final int interstitial_control_button = 2131364337;
  
  public static final int interstitial_control_view = 2131364338;
  
  public static final int invisible = 2131364339;
  
  public static final int inward = 2131364340;
  
  public static final int isCached = 2131364341;
  
  public static final int isChildLayout = 2131364342;
  
  public static final int isChildText = 2131364343;
  
  public static final int isFilled = 2131364344;
  
  public static final int isShown = 2131364345;
  
  public static final int italic = 2131364347;
  
  public static final int item = 2131364348;
  
  public static final int item_touch_helper_previous_elevation = 2131364369;
  
  public static final int ivGames = 2131364376;
  
  public static final int ivIcon = 2131364378;
  
  public static final int ivListIcon = 2131364389;
  
  public static final int iv_competition_tooltip_indicator = 2131364422;
  
  public static final int iv_med_tooltip_indicator = 2131364481;
  
  public static final int iv_more_page_ad_free_row = 2131364485;
  
  public static final int iv_next = 2131364489;
  
  public static final int iv_sponsor = 2131364528;
  
  public static final int jumpToEnd = 2131364543;
  
  public static final int jumpToStart = 2131364544;
  
  public static final int labeled = 2131364578;
  
  public static final int last_view = 2131364586;
  
  public static final int layout = 2131364587;
  
  public static final int layout_card_footer = 2131364604;
  
  public static final int left = 2131364657;
  
  public static final int leftToRight = 2131364662;
  
  public static final int light = 2131364668;
  
  public static final int line1 = 2131364669;
  
  public static final int line3 = 2131364670;
  
  public static final int linear = 2131364675;
  
  public static final int linear_new_badge = 2131364684;
  
  public static final int listMode = 2131364732;
  
  public static final int listView = 2131364733;
  
  public static final int list_ad_mpu = 2131364734;
  
  public static final int list_ad_mpu_container = 2131364735;
  
  public static final int list_ad_mpu_placeholder_image = 2131364736;
  
  public static final int list_ad_mpu_placeholder_text = 2131364737;
  
  public static final int list_item = 2131364745;
  
  public static final int listview_background_shape = 2131364752;
  
  public static final int liveblog_divider = 2131364755;
  
  public static final int loadButton = 2131364767;
  
  public static final int loading_video = 2131364772;
  
  public static final int ly_sports_container = 2131364795;
  
  public static final int main_sport_container = 2131364805;
  
  public static final int masked = 2131364807;
  
  public static final int material_clock_display = 2131364974;
  
  public static final int material_clock_face = 2131364975;
  
  public static final int material_clock_hand = 2131364976;
  
  public static final int material_clock_period_am_button = 2131364977;
  
  public static final int material_clock_period_pm_button = 2131364978;
  
  public static final int material_clock_period_toggle = 2131364979;
  
  public static final int material_hour_text_input = 2131364980;
  
  public static final int material_hour_tv = 2131364981;
  
  public static final int material_label = 2131364982;
  
  public static final int material_minute_text_input = 2131364983;
  
  public static final int material_minute_tv = 2131364984;
  
  public static final int material_textinput_timepicker = 2131364985;
  
  public static final int material_timepicker_cancel_button = 2131364986;
  
  public static final int material_timepicker_container = 2131364987;
  
  public static final int material_timepicker_edit_text = 2131364988;
  
  public static final int material_timepicker_mode_button = 2131364989;
  
  public static final int material_timepicker_ok_button = 2131364990;
  
  public static final int material_timepicker_view = 2131364991;
  
  public static final int material_value_index = 2131364992;
  
  /**
   * The mbridge_ prefixed group holds a long run of closely spaced values, from 2131364997 to
   * mbridge_windwv_content_rl at 2131365175. As elsewhere in the class, a few values inside the
   * run are skipped, for example 2131365026 and 2131365028.
   */
  public static final int mbridge_animation_click_view = 2131364997;
  
  public static final int mbridge_bottom_finger_bg = 2131364998;
  
  public static final int mbridge_bottom_icon_iv = 2131364999;
  
  public static final int mbridge_bottom_item_rl = 2131365000;
  
  public static final int mbridge_bottom_iv = 2131365001;
  
  public static final int mbridge_bottom_play_bg = 2131365002;
  
  public static final int mbridge_bottom_ration = 2131365003;
  
  public static final int mbridge_bottom_title_tv = 2131365004;
  
  public static final int mbridge_bt_container = 2131365005;
  
  public static final int mbridge_bt_container_root = 2131365006;
  
  public static final int mbridge_center_view = 2131365007;
  
  public static final int mbridge_choice_frl = 2131365008;
  
  public static final int mbridge_choice_one_countdown_tv = 2131365009;
  
  public static final int mbridge_cta_layout = 2131365010;
  
  public static final int mbridge_ec_layout_center = 2131365011;
  
  public static final int mbridge_ec_layout_top = 2131365012;
  
  public static final int mbridge_full_animation_content = 2131365013;
  
  public static final int mbridge_full_animation_player = 2131365014;
  
  public static final int mbridge_full_iv_close = 2131365015;
  
  public static final int mbridge_full_pb_loading = 2131365016;
  
  public static final int mbridge_full_player_parent = 2131365017;
  
  public static final int mbridge_full_rl_close = 2131365018;
  
  public static final int mbridge_full_rl_playcontainer = 2131365019;
  
  public static final int mbridge_full_tv_display_content = 2131365020;
  
  public static final int mbridge_full_tv_display_description = 2131365021;
  
  public static final int mbridge_full_tv_display_icon = 2131365022;
  
  public static final int mbridge_full_tv_display_title = 2131365023;
  
  public static final int mbridge_full_tv_feeds_star = 2131365024;
  
  public static final int mbridge_full_tv_install = 2131365025;
  
  public static final int mbridge_interstitial_pb = 2131365027;
  
  public static final int mbridge_iv_adbanner = 2131365029;
  
  public static final int mbridge_iv_adbanner_bg = 2131365030;
  
  public static final int mbridge_iv_appicon = 2131365031;
  
  public static final int mbridge_iv_close = 2131365032;
  
  public static final int mbridge_iv_flag = 2131365033;
  
  public static final int mbridge_iv_icon = 2131365034;
  
  public static final int mbridge_iv_iconbg = 2131365035;
  
  public static final int mbridge_iv_link = 2131365036;
  
  public static final int mbridge_iv_logo = 2131365037;
  
  public static final int mbridge_iv_pause = 2131365038;
  
  public static final int mbridge_iv_play = 2131365039;
  
  public static final int mbridge_iv_playend_pic = 2131365040;
  
  public static final int mbridge_iv_sound = 2131365041;
  
  public static final int mbridge_iv_sound_animation = 2131365042;
  
  public static final int mbridge_iv_vastclose = 2131365043;
  
  public static final int mbridge_iv_vastok = 2131365044;
  
  public static final int mbridge_layout_bottomLayout = 2131365045;
  
  public static final int mbridge_ll_loading = 2131365046;
  
  public static final int mbridge_ll_playerview_container = 2131365047;
  
  public static final int mbridge_lv_desc_tv = 2131365048;
  
  public static final int mbridge_lv_icon_iv = 2131365049;
  
  public static final int mbridge_lv_item_rl = 2131365050;
  
  public static final int mbridge_lv_iv = 2131365051;
  
  public static final int mbridge_lv_iv_bg = 2131365052;
  
  public static final int mbridge_lv_iv_burl = 2131365053;
  
  public static final int mbridge_lv_iv_cover = 2131365054;
  
  public static final int mbridge_lv_sv_starlevel = 2131365055;
  
  public static final int mbridge_lv_title_tv = 2131365056;
  
  public static final int mbridge_lv_tv_install = 2131365057;
  
  public static final int mbridge_more_offer_ll_item = 2131365058;
  
  public static final int mbridge_moreoffer_hls = 2131365059;
  
  public static final int mbridge_my_big_img = 2131365060;
  
  public static final int mbridge_native_ec_controller = 2131365061;
  
  public static final int mbridge_native_ec_layer_layout = 2131365062;
  
  public static final int mbridge_native_ec_layout = 2131365063;
  
  public static final int mbridge_native_endcard_feed_btn = 2131365064;
  
  public static final int mbridge_native_order_camp_controller = 2131365065;
  
  public static final int mbridge_native_order_camp_feed_btn = 2131365066;
  
  public static final int mbridge_native_pb = 2131365067;
  
  public static final int mbridge_native_rl_root = 2131365068;
  
  public static final int mbridge_nativex_webview_layout = 2131365069;
  
  public static final int mbridge_nativex_webview_layout_webview = 2131365070;
  
  public static final int mbridge_order_view_h_lv = 2131365071;
  
  public static final int mbridge_order_view_iv_close = 2131365072;
  
  public static final int mbridge_order_view_lv = 2131365073;
  
  public static final int mbridge_order_viewed_tv = 2131365074;
  
  public static final int mbridge_playercommon_ll_loading = 2131365075;
  
  public static final int mbridge_playercommon_ll_sur_container = 2131365076;
  
  public static final int mbridge_playercommon_rl_root = 2131365077;
  
  public static final int mbridge_progress = 2131365078;
  
  /**
   * mbridge_progressBar (2131365079) and mbridge_progressBar1 (2131365080) are adjacent. The
   * trailing digit sorts the second name directly after the first.
   */
  public static final int mbridge_progressBar = 2131365079;
  
  public static final int mbridge_progressBar1 = 2131365080;
  
  public static final int mbridge_reward_bottom_widget = 2131365082;
  
  public static final int mbridge_reward_choice_one_like_iv = 2131365083;
  
  public static final int mbridge_reward_click_tv = 2131365084;
  
  public static final int mbridge_reward_cta_layout = 2131365085;
  
  public static final int mbridge_reward_desc_tv = 2131365086;
  
  public static final int mbridge_reward_end_card_item_iv = 2131365087;
  
  public static final int mbridge_reward_end_card_item_title_tv = 2131365088;
  
  public static final int mbridge_reward_end_card_like_tv = 2131365089;
  
  public static final int mbridge_reward_end_card_more_offer_rl = 2131365090;
  
  public static final int mbridge_reward_end_card_offer_title_rl = 2131365091;
  
  public static final int mbridge_reward_icon_riv = 2131365093;
  
  public static final int mbridge_reward_logo_iv = 2131365094;
  
  public static final int mbridge_reward_popview = 2131365095;
  
  public static final int mbridge_reward_root_container = 2131365096;
  
  public static final int mbridge_reward_segment_progressbar = 2131365098;
  
  public static final int mbridge_reward_stars_mllv = 2131365099;
  
  public static final int mbridge_reward_title_tv = 2131365100;
  
  public static final int mbridge_rl_content = 2131365101;
  
  public static final int mbridge_rl_mediaview_root = 2131365102;
  
  public static final int mbridge_rl_playing_close = 2131365103;
  
  public static final int mbridge_sound_switch = 2131365104;
  
  public static final int mbridge_splash_feedback = 2131365105;
  
  public static final int mbridge_splash_iv_foregroundimage = 2131365106;
  
  public static final int mbridge_splash_iv_icon = 2131365107;
  
  public static final int mbridge_splash_iv_image = 2131365108;
  
  public static final int mbridge_splash_iv_image_bg = 2131365109;
  
  public static final int mbridge_splash_iv_link = 2131365110;
  
  public static final int mbridge_splash_landscape_foreground = 2131365111;
  
  public static final int mbridge_splash_layout_appinfo = 2131365112;
  
  public static final int mbridge_splash_layout_foreground = 2131365113;
  
  public static final int mbridge_splash_topcontroller = 2131365114;
  
  public static final int mbridge_splash_tv_adcircle = 2131365115;
  
  public static final int mbridge_splash_tv_adrect = 2131365116;
  
  public static final int mbridge_splash_tv_app_desc = 2131365117;
  
  public static final int mbridge_splash_tv_appinfo = 2131365118;
  
  public static final int mbridge_splash_tv_click = 2131365119;
  
  public static final int mbridge_splash_tv_permission = 2131365120;
  
  public static final int mbridge_splash_tv_privacy = 2131365121;
  
  public static final int mbridge_splash_tv_skip = 2131365122;
  
  public static final int mbridge_splash_tv_title = 2131365123;
  
  public static final int mbridge_sv_starlevel = 2131365124;
  
  public static final int mbridge_tag_icon = 2131365125;
  
  public static final int mbridge_tag_title = 2131365126;
  
  public static final int mbridge_temp_container = 2131365127;
  
  public static final int mbridge_textView = 2131365128;
  
  public static final int mbridge_text_layout = 2131365129;
  
  public static final int mbridge_textureview = 2131365130;
  
  public static final int mbridge_title_layout = 2131365131;
  
  public static final int mbridge_top_control = 2131365132;
  
  public static final int mbridge_top_finger_bg = 2131365133;
  
  public static final int mbridge_top_icon_iv = 2131365134;
  
  public static final int mbridge_top_item_rl = 2131365135;
  
  public static final int mbridge_top_iv = 2131365136;
  
  public static final int mbridge_top_play_bg = 2131365137;
  
  public static final int mbridge_top_ration = 2131365138;
  
  public static final int mbridge_top_title_tv = 2131365139;
  
  public static final int mbridge_tv_appdesc = 2131365140;
  
  public static final int mbridge_tv_apptitle = 2131365141;
  
  public static final int mbridge_tv_count = 2131365142;
  
  public static final int mbridge_tv_cta = 2131365143;
  
  public static final int mbridge_tv_desc = 2131365144;
  
  public static final int mbridge_tv_install = 2131365146;
  
  public static final int mbridge_tv_number = 2131365147;
  
  public static final int mbridge_tv_number_layout = 2131365148;
  
  public static final int mbridge_tv_reward_status = 2131365149;
  
  public static final int mbridge_tv_title = 2131365150;
  
  public static final int mbridge_tv_vasttag = 2131365151;
  
  public static final int mbridge_tv_vasttitle = 2131365152;
  
  public static final int mbridge_vec_btn = 2131365153;
  
  public static final int mbridge_vec_iv_close = 2131365154;
  
  public static final int mbridge_vec_iv_icon = 2131365155;
  
  public static final int mbridge_vec_tv_desc = 2131365156;
  
  public static final int mbridge_vec_tv_title = 2131365157;
  
  public static final int mbridge_vfpv = 2131365158;
  
  public static final int mbridge_vfpv_fl = 2131365159;
  
  public static final int mbridge_video_common_alertview_cancel_button = 2131365160;
  
  public static final int mbridge_video_common_alertview_confirm_button = 2131365161;
  
  public static final int mbridge_video_common_alertview_contentview = 2131365162;
  
  public static final int mbridge_video_common_alertview_contentview_scrollview = 2131365163;
  
  public static final int mbridge_video_common_alertview_private_action_button = 2131365164;
  
  public static final int mbridge_video_common_alertview_titleview = 2131365165;
  
  public static final int mbridge_video_progress_bar = 2131365166;
  
  public static final int mbridge_video_templete_container = 2131365167;
  
  public static final int mbridge_video_templete_progressbar = 2131365168;
  
  public static final int mbridge_video_templete_videoview = 2131365169;
  
  public static final int mbridge_video_templete_webview_parent = 2131365170;
  
  public static final int mbridge_videoview_bg = 2131365171;
  
  public static final int mbridge_view_cover = 2131365172;
  
  public static final int mbridge_viewgroup_ctaroot = 2131365173;
  
  public static final int mbridge_windwv_close = 2131365174;
  
  public static final int mbridge_windwv_content_rl = 2131365175;
  
  public static final int media_actions = 2131365176;
  
  public static final int media_controller_compat_view_tag = 2131365177;
  
  public static final int medium = 2131365178;
  
  public static final int message = 2131365181;
  
  public static final int middle = 2131365185;
  
  public static final int mini = 2131365186;
  
  public static final int month_grid = 2131365189;
  
  public static final int month_navigation_bar = 2131365190;
  
  public static final int month_navigation_fragment_toggle = 2131365191;
  
  public static final int month_navigation_next = 2131365192;
  
  public static final int month_navigation_previous = 2131365193;
  
  public static final int month_title = 2131365194;
  
  public static final int more_button_row_arrow = 2131365197;
  
  public static final int more_button_row_more = 2131365198;
  
  /**
   * The more_page_ entries run without a break from more_page_ad_free_container (2131365199) to
   * more_page_video_title (2131365224), 26 names on 26 consecutive values.
   */
  public static final int more_page_ad_free_container = 2131365199;
  
  public static final int more_page_item_row = 2131365200;
  
  public static final int more_page_item_row_arrow_icon = 2131365201;
  
  public static final int more_page_item_row_iv_flag = 2131365202;
  
  public static final int more_page_item_row_iv_icon = 2131365203;
  
  public static final int more_page_item_row_large_title = 2131365204;
  
  public static final int more_page_item_row_title = 2131365205;
  
  public static final int more_page_item_underline = 2131365206;
  
  public static final int more_page_large_divider = 2131365207;
  
  public static final int more_page_news = 2131365208;
  
  public static final int more_page_news_box = 2131365209;
  
  public static final int more_page_news_title = 2131365210;
  
  public static final int more_page_news_title_body = 2131365211;
  
  public static final int more_page_section_icon_row = 2131365212;
  
  public static final int more_page_section_icon_row_icon_second = 2131365213;
  
  public static final int more_page_section_icon_row_iv_icon = 2131365214;
  
  public static final int more_page_section_row = 2131365215;
  
  public static final int more_page_section_row_title = 2131365216;
  
  public static final int more_page_small_divider = 2131365217;
  
  public static final int more_page_switch_item_row_iv_icon = 2131365218;
  
  public static final int more_page_switch_item_row_switch = 2131365219;
  
  public static final int more_page_switch_item_row_title = 2131365220;
  
  public static final int more_page_switch_item_underline = 2131365221;
  
  public static final int more_page_video_box = 2131365222;
  
  public static final int more_page_video_play = 2131365223;
  
  public static final int more_page_video_title = 2131365224;
  
  public static final int motion_base = 2131365225;
  
  public static final int mpu = 2131365226;
  
  public static final int mraid_close_indicator = 2131365229;
  
  public static final int mrec_ad_view_container = 2131365231;
  
  public static final int mrec_control_button = 2131365232;
  
  public static final int mrec_control_view = 2131365233;
  
  public static final int mtrl_anchor_parent = 2131365234;
  
  public static final int mtrl_calendar_day_selector_frame = 2131365235;
  
  public static final int mtrl_calendar_days_of_week = 2131365236;
  
  public static final int mtrl_calendar_frame = 2131365237;
  
  public static final int mtrl_calendar_main_pane = 2131365238;
  
  public static final int mtrl_calendar_months = 2131365239;
  
  public static final int mtrl_calendar_selection_frame = 2131365240;
  
  public static final int mtrl_calendar_text_input_frame = 2131365241;
  
  public static final int mtrl_calendar_year_selector_frame = 2131365242;
  
  public static final int mtrl_card_checked_layer_id = 2131365243;
  
  public static final int mtrl_child_content_container = 2131365244;
  
  public static final int mtrl_internal_children_alpha_tag = 2131365245;
  
  public static final int mtrl_motion_snapshot_view = 2131365246;
  
  public static final int mtrl_picker_fullscreen = 2131365247;
  
  public static final int mtrl_picker_header = 2131365248;
  
  public static final int mtrl_picker_header_selection_text = 2131365249;
  
  public static final int mtrl_picker_header_title_and_selection = 2131365250;
  
  public static final int mtrl_picker_header_toggle = 2131365251;
  
  public static final int mtrl_picker_text_input_date = 2131365252;
  
  public static final int mtrl_picker_text_input_range_end = 2131365253;
  
  public static final int mtrl_picker_text_input_range_start = 2131365254;
  
  public static final int mtrl_picker_title_text = 2131365255;
  
  public static final int mtrl_view_tag_bottom_padding = 2131365256;
  
  public static final int multiply = 2131365257;
  
  public static final int native_ad_view_container = 2131365262;
  
  public static final int native_banner_switch = 2131365263;
  
  public static final int native_control_button = 2131365264;
  
  public static final int native_control_view = 2131365265;
  
  public static final int native_mrec_switch = 2131365266;
  
  public static final int navigation_header_container = 2131365273;
  
  public static final int navigation_icon = 2131365274;
  
  public static final int networkErrorInfo = 2131365289;
  
  public static final int networkErrorsHeader = 2131365290;
  
  public static final int networkHeader = 2131365291;
  
  public static final int networkInfoErrors = 2131365292;
  
  public static final int networkListInfo = 2131365293;
  
  public static final int networkName = 2131365294;
  
  public static final int networkNameInfo = 2131365295;
  
  public static final int network_available = 2131365296;
  
  public static final int never = 2131365297;
  
  public static final int noErrorText = 2131365338;
  
  public static final int noSDKError = 2131365340;
  
  public static final int none = 2131365349;
  
  public static final int normal = 2131365350;
  
  public static final int notification_background = 2131365352;
  
  public static final int notification_main_column = 2131365353;
  
  public static final int notification_main_column_container = 2131365354;
  
  public static final int off = 2131365357;
  
  public static final int on = 2131365361;
  
  public static final int onAttachStateChangeListener = 2131365362;
  
  public static final int onDateChanged = 2131365363;
  
  public static final int outline = 2131365372;
  
  public static final int outward = 2131365373;
  
  public static final int packed = 2131365376;
  
  public static final int parallax = 2131365413;
  
  public static final int parent = 2131365414;
  
  public static final int parentPanel = 2131365415;
  
  public static final int parentRelative = 2131365416;
  
  public static final int parent_matrix = 2131365418;
  
  public static final int password_toggle = 2131365421;
  
  public static final int path = 2131365422;
  
  public static final int pathRelative = 2131365423;
  
  public static final int percent = 2131365429;
  
  public static final int pin = 2131365433;
  
  public static final int placementHeader = 2131365448;
  
  public static final int placementName = 2131365449;
  
  public static final int position = 2131365535;
  
  public static final int postLayout = 2131365536;
  
  public static final int priorityLevel = 2131365570;
  
  public static final int privacyLayout = 2131365571;
  
  public static final int privacyText = 2131365575;
  
  public static final int privacy_icon = 2131365576;
  
  public static final int pro_title = 2131365578;
  
  public static final int profile_avatar = 2131365579;
  
  public static final int profile_email = 2131365580;
  
  public static final int profile_name = 2131365581;
  
  public static final int profile_view = 2131365583;
  
  public static final int progress = 2131365584;
  
  /**
   * progressBar (2131365585) and progress_bar (2131365587) are separate ids. progress_circular and
   * progress_horizontal are also distinct, so each spelling must match the one it was declared
   * with.
   */
  public static final int progressBar = 2131365585;
  
  public static final int progress_bar = 2131365587;
  
  public static final int progress_circular = 2131365588;
  
  public static final int progress_horizontal = 2131365590;
  
  public static final int radio = 2131365606;
  
  public static final int rectangles = 2131365631;
  
  public static final int recycler_view = 2131365636;
  
  public static final int regular = 2131365643;
  
  public static final int report_ad_button = 2131365651;
  
  public static final int reverseSawtooth = 2131365674;
  
  public static final int rewarded_control_button = 2131365675;
  
  public static final int rewarded_control_view = 2131365676;
  
  public static final int rewarded_interstitial_control_button = 2131365677;
  
  public static final int rewarded_interstitial_control_view = 2131365678;
  
  public static final int right = 2131365679;
  
  public static final int rightToLeft = 2131365684;
  
  public static final int right_icon = 2131365688;
  
  public static final int right_side = 2131365689;
  
  public static final int rlImage = 2131365692;
  
  public static final int rl_med_tooltip_container = 2131365704;
  
  public static final int roboto_bold_italic = 2131365716;
  
  public static final int rounded = 2131365721;
  
  public static final int row_index_key = 2131365724;
  
  public static final int save_non_transition_alpha = 2131365774;
  
  public static final int save_overlay_view = 2131365775;
  
  public static final int sawtooth = 2131365781;
  
  public static final int scale = 2131365782;
  
  public static final int screen = 2131365785;
  
  public static final int scrollIndicatorDown = 2131365787;
  
  public static final int scrollIndicatorUp = 2131365788;
  
  public static final int scrollView = 2131365789;
  
  public static final int scrollViewTestSuite = 2131365791;
  
  public static final int scrollable = 2131365799;
  
  public static final int sdkInfoLayout = 2131365800;
  
  public static final int sdkVerLayout = 2131365801;
  
  public static final int sdkVersion = 2131365802;
  
  public static final int sdkVersionLayout = 2131365803;
  
  public static final int search_badge = 2131365808;
  
  public static final int search_bar = 2131365809;
  
  public static final int search_button = 2131365810;
  
  public static final int search_close_btn = 2131365812;
  
  public static final int search_edit_frame = 2131365816;
  
  public static final int search_go_btn = 2131365817;
  
  public static final int search_mag_icon = 2131365823;
  
  public static final int search_plate = 2131365824;
  
  public static final int search_src_text = 2131365827;
  
  public static final int search_voice_btn = 2131365828;
  
  public static final int seekbar = 2131365836;
  
  public static final int seekbar_value = 2131365838;
  
  public static final int select_dialog_listview = 2131365839;
  
  public static final int selected = 2131365840;
  
  public static final int selection_type = 2131365842;
  
  /**
   * semi_bold (2131365843) and semibold (2131365844) are different constants one apart. The
   * underscore puts semi_bold first because '_' sorts before 'b' in ASCII.
   */
  public static final int semi_bold = 2131365843;
  
  public static final int semibold = 2131365844;
  
  public static final int shared_mpu = 2131365862;
  
  public static final int shortcut = 2131365863;
  
  public static final int showButton = 2131365864;
  
  public static final int show_mrec_button = 2131365869;
  
  public static final int show_native_button = 2131365870;
  
  public static final int simpleVideoView = 2131365872;
  
  public static final int sin = 2131365873;
  
  public static final int slide = 2131365879;
  
  public static final int snackbar_action = 2131365928;
  
  public static final int snackbar_text = 2131365929;
  
  public static final int spacer = 2131365950;
  
  public static final int special_effects_controller_view_tag = 2131365951;
  
  public static final int spherical_gl_surface_view = 2131365952;
  
  public static final int spinner = 2131365955;
  
  public static final int spinnerExperiment = 2131365956;
  
  public static final int spinnerGroup = 2131365957;
  
  public static final int spinnerNetwork = 2131365959;
  
  public static final int spinnerPlacement = 2131365960;
  
  public static final int spinnerZone = 2131365961;
  
  public static final int spinner_text = 2131365964;
  
  public static final int spline = 2131365967;
  
  public static final int split_action_bar = 2131365968;
  
  public static final int sponsored_text = 2131365971;
  
  public static final int sport_active_arrow = 2131365973;
  
  public static final int sport_icon = 2131365993;
  
  public static final int sport_icon_frame = 2131365994;
  
  public static final int sport_name_title = 2131365996;
  
  public static final int sport_recycler_view = 2131365997;
  
  public static final int spread = 2131366012;
  
  public static final int spread_inside = 2131366013;
  
  public static final int square = 2131366038;
  
  public static final int src_atop = 2131366039;
  
  public static final int src_in = 2131366040;
  
  public static final int src_over = 2131366041;
  
  public static final int standard = 2131366042;
  
  public static final int start = 2131366048;
  
  public static final int startHorizontal = 2131366049;
  
  public static final int startToEnd = 2131366053;
  
  public static final int startVertical = 2131366054;
  
  public static final int staticLayout = 2131366078;
  
  public static final int staticPostLayout = 2131366079;
  
  public static final int statusIcons = 2131366142;
  
  public static final int status_bar_latest_event_content = 2131366143;
  
  public static final int status_textview = 2131366145;
  
  public static final int stop = 2131366146;
  
  public static final int stretch = 2131366147;
  
  public static final int submenuarrow = 2131366164;
  
  public static final int submit_area = 2131366165;
  
  public static final int subtitle = 2131366166;
  
  public static final int supAdLayout = 2131366167;
  
  public static final int supAdTypes = 2131366168;
  
  public static final int surface_view = 2131366171;
  
  public static final int switchWidget = 2131366178;
  
  public static final int tabMode = 2131366212;
  
  public static final int tab_layout_icon = 2131366219;
  
  public static final int tab_layout_icon_image = 2131366220;
  
  public static final int tab_layout_label = 2131366221;
  
  /**
   * The tag_ entries run from 2131366321 to 2131366334, but 2131366325 is skipped between
   * tag_accessibility_pane_title and tag_on_apply_window_listener. So tag_ values cannot be
   * indexed by position either.
   */
  public static final int tag_accessibility_actions = 2131366321;
  
  public static final int tag_accessibility_clickable_spans = 2131366322;
  
  public static final int tag_accessibility_heading = 2131366323;
  
  public static final int tag_accessibility_pane_title = 2131366324;
  
  public static final int tag_on_apply_window_listener = 2131366326;
  
  public static final int tag_on_receive_content_listener = 2131366327;
  
  public static final int tag_on_receive_content_mime_types = 2131366328;
  
  public static final int tag_screen_reader_focusable = 2131366329;
  
  public static final int tag_state_description = 2131366330;
  
  public static final int tag_transition_group = 2131366331;
  
  public static final int tag_unhandled_key_event_manager = 2131366332;
  
  public static final int tag_unhandled_key_listeners = 2131366333;
  
  public static final int tag_window_insets_animation_callback = 2131366334;
  
  public static final int test_checkbox_android_button_tint = 2131366486;
  
  public static final int test_checkbox_app_button_tint = 2131366487;
  
  public static final int test_radiobutton_android_button_tint = 2131366488;
  
  public static final int test_radiobutton_app_button_tint = 2131366489;
  
  public static final int text = 2131366490;
  
  public static final int text2 = 2131366491;
  
  public static final int textSpacerNoButtons = 2131366494;
  
  public static final int textSpacerNoTitle = 2131366495;
  
  public static final int textView = 2131366498;
  
  public static final int textViewError = 2131366503;
  
  public static final int textWatcher = 2131366514;
  
  /**
   * The text_input_ names (2131366586 to 2131366588) and the textinput_ names (2131366627 to
   * 2131366632) form two groups with different spellings and no shared values.
   */
  public static final int text_input_end_icon = 2131366586;
  
  public static final int text_input_error_icon = 2131366587;
  
  public static final int text_input_start_icon = 2131366588;
  
  public static final int textinput_counter = 2131366627;
  
  public static final int textinput_error = 2131366628;
  
  public static final int textinput_helper_text = 2131366629;
  
  public static final int textinput_placeholder = 2131366630;
  
  public static final int textinput_prefix_text = 2131366631;
  
  public static final int textinput_suffix_text = 2131366632;
  
  /**
   * textureView (2131366633) and texture_view (2131366634) are adjacent but distinct. Unlike the
   * underscore cases above, the camel-case name sorts first here because 'u' from "texture" meets
   * 'V' versus '_' only after the shared prefix, and 'V' sorts before '_'.
   */
  public static final int textureView = 2131366633;
  
  public static final int texture_view = 2131366634;
  
  public static final int time = 2131366636;
  
  public static final int timer_container = 2131366638;
  
  public static final int titilium_button_text_view = 2131366639;
  
  public static final int title = 2131366640;
  
  public static final int titleAdmost = 2131366641;
  
  public static final int titleDividerNoCustom = 2131366642;
  
  public static final int title_template = 2131366648;
  
  public static final int toast_body = 2131366654;
  
  public static final int toast_header = 2131366655;
  
  public static final int toast_text = 2131366656;
  
  public static final int tooltip_content_container = 2131366695;
  
  public static final int tooltip_dismiss = 2131366696;
  
  public static final int tooltip_picture = 2131366697;
  
  public static final int tooltip_pointer = 2131366698;
  
  public static final int tooltip_pointer_bottom = 2131366699;
  
  public static final int tooltip_pointer_top = 2131366700;
  
  public static final int tooltip_text = 2131366701;
  
  public static final int top = 2131366703;
  
  public static final int topPanel = 2131366704;
  
  public static final int topPart = 2131366705;
  
  public static final int topbar_container = 2131366732;
  
  public static final int touch_outside = 2131366737;
  
  public static final int transition_current_scene = 2131366746;
  
  public static final int transition_layout_save = 2131366747;
  
  public static final int transition_position = 2131366748;
  
  public static final int transition_scene_layoutid_cache = 2131366749;
  
  public static final int transition_transform = 2131366750;
  
  public static final int triangle = 2131366751;
  
  public static final int tt_id_is_video_picture = 2131366752;
  
  public static final int tt_id_root_web_view = 2131366753;
  
  public static final int tvInfo = 2131366776;
  
  public static final int tvTitle = 2131366806;
  
  public static final int tv_live_button_count_end = 2131366884;
  
  public static final int tv_live_button_count_start = 2131366885;
  
  public static final int tv_live_button_text = 2131366886;
  
  public static final int type = 2131366970;
  
  public static final int unchecked = 2131366974;
  
  public static final int unified_native_ad = 2131366977;
  
  public static final int uniform = 2131366978;
  
  public static final int unlabeled = 2131366980;
  
  public static final int up = 2131366981;
  
  public static final int user_login_row_login = 2131366991;
  
  public static final int user_login_row_register = 2131366992;
  
  public static final int user_logout = 2131366993;
  
  public static final int v_introductory_tooltip_sports_detail_tab_bottom = 2131367017;
  
  public static final int v_introductory_tooltip_sports_detail_tab_center = 2131367018;
  
  public static final int v_introductory_tooltip_sports_detail_tab_top = 2131367019;
  
  /**
   * versionHolder is 2131367060 and the next name, video_decoder_gl_surface_view, is 2131367067,
   * so values keep rising with gaps right up to the end of the listing.
   */
  public static final int versionHolder = 2131367060;
  
  public static final int video_decoder_gl_surface_view = 2131367067;
  
  public static final int view_offset_helper = 2131367126;
  
  public static final int view_tree_lifecycle_owner = 2131367143;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367144;
  
  public static final int view_tree_saved_state_registry_owner = 2131367145;
  
  public static final int view_tree_view_model_store_owner = 2131367146;
  
  public static final int visible = 2131367148;
  
  public static final int visible_removing_fragment_view_tag = 2131367149;
  
  public static final int waitText = 2131367203;
  
  public static final int warningText = 2131367204;
  
  public static final int webView1 = 2131367206;
  
  public static final int when_playing = 2131367211;
  
  public static final int wide = 2131367212;
  
  public static final int withinBounds = 2131367222;
  
  public static final int wrap = 2131367225;
  
  public static final int wrap_content = 2131367226;
  
  public static final int yandex_container = 2131367242;
  
  public static final int zero_corner_chip = 2131367247;
  
  public static final int zoneHeader = 2131367248;
  
  public static final int zoneId = 2131367249;
  
  public static final int zoneName = 2131367250;
  
  public static final int zoneType = 2131367251;
  
  /**
   * zoom, at 2131367252, is the largest value in the class. It is 16116395 below Integer.MAX_VALUE
   * (2147483647), so every value fits in a positive int.
   */
  public static final int zoom = 2131367252;
  
  /**
   * Keeps the class from being instantiated, since it only carries static constants. Together with
   * final, it leaves the static fields as the only way the class is used.
   */
  private R$id() {}
}
