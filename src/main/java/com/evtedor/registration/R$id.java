/*
 * Holds 592 named integer constants and nothing else: there is no state that changes and no logic,
 * and callers read the values statically, such as R$id.fr_register_email. The class follows the
 * shape of an Android generated resource-id table. Each value is a compile-time constant. The
 * values rise strictly in declaration order, so no two names share a number. The names are
 * arranged in character-code order, which places uppercase names first and groups names that share
 * a prefix into runs of consecutive values.
 */
package com.evtedor.registration;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. Every member is static and is reached through the class name. The
 * dollar sign is an ordinary identifier character here, so code must spell the class as R$id.
 */
public final class R$id {
    /**
     * Declarations sort by character code, so the four-letter uppercase names come before every
     * lowercase name. Values grow with that order. BOTTOM_END (2131361794) and BOTTOM_START
     * (2131361795) are adjacent, but NO_DEBUG jumps to 2131361801. Neighbouring names are
     * therefore not always one apart, and no offset can be assumed between two constants unless
     * their values are checked.
     */
    public static final int BOTTOM_END = 2131361794;
    public static final int BOTTOM_START = 2131361795;
    public static final int NO_DEBUG = 2131361801;
    public static final int SHOW_ALL = 2131361804;
    public static final int SHOW_PATH = 2131361805;
    public static final int SHOW_PROGRESS = 2131361806;
    public static final int TOP_END = 2131361809;
    public static final int TOP_START = 2131361810;
    /**
     * Each field is static, final and initialised with a literal, which makes it a constant
     * variable. The compiler copies the number into every class that uses it. If a value changes
     * here, each referencing class must be recompiled, or it keeps the old number. Because the
     * values are constant expressions, they can also serve as switch case labels, and since they
     * are all distinct, such a switch gets no duplicate-label error.
     */
    public static final int accelerate = 2131361818;
    /**
     * Sits at 2131361819, directly before the thirty-two custom-action constants, so 2131361819
     * through 2131361851 form one unbroken run of thirty-three values.
     */
    public static final int accessibility_action_clickable_span = 2131361819;
    /**
     * The thirty-two custom-action constants occupy 2131361820 to 2131361851 without gaps. The
     * numbers follow the sorted names, not the numeric suffix. For example,
     * accessibility_custom_action_0 + 2 is 2131361822, which is accessibility_custom_action_10,
     * while accessibility_custom_action_2 is 2131361832. Adding an index to the _0 value therefore
     * picks the wrong name.
     */
    public static final int accessibility_custom_action_0 = 2131361820;
    public static final int accessibility_custom_action_1 = 2131361821;
    /**
     * Value is _0 + 2 because "10" sorts right after "1", even though the suffix reads as ten.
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
     * Lands at _0 + 12 (2131361832), after the whole _1 and _10 to _19 block, again because the
     * suffixes sort as text.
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
    /**
     * The run 2131361843 (_3), 2131361844 (_30), 2131361845 (_31), 2131361846 (_4) shows the
     * two-digit suffixes falling between single digits.
     */
    public static final int accessibility_custom_action_3 = 2131361843;
    public static final int accessibility_custom_action_30 = 2131361844;
    public static final int accessibility_custom_action_31 = 2131361845;
    public static final int accessibility_custom_action_4 = 2131361846;
    public static final int accessibility_custom_action_5 = 2131361847;
    public static final int accessibility_custom_action_6 = 2131361848;
    public static final int accessibility_custom_action_7 = 2131361849;
    public static final int accessibility_custom_action_8 = 2131361850;
    public static final int accessibility_custom_action_9 = 2131361851;
    public static final int account_create = 2131361852;
    /**
     * The digit 0 has a lower character code than the underscore, so action0 (2131361853) sorts
     * before every action_ name. There are gaps of 2131361854 to 2131361856 between it and
     * action_bar.
     */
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
    /**
     * action_text (2131361876) precedes actions (2131361877) because the underscore sorts before
     * lowercase "s". Despite the adjacent numbers, the two names are unrelated constants.
     */
    public static final int action_text = 2131361876;
    public static final int actions = 2131361877;
    public static final int activity_chooser_view_content = 2131361881;
    /**
     * A gap of 69 separates activity_chooser_view_content (2131361881) from add (2131361950). Code
     * must not walk from one constant to the next by arithmetic across such gaps.
     */
    public static final int add = 2131361950;
    public static final int additional_hint = 2131361953;
    public static final int alertTitle = 2131362006;
    public static final int aligned = 2131362008;
    public static final int all = 2131362009;
    public static final int animateToEnd = 2131362025;
    public static final int animateToStart = 2131362026;
    public static final int asConfigured = 2131362075;
    public static final int async = 2131362076;
    public static final int auto = 2131362077;
    public static final int autoComplete = 2131362078;
    public static final int autoCompleteTextView = 2131362079;
    public static final int autoCompleteToEnd = 2131362080;
    public static final int autoCompleteToStart = 2131362081;
    public static final int barrier = 2131362099;
    public static final int baseline = 2131362100;
    /**
     * blocking jumps to 2131362366, 266 above baseline (2131362100), which is one of the largest
     * gaps in the early part of the table.
     */
    public static final int blocking = 2131362366;
    public static final int body = 2131362373;
    public static final int bold = 2131362374;
    public static final int bottom = 2131362375;
    public static final int bounce = 2131362396;
    public static final int browser_actions_header_text = 2131362410;
    public static final int browser_actions_menu_item_icon = 2131362411;
    public static final int browser_actions_menu_item_text = 2131362412;
    public static final int browser_actions_menu_items = 2131362413;
    public static final int browser_actions_menu_view = 2131362414;
    /**
     * buttonCancel (2131362435) and buttonDone (2131362436) are consecutive. buttonPanel follows
     * only after a gap of five.
     */
    public static final int buttonCancel = 2131362435;
    public static final int buttonDone = 2131362436;
    public static final int buttonPanel = 2131362441;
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
    public static final int center = 2131362663;
    public static final int centerCrop = 2131362666;
    public static final int centerInside = 2131362667;
    public static final int chain = 2131362673;
    public static final int checkbox = 2131362678;
    public static final int checked = 2131362681;
    /**
     * chip (2131362683) is followed by chip1, chip2 and chip3 at 2131362684 to 2131362686, and
     * then by chip_group at 2131362687. Digits sort before the underscore, so the numbered names
     * come first.
     */
    public static final int chip = 2131362683;
    public static final int chip1 = 2131362684;
    public static final int chip2 = 2131362685;
    public static final int chip3 = 2131362686;
    public static final int chip_group = 2131362687;
    public static final int chronometer = 2131362688;
    public static final int circle_center = 2131362689;
    public static final int cl_med_tooltip_view = 2131362719;
    /**
     * The four cl_register_ names run 2131362730 to 2131362733 in alphabetical order, and cl_root
     * continues the run at 2131362734. A value in 2131362730..2131362733 is one of these four.
     */
    public static final int cl_register_communication_permission = 2131362730;
    public static final int cl_register_express_consent_agreement = 2131362731;
    public static final int cl_register_membership_agreement = 2131362732;
    public static final int cl_register_product_personal_data = 2131362733;
    public static final int cl_root = 2131362734;
    public static final int cl_sms_confirmation = 2131362737;
    public static final int cl_sms_validation = 2131362738;
    public static final int cl_tv_live_button = 2131362744;
    /**
     * clear_text sorts after every cl_ name because the underscore's code (95) is lower than that
     * of "e" (101), even though the names look similar.
     */
    public static final int clear_text = 2131362751;
    public static final int clockwise = 2131362755;
    public static final int close_button = 2131362761;
    public static final int competition_tooltip_container = 2131362877;
    public static final int confirm_button = 2131362884;
    public static final int container = 2131362900;
    public static final int content = 2131362907;
    public static final int contentPanel = 2131362909;
    public static final int contiguous = 2131362910;
    public static final int coordinator = 2131362914;
    public static final int cos = 2131362915;
    public static final int counterclockwise = 2131362919;
    public static final int custom = 2131362933;
    public static final int customPanel = 2131362934;
    public static final int cut = 2131362936;
    public static final int date_picker_actions = 2131362941;
    public static final int dazn_bold = 2131362953;
    public static final int dazn_regular = 2131362959;
    public static final int decelerate = 2131362960;
    public static final int decelerateAndComplete = 2131362961;
    public static final int decor_content_parent = 2131362962;
    public static final int default_activity_button = 2131362964;
    public static final int deltaRelative = 2131362966;
    public static final int design_bottom_sheet = 2131362969;
    public static final int design_menu_item_action_area = 2131362970;
    public static final int design_menu_item_action_area_stub = 2131362971;
    public static final int design_menu_item_text = 2131362972;
    public static final int design_navigation_view = 2131362973;
    public static final int dialog_button = 2131362989;
    public static final int disjoint = 2131363021;
    public static final int dob = 2131363030;
    /**
     * dob_masked_edit_text is exactly dob + 1 (2131363030 and 2131363031), because one name is a
     * prefix of the other and nothing sorts between them.
     */
    public static final int dob_masked_edit_text = 2131363031;
    public static final int dragDown = 2131363036;
    public static final int dragEnd = 2131363037;
    public static final int dragLeft = 2131363038;
    public static final int dragRight = 2131363039;
    public static final int dragStart = 2131363040;
    public static final int dragUp = 2131363041;
    public static final int dropdown = 2131363044;
    public static final int dropdown_menu = 2131363047;
    public static final int dynamic_spinner = 2131363051;
    public static final int easeIn = 2131363052;
    public static final int easeInOut = 2131363053;
    public static final int easeOut = 2131363054;
    public static final int edit_field = 2131363059;
    public static final int edit_query = 2131363060;
    public static final int edit_text_id = 2131363061;
    public static final int elastic = 2131363067;
    public static final int email = 2131363068;
    public static final int email_button = 2131363069;
    public static final int end = 2131363074;
    public static final int endToStart = 2131363078;
    public static final int end_padder = 2131363081;
    public static final int error_message = 2131363089;
    public static final int et_editable = 2131363090;
    public static final int et_sms_validation_pin_masked = 2131363092;
    public static final int expand_activities_button = 2131363147;
    public static final int expanded_menu = 2131363149;
    public static final int fade = 2131363202;
    public static final int fill = 2131363209;
    public static final int filled = 2131363212;
    public static final int fitCenter = 2131363220;
    public static final int fitEnd = 2131363221;
    public static final int fitStart = 2131363222;
    public static final int fitXY = 2131363224;
    public static final int fixed = 2131363225;
    public static final int flip = 2131363234;
    public static final int floating = 2131363235;
    public static final int focusCrop = 2131363238;
    public static final int forever = 2131363247;
    public static final int forgot_pw_btn_send = 2131363248;
    public static final int forgot_pw_email = 2131363249;
    public static final int forgot_pw_info = 2131363250;
    public static final int form_widget_btn = 2131363285;
    public static final int form_widget_et_editable = 2131363286;
    public static final int form_widget_tv_title = 2131363287;
    public static final int fr_conflict_social_container = 2131363357;
    /**
     * The nine fr_login_ constants fill 2131363360 to 2131363368 with no gaps. Because they are
     * alphabetical, fr_login_email is fr_login_btn_facebook + 5 (2131363365).
     */
    public static final int fr_login_btn_facebook = 2131363360;
    public static final int fr_login_btn_google = 2131363361;
    public static final int fr_login_btn_huawei = 2131363362;
    public static final int fr_login_btn_login = 2131363363;
    public static final int fr_login_btn_register = 2131363364;
    public static final int fr_login_email = 2131363365;
    public static final int fr_login_forgot_pw = 2131363366;
    public static final int fr_login_password = 2131363367;
    public static final int fr_login_social_container = 2131363368;
    /**
     * The twenty-eight fr_register_ constants fill 2131363425 to 2131363452 without gaps. For
     * example, fr_register_email = 2131363425 + 9 = 2131363434, the tenth name in sorted order. A
     * range check of 2131363425..2131363452 matches exactly this block.
     */
    public static final int fr_register_btn_facebook = 2131363425;
    public static final int fr_register_btn_google = 2131363426;
    public static final int fr_register_btn_huawei = 2131363427;
    public static final int fr_register_btn_register = 2131363428;
    public static final int fr_register_city = 2131363429;
    /**
     * A name with the suffix _text follows its base name at +1 in each pair. For example,
     * fr_register_communication_permission is 2131363430 and
     * fr_register_communication_permission_text is 2131363431. The same holds for
     * express_consent_agreement, membership_agreement and product_personal_data.
     */
    public static final int fr_register_communication_permission = 2131363430;
    public static final int fr_register_communication_permission_text = 2131363431;
    public static final int fr_register_confirm_email = 2131363432;
    public static final int fr_register_dob = 2131363433;
    public static final int fr_register_email = 2131363434;
    public static final int fr_register_express_consent_agreement = 2131363435;
    public static final int fr_register_express_consent_agreement_text = 2131363436;
    public static final int fr_register_gender = 2131363437;
    public static final int fr_register_lastname = 2131363438;
    public static final int fr_register_membership_agreement = 2131363439;
    public static final int fr_register_membership_agreement_text = 2131363440;
    public static final int fr_register_name = 2131363441;
    public static final int fr_register_password = 2131363442;
    /**
     * Falls between fr_register_password (2131363442) and fr_register_password_confirm
     * (2131363444) because "_a" sorts before "_c". Code that assumes confirm = password + 1 gets
     * this constant instead.
     */
    public static final int fr_register_password_additional_hint = 2131363443;
    public static final int fr_register_password_confirm = 2131363444;
    public static final int fr_register_phone_number = 2131363445;
    public static final int fr_register_product_personal_data = 2131363446;
    public static final int fr_register_product_personal_data_text = 2131363447;
    public static final int fr_register_social_container = 2131363448;
    /**
     * Ordered tckn, team, text, username (2131363449 to 2131363452). The second letters c, e and
     * the later x and s decide the order of these suffixes.
     */
    public static final int fr_register_tckn = 2131363449;
    public static final int fr_register_team = 2131363450;
    public static final int fr_register_text = 2131363451;
    public static final int fr_register_username = 2131363452;
    /**
     * The fragment_ names come after all fr_ names because the underscore sorts before "a". Their
     * values skip widely, from 2131363612 to 2131363838, so they are not contiguous.
     */
    public static final int fragment_container_view_tag = 2131363612;
    public static final int fragment_feature_locked_overlay = 2131363644;
    public static final int fragment_toolbar_title = 2131363804;
    public static final int fragment_web_browser_web_view = 2131363838;
    public static final int gender = 2131363863;
    public static final int ghost_view = 2131363867;
    public static final int ghost_view_holder = 2131363868;
    public static final int give_us_a_review_landmine_button = 2131363872;
    public static final int give_us_a_review_landmine_main_layout = 2131363873;
    public static final int give_us_a_review_landmine_text_1 = 2131363874;
    public static final int give_us_a_review_landmine_text_2 = 2131363875;
    /**
     * The three gl_ constants are not evenly spaced: 2131363881, 2131363882, then 2131363889. The
     * same holds for the three gtv_ constants below (2131363922, 2131363924, 2131363928).
     */
    public static final int gl_facebook = 2131363881;
    public static final int gl_google = 2131363882;
    public static final int gl_huawei = 2131363889;
    public static final int glide_custom_view_target_tag = 2131363892;
    public static final int goal = 2131363894;
    public static final int gone = 2131363898;
    public static final int group_divider = 2131363903;
    public static final int gtv_facebook = 2131363922;
    public static final int gtv_google = 2131363924;
    public static final int gtv_huawei = 2131363928;
    public static final int gtv_med_tooltip_bottom_left = 2131363961;
    public static final int gtv_med_tooltip_bottom_right = 2131363962;
    public static final int gtv_med_tooltip_text = 2131363963;
    public static final int gtv_view_calendar_text_day = 2131364004;
    public static final int gtv_view_calendar_text_icon = 2131364005;
    public static final int guideline = 2131364018;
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
    public static final int identificationNumber = 2131364182;
    public static final int ignore = 2131364184;
    public static final int ignoreRequest = 2131364185;
    public static final int image = 2131364186;
    public static final int img_arrow = 2131364278;
    public static final int info = 2131364313;
    public static final int invisible = 2131364339;
    public static final int inward = 2131364340;
    public static final int italic = 2131364347;
    public static final int item_default_text = 2131364349;
    public static final int item_touch_helper_previous_elevation = 2131364369;
    public static final int ivClose = 2131364372;
    public static final int ivIcon = 2131364378;
    public static final int ivListIcon = 2131364389;
    public static final int iv_competition_tooltip_indicator = 2131364422;
    public static final int iv_global_app_logo = 2131364432;
    public static final int iv_med_tooltip_indicator = 2131364481;
    public static final int iv_sms_confirmation_icon = 2131364522;
    public static final int iv_sms_validation_icon = 2131364523;
    public static final int jumpToEnd = 2131364543;
    public static final int jumpToStart = 2131364544;
    public static final int labeled = 2131364578;
    public static final int layout = 2131364587;
    public static final int layout_card_footer = 2131364604;
    public static final int layout_content = 2131364606;
    public static final int layout_form = 2131364617;
    public static final int layout_main = 2131364620;
    public static final int layout_toolbar = 2131364644;
    public static final int left = 2131364657;
    public static final int leftToRight = 2131364662;
    public static final int light = 2131364668;
    /**
     * line1 (2131364669) and line3 (2131364670) are consecutive, and no constant sits between
     * them. Any value computed as line1 + 2 would be 2131364671, which is not declared here.
     */
    public static final int line1 = 2131364669;
    public static final int line3 = 2131364670;
    public static final int linear = 2131364675;
    public static final int listMode = 2131364732;
    public static final int list_item = 2131364745;
    public static final int listview_background_shape = 2131364752;
    public static final int liveblog_divider = 2131364755;
    public static final int loading_container = 2131364769;
    public static final int lock_container = 2131364774;
    public static final int lock_icon = 2131364775;
    public static final int login_button = 2131364776;
    public static final int login_instead_register_card = 2131364777;
    public static final int ly_team_gender = 2131364796;
    public static final int masked = 2131364807;
    /**
     * The nineteen material_ constants fill 2131364974 to 2131364992 in sorted order.
     * media_actions then jumps to 2131365176, a gap of 184.
     */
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
    public static final int media_actions = 2131365176;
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
    public static final int motion_base = 2131365225;
    /**
     * The twenty-three mtrl_ constants fill 2131365234 to 2131365256, and multiply continues the
     * run at 2131365257. A range test over the mtrl_ block must stop at 2131365256 to exclude
     * multiply.
     */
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
    public static final int navigation_header_container = 2131365273;
    public static final int navigation_icon = 2131365274;
    public static final int none = 2131365349;
    public static final int normal = 2131365350;
    public static final int notification_background = 2131365352;
    public static final int notification_main_column = 2131365353;
    public static final int notification_main_column_container = 2131365354;
    public static final int off = 2131365357;
    public static final int on = 2131365361;
    public static final int outline = 2131365372;
    public static final int outward = 2131365373;
    public static final int packed = 2131365376;
    public static final int parallax = 2131365413;
    /**
     * parent, parentPanel, parentRelative, parent_layout and parent_matrix run 2131365414 to
     * 2131365418. Uppercase letters sort before the underscore, so the camel-case names come
     * first.
     */
    public static final int parent = 2131365414;
    public static final int parentPanel = 2131365415;
    public static final int parentRelative = 2131365416;
    public static final int parent_layout = 2131365417;
    public static final int parent_matrix = 2131365418;
    public static final int password = 2131365420;
    public static final int password_toggle = 2131365421;
    public static final int path = 2131365422;
    public static final int pathRelative = 2131365423;
    public static final int percent = 2131365429;
    public static final int phone = 2131365430;
    public static final int phone_masked_edit_text = 2131365431;
    public static final int pin = 2131365433;
    public static final int position = 2131365535;
    public static final int postLayout = 2131365536;
    public static final int powerSpinner_preference = 2131365539;
    public static final int preference_title = 2131365566;
    public static final int progress_bar = 2131365587;
    public static final int progress_circular = 2131365588;
    public static final int progress_horizontal = 2131365590;
    public static final int radio = 2131365606;
    public static final int rectangles = 2131365631;
    /**
     * recyclerView (2131365632) and recycler_view (2131365636) are two distinct constants four
     * apart. Code that uses one cannot substitute the other.
     */
    public static final int recyclerView = 2131365632;
    public static final int recycler_view = 2131365636;
    public static final int register = 2131365640;
    public static final int register_button = 2131365641;
    public static final int regular = 2131365643;
    public static final int reverseSawtooth = 2131365674;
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
    /**
     * scrollView (2131365789) sorts before scrollable (2131365799) because uppercase "V" has a
     * lower code than lowercase "a".
     */
    public static final int scrollView = 2131365789;
    public static final int scrollable = 2131365799;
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
    /**
     * select_dialog_listview, selected and selection_type run 2131365839, 2131365840 and
     * 2131365842. The underscore sorts before "e", and "e" sorts before "i".
     */
    public static final int selected = 2131365840;
    public static final int selection_type = 2131365842;
    /**
     * semi_bold (2131365843) and semibold (2131365844) are separate constants with different
     * values, so comparing against one never matches the other.
     */
    public static final int semi_bold = 2131365843;
    public static final int semibold = 2131365844;
    public static final int shortcut = 2131365863;
    public static final int sin = 2131365873;
    public static final int slide = 2131365879;
    public static final int snackbar_action = 2131365928;
    public static final int snackbar_text = 2131365929;
    public static final int spacer = 2131365950;
    public static final int special_effects_controller_view_tag = 2131365951;
    public static final int spinner = 2131365955;
    public static final int spinner_text = 2131365964;
    public static final int spline = 2131365967;
    public static final int split_action_bar = 2131365968;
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
    public static final int statusBarView = 2131366141;
    public static final int status_bar_latest_event_content = 2131366143;
    public static final int stop = 2131366146;
    public static final int stretch = 2131366147;
    public static final int submenuarrow = 2131366164;
    public static final int submit_area = 2131366165;
    public static final int subtitle = 2131366166;
    public static final int switchWidget = 2131366178;
    public static final int tabMode = 2131366212;
    public static final int tab_layout_icon = 2131366219;
    public static final int tab_layout_icon_image = 2131366220;
    public static final int tab_layout_label = 2131366221;
    /**
     * The thirteen tag_ constants run from 2131366321 to 2131366334, except that 2131366325 is
     * absent. tag_on_apply_window_listener is therefore tag_accessibility_pane_title + 2, not + 1.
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
    /**
     * text (2131366490) and text2 (2131366491) are adjacent. The digit 2 also sorts before
     * uppercase letters, which puts textSpacerNoButtons after them.
     */
    public static final int text = 2131366490;
    public static final int text2 = 2131366491;
    public static final int textSpacerNoButtons = 2131366494;
    public static final int textSpacerNoTitle = 2131366495;
    public static final int text_input_end_icon = 2131366586;
    public static final int text_input_error_icon = 2131366587;
    public static final int text_input_start_icon = 2131366588;
    /**
     * The six textinput_ constants fill 2131366627 to 2131366632 without gaps.
     */
    public static final int textinput_counter = 2131366627;
    public static final int textinput_error = 2131366628;
    public static final int textinput_helper_text = 2131366629;
    public static final int textinput_placeholder = 2131366630;
    public static final int textinput_prefix_text = 2131366631;
    public static final int textinput_suffix_text = 2131366632;
    public static final int time = 2131366636;
    public static final int titilium_button_text_view = 2131366639;
    public static final int title = 2131366640;
    public static final int titleDividerNoCustom = 2131366642;
    public static final int title_template = 2131366648;
    public static final int toast_body = 2131366654;
    public static final int toast_header = 2131366655;
    public static final int toast_text = 2131366656;
    public static final int toolbar_app_logo = 2131366661;
    public static final int tooltip_content_container = 2131366695;
    public static final int tooltip_dismiss = 2131366696;
    public static final int tooltip_picture = 2131366697;
    public static final int tooltip_pointer = 2131366698;
    public static final int tooltip_pointer_bottom = 2131366699;
    public static final int tooltip_pointer_top = 2131366700;
    public static final int tooltip_text = 2131366701;
    public static final int top = 2131366703;
    public static final int topPanel = 2131366704;
    public static final int topbar_container = 2131366732;
    public static final int touch_outside = 2131366737;
    /**
     * The five transition_ constants fill 2131366746 to 2131366750, and triangle follows directly
     * at 2131366751.
     */
    public static final int transition_current_scene = 2131366746;
    public static final int transition_layout_save = 2131366747;
    public static final int transition_position = 2131366748;
    public static final int transition_scene_layoutid_cache = 2131366749;
    public static final int transition_transform = 2131366750;
    public static final int triangle = 2131366751;
    public static final int tvInfo = 2131366776;
    public static final int tvTitle = 2131366806;
    public static final int tv_confirm = 2131366858;
    public static final int tv_error_message = 2131366869;
    public static final int tv_heading = 2131366873;
    public static final int tv_live_button_count_end = 2131366884;
    public static final int tv_live_button_count_start = 2131366885;
    public static final int tv_live_button_text = 2131366886;
    public static final int tv_login = 2131366887;
    public static final int tv_name = 2131366899;
    public static final int tv_register = 2131366917;
    /**
     * The seven tv_sms_ constants fill 2131366929 to 2131366935. The two confirmation names come
     * first because "c" sorts before "v".
     */
    public static final int tv_sms_confirmation_back_to_home = 2131366929;
    public static final int tv_sms_confirmation_info = 2131366930;
    public static final int tv_sms_validation_confirm = 2131366931;
    public static final int tv_sms_validation_error_info = 2131366932;
    public static final int tv_sms_validation_info = 2131366933;
    public static final int tv_sms_validation_resend_code = 2131366934;
    public static final int tv_sms_validation_tick_info = 2131366935;
    /**
     * tv_title_required is tv_title + 1 (2131366946 and 2131366947), since nothing sorts between a
     * name and its extension with an underscore.
     */
    public static final int tv_title = 2131366946;
    public static final int tv_title_required = 2131366947;
    public static final int underline = 2131366975;
    public static final int uniform = 2131366978;
    public static final int unlabeled = 2131366980;
    public static final int up = 2131366981;
    public static final int v_introductory_tooltip_sports_detail_tab_bottom = 2131367017;
    public static final int v_introductory_tooltip_sports_detail_tab_center = 2131367018;
    public static final int v_introductory_tooltip_sports_detail_tab_top = 2131367019;
    public static final int view_offset_helper = 2131367126;
    /**
     * The four view_tree_ constants are consecutive, 2131367143 to 2131367146.
     */
    public static final int view_tree_lifecycle_owner = 2131367143;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131367144;
    public static final int view_tree_saved_state_registry_owner = 2131367145;
    public static final int view_tree_view_model_store_owner = 2131367146;
    public static final int visible = 2131367148;
    public static final int visible_removing_fragment_view_tag = 2131367149;
    public static final int webview = 2131367207;
    public static final int withinBounds = 2131367222;
    public static final int wrap = 2131367225;
    public static final int wrap_content = 2131367226;
    /**
     * The last and largest value. The table spans 2131361794 to 2131367247, a width of 5453. It
     * holds only 592 constants, so most integers inside that span are not declared here, and a
     * simple range test cannot prove that a number is one of these constants.
     */
    public static final int zero_corner_chip = 2131367247;

    /**
     * Being private and empty, this constructor replaces the implicit public one. Together with
     * the final modifier, it leaves static field access as the only use of the class.
     */
    private R$id() {
    }
}
