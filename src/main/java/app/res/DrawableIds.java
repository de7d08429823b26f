/*
 * Declares only int constants for drawable resources, one public static final field each. Every
 * value has the upper half 0x7f08, and the lower 16 bits run from 0x0007 to 0x00f9. Fields are
 * listed in character-code order of their names, and the values rise strictly in the same order,
 * so no two are equal. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it. A changed value here reaches those classes only after they are recompiled.
 */
package app.res;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {

  /**
   * The lowest value in this class is 0x7f080007, and no field takes 0x7f080000 through
   * 0x7f080006.
   */
  public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public final static int abc_action_bar_item_background_material = 0x7f080008;
  public final static int abc_btn_borderless_material = 0x7f080009;
  public final static int abc_btn_check_material = 0x7f08000a;
  /**
   * The value 0x7f08000b is skipped between the previous field and this one, so the constants are
   * not a contiguous range and cannot be walked by adding 1.
   */
  public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public final static int abc_btn_colored_material = 0x7f08000e;
  public final static int abc_btn_default_mtrl_shape = 0x7f08000f;
  public final static int abc_btn_radio_material = 0x7f080010;
  /**
   * Another gap: 0x7f080011 lies between the value 0x7f080010 above and this one.
   */
  public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public final static int abc_cab_background_internal_bg = 0x7f080016;
  public final static int abc_cab_background_top_material = 0x7f080017;
  public final static int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  /**
   * These are constant expressions, so they can serve as switch case labels, and because all are
   * distinct, any mix of them compiles without duplicate-label errors.
   */
  public final static int abc_control_background_material = 0x7f080019;
  public final static int abc_dialog_material_background = 0x7f08001a;
  public final static int abc_edit_text_material = 0x7f08001b;
  public final static int abc_ic_ab_back_material = 0x7f08001c;
  public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public final static int abc_ic_clear_material = 0x7f08001e;
  public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public final static int abc_ic_go_search_api_material = 0x7f080020;
  public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public final static int abc_ic_menu_overflow_material = 0x7f080023;
  public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public final static int abc_ic_search_api_material = 0x7f080027;
  /**
   * This field and the next two differ only in the end of their names and take the consecutive
   * values 0x7f080028, 0x7f080029 and 0x7f08002a.
   */
  public final static int abc_ic_star_black_16dp = 0x7f080028;
  public final static int abc_ic_star_black_36dp = 0x7f080029;
  public final static int abc_ic_star_black_48dp = 0x7f08002a;
  public final static int abc_ic_star_half_black_16dp = 0x7f08002b;
  public final static int abc_ic_star_half_black_36dp = 0x7f08002c;
  public final static int abc_ic_star_half_black_48dp = 0x7f08002d;
  public final static int abc_ic_voice_search_api_material = 0x7f08002e;
  public final static int abc_item_background_holo_dark = 0x7f08002f;
  public final static int abc_item_background_holo_light = 0x7f080030;
  public final static int abc_list_divider_material = 0x7f080031;
  public final static int abc_list_divider_mtrl_alpha = 0x7f080032;
  public final static int abc_list_focused_holo = 0x7f080033;
  public final static int abc_list_longpressed_holo = 0x7f080034;
  public final static int abc_list_pressed_holo_dark = 0x7f080035;
  public final static int abc_list_pressed_holo_light = 0x7f080036;
  public final static int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public final static int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public final static int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public final static int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public final static int abc_list_selector_holo_dark = 0x7f08003b;
  public final static int abc_list_selector_holo_light = 0x7f08003c;
  public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public final static int abc_popup_background_mtrl_mult = 0x7f08003e;
  public final static int abc_ratingbar_indicator_material = 0x7f08003f;
  public final static int abc_ratingbar_material = 0x7f080040;
  public final static int abc_ratingbar_small_material = 0x7f080041;
  public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public final static int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public final static int abc_seekbar_thumb_material = 0x7f080047;
  public final static int abc_seekbar_tick_mark_material = 0x7f080048;
  public final static int abc_seekbar_track_material = 0x7f080049;
  public final static int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public final static int abc_spinner_textfield_background_material = 0x7f08004b;
  public final static int abc_switch_thumb_material = 0x7f08004c;
  public final static int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public final static int abc_tab_indicator_material = 0x7f08004e;
  public final static int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public final static int abc_text_cursor_material = 0x7f080050;
  public final static int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public final static int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public final static int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public final static int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public final static int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public final static int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public final static int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public final static int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public final static int abc_textfield_search_material = 0x7f08005b;
  /**
   * After this value, 0x7f08005c, the sequence jumps to 0x7f080075 at the next field, leaving 24
   * values unused.
   */
  public final static int abc_vector_test = 0x7f08005c;
  /**
   * Names without the abc_ prefix begin here, because 'a' sorts before 'c' and every abc_ name
   * comes first.
   */
  public final static int color_cursor = 0x7f080075;
  public final static int ic_arrow_left_black_48dp = 0x7f08009e;
  public final static int ic_back_animated = 0x7f08009f;
  public final static int ic_back_vector = 0x7f0800a0;
  /**
   * Values 0x7f0800a1 through 0x7f0800a4 are skipped between the previous field and this one.
   */
  public final static int ic_close_black_48dp = 0x7f0800a5;
  public final static int ic_dots_vertical_black_48dp = 0x7f0800a8;
  public final static int ic_history_black_48dp = 0x7f0800af;
  public final static int ic_magnify_black_48dp = 0x7f0800b3;
  public final static int ic_menu_animated = 0x7f0800b4;
  public final static int ic_menu_black_24dp = 0x7f0800b5;
  public final static int ic_menu_vector = 0x7f0800b6;
  /**
   * The value 0x7f0800b7 is skipped just before this one.
   */
  public final static int ic_microphone_black_48dp = 0x7f0800b8;
  /**
   * From here the notification names take the consecutive values 0x7f0800cf through 0x7f0800da,
   * with no gaps.
   */
  public final static int notification_action_background = 0x7f0800cf;
  public final static int notification_bg = 0x7f0800d0;
  public final static int notification_bg_low = 0x7f0800d1;
  public final static int notification_bg_low_normal = 0x7f0800d2;
  public final static int notification_bg_low_pressed = 0x7f0800d3;
  public final static int notification_bg_normal = 0x7f0800d4;
  public final static int notification_bg_normal_pressed = 0x7f0800d5;
  public final static int notification_icon_background = 0x7f0800d6;
  public final static int notification_template_icon_bg = 0x7f0800d7;
  public final static int notification_template_icon_low_bg = 0x7f0800d8;
  public final static int notification_tile_bg = 0x7f0800d9;
  public final static int notify_panel_notification_icon_bg = 0x7f0800da;
  /**
   * The jump from 0x7f0800da to 0x7f0800e0 leaves five values unused.
   */
  public final static int round_corners = 0x7f0800e0;
  /**
   * Every value in the class is below 0x80000000, so each is a positive int.
   */
  public final static int tooltip_frame_dark = 0x7f0800f8;
  /**
   * This is the largest value in the class, 0x7f0800f9, one above the previous field.
   */
  public final static int tooltip_frame_light = 0x7f0800f9;
}
