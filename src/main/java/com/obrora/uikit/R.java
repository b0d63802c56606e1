package com.obrora.uikit;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in = 0x7f010028;

    public static int fade_out = 0x7f010029;

    public static int slide_in = 0x7f010032;

    public static int slide_out = 0x7f010035;

    public static int translate_dialog_in = 0x7f010038;

    public static int translate_dialog_out = 0x7f010039;

    private anim() {}
  }

  public static final class array {
    public static int month_string_array = 0x7f03001b;

    public static int week_string_array = 0x7f030026;

    public static int year_view_week_string_array = 0x7f03002a;

    private array() {}
  }

  public static final class attr {
    public static int CheckBoxStyle = 0x7f040000;

    public static int CustomEditLayoutStyle = 0x7f040001;

    public static int EditTextStyle = 0x7f040002;

    public static int MaterialButtonStyle = 0x7f040003;

    public static int alarmIconInWidthRatio = 0x7f040034;

    public static int animDuration = 0x7f040040;

    public static int animTime = 0x7f040041;

    public static int antiAlias = 0x7f040045;

    public static int app_primary_color = 0x7f040047;

    public static int app_skin_center_content_margin_end = 0x7f040048;

    public static int app_skin_center_content_margin_start = 0x7f040049;

    public static int app_skin_color_on_primary = 0x7f04004a;

    public static int app_skin_color_on_secondary = 0x7f04004b;

    public static int app_skin_color_on_surface = 0x7f04004c;

    public static int app_skin_color_primary = 0x7f04004d;

    public static int app_skin_color_primary_variant = 0x7f04004e;

    public static int app_skin_color_secondary = 0x7f04004f;

    public static int app_skin_color_secondary_variant = 0x7f040050;

    public static int app_skin_content_bg_color = 0x7f040051;

    public static int app_skin_content_margin_end_large = 0x7f040052;

    public static int app_skin_content_margin_end_normal = 0x7f040053;

    public static int app_skin_content_margin_start_large = 0x7f040054;

    public static int app_skin_content_margin_start_normal = 0x7f040055;

    public static int app_skin_contrast_content_bg_color = 0x7f040056;

    public static int app_skin_contrast_item_bg_color = 0x7f040057;

    public static int app_skin_contrast_toolbar_bg_color = 0x7f040058;

    public static int app_skin_countdown_text_color = 0x7f040059;

    public static int app_skin_custom_edit_title_color = 0x7f04005a;

    public static int app_skin_custom_edit_unfocused_color = 0x7f04005b;

    public static int app_skin_custom_view_password_hide_eye_color = 0x7f04005c;

    public static int app_skin_hint_text_color = 0x7f04005d;

    public static int app_skin_icon_arrow_right = 0x7f04005e;

    public static int app_skin_invalid_text_color = 0x7f04005f;

    public static int app_skin_item_sub_text_color = 0x7f040060;

    public static int app_skin_item_text_color = 0x7f040061;

    public static int app_skin_list_divider_line_color = 0x7f040062;

    public static int app_skin_list_item_bg = 0x7f040063;

    public static int app_skin_list_popup_window_color = 0x7f040064;

    public static int app_skin_loading_bg_color = 0x7f040065;

    public static int app_skin_progress_bg_color = 0x7f040068;

    public static int app_skin_progress_edit_Arc_background_color = 0x7f040069;

    public static int app_skin_progress_edit_content_text_color = 0x7f04006a;

    public static int app_skin_progress_edit_dialog_background_color = 0x7f04006b;

    public static int app_skin_ptz_area_background_color = 0x7f04006c;

    public static int app_skin_ptz_ring_background_color = 0x7f04006d;

    public static int app_skin_ripple_bg_color = 0x7f04006e;

    public static int app_skin_ripple_content_color = 0x7f04006f;

    public static int app_skin_schedule_dialog_bg_color = 0x7f040070;

    public static int app_skin_schedule_dialog_content_bg_color = 0x7f040071;

    public static int app_skin_seekbar_bg_color = 0x7f040072;

    public static int app_skin_seekbar_color = 0x7f040073;

    public static int app_skin_sub_text_color = 0x7f040074;

    public static int app_skin_switch_background_color = 0x7f040075;

    public static int app_skin_talk_wave_bg_color = 0x7f040076;

    public static int app_skin_text_color_primary = 0x7f040077;

    public static int app_skin_text_color_secondary = 0x7f040078;

    public static int app_skin_text_color_secondary_variant = 0x7f040079;

    public static int app_skin_text_size_large = 0x7f04007a;

    public static int app_skin_text_size_large_xl = 0x7f04007b;

    public static int app_skin_text_size_normal = 0x7f04007c;

    public static int app_skin_text_size_small = 0x7f04007d;

    public static int app_skin_text_size_small_xs = 0x7f04007e;

    public static int app_skin_text_size_small_xxs = 0x7f04007f;

    public static int app_skin_theme_color = 0x7f040080;

    public static int app_skin_toolbar_back_icon = 0x7f040081;

    public static int app_skin_toolbar_bg_color = 0x7f040082;

    public static int app_skin_toolbar_margin = 0x7f040083;

    public static int app_skin_toolbar_padding = 0x7f040084;

    public static int app_skin_toolbar_sub_text_size = 0x7f040085;

    public static int app_skin_toolbar_text_color = 0x7f040086;

    public static int app_skin_toolbar_text_invalid_color = 0x7f040087;

    public static int app_skin_toolbar_text_size = 0x7f040088;

    public static int app_skin_top_error_info_bg_color = 0x7f040089;

    public static int app_skin_top_error_notice_icon = 0x7f04008a;

    public static int arcColor = 0x7f040090;

    public static int arcWidth = 0x7f040092;

    public static int areaBackground = 0x7f040093;

    public static int areaSelectedColor = 0x7f040094;

    public static int areaUnselectedColor = 0x7f040095;

    public static int baselinePositionProportion = 0x7f0400b9;

    public static int bgArcColor = 0x7f0400c5;

    public static int bgArcWidth = 0x7f0400c6;

    public static int bgColor = 0x7f0400c7;

    public static int blockColor = 0x7f0400c9;

    public static int blockSpacing = 0x7f0400ca;

    public static int borderColor = 0x7f0400cb;

    public static int borderWidth = 0x7f0400d0;

    public static int bottomControl = 0x7f0400d6;

    public static int calendar_content_view_id = 0x7f0400fc;

    public static int calendar_height = 0x7f0400fe;

    public static int calendar_match_parent = 0x7f0400ff;

    public static int calendar_padding = 0x7f040100;

    public static int calendar_padding_left = 0x7f040101;

    public static int calendar_padding_right = 0x7f040102;

    public static int calendar_show_mode = 0x7f040104;

    public static int canLeftSwipe = 0x7f040106;

    public static int canRightSwipe = 0x7f040107;

    public static int center_text_bg_color = 0x7f04014a;

    public static int center_text_color = 0x7f04014b;

    public static int collapsedHeight = 0x7f040188;

    public static int collapsedNum = 0x7f040189;

    public static int colorScaleBackground = 0x7f0401a1;

    public static int contentColor = 0x7f0401c6;

    public static int contentView = 0x7f0401d7;

    public static int corner = 0x7f0401db;

    public static int countdown_time = 0x7f0401e7;

    public static int countdown_time_btn_text = 0x7f0401e8;

    public static int countdown_time_end_text = 0x7f0401e9;

    public static int current_day_lunar_text_color = 0x7f0401f2;

    public static int current_day_text_color = 0x7f0401f3;

    public static int current_month_lunar_text_color = 0x7f0401f4;

    public static int current_month_text_color = 0x7f0401f5;

    public static int cursorBackgroundColor = 0x7f0401f6;

    public static int cursorColor = 0x7f0401f7;

    public static int cursorDuration = 0x7f0401f8;

    public static int cursorInWidthRatio = 0x7f0401f9;

    public static int cursorLineColor = 0x7f0401fa;

    public static int cursorLineHeight = 0x7f0401fb;

    public static int cursorPositionProportion = 0x7f0401fc;

    public static int cursorRightMargin = 0x7f0401fd;

    public static int cursorValueSize = 0x7f0401fe;

    public static int cursorValueWidth = 0x7f0401ff;

    public static int cursorWidth = 0x7f040200;

    public static int day_text_size = 0x7f040212;

    public static int default_status = 0x7f040217;

    public static int deleteIcon = 0x7f040218;

    public static int directionSelectColor = 0x7f04025e;

    public static int directionUnselectColor = 0x7f04025f;

    public static int divider_color = 0x7f040266;

    public static int divider_width = 0x7f040267;

    public static int drawCursorContent = 0x7f04026b;

    public static int drawCursorTriangle = 0x7f04026c;

    public static int drawTypeIcon = 0x7f04026e;

    public static int editTextBackground = 0x7f04027d;

    public static int editTextMinHeight = 0x7f04027f;

    public static int errorColor = 0x7f040290;

    public static int foldGapColor = 0x7f0402cc;

    public static int foldThumbColor = 0x7f0402cd;

    public static int fraction = 0x7f0402dd;

    public static int frameSelectedColor = 0x7f0402df;

    public static int frameUnselectedColor = 0x7f0402e0;

    public static int gesture_mode = 0x7f0402e3;

    public static int gravity = 0x7f0402ee;

    public static int highLightBefore = 0x7f0402fc;

    public static int highLightEnable = 0x7f0402fd;

    public static int highlightColor = 0x7f0402fe;

    public static int highlightStyle = 0x7f0402ff;

    public static int hint = 0x7f040300;

    public static int hintAnimEnable = 0x7f040301;

    public static int hintColor = 0x7f040303;

    public static int hintSize = 0x7f040305;

    public static int hintText = 0x7f040306;

    public static int hintTextColor = 0x7f040308;

    public static int imageBackground = 0x7f04031a;

    public static int imageSrc = 0x7f04031f;

    public static int imageText = 0x7f040320;

    public static int imageTextColor = 0x7f040321;

    public static int imageTextSize = 0x7f040322;

    public static int imageTextBackground = 0x7f040323;

    public static int isAllowClickCollapsed = 0x7f04032f;

    public static int isb_f_max = 0x7f040334;

    public static int isb_f_maxText = 0x7f040335;

    public static int isb_f_min = 0x7f040336;

    public static int isb_f_minText = 0x7f040337;

    public static int isb_f_progress = 0x7f040338;

    public static int isb_f_showThumb = 0x7f040339;

    public static int isb_f_thumbColor = 0x7f04033a;

    public static int isb_f_thumbTextColor = 0x7f04033b;

    public static int isb_f_thumbTextSize = 0x7f04033c;

    public static int isb_f_thumbTriangleHeight = 0x7f04033d;

    public static int isb_f_thumbTriangleWidth = 0x7f04033e;

    public static int isb_f_tickColor = 0x7f04033f;

    public static int isb_f_tickCount = 0x7f040340;

    public static int isb_f_tickTextSize = 0x7f040341;

    public static int isb_f_trackBgColor = 0x7f040342;

    public static int isb_f_trackColor = 0x7f040343;

    public static int isb_f_trackHeight = 0x7f040344;

    public static int isb_f_unit = 0x7f040345;

    public static int isb_float_progress = 0x7f040346;

    public static int isb_max = 0x7f04034c;

    public static int isb_maxText = 0x7f04034d;

    public static int isb_min = 0x7f04034f;

    public static int isb_minText = 0x7f040350;

    public static int isb_progress = 0x7f040353;

    public static int isb_showThumb = 0x7f040358;

    public static int isb_thumbColor = 0x7f04035d;

    public static int isb_thumbTextColor = 0x7f04035e;

    public static int isb_thumbTextSize = 0x7f04035f;

    public static int isb_thumbTriangleHeight = 0x7f040360;

    public static int isb_thumbTriangleWidth = 0x7f040361;

    public static int isb_tickColor = 0x7f040367;

    public static int isb_tickCount = 0x7f040368;

    public static int isb_tickTextSize = 0x7f040369;

    public static int isb_trackBgColor = 0x7f040374;

    public static int isb_trackColor = 0x7f040375;

    public static int isb_trackHeight = 0x7f040376;

    public static int isb_unit = 0x7f04037c;

    public static int keyFrameDuration = 0x7f040396;

    public static int keyFrameStartDelayInterval = 0x7f040397;

    public static int keyTickWidth = 0x7f040399;

    public static int leftControl = 0x7f0403ec;

    public static int leftMenuView = 0x7f0403ed;

    public static int line_spacing_multiplier = 0x7f0403f4;

    public static int lunar_text_size = 0x7f040408;

    public static int maxLength = 0x7f04042b;

    public static int maxScaleValueSize = 0x7f04042d;

    public static int maxValue = 0x7f04042e;

    public static int max_multi_select_size = 0x7f040431;

    public static int max_select_range = 0x7f040432;

    public static int max_year = 0x7f040433;

    public static int max_year_day = 0x7f040434;

    public static int max_year_month = 0x7f040435;

    public static int minSpanHeight = 0x7f04044e;

    public static int min_select_range = 0x7f040451;

    public static int min_year = 0x7f040452;

    public static int min_year_day = 0x7f040453;

    public static int min_year_month = 0x7f040454;

    public static int month_view = 0x7f04045b;

    public static int month_view_auto_select_day = 0x7f04045c;

    public static int month_view_scrollable = 0x7f04045d;

    public static int month_view_show_mode = 0x7f04045e;

    public static int normalTickRatio = 0x7f040488;

    public static int other_month_lunar_text_color = 0x7f040493;

    public static int other_month_text_color = 0x7f040494;

    public static int out_text_color = 0x7f040495;

    public static int password = 0x7f0404a3;

    public static int passwordIconEnable = 0x7f0404a5;

    public static int pointSelectedColor = 0x7f0404bb;

    public static int pointUnselectedColor = 0x7f0404bc;

    public static int polygonTextSize = 0x7f0404be;

    public static int precision = 0x7f0404c8;

    public static int ptzArcWidth = 0x7f0404d1;

    public static int regexType = 0x7f0404e3;

    public static int rightControl = 0x7f0404ea;

    public static int rightDrawable = 0x7f0404eb;

    public static int rightMenuView = 0x7f0404ec;

    public static int rippleBgColor = 0x7f0404ed;

    public static int rippleContentColor = 0x7f0404ef;

    public static int rippleDuration = 0x7f0404f0;

    public static int rippleMaxNum = 0x7f0404f1;

    public static int rippleStrokeWidth = 0x7f0404f2;

    public static int rockerBackground = 0x7f0404f3;

    public static int rockerRadius = 0x7f0404f4;

    public static int rowNum = 0x7f0404fa;

    public static int scheduleCleanDrawable = 0x7f040500;

    public static int scheduleContentColor = 0x7f040502;

    public static int scheduleHeaderColor = 0x7f040503;

    public static int scheduleHeaderTextColor = 0x7f040504;

    public static int scheduleHeaderTextSize = 0x7f040505;

    public static int scheduleLineColor = 0x7f040506;

    public static int scheduleMode = 0x7f040508;

    public static int scheduleSelectDrawable = 0x7f040509;

    public static int scheduleSplitLineColor = 0x7f04050a;

    public static int scheme_lunar_text_color = 0x7f04050b;

    public static int scheme_month_text_color = 0x7f04050c;

    public static int scheme_text = 0x7f04050d;

    public static int scheme_text_color = 0x7f04050e;

    public static int scheme_theme_color = 0x7f04050f;

    public static int searchIcon = 0x7f040515;

    public static int select_mode = 0x7f04051c;

    public static int selected_lunar_text_color = 0x7f04051f;

    public static int selected_text_color = 0x7f040520;

    public static int selected_theme_color = 0x7f040521;

    public static int separateType = 0x7f040524;

    public static int showCursor = 0x7f04052e;

    public static int showCursorLine = 0x7f04052f;

    public static int showImageDelete = 0x7f040532;

    public static int showKeyboard = 0x7f040533;

    public static int showPassWordEditText = 0x7f040535;

    public static int showTickLineH = 0x7f040538;

    public static int showTickLineV = 0x7f040539;

    public static int showTickValue = 0x7f04053a;

    public static int showTriangle = 0x7f04053c;

    public static int spanHeightOffset = 0x7f040548;

    public static int spanWidth = 0x7f04054a;

    public static int startAngle = 0x7f040595;

    public static int sweepAngle = 0x7f0405b4;

    public static int textColor = 0x7f0405f5;

    public static int textHint = 0x7f0405fb;

    public static int textHintColor = 0x7f0405fc;

    public static int textMargin = 0x7f040600;

    public static int textTitle = 0x7f040606;

    public static int textTitleColor = 0x7f040607;

    public static int textTitleSize = 0x7f040608;

    public static int text_size = 0x7f040609;

    public static int tickColor = 0x7f040619;

    public static int tickDirectionUp = 0x7f04061c;

    public static int tickValueColor = 0x7f040622;

    public static int tickValueOffset = 0x7f040623;

    public static int tickValueSize = 0x7f040624;

    public static int topControl = 0x7f040647;

    public static int triangleHeight = 0x7f04065b;

    public static int triangleWidth = 0x7f04065c;

    public static int underline_color = 0x7f040661;

    public static int underline_height = 0x7f040662;

    public static int unit = 0x7f040663;

    public static int unitColor = 0x7f040664;

    public static int unitHeight = 0x7f040665;

    public static int unitSize = 0x7f040666;

    public static int useDropdown = 0x7f04066a;

    public static int useStrikeThrough = 0x7f04066c;

    public static int value = 0x7f04066d;

    public static int valueColor = 0x7f04066e;

    public static int valueSize = 0x7f04066f;

    public static int videoAreaOffset = 0x7f040672;

    public static int videoAreaWidth = 0x7f040673;

    public static int videoLineColor = 0x7f040674;

    public static int videoThumbInWidthRatio = 0x7f040675;

    public static int videoThumbRound = 0x7f040676;

    public static int visible = 0x7f04067d;

    public static int waveLineColor = 0x7f0406a7;

    public static int waveLineCount = 0x7f0406a8;

    public static int waveWidth = 0x7f0406ae;

    public static int week_background = 0x7f0406af;

    public static int week_bar_height = 0x7f0406b0;

    public static int week_bar_view = 0x7f0406b1;

    public static int week_line_background = 0x7f0406b2;

    public static int week_line_margin = 0x7f0406b3;

    public static int week_start_with = 0x7f0406b4;

    public static int week_text_color = 0x7f0406b5;

    public static int week_text_size = 0x7f0406b6;

    public static int week_view = 0x7f0406b7;

    public static int week_view_scrollable = 0x7f0406b8;

    public static int xRadius = 0x7f0406c3;

    public static int yRadius = 0x7f0406c4;

    public static int year_view = 0x7f0406c8;

    public static int year_view_background = 0x7f0406c9;

    public static int year_view_current_day_text_color = 0x7f0406ca;

    public static int year_view_day_text_color = 0x7f0406cb;

    public static int year_view_day_text_size = 0x7f0406cc;

    public static int year_view_month_height = 0x7f0406cd;

    public static int year_view_month_padding_bottom = 0x7f0406ce;

    public static int year_view_month_padding_left = 0x7f0406cf;

    public static int year_view_month_padding_right = 0x7f0406d0;

    public static int year_view_month_padding_top = 0x7f0406d1;

    public static int year_view_month_text_color = 0x7f0406d2;

    public static int year_view_month_text_size = 0x7f0406d3;

    public static int year_view_padding = 0x7f0406d4;

    public static int year_view_padding_left = 0x7f0406d5;

    public static int year_view_padding_right = 0x7f0406d6;

    public static int year_view_scheme_color = 0x7f0406d7;

    public static int year_view_scrollable = 0x7f0406d8;

    public static int year_view_select_text_color = 0x7f0406d9;

    public static int year_view_week_height = 0x7f0406da;

    public static int year_view_week_text_color = 0x7f0406db;

    public static int year_view_week_text_size = 0x7f0406dc;

    private attr() {}
  }

  public static final class color {
    public static int area_select_color = 0x7f060024;

    public static int area_select_stroke_color = 0x7f060025;

    public static int area_unselect_color = 0x7f060027;

    public static int black = 0x7f06003f;

    public static int black_50 = 0x7f060040;

    public static int blue_A200 = 0x7f060041;

    public static int btn_account_delete_color = 0x7f060048;

    public static int colorAccent = 0x7f060084;

    public static int colorPrimary = 0x7f060085;

    public static int colorPrimaryDark = 0x7f060086;

    public static int color_111111 = 0x7f060087;

    public static int color_1A333333 = 0x7f060088;

    public static int color_222225 = 0x7f060089;

    public static int color_2E2F34 = 0x7f06008a;

    public static int color_33333333 = 0x7f06008b;

    public static int color_33FFFFFF = 0x7f06008c;

    public static int color_4D333333 = 0x7f06008d;

    public static int color_4DFFFFFF = 0x7f06008e;

    public static int color_58595D = 0x7f06008f;

    public static int color_CCFFFFFF = 0x7f060091;

    public static int color_EAECEE = 0x7f060092;

    public static int color_F2F3F4 = 0x7f060093;

    public static int color_FFE7E6 = 0x7f060094;

    public static int color_states_materialbutton = 0x7f06009e;

    public static int custom_edit_focused_color = 0x7f0600c2;

    public static int custom_edit_title_color = 0x7f0600c3;

    public static int dialog_background_color = 0x7f0600f9;

    public static int dialog_bg_color = 0x7f0600fa;

    public static int dialog_btn_color = 0x7f0600fb;

    public static int dialog_content_text_color = 0x7f060101;

    public static int dialog_divider_color = 0x7f060102;

    public static int dialog_gray_color = 0x7f060103;

    public static int dialog_land_bg_color = 0x7f060104;

    public static int dialog_theme_color = 0x7f060105;

    public static int dialog_title_text_color = 0x7f060106;

    public static int dialog_transparent_color = 0x7f060107;

    public static int divider_line_color = 0x7f06010e;

    public static int errorColor = 0x7f060115;

    public static int floating_progress_bg = 0x7f060118;

    public static int grey_200 = 0x7f06011d;

    public static int grey_900 = 0x7f06011e;

    public static int half_theme_color = 0x7f060121;

    public static int half_transparent = 0x7f060122;

    public static int lightGrey = 0x7f06012b;

    public static int login_error_text_color = 0x7f06012f;

    public static int password_hide_eye_color = 0x7f06019c;

    public static int password_visible_eye_color = 0x7f06019d;

    public static int polygonAreaColor = 0x7f0601a4;

    public static int ptz_arc_background = 0x7f0601af;

    public static int ptz_arc_transparent_background = 0x7f0601b0;

    public static int ptz_ring_background = 0x7f0601b1;

    public static int red_200 = 0x7f0601b6;

    public static int schedule_content_color = 0x7f0601ca;

    public static int schedule_header_color = 0x7f0601cb;

    public static int schedule_header_text_color = 0x7f0601cc;

    public static int schedule_line_color = 0x7f0601cd;

    public static int schedule_split_line_color = 0x7f0601ce;

    public static int seekbar_track_bg_color = 0x7f0601d4;

    public static int seekbar_track_color = 0x7f0601d5;

    public static int textColor = 0x7f0601ef;

    public static int text_333333 = 0x7f0601fc;

    public static int text_80333333 = 0x7f0601fd;

    public static int themeButtonDisable = 0x7f060200;

    public static int themeButtonSelect = 0x7f060202;

    public static int theme_color = 0x7f06020b;

    public static int time_line_event_color = 0x7f06020c;

    public static int today = 0x7f060229;

    public static int transparent = 0x7f060231;

    public static int wave_color = 0x7f060245;

    public static int white = 0x7f060246;

    private color() {}
  }

  public static final class dimen {
    public static int center_content_margin_end = 0x7f070084;

    public static int center_content_margin_start = 0x7f070085;

    public static int content_margin_end = 0x7f07008e;

    public static int content_margin_end_large = 0x7f07008f;

    public static int content_margin_start = 0x7f070090;

    public static int content_margin_start_large = 0x7f070091;

    public static int dp_10 = 0x7f0700ca;

    public static int dp_11 = 0x7f0700cb;

    public static int dp_12 = 0x7f0700cc;

    public static int dp_15 = 0x7f0700cd;

    public static int dp_16 = 0x7f0700ce;

    public static int dp_20 = 0x7f0700d0;

    public static int dp_24 = 0x7f0700d1;

    public static int dp_28 = 0x7f0700d3;

    public static int dp_30 = 0x7f0700d4;

    public static int dp_32 = 0x7f0700d5;

    public static int dp_4 = 0x7f0700d6;

    public static int dp_40 = 0x7f0700d7;

    public static int dp_44 = 0x7f0700d8;

    public static int dp_5 = 0x7f0700d9;

    public static int dp_60 = 0x7f0700da;

    public static int dp_72 = 0x7f0700db;

    public static int dp_8 = 0x7f0700dc;

    public static int dp_80 = 0x7f0700dd;

    public static int dp_92 = 0x7f0700de;

    public static int sp_10 = 0x7f070234;

    public static int sp_12 = 0x7f070235;

    public static int sp_14 = 0x7f070236;

    public static int sp_16 = 0x7f070237;

    public static int sp_20 = 0x7f070238;

    public static int text_size_large = 0x7f070247;

    public static int text_size_large_xl = 0x7f070248;

    public static int text_size_normal = 0x7f070249;

    public static int text_size_small = 0x7f07024a;

    public static int text_size_small_xs = 0x7f07024b;

    public static int text_size_small_xxs = 0x7f07024c;

    private dimen() {}
  }

  public static final class drawable {
    public static int button_shape_disable = 0x7f0800a3;

    public static int button_shape_enable = 0x7f0800a4;

    public static int custom_edit_select = 0x7f0800fa;

    public static int cv_bg_material = 0x7f0800fb;

    public static int dialog_bg = 0x7f080105;

    public static int dialog_loading_shape = 0x7f080106;

    public static int dialog_picker_shape = 0x7f080107;

    public static int dialog_progress_shape = 0x7f080108;

    public static int dialog_select = 0x7f080109;

    public static int dialog_selector_checkbox = 0x7f08010a;

    public static int dialog_wheel_shape = 0x7f08010b;

    public static int edittext_cursor = 0x7f08010d;

    public static int edittext_underline_selected = 0x7f08010f;

    public static int edittext_underline_selector = 0x7f080110;

    public static int edittext_underline_unselected = 0x7f080111;

    public static int ic_alarm_close = 0x7f08012e;

    public static int ic_arrow = 0x7f080136;

    public static int ic_arrow_down = 0x7f080137;

    public static int ic_calendar_left = 0x7f08014a;

    public static int ic_calendar_right = 0x7f08014b;

    public static int ic_checkbox_part_selected = 0x7f080163;

    public static int ic_checkbox_selected = 0x7f080164;

    public static int ic_checkbox_unselected = 0x7f080165;

    public static int ic_custom_delete = 0x7f080177;

    public static int ic_delete_white = 0x7f080185;

    public static int ic_edit_delete = 0x7f0801a6;

    public static int ic_error = 0x7f0801aa;

    public static int ic_error_notice = 0x7f0801ab;

    public static int ic_left = 0x7f080212;

    public static int ic_loading = 0x7f080217;

    public static int ic_password_hide = 0x7f0802c3;

    public static int ic_password_visible = 0x7f0802c4;

    public static int ic_red_delete = 0x7f080320;

    public static int ic_right = 0x7f080331;

    public static int ic_schedule_clean_all = 0x7f080336;

    public static int ic_schedule_select_all = 0x7f080337;

    public static int ic_search_hint = 0x7f08033c;

    public static int ic_selected = 0x7f08034a;

    public static int ic_success = 0x7f080386;

    public static int ic_uikit_back = 0x7f08039e;

    public static int ic_uikit_close = 0x7f08039f;

    public static int item_divider = 0x7f0803be;

    public static int menu_dialog_bg = 0x7f0803cb;

    public static int menu_dialog_format = 0x7f0803cc;

    public static int menu_dialog_land_bg = 0x7f0803cd;

    public static int progress_dialog_bg = 0x7f080409;

    public static int progress_text_selected = 0x7f08040a;

    public static int rounded_background = 0x7f080439;

    public static int selector_check_state = 0x7f080467;

    public static int selector_circle_button_check_state = 0x7f08046b;

    public static int selector_delete_bar_bg = 0x7f08046c;

    public static int selector_verification_code = 0x7f08048b;

    public static int shape_circle_default_select = 0x7f080499;

    public static int shape_circle_selected = 0x7f08049a;

    public static int shape_circle_unselect = 0x7f08049b;

    public static int shape_float_bg = 0x7f0804a3;

    public static int shape_loading_progress = 0x7f0804b0;

    public static int shape_multiple_text_bg_blue = 0x7f0804b3;

    public static int shape_multiple_text_bg_white = 0x7f0804b4;

    public static int shape_skin_contrast_item_bg = 0x7f0804cf;

    public static int shape_skin_contrast_item_bg_bottom = 0x7f0804d0;

    public static int shape_skin_contrast_item_bg_middle = 0x7f0804d1;

    public static int shape_skin_contrast_item_bg_top = 0x7f0804d2;

    public static int switch_thumb = 0x7f0804ea;

    public static int swith_track = 0x7f0804ed;

    public static int track_color_shape = 0x7f0804f2;

    public static int track_shape = 0x7f0804f3;

    private drawable() {}
  }

  public static final class id {
    public static int alarm_src = 0x7f090114;

    public static int both_month_week_view = 0x7f090150;

    public static int bt_circle = 0x7f090159;

    public static int btn_add = 0x7f09015f;

    public static int btn_cancel = 0x7f090161;

    public static int btn_confirm = 0x7f090163;

    public static int btn_divider = 0x7f090168;

    public static int btn_divider1 = 0x7f090169;

    public static int button1 = 0x7f090198;

    public static int button2 = 0x7f090199;

    public static int button3 = 0x7f09019a;

    public static int calendar_dialog = 0x7f0901a6;

    public static int calendar_view = 0x7f0901a8;

    public static int center = 0x7f0901df;

    public static int checkbox = 0x7f0901f1;

    public static int chinese = 0x7f0901fa;

    public static int cl_calendar = 0x7f090208;

    public static int cl_cancel = 0x7f090209;

    public static int cl_confirm = 0x7f09020b;

    public static int cl_content = 0x7f09020c;

    public static int cl_year_layout = 0x7f090219;

    public static int count = 0x7f090241;

    public static int default_mode = 0x7f09025f;

    public static int dialog_container = 0x7f09028b;

    public static int dialog_get_verification_code = 0x7f09028e;

    public static int dialog_progress = 0x7f09028f;

    public static int disabled = 0x7f090297;

    public static int edit_content = 0x7f0902bc;

    public static int edit_input_tips = 0x7f0902bd;

    public static int edit_message = 0x7f0902be;

    public static int edit_title = 0x7f0902c3;

    public static int english = 0x7f0902d7;

    public static int et_input = 0x7f0902df;

    public static int et_password_input = 0x7f0902e4;

    public static int expand = 0x7f0902f4;

    public static int first_day_of_month = 0x7f090339;

    public static int frameContent = 0x7f09035e;

    public static int hour_wheel = 0x7f0903a6;

    public static int iv = 0x7f090403;

    public static int iv_alarm_close = 0x7f090416;

    public static int iv_btn_close = 0x7f090436;

    public static int iv_cancel = 0x7f090438;

    public static int iv_confirm = 0x7f090442;

    public static int iv_delete = 0x7f090448;

    public static int iv_menu_selected = 0x7f09047e;

    public static int iv_one = 0x7f090488;

    public static int iv_pic1 = 0x7f09048d;

    public static int iv_pic2 = 0x7f09048e;

    public static int iv_right_icon = 0x7f0904a4;

    public static int iv_search = 0x7f0904ac;

    public static int iv_simple = 0x7f0904b8;

    public static int iv_title = 0x7f0904c9;

    public static int iv_two = 0x7f0904cf;

    public static int last_select_day = 0x7f0904e1;

    public static int last_select_day_ignore_current = 0x7f0904e2;

    public static int left = 0x7f09051e;

    public static int line = 0x7f090528;

    public static int list = 0x7f09052d;

    public static int ll_dialog = 0x7f09054e;

    public static int ll_input = 0x7f090551;

    public static int ll_week = 0x7f090573;

    public static int loading_progress = 0x7f09057c;

    public static int loading_tv = 0x7f09057e;

    public static int minute_wheel = 0x7f0905ba;

    public static int mobile = 0x7f0905bb;

    public static int mode24 = 0x7f0905bc;

    public static int mode48 = 0x7f0905bd;

    public static int mode_all = 0x7f0905be;

    public static int mode_fix = 0x7f0905bf;

    public static int mode_only_current = 0x7f0905c0;

    public static int mon = 0x7f0905c1;

    public static int month = 0x7f0905c3;

    public static int month_ic_left = 0x7f0905c5;

    public static int month_ic_right = 0x7f0905c6;

    public static int multi_mode = 0x7f09061b;

    public static int name = 0x7f090621;

    public static int nonnull = 0x7f09064c;

    public static int only_month_view = 0x7f09066e;

    public static int only_week_view = 0x7f09066f;

    public static int overlay_view = 0x7f090675;

    public static int picker_cl = 0x7f090699;

    public static int picker_divider = 0x7f09069a;

    public static int picker_divider2 = 0x7f09069b;

    public static int range_mode = 0x7f0906d6;

    public static int recycler = 0x7f0906ed;

    public static int right = 0x7f090764;

    public static int rv_menu = 0x7f090792;

    public static int rv_month = 0x7f090793;

    public static int rv_photo_select = 0x7f090797;

    public static int rv_type = 0x7f0907a1;

    public static int rv_year = 0x7f0907a6;

    public static int sat = 0x7f0907a8;

    public static int second_wheel = 0x7f0907dc;

    public static int select_layout = 0x7f0907e4;

    public static int shrink = 0x7f09087f;

    public static int single_mode = 0x7f090882;

    public static int smart_zone_func_zone_cl = 0x7f090891;

    public static int statusbarutil_fake_status_bar_view = 0x7f0908d8;

    public static int statusbarutil_translucent_view = 0x7f0908d9;

    public static int sun = 0x7f0908e4;

    public static int this_day = 0x7f090930;

    public static int this_month = 0x7f090931;

    public static int this_week = 0x7f090932;

    public static int this_year = 0x7f090933;

    public static int time_picker_title = 0x7f09093c;

    public static int tv = 0x7f090964;

    public static int tv_cancel = 0x7f09098c;

    public static int tv_confirm = 0x7f09099f;

    public static int tv_error_text = 0x7f0909cd;

    public static int tv_guide_title1 = 0x7f0909e7;

    public static int tv_guide_title2 = 0x7f0909e8;

    public static int tv_menu = 0x7f090a0e;

    public static int tv_message = 0x7f090a10;

    public static int tv_message2 = 0x7f090a11;

    public static int tv_name = 0x7f090a17;

    public static int tv_one = 0x7f090a20;

    public static int tv_simple = 0x7f090a60;

    public static int tv_title = 0x7f090a82;

    public static int tv_two = 0x7f090a8a;

    public static int tv_type = 0x7f090a8b;

    public static int view_underscore = 0x7f090ae7;

    public static int vp_month = 0x7f090aec;

    public static int vp_week = 0x7f090aee;

    public static int year = 0x7f090b08;

    public static int year_ic_left = 0x7f090b09;

    public static int year_ic_right = 0x7f090b0a;

    private id() {}
  }

  public static final class integer {
    public static int style_border = 0x7f0a0026;

    public static int style_solid = 0x7f0a0027;

    public static int type_hollow = 0x7f0a0028;

    public static int type_solid = 0x7f0a0029;

    public static int type_underline = 0x7f0a002a;

    private integer() {}
  }

  public static final class layout {
    public static int button_dialog = 0x7f0c00ab;

    public static int calendar_dialog = 0x7f0c00ac;

    public static int checkbox_dialog = 0x7f0c00b6;

    public static int custom_edit_layout = 0x7f0c00ba;

    public static int custom_edit_layout_dialog = 0x7f0c00bb;

    public static int cv_layout_calendar_view = 0x7f0c00bc;

    public static int cv_week_bar = 0x7f0c00bd;

    public static int edit_dialog = 0x7f0c00dd;

    public static int floating_alarm_layout = 0x7f0c00ea;

    public static int floating_alarm_list = 0x7f0c00eb;

    public static int format_progress_dialog = 0x7f0c00ec;

    public static int guide_page_view = 0x7f0c0141;

    public static int image_text_view = 0x7f0c0156;

    public static int item_circle = 0x7f0c015c;

    public static int layout_delete_bar = 0x7f0c0189;

    public static int list_dialog = 0x7f0c0201;

    public static int loading_dialog = 0x7f0c020e;

    public static int menu_dialog = 0x7f0c021f;

    public static int menu_dialog_item = 0x7f0c0220;

    public static int message_dialog = 0x7f0c0222;

    public static int multiple_text_dialog = 0x7f0c0251;

    public static int photo_select_dialog = 0x7f0c0272;

    public static int photo_select_dialog_item = 0x7f0c0273;

    public static int progress_dialog = 0x7f0c0278;

    public static int rs_calendar_day_view = 0x7f0c02bc;

    public static int rs_calendar_month_view = 0x7f0c02bd;

    public static int rs_calendar_week_view = 0x7f0c02be;

    public static int rs_calendar_year_view = 0x7f0c02bf;

    public static int rs_week_bar = 0x7f0c02c0;

    public static int search_view = 0x7f0c02c5;

    public static int simple_list_item = 0x7f0c02cd;

    public static int time_picker_dialog = 0x7f0c02ed;

    public static int zone_dialog = 0x7f0c0302;

    private layout() {}
  }

  public static final class string {
    public static int dialog_cancel_text = 0x7f120b91;

    public static int dialog_confirm_text = 0x7f120b92;

    public static int dialog_continue_text = 0x7f120b93;

    public static int dialog_got_it = 0x7f120b94;

    public static int dialog_ok_text = 0x7f120b96;

    public static int dialog_title_notice = 0x7f120b97;

    public static int uikit_delete_video_tip = 0x7f120d33;

    public static int uikit_get_verification_code = 0x7f120d34;

    public static int uikit_get_verification_code_resend = 0x7f120d35;

    public static int uikit_this_month = 0x7f120d36;

    public static int uikit_this_week = 0x7f120d37;

    public static int uikit_this_year = 0x7f120d38;

    public static int uikit_today = 0x7f120d39;

    public static int uikit_week_fri = 0x7f120d3a;

    public static int uikit_week_mon = 0x7f120d3b;

    public static int uikit_week_sat = 0x7f120d3c;

    public static int uikit_week_sun = 0x7f120d3d;

    public static int uikit_week_thu = 0x7f120d3e;

    public static int uikit_week_tue = 0x7f120d3f;

    public static int uikit_week_wed = 0x7f120d40;

    private string() {}
  }

  public static final class style {
    public static int CustomDialogAnimStyle = 0x7f1300fe;

    public static int CustomDialogEditTextStyle = 0x7f1300ff;

    public static int CustomDialogStyle = 0x7f130100;

    public static int DialogCheckBox = 0x7f130107;

    public static int LoadingProgressStyle = 0x7f130112;

    public static int UiKit_Theme = 0x7f130253;

    public static int UiKit_Theme_CheckBoxStyle = 0x7f130254;

    public static int UiKit_Theme_CustomEditLayoutStyle = 0x7f130255;

    public static int UiKit_Theme_Dark = 0x7f130256;

    public static int UiKit_Theme_Dark_NoActionBar = 0x7f130257;

    public static int UiKit_Theme_EditTextStyle = 0x7f130258;

    public static int UiKit_Theme_Light = 0x7f130259;

    public static int UiKit_Theme_Light_NoActionBar = 0x7f13025a;

    public static int UiKit_Theme_MaterialButton = 0x7f13025b;

    public static int UiKit_Theme_NoActionBar = 0x7f13025c;

    public static int calendarDialog = 0x7f13032d;

    public static int dialog = 0x7f13032e;

    public static int select_edit = 0x7f130335;

    private style() {}
  }

  public static final class styleable {
    public static int AppSkinThemeAttr_app_primary_color = 0;

    public static int AppSkinThemeAttr_app_skin_center_content_margin_end = 1;

    public static int AppSkinThemeAttr_app_skin_center_content_margin_start = 2;

    public static int AppSkinThemeAttr_app_skin_color_on_primary = 3;

    public static int AppSkinThemeAttr_app_skin_color_on_secondary = 4;

    public static int AppSkinThemeAttr_app_skin_color_on_surface = 5;

    public static int AppSkinThemeAttr_app_skin_color_primary = 6;

    public static int AppSkinThemeAttr_app_skin_color_primary_variant = 7;

    public static int AppSkinThemeAttr_app_skin_color_secondary = 8;

    public static int AppSkinThemeAttr_app_skin_color_secondary_variant = 9;

    public static int AppSkinThemeAttr_app_skin_content_bg_color = 10;

    public static int AppSkinThemeAttr_app_skin_content_margin_end_large = 11;

    public static int AppSkinThemeAttr_app_skin_content_margin_end_normal = 12;

    public static int AppSkinThemeAttr_app_skin_content_margin_start_large = 13;

    public static int AppSkinThemeAttr_app_skin_content_margin_start_normal = 14;

    public static int AppSkinThemeAttr_app_skin_contrast_content_bg_color = 15;

    public static int AppSkinThemeAttr_app_skin_contrast_item_bg_color = 16;

    public static int AppSkinThemeAttr_app_skin_contrast_toolbar_bg_color = 17;

    public static int AppSkinThemeAttr_app_skin_countdown_text_color = 18;

    public static int AppSkinThemeAttr_app_skin_custom_edit_title_color = 19;

    public static int AppSkinThemeAttr_app_skin_custom_edit_unfocused_color = 20;

    public static int AppSkinThemeAttr_app_skin_custom_view_password_hide_eye_color = 21;

    public static int AppSkinThemeAttr_app_skin_hint_text_color = 22;

    public static int AppSkinThemeAttr_app_skin_icon_arrow_right = 23;

    public static int AppSkinThemeAttr_app_skin_invalid_text_color = 24;

    public static int AppSkinThemeAttr_app_skin_item_sub_text_color = 25;

    public static int AppSkinThemeAttr_app_skin_item_text_color = 26;

    public static int AppSkinThemeAttr_app_skin_list_divider_line_color = 27;

    public static int AppSkinThemeAttr_app_skin_list_item_bg = 28;

    public static int AppSkinThemeAttr_app_skin_list_popup_window_color = 29;

    public static int AppSkinThemeAttr_app_skin_loading_bg_color = 30;

    public static int AppSkinThemeAttr_app_skin_progress_bg_color = 31;

    public static int AppSkinThemeAttr_app_skin_progress_edit_Arc_background_color = 32;

    public static int AppSkinThemeAttr_app_skin_progress_edit_content_text_color = 33;

    public static int AppSkinThemeAttr_app_skin_progress_edit_dialog_background_color = 34;

    public static int AppSkinThemeAttr_app_skin_ptz_area_background_color = 35;

    public static int AppSkinThemeAttr_app_skin_ptz_ring_background_color = 36;

    public static int AppSkinThemeAttr_app_skin_ripple_bg_color = 37;

    public static int AppSkinThemeAttr_app_skin_ripple_content_color = 38;

    public static int AppSkinThemeAttr_app_skin_schedule_dialog_bg_color = 39;

    public static int AppSkinThemeAttr_app_skin_schedule_dialog_content_bg_color = 40;

    public static int AppSkinThemeAttr_app_skin_seekbar_bg_color = 41;

    public static int AppSkinThemeAttr_app_skin_seekbar_color = 42;

    public static int AppSkinThemeAttr_app_skin_sub_text_color = 43;

    public static int AppSkinThemeAttr_app_skin_switch_background_color = 44;

    public static int AppSkinThemeAttr_app_skin_talk_wave_bg_color = 45;

    public static int AppSkinThemeAttr_app_skin_text_color_primary = 46;

    public static int AppSkinThemeAttr_app_skin_text_color_secondary = 47;

    public static int AppSkinThemeAttr_app_skin_text_color_secondary_variant = 48;

    public static int AppSkinThemeAttr_app_skin_text_size_large = 49;

    public static int AppSkinThemeAttr_app_skin_text_size_large_xl = 50;

    public static int AppSkinThemeAttr_app_skin_text_size_normal = 51;

    public static int AppSkinThemeAttr_app_skin_text_size_small = 52;

    public static int AppSkinThemeAttr_app_skin_text_size_small_xs = 53;

    public static int AppSkinThemeAttr_app_skin_text_size_small_xxs = 54;

    public static int AppSkinThemeAttr_app_skin_theme_color = 55;

    public static int AppSkinThemeAttr_app_skin_toolbar_back_icon = 56;

    public static int AppSkinThemeAttr_app_skin_toolbar_bg_color = 57;

    public static int AppSkinThemeAttr_app_skin_toolbar_margin = 58;

    public static int AppSkinThemeAttr_app_skin_toolbar_padding = 59;

    public static int AppSkinThemeAttr_app_skin_toolbar_sub_text_size = 60;

    public static int AppSkinThemeAttr_app_skin_toolbar_text_color = 61;

    public static int AppSkinThemeAttr_app_skin_toolbar_text_invalid_color = 62;

    public static int AppSkinThemeAttr_app_skin_toolbar_text_size = 63;

    public static int AppSkinThemeAttr_app_skin_top_error_info_bg_color = 64;

    public static int AppSkinThemeAttr_app_skin_top_error_notice_icon = 65;

    public static int AppTheme_CheckBox_CheckBoxStyle = 0;

    public static int AppTheme_CustomEditLayoutStyle_CustomEditLayoutStyle = 0;

    public static int AppTheme_EditTextStyle_EditTextStyle = 0;

    public static int AppTheme_MaterialButton_MaterialButtonStyle = 0;

    public static int BaseScaleLine_baselinePositionProportion = 0;

    public static int BaseScaleLine_cursorLineColor = 1;

    public static int BaseScaleLine_cursorLineHeight = 2;

    public static int BaseScaleLine_cursorPositionProportion = 3;

    public static int BaseScaleLine_keyTickWidth = 4;

    public static int BaseScaleLine_maxScaleValueSize = 5;

    public static int BaseScaleLine_normalTickRatio = 6;

    public static int BaseScaleLine_showCursorLine = 7;

    public static int BaseScaleLine_showTickLineH = 8;

    public static int BaseScaleLine_showTickLineV = 9;

    public static int BaseScaleLine_showTickValue = 10;

    public static int BaseScaleLine_tickColor = 11;

    public static int BaseScaleLine_tickDirectionUp = 12;

    public static int BaseScaleLine_tickValueOffset = 13;

    public static int BottomSheetLayout_collapsedHeight = 0;

    public static int CalendarLayout_calendar_content_view_id = 0;

    public static int CalendarLayout_calendar_show_mode = 1;

    public static int CalendarLayout_default_status = 2;

    public static int CalendarLayout_gesture_mode = 3;

    public static int CalendarView_calendar_color_backgroud_selected = 0;

    public static int CalendarView_calendar_color_currentmonth_text = 1;

    public static int CalendarView_calendar_color_day_flag = 2;

    public static int CalendarView_calendar_color_focused_text = 3;

    public static int CalendarView_calendar_color_othermonth_text = 4;

    public static int CalendarView_calendar_color_selected_text = 5;

    public static int CalendarView_calendar_color_today_text = 6;

    public static int CalendarView_calendar_color_weektitle_text = 7;

    public static int CalendarView_calendar_day_textSize = 8;

    public static int CalendarView_calendar_height = 9;

    public static int CalendarView_calendar_match_parent = 10;

    public static int CalendarView_calendar_padding = 11;

    public static int CalendarView_calendar_padding_left = 12;

    public static int CalendarView_calendar_padding_right = 13;

    public static int CalendarView_calendar_show_flag = 14;

    public static int CalendarView_calendar_weektitle_textSize = 15;

    public static int CalendarView_current_day_lunar_text_color = 16;

    public static int CalendarView_current_day_text_color = 17;

    public static int CalendarView_current_month_lunar_text_color = 18;

    public static int CalendarView_current_month_text_color = 19;

    public static int CalendarView_day_text_size = 20;

    public static int CalendarView_lunar_text_size = 21;

    public static int CalendarView_max_multi_select_size = 22;

    public static int CalendarView_max_select_range = 23;

    public static int CalendarView_max_year = 24;

    public static int CalendarView_max_year_day = 25;

    public static int CalendarView_max_year_month = 26;

    public static int CalendarView_min_select_range = 27;

    public static int CalendarView_min_year = 28;

    public static int CalendarView_min_year_day = 29;

    public static int CalendarView_min_year_month = 30;

    public static int CalendarView_month_view = 31;

    public static int CalendarView_month_view_auto_select_day = 32;

    public static int CalendarView_month_view_scrollable = 33;

    public static int CalendarView_month_view_show_mode = 34;

    public static int CalendarView_other_month_lunar_text_color = 35;

    public static int CalendarView_other_month_text_color = 36;

    public static int CalendarView_scheme_lunar_text_color = 37;

    public static int CalendarView_scheme_month_text_color = 38;

    public static int CalendarView_scheme_text = 39;

    public static int CalendarView_scheme_text_color = 40;

    public static int CalendarView_scheme_theme_color = 41;

    public static int CalendarView_select_mode = 42;

    public static int CalendarView_selected_lunar_text_color = 43;

    public static int CalendarView_selected_text_color = 44;

    public static int CalendarView_selected_theme_color = 45;

    public static int CalendarView_week_background = 46;

    public static int CalendarView_week_bar_height = 47;

    public static int CalendarView_week_bar_view = 48;

    public static int CalendarView_week_line_background = 49;

    public static int CalendarView_week_line_margin = 50;

    public static int CalendarView_week_start_with = 51;

    public static int CalendarView_week_text_color = 52;

    public static int CalendarView_week_text_size = 53;

    public static int CalendarView_week_view = 54;

    public static int CalendarView_week_view_scrollable = 55;

    public static int CalendarView_year_view = 56;

    public static int CalendarView_year_view_background = 57;

    public static int CalendarView_year_view_current_day_text_color = 58;

    public static int CalendarView_year_view_day_text_color = 59;

    public static int CalendarView_year_view_day_text_size = 60;

    public static int CalendarView_year_view_month_height = 61;

    public static int CalendarView_year_view_month_padding_bottom = 62;

    public static int CalendarView_year_view_month_padding_left = 63;

    public static int CalendarView_year_view_month_padding_right = 64;

    public static int CalendarView_year_view_month_padding_top = 65;

    public static int CalendarView_year_view_month_text_color = 66;

    public static int CalendarView_year_view_month_text_size = 67;

    public static int CalendarView_year_view_padding = 68;

    public static int CalendarView_year_view_padding_left = 69;

    public static int CalendarView_year_view_padding_right = 70;

    public static int CalendarView_year_view_scheme_color = 71;

    public static int CalendarView_year_view_scrollable = 72;

    public static int CalendarView_year_view_select_text_color = 73;

    public static int CalendarView_year_view_week_height = 74;

    public static int CalendarView_year_view_week_text_color = 75;

    public static int CalendarView_year_view_week_text_size = 76;

    public static int CircleProgressBar_animTime = 0;

    public static int CircleProgressBar_antiAlias = 1;

    public static int CircleProgressBar_arcColor = 2;

    public static int CircleProgressBar_arcWidth = 3;

    public static int CircleProgressBar_bgArcColor = 4;

    public static int CircleProgressBar_bgArcWidth = 5;

    public static int CircleProgressBar_hint = 6;

    public static int CircleProgressBar_hintColor = 7;

    public static int CircleProgressBar_hintSize = 8;

    public static int CircleProgressBar_maxValue = 9;

    public static int CircleProgressBar_precision = 10;

    public static int CircleProgressBar_startAngle = 11;

    public static int CircleProgressBar_sweepAngle = 12;

    public static int CircleProgressBar_textMargin = 13;

    public static int CircleProgressBar_unit = 14;

    public static int CircleProgressBar_unitColor = 15;

    public static int CircleProgressBar_unitSize = 16;

    public static int CircleProgressBar_value = 17;

    public static int CircleProgressBar_valueColor = 18;

    public static int CircleProgressBar_valueSize = 19;

    public static int CountdownButton_countdown_time = 0;

    public static int CountdownButton_countdown_time_btn_text = 1;

    public static int CountdownButton_countdown_time_end_text = 2;

    public static int DirectionControlView_areaBackground = 0;

    public static int DirectionControlView_bottomControl = 1;

    public static int DirectionControlView_leftControl = 2;

    public static int DirectionControlView_ptzArcWidth = 3;

    public static int DirectionControlView_rightControl = 4;

    public static int DirectionControlView_rockerBackground = 5;

    public static int DirectionControlView_rockerRadius = 6;

    public static int DirectionControlView_topControl = 7;

    public static int EasySwipeMenuLayout_canLeftSwipe = 0;

    public static int EasySwipeMenuLayout_canRightSwipe = 1;

    public static int EasySwipeMenuLayout_contentView = 2;

    public static int EasySwipeMenuLayout_fraction = 3;

    public static int EasySwipeMenuLayout_leftMenuView = 4;

    public static int EasySwipeMenuLayout_rightMenuView = 5;

    public static int ExpandableLayout_animDuration = 0;

    public static int ExpandableLayout_collapsedNum = 1;

    public static int ExpandableLayout_isAllowClickCollapsed = 2;

    public static int ExpandableLayout_rowNum = 3;

    public static int ImageTextStyle_imageBackground = 0;

    public static int ImageTextStyle_imageSrc = 1;

    public static int ImageTextStyle_imageText = 2;

    public static int ImageTextStyle_imageTextColor = 3;

    public static int ImageTextStyle_imageTextSize = 4;

    public static int ImageTextStyle_imageTextBackground = 5;

    public static int IndicatorFloatSeekBarStyle_isb_f_max = 0;

    public static int IndicatorFloatSeekBarStyle_isb_f_maxText = 1;

    public static int IndicatorFloatSeekBarStyle_isb_f_min = 2;

    public static int IndicatorFloatSeekBarStyle_isb_f_minText = 3;

    public static int IndicatorFloatSeekBarStyle_isb_f_progress = 4;

    public static int IndicatorFloatSeekBarStyle_isb_f_showThumb = 5;

    public static int IndicatorFloatSeekBarStyle_isb_f_thumbColor = 6;

    public static int IndicatorFloatSeekBarStyle_isb_f_thumbTextColor = 7;

    public static int IndicatorFloatSeekBarStyle_isb_f_thumbTextSize = 8;

    public static int IndicatorFloatSeekBarStyle_isb_f_thumbTriangleHeight = 9;

    public static int IndicatorFloatSeekBarStyle_isb_f_thumbTriangleWidth = 10;

    public static int IndicatorFloatSeekBarStyle_isb_f_tickColor = 11;

    public static int IndicatorFloatSeekBarStyle_isb_f_tickCount = 12;

    public static int IndicatorFloatSeekBarStyle_isb_f_tickTextSize = 13;

    public static int IndicatorFloatSeekBarStyle_isb_f_trackBgColor = 14;

    public static int IndicatorFloatSeekBarStyle_isb_f_trackColor = 15;

    public static int IndicatorFloatSeekBarStyle_isb_f_trackHeight = 16;

    public static int IndicatorFloatSeekBarStyle_isb_f_unit = 17;

    public static int IndicatorSeekBarStyle_isb_float_progress = 0;

    public static int IndicatorSeekBarStyle_isb_max = 1;

    public static int IndicatorSeekBarStyle_isb_maxText = 2;

    public static int IndicatorSeekBarStyle_isb_min = 3;

    public static int IndicatorSeekBarStyle_isb_minText = 4;

    public static int IndicatorSeekBarStyle_isb_progress = 5;

    public static int IndicatorSeekBarStyle_isb_showThumb = 6;

    public static int IndicatorSeekBarStyle_isb_thumbColor = 7;

    public static int IndicatorSeekBarStyle_isb_thumbTextColor = 8;

    public static int IndicatorSeekBarStyle_isb_thumbTextSize = 9;

    public static int IndicatorSeekBarStyle_isb_thumbTriangleHeight = 10;

    public static int IndicatorSeekBarStyle_isb_thumbTriangleWidth = 11;

    public static int IndicatorSeekBarStyle_isb_tickColor = 12;

    public static int IndicatorSeekBarStyle_isb_tickCount = 13;

    public static int IndicatorSeekBarStyle_isb_tickTextSize = 14;

    public static int IndicatorSeekBarStyle_isb_trackBgColor = 15;

    public static int IndicatorSeekBarStyle_isb_trackColor = 16;

    public static int IndicatorSeekBarStyle_isb_trackHeight = 17;

    public static int IndicatorSeekBarStyle_isb_unit = 18;

    public static int LoadingView_keyFrameDuration = 0;

    public static int LoadingView_keyFrameStartDelayInterval = 1;

    public static int LoadingView_minSpanHeight = 2;

    public static int LoadingView_spanHeightOffset = 3;

    public static int LoadingView_spanWidth = 4;

    public static int LoadingView_waveLineColor = 5;

    public static int LoadingView_waveLineCount = 6;

    public static int PasswordView_useStrikeThrough = 0;

    public static int PasswordView_visible = 1;

    public static int PolygonView_areaSelectedColor = 0;

    public static int PolygonView_areaUnselectedColor = 1;

    public static int PolygonView_directionSelectColor = 2;

    public static int PolygonView_directionUnselectColor = 3;

    public static int PolygonView_frameSelectedColor = 4;

    public static int PolygonView_frameUnselectedColor = 5;

    public static int PolygonView_pointSelectedColor = 6;

    public static int PolygonView_pointUnselectedColor = 7;

    public static int PolygonView_polygonTextSize = 8;

    public static int RegexEditText_regexType = 0;

    public static int RippleStyle_rippleBgColor = 0;

    public static int RippleStyle_rippleContentColor = 1;

    public static int RippleStyle_rippleDuration = 2;

    public static int RippleStyle_rippleMaxNum = 3;

    public static int RippleStyle_rippleStrokeWidth = 4;

    public static int ScheduleViewStyle_scheduleCleanDrawable = 0;

    public static int ScheduleViewStyle_scheduleContentColor = 1;

    public static int ScheduleViewStyle_scheduleHeaderColor = 2;

    public static int ScheduleViewStyle_scheduleHeaderTextColor = 3;

    public static int ScheduleViewStyle_scheduleHeaderTextSize = 4;

    public static int ScheduleViewStyle_scheduleLineColor = 5;

    public static int ScheduleViewStyle_scheduleMode = 6;

    public static int ScheduleViewStyle_scheduleSelectDrawable = 7;

    public static int ScheduleViewStyle_scheduleSplitLineColor = 8;

    public static int SearchView_android_focusable = 0;

    public static int SearchView_android_imeOptions = 3;

    public static int SearchView_android_inputType = 2;

    public static int SearchView_android_maxWidth = 1;

    public static int SearchView_closeIcon = 4;

    public static int SearchView_commitIcon = 5;

    public static int SearchView_defaultQueryHint = 6;

    public static int SearchView_deleteIcon = 7;

    public static int SearchView_goIcon = 8;

    public static int SearchView_hintText = 9;

    public static int SearchView_hintTextColor = 10;

    public static int SearchView_iconifiedByDefault = 11;

    public static int SearchView_layout = 12;

    public static int SearchView_queryBackground = 13;

    public static int SearchView_queryHint = 14;

    public static int SearchView_searchHintIcon = 15;

    public static int SearchView_searchIcon = 16;

    public static int SearchView_submitBackground = 17;

    public static int SearchView_suggestionRowLayout = 18;

    public static int SearchView_voiceIcon = 19;

    public static int SeparatedEditText_blockColor = 0;

    public static int SeparatedEditText_blockSpacing = 1;

    public static int SeparatedEditText_borderColor = 2;

    public static int SeparatedEditText_borderColorValue = 3;

    public static int SeparatedEditText_borderWidth = 4;

    public static int SeparatedEditText_borderWidthValue = 5;

    public static int SeparatedEditText_corner = 6;

    public static int SeparatedEditText_cursorColor = 7;

    public static int SeparatedEditText_cursorDuration = 8;

    public static int SeparatedEditText_cursorWidth = 9;

    public static int SeparatedEditText_errorColor = 10;

    public static int SeparatedEditText_highLightBefore = 11;

    public static int SeparatedEditText_highLightEnable = 12;

    public static int SeparatedEditText_highlightColor = 13;

    public static int SeparatedEditText_highlightStyle = 14;

    public static int SeparatedEditText_maxLength = 15;

    public static int SeparatedEditText_password = 16;

    public static int SeparatedEditText_separateType = 17;

    public static int SeparatedEditText_showCursor = 18;

    public static int SeparatedEditText_showKeyboard = 19;

    public static int SeparatedEditText_textColor = 20;

    public static int UnderlineTextView_android_drawableStart = 0;

    public static int UnderlineTextView_underline_color = 1;

    public static int UnderlineTextView_underline_height = 2;

    public static int VideoTimeLine_alarmIconInWidthRatio = 0;

    public static int VideoTimeLine_colorScaleBackground = 1;

    public static int VideoTimeLine_cursorBackgroundColor = 2;

    public static int VideoTimeLine_cursorInWidthRatio = 3;

    public static int VideoTimeLine_cursorRightMargin = 4;

    public static int VideoTimeLine_cursorValueSize = 5;

    public static int VideoTimeLine_cursorValueWidth = 6;

    public static int VideoTimeLine_drawCursorContent = 7;

    public static int VideoTimeLine_drawCursorTriangle = 8;

    public static int VideoTimeLine_drawTypeIcon = 9;

    public static int VideoTimeLine_foldGapColor = 10;

    public static int VideoTimeLine_foldThumbColor = 11;

    public static int VideoTimeLine_tickValueColor = 12;

    public static int VideoTimeLine_tickValueSize = 13;

    public static int VideoTimeLine_videoAreaOffset = 14;

    public static int VideoTimeLine_videoAreaWidth = 15;

    public static int VideoTimeLine_videoLineColor = 16;

    public static int VideoTimeLine_videoThumbInWidthRatio = 17;

    public static int VideoTimeLine_videoThumbRound = 18;

    public static int WaveStyle_bgColor = 0;

    public static int WaveStyle_contentColor = 1;

    public static int WaveStyle_showTriangle = 2;

    public static int WaveStyle_triangleHeight = 3;

    public static int WaveStyle_triangleWidth = 4;

    public static int WaveStyle_unitHeight = 5;

    public static int WaveStyle_waveWidth = 6;

    public static int WaveStyle_xRadius = 7;

    public static int WaveStyle_yRadius = 8;

    public static int WheelView_center_text_bg_color = 0;

    public static int WheelView_center_text_color = 1;

    public static int WheelView_divider_color = 2;

    public static int WheelView_divider_width = 3;

    public static int WheelView_gravity = 4;

    public static int WheelView_line_spacing_multiplier = 5;

    public static int WheelView_out_text_color = 6;

    public static int WheelView_text_size = 7;

    public static int inputTextView_android_inputType = 0;

    public static int inputTextView_editTextBackground = 1;

    public static int inputTextView_editTextMinHeight = 2;

    public static int inputTextView_hintAnimEnable = 3;

    public static int inputTextView_passwordIconEnable = 4;

    public static int inputTextView_rightDrawable = 5;

    public static int inputTextView_showImageDelete = 6;

    public static int inputTextView_showPassWordEditText = 7;

    public static int inputTextView_textHint = 8;

    public static int inputTextView_textHintColor = 9;

    public static int inputTextView_textTitle = 10;

    public static int inputTextView_textTitleColor = 11;

    public static int inputTextView_textTitleSize = 12;

    public static int inputTextView_useDropdown = 13;

    public static int[] AppSkinThemeAttr = new int[] { 0x7f040047, 0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f040051, 0x7f040052, 0x7f040053, 0x7f040054, 0x7f040055, 0x7f040056, 0x7f040057, 0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005b, 0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f04005f, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f040077, 0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f04007e, 0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040082, 0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008a };

    public static int[] AppTheme_CheckBox = new int[] { 0x7f040000 };

    public static int[] AppTheme_CustomEditLayoutStyle = new int[] { 0x7f040001 };

    public static int[] AppTheme_EditTextStyle = new int[] { 0x7f040002 };

    public static int[] AppTheme_MaterialButton = new int[] { 0x7f040003 };

    public static int[] BaseScaleLine = new int[] { 0x7f0400b9, 0x7f0401fa, 0x7f0401fb, 0x7f0401fc, 0x7f040399, 0x7f04042d, 0x7f040488, 0x7f04052f, 0x7f040538, 0x7f040539, 0x7f04053a, 0x7f040619, 0x7f04061c, 0x7f040623 };

    public static int[] BottomSheetLayout = new int[] { 0x7f040188 };

    public static int[] CalendarLayout = new int[] { 0x7f0400fc, 0x7f040104, 0x7f040217, 0x7f0402e3 };

    public static int[] CalendarView = new int[] { 0x7f0400f4, 0x7f0400f5, 0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0400fb, 0x7f0400fd, 0x7f0400fe, 0x7f0400ff, 0x7f040100, 0x7f040101, 0x7f040102, 0x7f040103, 0x7f040105, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f040212, 0x7f040408, 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435, 0x7f040451, 0x7f040452, 0x7f040453, 0x7f040454, 0x7f04045b, 0x7f04045c, 0x7f04045d, 0x7f04045e, 0x7f040493, 0x7f040494, 0x7f04050b, 0x7f04050c, 0x7f04050d, 0x7f04050e, 0x7f04050f, 0x7f04051c, 0x7f04051f, 0x7f040520, 0x7f040521, 0x7f0406af, 0x7f0406b0, 0x7f0406b1, 0x7f0406b2, 0x7f0406b3, 0x7f0406b4, 0x7f0406b5, 0x7f0406b6, 0x7f0406b7, 0x7f0406b8, 0x7f0406c8, 0x7f0406c9, 0x7f0406ca, 0x7f0406cb, 0x7f0406cc, 0x7f0406cd, 0x7f0406ce, 0x7f0406cf, 0x7f0406d0, 0x7f0406d1, 0x7f0406d2, 0x7f0406d3, 0x7f0406d4, 0x7f0406d5, 0x7f0406d6, 0x7f0406d7, 0x7f0406d8, 0x7f0406d9, 0x7f0406da, 0x7f0406db, 0x7f0406dc };

    public static int[] CircleProgressBar = new int[] { 0x7f040041, 0x7f040045, 0x7f040090, 0x7f040092, 0x7f0400c5, 0x7f0400c6, 0x7f040300, 0x7f040303, 0x7f040305, 0x7f04042e, 0x7f0404c8, 0x7f040595, 0x7f0405b4, 0x7f040600, 0x7f040663, 0x7f040664, 0x7f040666, 0x7f04066d, 0x7f04066e, 0x7f04066f };

    public static int[] CountdownButton = new int[] { 0x7f0401e7, 0x7f0401e8, 0x7f0401e9 };

    public static int[] DirectionControlView = new int[] { 0x7f040093, 0x7f0400d6, 0x7f0403ec, 0x7f0404d1, 0x7f0404ea, 0x7f0404f3, 0x7f0404f4, 0x7f040647 };

    public static int[] EasySwipeMenuLayout = new int[] { 0x7f040106, 0x7f040107, 0x7f0401d7, 0x7f0402dd, 0x7f0403ed, 0x7f0404ec };

    public static int[] ExpandableLayout = new int[] { 0x7f040040, 0x7f040189, 0x7f04032f, 0x7f0404fa };

    public static int[] ImageTextStyle = new int[] { 0x7f04031a, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322, 0x7f040323 };

    public static int[] IndicatorFloatSeekBarStyle = new int[] { 0x7f040334, 0x7f040335, 0x7f040336, 0x7f040337, 0x7f040338, 0x7f040339, 0x7f04033a, 0x7f04033b, 0x7f04033c, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f040340, 0x7f040341, 0x7f040342, 0x7f040343, 0x7f040344, 0x7f040345 };

    public static int[] IndicatorSeekBarStyle = new int[] { 0x7f040346, 0x7f04034c, 0x7f04034d, 0x7f04034f, 0x7f040350, 0x7f040353, 0x7f040358, 0x7f04035d, 0x7f04035e, 0x7f04035f, 0x7f040360, 0x7f040361, 0x7f040367, 0x7f040368, 0x7f040369, 0x7f040374, 0x7f040375, 0x7f040376, 0x7f04037c };

    public static int[] LoadingView = new int[] { 0x7f040396, 0x7f040397, 0x7f04044e, 0x7f040548, 0x7f04054a, 0x7f0406a7, 0x7f0406a8 };

    public static int[] PasswordView = new int[] { 0x7f04066c, 0x7f04067d };

    public static int[] PolygonView = new int[] { 0x7f040094, 0x7f040095, 0x7f04025e, 0x7f04025f, 0x7f0402df, 0x7f0402e0, 0x7f0404bb, 0x7f0404bc, 0x7f0404be };

    public static int[] RegexEditText = new int[] { 0x7f0404e3 };

    public static int[] RippleStyle = new int[] { 0x7f0404ed, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1, 0x7f0404f2 };

    public static int[] ScheduleViewStyle = new int[] { 0x7f040500, 0x7f040502, 0x7f040503, 0x7f040504, 0x7f040505, 0x7f040506, 0x7f040508, 0x7f040509, 0x7f04050a };

    public static int[] SearchView = new int[] { 0x10100da, 0x101011f, 0x1010220, 0x1010264, 0x7f04017e, 0x7f0401ab, 0x7f040215, 0x7f040218, 0x7f0402e4, 0x7f040306, 0x7f040308, 0x7f040315, 0x7f0403a2, 0x7f0404d6, 0x7f0404d7, 0x7f040514, 0x7f040515, 0x7f0405aa, 0x7f0405b3, 0x7f04067e };

    public static int[] SeparatedEditText = new int[] { 0x7f0400c9, 0x7f0400ca, 0x7f0400cb, 0x7f0400cc, 0x7f0400d0, 0x7f0400d1, 0x7f0401db, 0x7f0401f7, 0x7f0401f8, 0x7f040200, 0x7f040290, 0x7f0402fc, 0x7f0402fd, 0x7f0402fe, 0x7f0402ff, 0x7f04042b, 0x7f0404a3, 0x7f040524, 0x7f04052e, 0x7f040533, 0x7f0405f5 };

    public static int[] UnderlineTextView = new int[] { 0x1010392, 0x7f040661, 0x7f040662 };

    public static int[] VideoTimeLine = new int[] { 0x7f040034, 0x7f0401a1, 0x7f0401f6, 0x7f0401f9, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f04026b, 0x7f04026c, 0x7f04026e, 0x7f0402cc, 0x7f0402cd, 0x7f040622, 0x7f040624, 0x7f040672, 0x7f040673, 0x7f040674, 0x7f040675, 0x7f040676 };

    public static int[] WaveStyle = new int[] { 0x7f0400c7, 0x7f0401c6, 0x7f04053c, 0x7f04065b, 0x7f04065c, 0x7f040665, 0x7f0406ae, 0x7f0406c3, 0x7f0406c4 };

    public static int[] WheelView = new int[] { 0x7f04014a, 0x7f04014b, 0x7f040266, 0x7f040267, 0x7f0402ee, 0x7f0403f4, 0x7f040495, 0x7f040609 };

    public static int[] inputTextView = new int[] { 0x1010220, 0x7f04027d, 0x7f04027f, 0x7f040301, 0x7f0404a5, 0x7f0404eb, 0x7f040532, 0x7f040535, 0x7f0405fb, 0x7f0405fc, 0x7f040606, 0x7f040607, 0x7f040608, 0x7f04066a };

    private styleable() {}
  }
}
