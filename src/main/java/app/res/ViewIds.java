/*
 * Declares only int constants for view identifiers, as public static final fields. Every value has
 * the upper half 0x7f0a, with lower 16 bits from 0x0029 to 0x02c4, so none equals a value in
 * DrawableIds, whose upper half is 0x7f08. Names are in case-sensitive character-code order, and
 * the values rise strictly with them, so each value is distinct. As compile-time constants, the
 * values are copied into each class that reads them, and those classes must be recompiled after a
 * value here changes.
 */
package app.res;

/**
 * View resource identifiers.
 */
public final class ViewIds {

  /**
   * 0x7f0a0029 is the lowest value listed, and no field uses 0x7f0a0000 through 0x7f0a0028.
   */
  public static final int action_bar = 0x7f0a0029;
  public static final int action_bar_activity_content = 0x7f0a002a;
  public static final int action_bar_container = 0x7f0a002b;
  public static final int action_bar_root = 0x7f0a002c;
  public static final int action_bar_spinner = 0x7f0a002d;
  public static final int action_bar_subtitle = 0x7f0a002e;
  public static final int action_bar_title = 0x7f0a002f;
  /**
   * The value 0x7f0a0030 is skipped before this one, so the ids do not form a contiguous range.
   */
  public static final int action_container = 0x7f0a0031;
  public static final int action_context_bar = 0x7f0a0032;
  public static final int action_divider = 0x7f0a0033;
  /**
   * Values 0x7f0a0034 and 0x7f0a0035 are skipped between the previous field and this one.
   */
  public static final int action_image = 0x7f0a0036;
  public static final int action_menu_divider = 0x7f0a0037;
  public static final int action_menu_presenter = 0x7f0a0038;
  public static final int action_mode_bar = 0x7f0a0039;
  public static final int action_mode_bar_stub = 0x7f0a003a;
  public static final int action_mode_close_button = 0x7f0a003b;
  public static final int action_text = 0x7f0a003d;
  /**
   * This name follows action_text because '_' (0x5F) sorts before 's' (0x73) in character-code
   * order.
   */
  public static final int actions = 0x7f0a003f;
  public static final int activity_chooser_view_content = 0x7f0a0040;
  public static final int add = 0x7f0a0041;
  public static final int alertTitle = 0x7f0a0045;
  public static final int async = 0x7f0a0048;
  public static final int blocking = 0x7f0a0050;
  public static final int bottom = 0x7f0a0052;
  public static final int buttonPanel = 0x7f0a0066;
  public static final int checkbox = 0x7f0a0076;
  public static final int chronometer = 0x7f0a0078;
  /**
   * Being constant expressions, these can be switch case labels, and because no two are equal, any
   * mix of them compiles as distinct labels.
   */
  public static final int content = 0x7f0a008c;
  public static final int contentPanel = 0x7f0a008d;
  public static final int custom = 0x7f0a0090;
  public static final int customPanel = 0x7f0a0091;
  public static final int decor_content_parent = 0x7f0a0094;
  public static final int default_activity_button = 0x7f0a0095;
  public static final int edit_query = 0x7f0a00a5;
  public static final int end = 0x7f0a00a7;
  public static final int expand_activities_button = 0x7f0a00bf;
  public static final int expanded_menu = 0x7f0a00c0;
  public static final int forever = 0x7f0a00cc;
  public static final int group_divider = 0x7f0a00d4;
  public static final int home = 0x7f0a00d7;
  public static final int icon = 0x7f0a00dd;
  public static final int icon_group = 0x7f0a00de;
  public static final int image = 0x7f0a00e1;
  public static final int imageView = 0x7f0a00e2;
  public static final int info = 0x7f0a00e7;
  public static final int inputContainer = 0x7f0a00e8;
  public static final int italic = 0x7f0a00ea;
  public static final int item_touch_helper_previous_elevation = 0x7f0a00eb;
  public static final int iv_delete = 0x7f0a00f5;
  public static final int last = 0x7f0a0105;
  public static final int left = 0x7f0a0107;
  public static final int line1 = 0x7f0a0109;
  public static final int line3 = 0x7f0a010a;
  /**
   * listMode comes before list_item because 'M' (0x4D) sorts before '_' (0x5F). The order is by
   * character code, not case-insensitive dictionary order.
   */
  public static final int listMode = 0x7f0a0110;
  public static final int list_item = 0x7f0a0111;
  /**
   * The jump from 0x7f0a0111 to 0x7f0a0154 leaves 66 values unused.
   */
  public static final int message = 0x7f0a0154;
  /**
   * The mt_ names from here on take the consecutive values 0x7f0a0158 through 0x7f0a0162.
   */
  public static final int mt_arrow = 0x7f0a0158;
  public static final int mt_clear = 0x7f0a0159;
  public static final int mt_container = 0x7f0a015a;
  public static final int mt_divider = 0x7f0a015b;
  public static final int mt_editText = 0x7f0a015c;
  public static final int mt_menu = 0x7f0a015d;
  public static final int mt_menu_divider = 0x7f0a015e;
  public static final int mt_nav = 0x7f0a015f;
  public static final int mt_placeholder = 0x7f0a0160;
  public static final int mt_recycler = 0x7f0a0161;
  public static final int mt_search = 0x7f0a0162;
  public static final int multiply = 0x7f0a0165;
  public static final int none = 0x7f0a0169;
  public static final int normal = 0x7f0a016a;
  public static final int notification_background = 0x7f0a016b;
  public static final int notification_main_column = 0x7f0a016c;
  public static final int notification_main_column_container = 0x7f0a016d;
  public static final int parentPanel = 0x7f0a0177;
  public static final int progress_circular = 0x7f0a0185;
  public static final int progress_horizontal = 0x7f0a0186;
  public static final int radio = 0x7f0a018a;
  public static final int requestItem = 0x7f0a018b;
  public static final int right = 0x7f0a018e;
  public static final int right_icon = 0x7f0a018f;
  public static final int right_side = 0x7f0a0190;
  public static final int root = 0x7f0a0192;
  public static final int screen = 0x7f0a01ac;
  public static final int scrollIndicatorDown = 0x7f0a01ae;
  public static final int scrollIndicatorUp = 0x7f0a01af;
  public static final int scrollView = 0x7f0a01b0;
  public static final int search_badge = 0x7f0a01b4;
  public static final int search_bar = 0x7f0a01b5;
  public static final int search_button = 0x7f0a01b6;
  public static final int search_close_btn = 0x7f0a01b7;
  public static final int search_edit_frame = 0x7f0a01b8;
  public static final int search_go_btn = 0x7f0a01b9;
  public static final int search_mag_icon = 0x7f0a01ba;
  public static final int search_plate = 0x7f0a01bb;
  public static final int search_src_text = 0x7f0a01bc;
  public static final int search_voice_btn = 0x7f0a01bd;
  public static final int select_dialog_listview = 0x7f0a01be;
  public static final int shortcut = 0x7f0a01c1;
  public static final int spacer = 0x7f0a01cb;
  public static final int split_action_bar = 0x7f0a01cc;
  public static final int src_atop = 0x7f0a01cf;
  public static final int src_in = 0x7f0a01d0;
  public static final int src_over = 0x7f0a01d1;
  public static final int start = 0x7f0a01d3;
  public static final int submenuarrow = 0x7f0a01d9;
  public static final int submit_area = 0x7f0a01da;
  public static final int tabMode = 0x7f0a01de;
  public static final int tag_transition_group = 0x7f0a01e5;
  public static final int tag_unhandled_key_event_manager = 0x7f0a01e6;
  public static final int tag_unhandled_key_listeners = 0x7f0a01e7;
  public static final int text = 0x7f0a01ed;
  /**
   * text2 comes before textSpacerNoButtons because '2' (0x32) sorts before 'S' (0x53).
   */
  public static final int text2 = 0x7f0a01ee;
  public static final int textSpacerNoButtons = 0x7f0a01ef;
  public static final int textSpacerNoTitle = 0x7f0a01f0;
  public static final int time = 0x7f0a0200;
  public static final int title = 0x7f0a0201;
  /**
   * This name comes before title_template because 'D' (0x44) sorts before '_' (0x5F).
   */
  public static final int titleDividerNoCustom = 0x7f0a0202;
  public static final int title_template = 0x7f0a0203;
  public static final int top = 0x7f0a0209;
  public static final int topPanel = 0x7f0a020a;
  /**
   * Between 0x7f0a020a and this value, 0x7f0a02af, 164 values are unused, the widest gap in the
   * class.
   */
  public static final int uniform = 0x7f0a02af;
  public static final int up = 0x7f0a02b2;
  /**
   * The highest value, 0x7f0a02c4, is below 0x80000000, so like every value here it is a positive
   * int.
   */
  public static final int wrap_content = 0x7f0a02c4;
}
