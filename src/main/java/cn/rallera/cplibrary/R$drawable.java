/*
 * Holds a flat table of named int constants, one per drawable name, and has no behaviour of its
 * own. Each field is a compile-time constant, so Java copies its number into every class that
 * reads it, and a changed value here reaches those readers only after they are recompiled. Values
 * rise strictly in the same alphabetical order as the names, from 2131230726 up to 2131231469, and
 * no two fields share a number, so any number held here maps back to exactly one name.
 */
package cn.rallera.cplibrary;

/**
 * The class is final and its only constructor is private, so outside code can neither subclass nor
 * instantiate it. Every use is a static read, for example R$drawable.shadow, which yields
 * 2131231278.
 */
public final class R$drawable {
  /**
   * Smallest value in the table. The abc_ entries run one apart from here to 2131230809, with one
   * skip further down.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  /**
   * The suffixes 000 and 015 belong to the names only. The two values are 2131230730 and
   * 2131230731, one apart, not fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  /**
   * Likewise 00001 and 00012 are just name text. The values are 2131230737 and 2131230738,
   * consecutive.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

  public static final int abc_cab_background_internal_bg = 2131230739;

  public static final int abc_cab_background_top_material = 2131230740;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

  public static final int abc_control_background_material = 2131230742;

  public static final int abc_dialog_material_background = 2131230743;

  public static final int abc_edit_text_material = 2131230744;

  public static final int abc_ic_ab_back_material = 2131230745;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

  public static final int abc_ic_clear_material = 2131230747;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

  public static final int abc_ic_go_search_api_material = 2131230749;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

  public static final int abc_ic_menu_overflow_material = 2131230752;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

  public static final int abc_ic_search_api_material = 2131230756;

  public static final int abc_ic_star_black_16dp = 2131230757;

  public static final int abc_ic_star_black_36dp = 2131230758;

  public static final int abc_ic_star_black_48dp = 2131230759;

  public static final int abc_ic_star_half_black_16dp = 2131230760;

  public static final int abc_ic_star_half_black_36dp = 2131230761;

  public static final int abc_ic_star_half_black_48dp = 2131230762;

  public static final int abc_ic_voice_search_api_material = 2131230763;

  public static final int abc_item_background_holo_dark = 2131230764;

  public static final int abc_item_background_holo_light = 2131230765;

  /**
   * The sequence skips from 2131230765 to 2131230767, so no field in this class holds 2131230766.
   * A reverse lookup of that number here finds no name.
   */
  public static final int abc_list_divider_mtrl_alpha = 2131230767;

  public static final int abc_list_focused_holo = 2131230768;

  public static final int abc_list_longpressed_holo = 2131230769;

  public static final int abc_list_pressed_holo_dark = 2131230770;

  public static final int abc_list_pressed_holo_light = 2131230771;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

  public static final int abc_list_selector_background_transition_holo_light = 2131230773;

  public static final int abc_list_selector_disabled_holo_dark = 2131230774;

  public static final int abc_list_selector_disabled_holo_light = 2131230775;

  public static final int abc_list_selector_holo_dark = 2131230776;

  public static final int abc_list_selector_holo_light = 2131230777;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

  public static final int abc_popup_background_mtrl_mult = 2131230779;

  public static final int abc_ratingbar_indicator_material = 2131230780;

  public static final int abc_ratingbar_material = 2131230781;

  public static final int abc_ratingbar_small_material = 2131230782;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

  /**
   * The suffixes 000 and 005 are not offsets. The values are 2131230784 and 2131230785.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

  public static final int abc_seekbar_thumb_material = 2131230788;

  public static final int abc_seekbar_tick_mark_material = 2131230789;

  public static final int abc_seekbar_track_material = 2131230790;

  public static final int abc_spinner_mtrl_am_alpha = 2131230791;

  public static final int abc_spinner_textfield_background_material = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  public static final int abc_vector_test = 2131230809;

  /**
   * Values jump from 2131230809 to 2131230850 at this point, leaving the 40 numbers in between
   * unheld by any field here.
   */
  public static final int avd_hide_password = 2131230850;

  public static final int avd_show_password = 2131230851;

  /**
   * The cp_ entries fill the run 2131230981 to 2131231026 with no gaps, 46 values in all, one for
   * each cp_ field down to cp_wheel_val.
   */
  public static final int cp_arrow_left_white = 2131230981;

  public static final int cp_bg_loading = 2131230982;

  public static final int cp_bgred_oval = 2131230983;

  public static final int cp_bwhite_b10_normal = 2131230984;

  public static final int cp_bwhite_b10_press = 2131230985;

  /**
   * Adjacent names get adjacent numbers whether or not they look related. The normal, press and
   * selector entries here are 2131230984, 2131230985 and 2131230986, and the next name,
   * cp_bwhite_bl10_press, simply continues with 2131230987.
   */
  public static final int cp_bwhite_b10_selector = 2131230986;

  public static final int cp_bwhite_bl10_press = 2131230987;

  public static final int cp_bwhite_bl10_selector = 2131230988;

  public static final int cp_bwhite_br10_press = 2131230989;

  public static final int cp_bwhite_br10_selector = 2131230990;

  public static final int cp_bwhite_c10 = 2131230991;

  public static final int cp_delete_selector = 2131230992;

  public static final int cp_glc_c2 = 2131230993;

  public static final int cp_glc_gregorian_selector = 2131230994;

  public static final int cp_glc_lc2 = 2131230995;

  public static final int cp_glc_lunar_selector = 2131230996;

  public static final int cp_glc_rbc2 = 2131230997;

  public static final int cp_glc_rc2 = 2131230998;

  public static final int cp_glc_s1_lc2 = 2131230999;

  public static final int cp_glc_s1_rc2 = 2131231000;

  public static final int cp_loading_rotate = 2131231001;

  public static final int cp_mrb_star_border_icon_black_36dp = 2131231002;

  public static final int cp_mrb_star_icon_black_36dp = 2131231003;

  public static final int cp_photo_bg10_normal = 2131231004;

  public static final int cp_photo_bg10_press = 2131231005;

  public static final int cp_photo_bg10_selector = 2131231006;

  public static final int cp_photo_bgb10_normal = 2131231007;

  public static final int cp_photo_bgb10_press = 2131231008;

  public static final int cp_photo_bgb10_selector = 2131231009;

  public static final int cp_photo_bgt10_normal = 2131231010;

  public static final int cp_photo_bgt10_press = 2131231011;

  public static final int cp_photo_bgt10_selector = 2131231012;

  public static final int cp_photo_normal = 2131231013;

  public static final int cp_photo_press = 2131231014;

  public static final int cp_photo_selector = 2131231015;

  public static final int cp_progressbar = 2131231016;

  public static final int cp_radius_toast = 2131231017;

  public static final int cp_rsb_default_thumb = 2131231018;

  public static final int cp_selector_key_board = 2131231019;

  public static final int cp_shadow_oval = 2131231020;

  public static final int cp_shadow_rectangle_top = 2131231021;

  public static final int cp_shape_bg_loading_dialog = 2131231022;

  public static final int cp_shape_bg_loading_tr_dialog = 2131231023;

  public static final int cp_video_close = 2131231024;

  public static final int cp_wheel_bg = 2131231025;

  public static final int cp_wheel_val = 2131231026;

  /**
   * After cp_wheel_val at 2131231026, numbering resumes at 2131231031, so 2131231027 to 2131231030
   * are held by no field here. The design_ entries then run one apart to 2131231036.
   */
  public static final int design_bottom_navigation_item_background = 2131231031;

  public static final int design_fab_background = 2131231032;

  public static final int design_ic_visibility = 2131231033;

  public static final int design_ic_visibility_off = 2131231034;

  public static final int design_password_eye = 2131231035;

  public static final int design_snackbar_background = 2131231036;

  /**
   * Stands alone between gaps: the previous value is 2131231036 and the next is 2131231121.
   */
  public static final int geren_xiugaimc = 2131231070;

  public static final int ic_camera_menu_switch = 2131231121;

  /**
   * Neighbouring names need not be neighbouring numbers. ic_camera_menu_switch is 2131231121 and
   * this field is 2131231124, with nothing here holding the two numbers between.
   */
  public static final int ic_delete = 2131231124;

  public static final int ic_event_note = 2131231126;

  public static final int ic_flash_off_white = 2131231127;

  public static final int ic_flash_on_white = 2131231128;

  /**
   * From here through ic_video_right_arrow the values run unbroken from 2131231160 to 2131231169.
   */
  public static final int ic_state_empty = 2131231160;

  public static final int ic_state_error = 2131231161;

  public static final int ic_state_loading = 2131231162;

  /**
   * The trailing 1 and 2 in these names are not added to any base. This field is 2131231163 and
   * the next is 2131231164 because they sort next to each other.
   */
  public static final int ic_state_loading1 = 2131231163;

  public static final int ic_state_loading2 = 2131231164;

  public static final int ic_state_login = 2131231165;

  public static final int ic_state_no_network = 2131231166;

  public static final int ic_state_time_out = 2131231167;

  /**
   * Being constant expressions, these fields can serve as case labels in a switch over an int.
   * Distinct numbers mean two of them never clash as duplicate labels.
   */
  public static final int ic_video_finish = 2131231168;

  public static final int ic_video_right_arrow = 2131231169;

  /**
   * This field starts an unbroken run of 13 values, from 2131231234 to 2131231246, covering it,
   * the notification_ entries and notify_panel_notification_icon_bg.
   */
  public static final int navigation_empty_icon = 2131231234;

  public static final int notification_action_background = 2131231235;

  public static final int notification_bg = 2131231236;

  public static final int notification_bg_low = 2131231237;

  public static final int notification_bg_low_normal = 2131231238;

  public static final int notification_bg_low_pressed = 2131231239;

  public static final int notification_bg_normal = 2131231240;

  public static final int notification_bg_normal_pressed = 2131231241;

  public static final int notification_icon_background = 2131231242;

  public static final int notification_template_icon_bg = 2131231243;

  public static final int notification_template_icon_low_bg = 2131231244;

  public static final int notification_tile_bg = 2131231245;

  public static final int notify_panel_notification_icon_bg = 2131231246;

  /**
   * The player_ entries take 2131231254 to 2131231258, five consecutive values after a gap of
   * seven numbers.
   */
  public static final int player_finish = 2131231254;

  public static final int player_pause = 2131231255;

  public static final int player_record = 2131231256;

  public static final int player_recording = 2131231257;

  public static final int player_resume = 2131231258;

  /**
   * The shadow entries hold 2131231278 to 2131231281. Only the bare name shadow is used in the
   * example read noted on the class.
   */
  public static final int shadow = 2131231278;

  public static final int shadow_bottom = 2131231279;

  public static final int shadow_left = 2131231280;

  public static final int shadow_right = 2131231281;

  /**
   * The two tooltip_ entries are consecutive at 2131231360 and 2131231361, far past the previous
   * value 2131231281.
   */
  public static final int tooltip_frame_dark = 2131231360;

  public static final int tooltip_frame_light = 2131231361;

  /**
   * Largest value in the table. Any code that assumes the numbers here stay below some bound must
   * allow for 2131231469.
   */
  public static final int zhuce_btn_delete = 2131231469;

  /**
   * Exists only to block instantiation. The class has no instance fields or methods, so an object
   * of it would carry nothing.
   */
  private R$drawable() {}
}
