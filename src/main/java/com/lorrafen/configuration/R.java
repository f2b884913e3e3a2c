package com.lorrafen.configuration;

public final class R {
  public static final class anim {
    public static final int mbridge_reward_activity_open = 0x7f010027;

    public static final int mbridge_reward_activity_stay = 0x7f010028;
  }
  public static final class animator {
  }
  public static final class array {
  }
  public static final class attr {
  }
  public static final class bool {
  }
  public static final class color {
    public static final int mbridge_black_alpha_50 = 0x7f0600d1;

    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0600d2;

    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0600d3;

    public static final int mbridge_color_999999 = 0x7f0600d4;

    public static final int mbridge_color_cc000000 = 0x7f0600d5;

    public static final int mbridge_common_white = 0x7f0600d6;

    public static final int mbridge_cpb_blue = 0x7f0600d7;

    public static final int mbridge_cpb_blue_dark = 0x7f0600d8;

    public static final int mbridge_cpb_green = 0x7f0600d9;

    public static final int mbridge_cpb_green_dark = 0x7f0600da;

    public static final int mbridge_cpb_grey = 0x7f0600db;

    public static final int mbridge_cpb_red = 0x7f0600dc;

    public static final int mbridge_cpb_red_dark = 0x7f0600dd;

    public static final int mbridge_cpb_white = 0x7f0600de;

    public static final int mbridge_more_offer_list_bg = 0x7f0600df;

    public static final int mbridge_reward_black = 0x7f0600e0;

    public static final int mbridge_reward_cta_bg = 0x7f0600e1;

    public static final int mbridge_reward_desc_textcolor = 0x7f0600e2;

    public static final int mbridge_reward_endcard_hor_bg = 0x7f0600e3;

    public static final int mbridge_reward_endcard_land_bg = 0x7f0600e4;

    public static final int mbridge_reward_endcard_line_bg = 0x7f0600e5;

    public static final int mbridge_reward_endcard_vast_bg = 0x7f0600e6;

    public static final int mbridge_reward_kiloo_background = 0x7f0600e7;

    public static final int mbridge_reward_layer_text_bg = 0x7f0600e8;

    public static final int mbridge_reward_minicard_bg = 0x7f0600e9;

    public static final int mbridge_reward_six_black_transparent = 0x7f0600ea;

    public static final int mbridge_reward_six_black_transparent1 = 0x7f0600eb;

    public static final int mbridge_reward_six_black_transparent2 = 0x7f0600ec;

    public static final int mbridge_reward_title_textcolor = 0x7f0600ed;

    public static final int mbridge_reward_white = 0x7f0600ee;

    public static final int mbridge_video_common_alertview_bg = 0x7f0600ef;

    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0600f0;

    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0600f1;

    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0600f2;

    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0600f3;

    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0600f4;

    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0600f5;

    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f0600f6;

    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f0600f7;

    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f0600f8;
  }
  public static final class dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f070168;

    public static final int mbridge_video_common_alertview_button_height = 0x7f070169;

    public static final int mbridge_video_common_alertview_button_margintop = 0x7f07016a;

    public static final int mbridge_video_common_alertview_button_radius = 0x7f07016b;

    public static final int mbridge_video_common_alertview_button_textsize = 0x7f07016c;

    public static final int mbridge_video_common_alertview_button_width = 0x7f07016d;

    public static final int mbridge_video_common_alertview_content_margintop = 0x7f07016e;

    public static final int mbridge_video_common_alertview_content_size = 0x7f07016f;

    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f070170;

    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f070171;

    public static final int mbridge_video_common_alertview_title_size = 0x7f070172;
  }
  public static final class drawable {
    public static final int mbridge_banner_close = 0x7f08011e;

    public static final int mbridge_bottom_media_control = 0x7f08011f;

    public static final int mbridge_choice_video_title = 0x7f080120;

    public static final int mbridge_choice_video_title_en_land = 0x7f080121;

    public static final int mbridge_choice_video_title_en_por = 0x7f080122;

    public static final int mbridge_cm_alertview_bg = 0x7f080123;

    public static final int mbridge_cm_alertview_cancel_bg = 0x7f080124;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080125;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080126;

    public static final int mbridge_cm_alertview_confirm_bg = 0x7f080127;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f080128;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080129;

    public static final int mbridge_cm_backward = 0x7f08012a;

    public static final int mbridge_cm_backward_disabled = 0x7f08012b;

    public static final int mbridge_cm_backward_nor = 0x7f08012c;

    public static final int mbridge_cm_backward_selected = 0x7f08012d;

    public static final int mbridge_cm_circle_50black = 0x7f08012e;

    public static final int mbridge_cm_end_animation = 0x7f08012f;

    public static final int mbridge_cm_exits = 0x7f080130;

    public static final int mbridge_cm_exits_nor = 0x7f080131;

    public static final int mbridge_cm_exits_selected = 0x7f080132;

    public static final int mbridge_cm_feedback_btn_bg = 0x7f080133;

    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f080134;

    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f080135;

    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f080136;

    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f080137;

    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f080138;

    public static final int mbridge_cm_forward = 0x7f080139;

    public static final int mbridge_cm_forward_disabled = 0x7f08013a;

    public static final int mbridge_cm_forward_nor = 0x7f08013b;

    public static final int mbridge_cm_forward_selected = 0x7f08013c;

    public static final int mbridge_cm_head = 0x7f08013d;

    public static final int mbridge_cm_highlight = 0x7f08013e;

    public static final int mbridge_cm_progress = 0x7f08013f;

    public static final int mbridge_cm_progress_drawable = 0x7f080140;

    public static final int mbridge_cm_progress_icon = 0x7f080141;

    public static final int mbridge_cm_refresh = 0x7f080142;

    public static final int mbridge_cm_refresh_nor = 0x7f080143;

    public static final int mbridge_cm_refresh_selected = 0x7f080144;

    public static final int mbridge_cm_tail = 0x7f080145;

    public static final int mbridge_download_message_dialog_star_sel = 0x7f080146;

    public static final int mbridge_download_message_dilaog_star_nor = 0x7f080147;

    public static final int mbridge_finger_media_control = 0x7f080148;

    public static final int mbridge_icon_play_bg = 0x7f080149;

    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f08014a;

    public static final int mbridge_reward_close = 0x7f08014b;

    public static final int mbridge_reward_close_ec = 0x7f08014c;

    public static final int mbridge_reward_end_close_shape_oval = 0x7f08014d;

    public static final int mbridge_reward_end_land_shape = 0x7f08014e;

    public static final int mbridge_reward_end_pager_logo = 0x7f08014f;

    public static final int mbridge_reward_end_shape_oval = 0x7f080150;

    public static final int mbridge_reward_flag_cn = 0x7f080151;

    public static final int mbridge_reward_flag_en = 0x7f080152;

    public static final int mbridge_reward_notice = 0x7f080153;

    public static final int mbridge_reward_shape_choice = 0x7f080154;

    public static final int mbridge_reward_shape_choice_rl = 0x7f080155;

    public static final int mbridge_reward_shape_end_pager = 0x7f080156;

    public static final int mbridge_reward_shape_mf_selector = 0x7f080157;

    public static final int mbridge_reward_shape_mof_like_normal = 0x7f080158;

    public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080159;

    public static final int mbridge_reward_shape_progress = 0x7f08015a;

    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f08015b;

    public static final int mbridge_reward_sound_close = 0x7f08015c;

    public static final int mbridge_reward_sound_open = 0x7f08015d;

    public static final int mbridge_reward_user = 0x7f08015e;

    public static final int mbridge_reward_vast_end_close = 0x7f08015f;

    public static final int mbridge_reward_vast_end_ok = 0x7f080160;

    public static final int mbridge_reward_video_progressbar_bg = 0x7f080161;

    public static final int mbridge_reward_video_time_count_num_bg = 0x7f080162;

    public static final int mbridge_shape_btn = 0x7f080163;

    public static final int mbridge_shape_line = 0x7f080164;

    public static final int mbridge_video_common_full_star = 0x7f080165;

    public static final int mbridge_video_common_full_while_star = 0x7f080166;

    public static final int mbridge_video_common_half_star = 0x7f080167;
  }
  public static final class id {
    public static final int mbridge_bottom_finger_bg = 0x7f09022b;

    public static final int mbridge_bottom_icon_iv = 0x7f09022c;

    public static final int mbridge_bottom_item_rl = 0x7f09022d;

    public static final int mbridge_bottom_iv = 0x7f09022e;

    public static final int mbridge_bottom_play_bg = 0x7f09022f;

    public static final int mbridge_bottom_ration = 0x7f090230;

    public static final int mbridge_bottom_title_tv = 0x7f090231;

    public static final int mbridge_bt_container = 0x7f090232;

    public static final int mbridge_bt_container_root = 0x7f090233;

    public static final int mbridge_center_view = 0x7f090234;

    public static final int mbridge_choice_frl = 0x7f090235;

    public static final int mbridge_choice_one_countdown_tv = 0x7f090236;

    public static final int mbridge_cloud_view = 0x7f090237;

    public static final int mbridge_cta_layout = 0x7f090238;

    public static final int mbridge_ec_layout_center = 0x7f090239;

    public static final int mbridge_ec_layout_top = 0x7f09023a;

    public static final int mbridge_iv_adbanner = 0x7f09023b;

    public static final int mbridge_iv_adbanner_bg = 0x7f09023c;

    public static final int mbridge_iv_appicon = 0x7f09023d;

    public static final int mbridge_iv_close = 0x7f09023e;

    public static final int mbridge_iv_flag = 0x7f09023f;

    public static final int mbridge_iv_icon = 0x7f090240;

    public static final int mbridge_iv_iconbg = 0x7f090241;

    public static final int mbridge_iv_link = 0x7f090242;

    public static final int mbridge_iv_logo = 0x7f090243;

    public static final int mbridge_iv_vastclose = 0x7f090244;

    public static final int mbridge_iv_vastok = 0x7f090245;

    public static final int mbridge_layout_bottomLayout = 0x7f090246;

    public static final int mbridge_more_offer_fl = 0x7f090247;

    public static final int mbridge_more_offer_ll_item = 0x7f090248;

    public static final int mbridge_native_ec_controller = 0x7f090249;

    public static final int mbridge_native_ec_layout = 0x7f09024a;

    public static final int mbridge_native_endcard_feed_btn = 0x7f09024b;

    public static final int mbridge_playercommon_ll_loading = 0x7f09024c;

    public static final int mbridge_playercommon_ll_sur_container = 0x7f09024d;

    public static final int mbridge_playercommon_rl_root = 0x7f09024e;

    public static final int mbridge_reward_choice_one_like_iv = 0x7f09024f;

    public static final int mbridge_reward_click_tv = 0x7f090250;

    public static final int mbridge_reward_desc_tv = 0x7f090251;

    public static final int mbridge_reward_end_card_item_iv = 0x7f090252;

    public static final int mbridge_reward_end_card_item_title_tv = 0x7f090253;

    public static final int mbridge_reward_end_card_like_tv = 0x7f090254;

    public static final int mbridge_reward_end_card_list_rlv = 0x7f090255;

    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f090256;

    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f090257;

    public static final int mbridge_reward_icon_riv = 0x7f090258;

    public static final int mbridge_reward_logo_iv = 0x7f090259;

    public static final int mbridge_reward_stars_mllv = 0x7f09025a;

    public static final int mbridge_reward_title_tv = 0x7f09025b;

    public static final int mbridge_rl_content = 0x7f09025c;

    public static final int mbridge_rl_playing_close = 0x7f09025d;

    public static final int mbridge_sound_switch = 0x7f09025e;

    public static final int mbridge_sv_starlevel = 0x7f09025f;

    public static final int mbridge_tag_icon = 0x7f090260;

    public static final int mbridge_tag_title = 0x7f090261;

    public static final int mbridge_temp_container = 0x7f090262;

    public static final int mbridge_title_layout = 0x7f090263;

    public static final int mbridge_top_control = 0x7f090264;

    public static final int mbridge_top_finger_bg = 0x7f090265;

    public static final int mbridge_top_icon_iv = 0x7f090266;

    public static final int mbridge_top_item_rl = 0x7f090267;

    public static final int mbridge_top_iv = 0x7f090268;

    public static final int mbridge_top_play_bg = 0x7f090269;

    public static final int mbridge_top_ration = 0x7f09026a;

    public static final int mbridge_top_title_tv = 0x7f09026b;

    public static final int mbridge_tv_appdesc = 0x7f09026c;

    public static final int mbridge_tv_apptitle = 0x7f09026d;

    public static final int mbridge_tv_count = 0x7f09026e;

    public static final int mbridge_tv_cta = 0x7f09026f;

    public static final int mbridge_tv_desc = 0x7f090270;

    public static final int mbridge_tv_install = 0x7f090271;

    public static final int mbridge_tv_number = 0x7f090272;

    public static final int mbridge_tv_number_layout = 0x7f090273;

    public static final int mbridge_tv_title = 0x7f090274;

    public static final int mbridge_tv_vasttag = 0x7f090275;

    public static final int mbridge_tv_vasttitle = 0x7f090276;

    public static final int mbridge_vec_btn = 0x7f090277;

    public static final int mbridge_vec_iv_close = 0x7f090278;

    public static final int mbridge_vec_iv_icon = 0x7f090279;

    public static final int mbridge_vec_tv_desc = 0x7f09027a;

    public static final int mbridge_vec_tv_title = 0x7f09027b;

    public static final int mbridge_vfpv = 0x7f09027c;

    public static final int mbridge_vfpv_fl = 0x7f09027d;

    public static final int mbridge_video_common_alertview_cancel_button = 0x7f09027e;

    public static final int mbridge_video_common_alertview_confirm_button = 0x7f09027f;

    public static final int mbridge_video_common_alertview_contentview = 0x7f090280;

    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f090281;

    public static final int mbridge_video_common_alertview_line = 0x7f090282;

    public static final int mbridge_video_common_alertview_titleview = 0x7f090283;

    public static final int mbridge_video_progress_bar = 0x7f090284;

    public static final int mbridge_video_templete_container = 0x7f090285;

    public static final int mbridge_video_templete_progressbar = 0x7f090286;

    public static final int mbridge_video_templete_videoview = 0x7f090287;

    public static final int mbridge_video_templete_webview_parent = 0x7f090288;

    public static final int mbridge_videoview_bg = 0x7f090289;

    public static final int mbridge_viewgroup_ctaroot = 0x7f09028a;

    public static final int mbridge_windwv_close = 0x7f09028b;

    public static final int mbridge_windwv_content_rl = 0x7f09028c;
  }
  public static final class integer {
  }
  public static final class interpolator {
  }
  public static final class layout {
    public static final int mbridge_bt_container = 0x7f0c008c;

    public static final int mbridge_cm_alertview = 0x7f0c008d;

    public static final int mbridge_cm_feedbackview = 0x7f0c008e;

    public static final int mbridge_more_offer_activity = 0x7f0c008f;

    public static final int mbridge_playercommon_player_view = 0x7f0c0090;

    public static final int mbridge_reward_activity_video_templete = 0x7f0c0091;

    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c0092;

    public static final int mbridge_reward_clickable_cta = 0x7f0c0093;

    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0c0094;

    public static final int mbridge_reward_end_card_layout_landscape_v7 = 0x7f0c0095;

    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0c0096;

    public static final int mbridge_reward_end_card_layout_portrait_v7 = 0x7f0c0097;

    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0c0098;

    public static final int mbridge_reward_endcard_h5 = 0x7f0c0099;

    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0c009a;

    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0c009b;

    public static final int mbridge_reward_endcard_native_hor = 0x7f0c009c;

    public static final int mbridge_reward_endcard_native_land = 0x7f0c009d;

    public static final int mbridge_reward_endcard_vast = 0x7f0c009e;

    public static final int mbridge_reward_layer_floor = 0x7f0c009f;

    public static final int mbridge_reward_layer_floor_302 = 0x7f0c00a0;

    public static final int mbridge_reward_layer_floor_802 = 0x7f0c00a1;

    public static final int mbridge_reward_layer_floor_bottom = 0x7f0c00a2;

    public static final int mbridge_reward_videoend_cover = 0x7f0c00a3;

    public static final int mbridge_reward_videoview_item = 0x7f0c00a4;

    public static final int mbridge_reward_view_tag_item = 0x7f0c00a5;

    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0c00a6;

    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0c00a7;
  }
  public static final class menu {
  }
  public static final class plurals {
  }
  public static final class raw {
  }
  public static final class string {
    public static final int mbridge_cm_feedback_btn_text = 0x7f1100f0;

    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1100f1;

    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1100f2;

    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f1100f3;

    public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f1100f4;

    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1100f5;

    public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f1100f6;

    public static final int mbridge_cm_feedback_dialog_title = 0x7f1100f7;

    public static final int mbridge_reward_appdesc = 0x7f1100f8;

    public static final int mbridge_reward_apptitle = 0x7f1100f9;

    public static final int mbridge_reward_clickable_cta_btntext = 0x7f1100fa;

    public static final int mbridge_reward_endcard_ad = 0x7f1100fb;

    public static final int mbridge_reward_endcard_vast_notice = 0x7f1100fc;

    public static final int mbridge_reward_install = 0x7f1100fd;

    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1100fe;

    public static final int mbridge_reward_video_view_reward_time_left = 0x7f1100ff;
  }
  public static final class style {
    public static final int mbridge_common_activity_style = 0x7f1203ab;

    public static final int mbridge_reward_theme = 0x7f1203ac;

    public static final int mbridge_transparent_common_activity_style = 0x7f1203ad;

    public static final int mbridge_transparent_theme = 0x7f1203ae;
  }
  public static final class styleable {
  }
  public static final class xml {
  }
}
