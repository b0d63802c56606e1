package androidx.webkit;

/**
 * Resource identifiers of the androidx.webkit library.
 */
public final class R {
  /**
   * Holds only static resource identifiers; the private constructor keeps it, like each nested
   * group below, from being instantiated.
   */
  private R() {}

  /**
   * These fields are not final, so code that reads them gets the value at run time instead of a
   * constant copied in at compile time.
   */
  public static final class attr {
    private attr() {}

    public static int alpha = 2130968634;

    public static int font = 2130969294;

    public static int fontProviderAuthority = 2130969296;

    public static int fontProviderCerts = 2130969297;

    public static int fontProviderFetchStrategy = 2130969299;

    public static int fontProviderFetchTimeout = 2130969300;

    public static int fontProviderPackage = 2130969301;

    public static int fontProviderQuery = 2130969302;

    public static int fontStyle = 2130969304;

    public static int fontVariationSettings = 2130969305;

    public static int fontWeight = 2130969306;

    public static int ttcIndex = 2130970208;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 2131100057;

    public static int notification_icon_bg_color = 2131100058;

    public static int ripple_material_light = 2131100104;

    public static int secondary_text_default_material_light = 2131100113;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131165319;

    public static int compat_button_inset_vertical_material = 2131165320;

    public static int compat_button_padding_horizontal_material = 2131165321;

    public static int compat_button_padding_vertical_material = 2131165322;

    public static int compat_control_corner_material = 2131165323;

    public static int compat_notification_large_icon_max_height = 2131165324;

    public static int compat_notification_large_icon_max_width = 2131165325;

    public static int notification_action_icon_size = 2131165712;

    public static int notification_action_text_size = 2131165713;

    public static int notification_big_circle_margin = 2131165714;

    public static int notification_content_margin_start = 2131165715;

    public static int notification_large_icon_height = 2131165716;

    public static int notification_large_icon_width = 2131165717;

    public static int notification_main_column_padding_top = 2131165718;

    public static int notification_media_narrow_margin = 2131165719;

    public static int notification_right_icon_size = 2131165720;

    public static int notification_right_side_padding_top = 2131165721;

    public static int notification_small_icon_background_padding = 2131165722;

    public static int notification_small_icon_size_as_large = 2131165723;

    public static int notification_subtext_size = 2131165724;

    public static int notification_top_pad = 2131165725;

    public static int notification_top_pad_large_text = 2131165726;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 2131231733;

    public static int notification_bg = 2131231734;

    public static int notification_bg_low = 2131231735;

    public static int notification_bg_low_normal = 2131231736;

    public static int notification_bg_low_pressed = 2131231737;

    public static int notification_bg_normal = 2131231738;

    public static int notification_bg_normal_pressed = 2131231739;

    public static int notification_icon_background = 2131231740;

    public static int notification_template_icon_bg = 2131231742;

    public static int notification_template_icon_low_bg = 2131231743;

    public static int notification_tile_bg = 2131231744;

    public static int notify_panel_notification_icon_bg = 2131231745;
  }

  public static final class id {
    private id() {}

    /**
     * Within each group the values rise in the names' character order, not numeric order:
     * accessibility_custom_action_10 (2131296317) falls between _1 and _2.
     */
    public static int accessibility_action_clickable_span = 2131296314;

    public static int accessibility_custom_action_0 = 2131296315;

    public static int accessibility_custom_action_1 = 2131296316;

    public static int accessibility_custom_action_10 = 2131296317;

    public static int accessibility_custom_action_11 = 2131296318;

    public static int accessibility_custom_action_12 = 2131296319;

    public static int accessibility_custom_action_13 = 2131296320;

    public static int accessibility_custom_action_14 = 2131296321;

    public static int accessibility_custom_action_15 = 2131296322;

    public static int accessibility_custom_action_16 = 2131296323;

    public static int accessibility_custom_action_17 = 2131296324;

    public static int accessibility_custom_action_18 = 2131296325;

    public static int accessibility_custom_action_19 = 2131296326;

    public static int accessibility_custom_action_2 = 2131296327;

    public static int accessibility_custom_action_20 = 2131296328;

    public static int accessibility_custom_action_21 = 2131296329;

    public static int accessibility_custom_action_22 = 2131296330;

    public static int accessibility_custom_action_23 = 2131296331;

    public static int accessibility_custom_action_24 = 2131296332;

    public static int accessibility_custom_action_25 = 2131296333;

    public static int accessibility_custom_action_26 = 2131296334;

    public static int accessibility_custom_action_27 = 2131296335;

    public static int accessibility_custom_action_28 = 2131296336;

    public static int accessibility_custom_action_29 = 2131296337;

    public static int accessibility_custom_action_3 = 2131296338;

    public static int accessibility_custom_action_30 = 2131296339;

    public static int accessibility_custom_action_31 = 2131296340;

    public static int accessibility_custom_action_4 = 2131296341;

    public static int accessibility_custom_action_5 = 2131296342;

    public static int accessibility_custom_action_6 = 2131296343;

    public static int accessibility_custom_action_7 = 2131296344;

    public static int accessibility_custom_action_8 = 2131296345;

    public static int accessibility_custom_action_9 = 2131296346;

    public static int action_container = 2131296386;

    public static int action_divider = 2131296399;

    public static int action_image = 2131296401;

    public static int action_text = 2131296439;

    public static int actions = 2131296444;

    public static int async = 2131296559;

    public static int blocking = 2131296590;

    public static int chronometer = 2131296770;

    public static int dialog_button = 2131296906;

    public static int forever = 2131297113;

    public static int icon = 2131297198;

    public static int icon_group = 2131297199;

    public static int info = 2131297224;

    public static int italic = 2131297258;

    public static int line1 = 2131297577;

    public static int line3 = 2131297578;

    public static int normal = 2131297869;

    public static int notification_background = 2131297879;

    public static int notification_main_column = 2131297887;

    public static int notification_main_column_container = 2131297888;

    public static int right_icon = 2131298150;

    public static int right_side = 2131298152;

    public static int tag_accessibility_actions = 2131298551;

    public static int tag_accessibility_clickable_spans = 2131298552;

    public static int tag_accessibility_heading = 2131298553;

    public static int tag_accessibility_pane_title = 2131298554;

    public static int tag_screen_reader_focusable = 2131298559;

    public static int tag_transition_group = 2131298562;

    public static int tag_unhandled_key_event_manager = 2131298563;

    public static int tag_unhandled_key_listeners = 2131298564;

    public static int text = 2131298581;

    public static int text2 = 2131298582;

    public static int time = 2131298616;

    public static int title = 2131298630;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131361829;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131493049;

    public static int notification_action = 2131493460;

    public static int notification_action_tombstone = 2131493461;

    public static int notification_template_custom_big = 2131493476;

    public static int notification_template_icon_group = 2131493477;

    public static int notification_template_part_chronometer = 2131493481;

    public static int notification_template_part_time = 2131493482;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 2131889441;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2131952026;

    public static int TextAppearance_Compat_Notification_Info = 2131952027;

    public static int TextAppearance_Compat_Notification_Line2 = 2131952029;

    public static int TextAppearance_Compat_Notification_Time = 2131952032;

    public static int TextAppearance_Compat_Notification_Title = 2131952034;

    public static int Widget_Compat_NotificationActionContainer = 2131952294;

    public static int Widget_Compat_NotificationActionText = 2131952295;
  }

  /**
   * Each int[] lists attribute identifiers in ascending numeric order, and each Name_attr int is a
   * position in that array, not an identifier. Reordering an array without renumbering its
   * positions makes the lookups read the wrong attribute.
   */
  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968634, 2130969500};

    /**
     * Position 3 of ColorStateListItem is 2130968634, the same value as attr.alpha.
     */
    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    /**
     * With no initializer this is 0, so it reads the first entry, 16843173.
     */
    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    /**
     * Entries 2 and 7 (2130969298, 2130969303) have no field in attr; their positions are given by
     * FontFamily_fontProviderFallbackQuery and FontFamily_fontProviderSystemFontFamily.
     */
    public static int[] FontFamily = {2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
        2130969302, 2130969303};

    /**
     * The five framework identifiers are numerically smaller than the library ones, so positions 0
     * to 4 are the android_ entries and 5 to 9 the library's.
     */
    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969294, 2130969304,
        2130969305, 2130969306, 2130970208};

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    /**
     * Position 1 follows numeric order, not name order: 16844083 comes before 16844095, so
     * android_fontWeight precedes android_fontStyle at position 2.
     */
    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    /**
     * Position 5 is 2130969294, equal to attr.font; positions 6 to 9 likewise match
     * attr.fontStyle, fontVariationSettings, fontWeight and ttcIndex.
     */
    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    /**
     * Defaults to 0, the first entry 2130969296, which equals attr.fontProviderAuthority.
     */
    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    /**
     * All twelve positions, 0 to 11, are assigned by the GradientColor_ fields below, in the
     * array's numeric order rather than the order they are declared in.
     */
    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] GradientColorItem = {16843173, 16844052};

    /**
     * Defaults to 0, so it reads the first of the two entries.
     */
    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    /**
     * Position 7 is 16843275, placed after position 6 because its identifier is larger.
     */
    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    /**
     * Defaults to 0, the first entry 16843165.
     */
    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;
  }
}
