package com.dorvato.photoframe;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int popup_hide = 2130772012;

    public static int popup_show = 2130772013;
  }

  public static final class array {
    private array() {}

    public static int CropTextArray = 2130903040;

    public static int ReportItemArray = 2130903041;
  }

  public static final class color {
    private color() {}

    public static int bg = 2131099688;

    public static int black = 2131099689;

    public static int black1 = 2131099690;

    public static int black2 = 2131099691;

    public static int black3 = 2131099692;

    public static int black4 = 2131099693;

    public static int black5 = 2131099694;

    public static int black5_6trans = 2131099695;

    public static int black5_8trans = 2131099696;

    public static int black6 = 2131099697;

    public static int black8 = 2131099698;

    public static int black9 = 2131099699;

    public static int black_6trans = 2131099700;

    public static int black_8trans = 2131099701;

    public static int divider_color = 2131099779;

    public static int gray_b = 2131099784;

    public static int gray_c = 2131099785;

    public static int gray_c1 = 2131099786;

    public static int gray_cd = 2131099787;

    public static int gray_d = 2131099788;

    public static int gray_e = 2131099789;

    public static int gray_listLine = 2131099790;

    public static int gray_white_color = 2131099791;

    public static int ic_launcher_background = 2131099794;

    public static int main_color = 2131100230;

    public static int main_color_deep = 2131100231;

    public static int main_color_light = 2131100232;

    public static int main_trans_color = 2131100233;

    public static int purple_200 = 2131100506;

    public static int purple_500 = 2131100507;

    public static int purple_700 = 2131100508;

    public static int red = 2131100509;

    public static int teal_200 = 2131100526;

    public static int teal_700 = 2131100527;

    public static int transparent = 2131100530;

    public static int txt_color = 2131100531;

    public static int vip_meal_intro_color = 2131100560;

    public static int vip_meal_name_color = 2131100561;

    public static int vip_selected_color = 2131100562;

    public static int white = 2131100563;

    public static int yellow = 2131100564;

    public static int yellow2 = 2131100565;

    public static int yellow_light = 2131100566;
  }

  public static final class dimen {
    private dimen() {}

    public static int logo_color_item_size = 2131165346;
  }

  public static final class drawable {
    private drawable() {}

    public static int black_dash_hor_line = 2131230845;

    public static int black_oval_shape = 2131230846;

    public static int black_rc16_shape = 2131230847;

    public static int black_rc40_shape = 2131230848;

    public static int black_rc6_stroke_shape = 2131230849;

    public static int black_rc_shape = 2131230850;

    public static int black_ring_shape = 2131230851;

    public static int black_trc16_bg = 2131230852;

    public static int cb_main_lit_checker = 2131230861;

    public static int cb_normal_lit_icon = 2131230862;

    public static int cb_selected_lit_icon = 2131230863;

    public static int cb_white_lit_checker = 2131230864;

    public static int check_white_normal = 2131230865;

    public static int check_white_selected = 2131230866;

    public static int common_btn_bg = 2131230867;

    public static int cursor_drawable = 2131230887;

    public static int deal_color_selector = 2131230888;

    public static int deal_crop_selector = 2131230889;

    public static int deal_custom_selector = 2131230890;

    public static int deal_device_selector = 2131230891;

    public static int deal_font_selector = 2131230892;

    public static int deal_header_selector = 2131230893;

    public static int deal_height_selector = 2131230894;

    public static int deal_model_selector = 2131230895;

    public static int deal_width_selector = 2131230896;

    public static int finish_compare_checker = 2131230903;

    public static int gray_b9_rc8_bg = 2131230906;

    public static int gray_bg_rc16_bg = 2131230907;

    public static int gray_bg_rc24_bg = 2131230908;

    public static int gray_bg_rc4_bg = 2131230909;

    public static int gray_bg_rc8_bg = 2131230910;

    public static int gray_btn_bg = 2131230911;

    public static int gray_d_rc8_bg = 2131230912;

    public static int gray_e_circle_shape = 2131230913;

    public static int gray_stroke_rc_bg = 2131230914;

    public static int gray_stroke_select_bg = 2131230915;

    public static int gray_stroke_selector = 2131230916;

    public static int gray_trans_circle_dot = 2131230917;

    public static int gray_trans_rc_bg = 2131230918;

    public static int header_default_icon = 2131230919;

    public static int ic_error = 2131230929;

    public static int ic_launcher_background = 2131230931;

    public static int ic_launcher_foreground = 2131230932;

    public static int ic_launcher_round = 2131230933;

    public static int ic_success = 2131230942;

    public static int ic_warning = 2131230943;

    public static int image_selector_placeholder = 2131230944;

    public static int image_trans_place_holder = 2131230945;

    public static int logo_black_checker = 2131230947;

    public static int logo_gray_checker = 2131230948;

    public static int logo_gray_holder = 2131230949;

    public static int logo_origin_checker = 2131230950;

    public static int logo_selected_icon = 2131230951;

    public static int logo_white_checker = 2131230952;

    public static int main_rc16_bg = 2131230964;

    public static int main_rc48_bg = 2131230965;

    public static int main_rc4_bg = 2131230966;

    public static int main_rc6_bg = 2131230967;

    public static int main_rc8_bg = 2131230968;

    public static int meal_label_bg = 2131230979;

    public static int pay_btn_bg = 2131231033;

    public static int pay_meal_bg = 2131231034;

    public static int pay_meal_normal_bg = 2131231035;

    public static int pay_meal_selected_bg = 2131231036;

    public static int pop_close_drawable = 2131231037;

    public static int qq_blue_btn_bg = 2131231100;

    public static int red_black_rc_checker = 2131231101;

    public static int red_circle_shape = 2131231102;

    public static int red_rc24_shape = 2131231103;

    public static int red_round_stroke_selector = 2131231104;

    public static int red_trans_rc_selector = 2131231105;

    public static int seekbar_progress_drawable = 2131231107;

    public static int seekbar_thumb_drawable = 2131231108;

    public static int splash_bg = 2131231109;

    public static int tab_frame_drawable = 2131231110;

    public static int tab_recipe_drawable = 2131231111;

    public static int tab_user_drawable = 2131231112;

    public static int trans_black3_rc16_bg = 2131231116;

    public static int trans_black_rc8_bg = 2131231117;

    public static int trans_black_rc_bg = 2131231118;

    public static int upload_progress_drawable = 2131231140;

    public static int user_rc8_item_bg = 2131231141;

    public static int user_rc_blr_item_bg = 2131231142;

    public static int user_rc_item_bg = 2131231143;

    public static int user_rc_tlr_item_bg = 2131231144;

    public static int user_vip_pay_bg = 2131231145;

    public static int video_indicator_icon = 2131231146;

    public static int video_progress_drawable = 2131231147;

    public static int video_seek_divider = 2131231148;

    public static int video_seek_progress = 2131231149;

    public static int video_seek_thumb = 2131231150;

    public static int video_seek_thumb_end = 2131231151;

    public static int video_thumb_drawable = 2131231152;

    public static int vip_header_bg = 2131231153;

    public static int vip_meal_item_bg = 2131231154;

    public static int vip_meal_label_bg = 2131231155;

    public static int vip_pay_btn = 2131231156;

    public static int vip_pay_btn_bg = 2131231157;

    public static int white_gray_press_bg = 2131231158;

    public static int white_rc16_shape = 2131231159;

    public static int white_rc48_shape = 2131231160;

    public static int white_rc4_shape = 2131231161;

    public static int white_rc8_shape = 2131231162;

    public static int white_rc_stroke_shape = 2131231163;

    public static int white_stroke_rc_bg = 2131231164;

    public static int white_stroke_shape = 2131231165;

    public static int wx_green_btn_bg = 2131231166;
  }

  public static final class id {
    private id() {}

    public static int add_tv = 2131296336;

    public static int agree_cb = 2131296339;

    public static int agreement_tv = 2131296340;

    public static int back_iv = 2131296362;

    public static int bottom_camera_root_layout = 2131296371;

    public static int bottom_left_view = 2131296372;

    public static int bottom_line_view = 2131296374;

    public static int bottom_right_view = 2131296376;

    public static int cancel_iv = 2131296396;

    public static int cancel_tv = 2131296397;

    public static int card_root_layout = 2131296398;

    public static int close_iv = 2131296421;

    public static int color_black_rb = 2131296425;

    public static int color_choose_rg = 2131296426;

    public static int color_gray_rb = 2131296427;

    public static int color_origin_rb = 2131296428;

    public static int color_white_rb = 2131296429;

    public static int commit_tv = 2131296430;

    public static int confirm_tv = 2131296433;

    public static int container = 2131296435;

    public static int content_tv = 2131296438;

    public static int cover_content_layout = 2131296446;

    public static int cover_iv = 2131296447;

    public static int crop_height_et = 2131296449;

    public static int crop_ratio_rv = 2131296450;

    public static int crop_width_et = 2131296451;

    public static int deal_batch_cb = 2131296461;

    public static int deal_bottom_scroll_view = 2131296462;

    public static int deal_color_tv = 2131296463;

    public static int deal_content_layout = 2131296464;

    public static int deal_crop_tv = 2131296465;

    public static int deal_custom_tv = 2131296466;

    public static int deal_device_tv = 2131296467;

    public static int deal_font_tv = 2131296468;

    public static int deal_func_layout = 2131296469;

    public static int deal_header_tv = 2131296470;

    public static int deal_height_tv = 2131296471;

    public static int deal_model_tv = 2131296472;

    public static int deal_width_tv = 2131296473;

    public static int divider_lower_view = 2131296493;

    public static int divider_upper_view = 2131296494;

    public static int divider_view = 2131296495;

    public static int dot_aperture_view = 2131296496;

    public static int dot_exposure_view = 2131296497;

    public static int dot_focal_view = 2131296498;

    public static int dot_iso_view = 2131296499;

    public static int film_center_iv = 2131296535;

    public static int film_child_layout = 2131296536;

    public static int film_content_layout = 2131296537;

    public static int frame_bg_iv = 2131296551;

    public static int frame_bottom_layout = 2131296552;

    public static int frame_container = 2131296553;

    public static int frame_header_iv = 2131296554;

    public static int frame_label_tv = 2131296555;

    public static int frame_main_layout = 2131296556;

    public static int frame_name_header_layout = 2131296557;

    public static int frame_name_tv = 2131296558;

    public static int frame_params_layout = 2131296559;

    public static int frame_top_layout = 2131296560;

    public static int google_login_iv = 2131296568;

    public static int import_content_layout = 2131296598;

    public static int import_filter_label = 2131296599;

    public static int import_filter_tv = 2131296600;

    public static int import_hd_intro_tv = 2131296601;

    public static int import_hd_layout = 2131296602;

    public static int import_hd_title_tv = 2131296603;

    public static int import_hd_vip_iv = 2131296604;

    public static int import_normal_intro_tv = 2131296605;

    public static int import_normal_layout = 2131296606;

    public static int import_normal_title_tv = 2131296607;

    public static int import_normal_vip_iv = 2131296608;

    public static int import_params_labels_view = 2131296609;

    public static int import_params_tv = 2131296610;

    public static int import_photo_iv = 2131296611;

    public static int import_title_tv = 2131296612;

    public static int item_alert_iv = 2131296621;

    public static int item_alias_tv = 2131296622;

    public static int item_color_iv = 2131296623;

    public static int item_container_layout = 2131296624;

    public static int item_content_tv = 2131296625;

    public static int item_cover_iv = 2131296626;

    public static int item_cover_layout = 2131296627;

    public static int item_delete_iv = 2131296628;

    public static int item_icon_iv = 2131296629;

    public static int item_input_et = 2131296630;

    public static int item_intro_tv = 2131296631;

    public static int item_label_tv = 2131296632;

    public static int item_like_layout = 2131296633;

    public static int item_like_progress = 2131296634;

    public static int item_like_tv = 2131296635;

    public static int item_logo_iv = 2131296636;

    public static int item_name_tv = 2131296637;

    public static int item_origin_price_tv = 2131296638;

    public static int item_price_tv = 2131296639;

    public static int item_select_layout = 2131296640;

    public static int item_text_tv = 2131296641;

    public static int item_title_tv = 2131296642;

    public static int item_unit_tv = 2131296644;

    public static int item_upload_tv = 2131296645;

    public static int item_use_tv = 2131296646;

    public static int iv_back = 2131296651;

    public static int iv_loading_icon = 2131296653;

    public static int load_error_tv = 2131296676;

    public static int loading_ll = 2131296682;

    public static int loading_tv_tip = 2131296685;

    public static int mainIndicator = 2131296690;

    public static int mainLayout = 2131296691;

    public static int mainViewPager = 2131296692;

    public static int pager_frame = 2131296804;

    public static int pager_mask = 2131296805;

    public static int params_aperture_tv = 2131296807;

    public static int params_camera_aperture_layout = 2131296808;

    public static int params_camera_aperture_tv = 2131296809;

    public static int params_camera_exposure_layout = 2131296810;

    public static int params_camera_exposure_tv = 2131296811;

    public static int params_camera_focal_layout = 2131296812;

    public static int params_camera_focal_tv = 2131296813;

    public static int params_camera_iso_layout = 2131296814;

    public static int params_camera_iso_tv = 2131296815;

    public static int params_camera_name_layout = 2131296816;

    public static int params_camera_name_tv = 2131296817;

    public static int params_divide01 = 2131296818;

    public static int params_divide02 = 2131296819;

    public static int params_divide03 = 2131296820;

    public static int params_exposure_tv = 2131296821;

    public static int params_focal_tv = 2131296822;

    public static int params_header_delete_iv = 2131296823;

    public static int params_iso_tv = 2131296824;

    public static int params_lat_layout = 2131296825;

    public static int params_lat_tv = 2131296826;

    public static int params_logo_delete_iv = 2131296827;

    public static int params_logo_iv = 2131296828;

    public static int params_lon_layout = 2131296829;

    public static int params_lon_tv = 2131296830;

    public static int params_title_layout = 2131296831;

    public static int params_title_tv = 2131296832;

    public static int params_user_header_iv = 2131296833;

    public static int params_user_name_layout = 2131296834;

    public static int params_user_name_tv = 2131296835;

    public static int pay_pay_agreement = 2131296843;

    public static int pay_privacy_agreement = 2131296844;

    public static int pay_sub_agreement = 2131296845;

    public static int pay_tv = 2131296846;

    public static int photo_aperture_layout = 2131296850;

    public static int photo_camera_iv = 2131296851;

    public static int photo_card_view = 2131296852;

    public static int photo_data_aperture_tv = 2131296853;

    public static int photo_data_exposure_tv = 2131296854;

    public static int photo_data_focal_tv = 2131296855;

    public static int photo_data_iso_tv = 2131296856;

    public static int photo_date_tv = 2131296857;

    public static int photo_device_tv = 2131296858;

    public static int photo_dot_view = 2131296859;

    public static int photo_header_iv = 2131296860;

    public static int photo_iso_layout = 2131296861;

    public static int photo_iv = 2131296862;

    public static int photo_label_aperture_tv = 2131296863;

    public static int photo_label_exposure_tv = 2131296864;

    public static int photo_label_focal_tv = 2131296865;

    public static int photo_label_iso_tv = 2131296866;

    public static int photo_lat_tv = 2131296867;

    public static int photo_line_iv = 2131296868;

    public static int photo_load_iv = 2131296869;

    public static int photo_local_tv = 2131296870;

    public static int photo_logo_iv = 2131296871;

    public static int photo_name_tv = 2131296872;

    public static int photo_params_aperture_tv = 2131296873;

    public static int photo_params_exposure_tv = 2131296874;

    public static int photo_params_focal_tv = 2131296875;

    public static int photo_params_iso_tv = 2131296876;

    public static int photo_params_layout = 2131296877;

    public static int photo_params_tv = 2131296878;

    public static int photo_root_layout = 2131296879;

    public static int pop_banner_pager = 2131296883;

    public static int pop_cancel_iv = 2131296884;

    public static int pop_cancel_tv = 2131296885;

    public static int pop_close_iv = 2131296886;

    public static int pop_confirm_iv = 2131296887;

    public static int pop_confirm_tv = 2131296888;

    public static int pop_contact_tv = 2131296889;

    public static int pop_content_et = 2131296890;

    public static int pop_content_tv = 2131296891;

    public static int pop_empty_tv = 2131296892;

    public static int pop_list_rv = 2131296893;

    public static int pop_loading_view = 2131296894;

    public static int pop_meal_rv = 2131296895;

    public static int pop_pay_agreement_tv = 2131296896;

    public static int pop_pay_tv = 2131296897;

    public static int pop_progress_bar = 2131296898;

    public static int pop_sub_agreement_tv = 2131296899;

    public static int pop_tip_tv = 2131296900;

    public static int pop_title_tv = 2131296901;

    public static int pop_view_tv = 2131296902;

    public static int popup_anima = 2131296903;

    public static int privacy_tv = 2131296909;

    public static int progressBar = 2131296911;

    public static int progress_horizontal = 2131296913;

    public static int progress_num_tv = 2131296914;

    public static int progress_sb = 2131296915;

    public static int recipeIndicator = 2131296935;

    public static int recipeViewPager = 2131296936;

    public static int recipe_check_tv = 2131296937;

    public static int recipe_effect_photo_iv = 2131296938;

    public static int recipe_filter_label = 2131296939;

    public static int recipe_filter_tv = 2131296940;

    public static int recipe_help_tv = 2131296941;

    public static int recipe_intro_label = 2131296942;

    public static int recipe_intro_tv = 2131296943;

    public static int recipe_origin_photo_iv = 2131296944;

    public static int recipe_params_label = 2131296945;

    public static int recipe_params_tv = 2131296946;

    public static int recipe_photo_layout = 2131296947;

    public static int recipe_switch_iv = 2131296948;

    public static int recyclerView = 2131296951;

    public static int refreshView = 2131296953;

    public static int report_iv = 2131296956;

    public static int rootView = 2131296966;

    public static int save_iv = 2131296974;

    public static int save_tv = 2131296977;

    public static int skip_tv = 2131297012;

    public static int splash_container = 2131297024;

    public static int splash_holder = 2131297025;

    public static int tab_frame_tv = 2131297052;

    public static int tab_recipe_tv = 2131297053;

    public static int tab_user_tv = 2131297054;

    public static int tip_confirm_tv = 2131297090;

    public static int tip_content_tv = 2131297091;

    public static int tip_title_tv = 2131297092;

    public static int title_tv = 2131297099;

    public static int top_left_view = 2131297105;

    public static int top_line_view = 2131297107;

    public static int top_right_view = 2131297108;

    public static int tv_cancel = 2131297126;

    public static int tv_confirm = 2131297127;

    public static int ucrop = 2131297146;

    public static int ucrop_frame = 2131297147;

    public static int user_about_us_tv = 2131297155;

    public static int user_agreement_tv = 2131297156;

    public static int user_commend_tv = 2131297157;

    public static int user_destroy_tv = 2131297158;

    public static int user_feedback_tv = 2131297159;

    public static int user_header_iv = 2131297160;

    public static int user_header_ll = 2131297161;

    public static int user_intro_layout = 2131297162;

    public static int user_intro_tv = 2131297163;

    public static int user_logout_tv = 2131297164;

    public static int user_name_ll = 2131297165;

    public static int user_name_tv = 2131297166;

    public static int user_params_tv = 2131297167;

    public static int user_pay_layout = 2131297168;

    public static int user_privacy_tv = 2131297169;

    public static int user_recommend_tv = 2131297170;

    public static int user_vip_intro_tv = 2131297171;

    public static int user_vip_pay_tv = 2131297172;

    public static int user_vip_title_tv = 2131297173;

    public static int vip_meal_intro_tv = 2131297186;

    public static int vip_meal_rv = 2131297187;

    public static int vip_power_rv = 2131297188;

    public static int vip_tip_tv = 2131297189;

    public static int web_view = 2131297194;

    public static int wx_login_layout = 2131297208;
  }

  public static final class layout {
    private layout() {}

    public static int activity_common_web = 2131492909;

    public static int activity_custom_params = 2131492910;

    public static int activity_film_frame_deal = 2131492911;

    public static int activity_frame_deal = 2131492912;

    public static int activity_google_login = 2131492913;

    public static int activity_launch = 2131492914;

    public static int activity_main = 2131492915;

    public static int activity_model_choose = 2131492916;

    public static int activity_params_add = 2131492917;

    public static int activity_person_info = 2131492918;

    public static int activity_photo_crop = 2131492919;

    public static int activity_recipe_detail = 2131492920;

    public static int activity_user = 2131492921;

    public static int activity_vip_pay = 2131492922;

    public static int activity_visitor_login = 2131492923;

    public static int bottom_author_a_layout = 2131492925;

    public static int bottom_author_b_layout = 2131492926;

    public static int bottom_author_c_layout = 2131492927;

    public static int bottom_camera_a_layout = 2131492928;

    public static int bottom_camera_c_layout = 2131492929;

    public static int bottom_camera_d_layout = 2131492930;

    public static int bottom_camera_e_layout = 2131492931;

    public static int bottom_camera_f_layout = 2131492932;

    public static int bottom_camera_i_layout = 2131492933;

    public static int bottom_camera_j_layout = 2131492934;

    public static int bottom_camera_k_layout = 2131492935;

    public static int bottom_camera_l_layout = 2131492936;

    public static int bottom_camera_m_layout = 2131492937;

    public static int bottom_classic_a_layout = 2131492938;

    public static int bottom_classic_b_layout = 2131492939;

    public static int bottom_classic_c_layout = 2131492940;

    public static int bottom_classic_d_layout = 2131492941;

    public static int bottom_classic_e_layout = 2131492942;

    public static int bottom_classic_f_layout = 2131492943;

    public static int bottom_classic_g_layout = 2131492944;

    public static int bottom_photo_a_layout = 2131492945;

    public static int bottom_photo_b_layout = 2131492946;

    public static int bottom_photo_c_layout = 2131492947;

    public static int bottom_photo_d_layout = 2131492948;

    public static int bottom_photo_e_layout = 2131492949;

    public static int bottom_photo_f_layout = 2131492950;

    public static int bottom_photo_h_layout = 2131492951;

    public static int bottom_photo_m_layout = 2131492952;

    public static int bottom_photo_n_layout = 2131492953;

    public static int bottom_photo_o_layout = 2131492954;

    public static int bottom_pld_a_layout = 2131492955;

    public static int bottom_pld_b_layout = 2131492956;

    public static int bottom_pld_c_layout = 2131492957;

    public static int bottom_pld_d_layout = 2131492958;

    public static int bottom_pld_e_layout = 2131492959;

    public static int bottom_pld_f_layout = 2131492960;

    public static int card_photo_layout = 2131492965;

    public static int crop_ratio_item_layout = 2131492966;

    public static int custom_loading_view = 2131492968;

    public static int custom_progress_view = 2131492969;

    public static int custom_sneaker_layout = 2131492970;

    public static int film_center_01_layout = 2131492986;

    public static int film_center_03_layout = 2131492987;

    public static int fragment_frame_model = 2131492988;

    public static int fragment_list = 2131492989;

    public static int fragment_main_frame = 2131492990;

    public static int fragment_main_recipe = 2131492991;

    public static int fragment_main_user = 2131492992;

    public static int fragment_recipe_list = 2131492993;

    public static int frame_author_a_layout = 2131492994;

    public static int frame_author_b_layout = 2131492995;

    public static int frame_author_c_layout = 2131492996;

    public static int frame_author_d_layout = 2131492997;

    public static int frame_author_e_layout = 2131492998;

    public static int frame_author_f_layout = 2131492999;

    public static int frame_camera_a_layout = 2131493000;

    public static int frame_camera_b_layout = 2131493001;

    public static int frame_camera_c_layout = 2131493002;

    public static int frame_camera_d_layout = 2131493003;

    public static int frame_camera_e_layout = 2131493004;

    public static int frame_camera_f_layout = 2131493005;

    public static int frame_camera_g_layout = 2131493006;

    public static int frame_camera_h_layout = 2131493007;

    public static int frame_camera_i_layout = 2131493008;

    public static int frame_camera_j_layout = 2131493009;

    public static int frame_camera_k_layout = 2131493010;

    public static int frame_camera_l_layout = 2131493011;

    public static int frame_camera_m_layout = 2131493012;

    public static int frame_classic_a_layout = 2131493013;

    public static int frame_classic_b_layout = 2131493014;

    public static int frame_classic_c_layout = 2131493015;

    public static int frame_classic_d_layout = 2131493016;

    public static int frame_classic_e_layout = 2131493017;

    public static int frame_classic_f_layout = 2131493018;

    public static int frame_classic_g_layout = 2131493019;

    public static int frame_classic_h_layout = 2131493020;

    public static int frame_classic_i_layout = 2131493021;

    public static int frame_classic_j_layout = 2131493022;

    public static int frame_classic_k_layout = 2131493023;

    public static int frame_photo_a_layout = 2131493024;

    public static int frame_photo_b_layout = 2131493025;

    public static int frame_photo_c_layout = 2131493026;

    public static int frame_photo_d_layout = 2131493027;

    public static int frame_photo_e_layout = 2131493028;

    public static int frame_photo_f_layout = 2131493029;

    public static int frame_photo_h_layout = 2131493030;

    public static int frame_photo_i_layout = 2131493031;

    public static int frame_photo_k_layout = 2131493032;

    public static int frame_photo_l_layout = 2131493033;

    public static int frame_photo_m_layout = 2131493034;

    public static int frame_photo_n_layout = 2131493035;

    public static int frame_photo_o_layout = 2131493036;

    public static int frame_pld_a_layout = 2131493037;

    public static int frame_pld_b_layout = 2131493038;

    public static int frame_pld_c_layout = 2131493039;

    public static int frame_pld_d_layout = 2131493040;

    public static int frame_pld_e_layout = 2131493041;

    public static int frame_pld_f_layout = 2131493042;

    public static int item_color_list_layout = 2131493045;

    public static int item_custom_params_layout = 2131493046;

    public static int item_height_list_layout = 2131493047;

    public static int item_logo_list_layout = 2131493048;

    public static int item_recipe_list_layout = 2131493049;

    public static int item_svip_power_layout = 2131493050;

    public static int item_template_list_layout = 2131493051;

    public static int item_text_list_layout = 2131493052;

    public static int item_update_text_layout = 2131493053;

    public static int item_vip_meal_layout = 2131493054;

    public static int multi_lottie_error = 2131493109;

    public static int multi_lottie_light_loading = 2131493110;

    public static int multi_lottie_loading = 2131493111;

    public static int pay_entry = 2131493121;

    public static int pay_result = 2131493122;

    public static int pop_ads_layout = 2131493123;

    public static int pop_agreement_layout = 2131493124;

    public static int pop_crop_ratio_layout = 2131493125;

    public static int pop_custom_confirm_layout = 2131493126;

    public static int pop_custom_input_layout = 2131493127;

    public static int pop_custom_logo_select_layout = 2131493128;

    public static int pop_custom_params_select_layout = 2131493129;

    public static int pop_custom_update_text_layout = 2131493130;

    public static int pop_import_photo_layout = 2131493131;

    public static int pop_login_layout = 2131493132;

    public static int pop_logo_color_layout = 2131493133;

    public static int pop_payment_layout = 2131493134;

    public static int pop_recipe_content_layout = 2131493135;

    public static int pop_report_photo_layout = 2131493136;

    public static int pop_save_album_layout = 2131493137;

    public static int pop_tip_layout = 2131493138;

    public static int pop_upload_progress_layout = 2131493139;

    public static int pop_upload_success_layout = 2131493140;

    public static int recipe_params_import_layout = 2131493163;

    public static int top_pld_d_layout = 2131493168;

    public static int view_film_01_layout = 2131493178;

    public static int view_film_02_layout = 2131493179;

    public static int view_film_03_layout = 2131493180;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int android_light_login = 2131689472;

    public static int arrow_back_icon = 2131689473;

    public static int arrow_down_icon = 2131689474;

    public static int arrow_end_icon = 2131689475;

    public static int arrow_right_white = 2131689476;

    public static int close_icon = 2131689477;

    public static int copyright_alert_icon = 2131689478;

    public static int crop_16to9_icon = 2131689479;

    public static int crop_1to1_icon = 2131689480;

    public static int crop_3to4_icon = 2131689481;

    public static int crop_4to3_icon = 2131689482;

    public static int crop_4to5_icon = 2131689483;

    public static int crop_5to4_icon = 2131689484;

    public static int crop_9to16_icon = 2131689485;

    public static int crop_default_icon = 2131689486;

    public static int deal_color_normal = 2131689487;

    public static int deal_color_selected = 2131689488;

    public static int deal_crop_normal = 2131689489;

    public static int deal_crop_selected = 2131689490;

    public static int deal_custom_normal = 2131689491;

    public static int deal_custom_selected = 2131689492;

    public static int deal_device_normal = 2131689493;

    public static int deal_device_selected = 2131689494;

    public static int deal_font_normal = 2131689495;

    public static int deal_font_selected = 2131689496;

    public static int deal_header_normal = 2131689497;

    public static int deal_header_selected = 2131689498;

    public static int deal_height_normal = 2131689499;

    public static int deal_height_selected = 2131689500;

    public static int deal_model_normal = 2131689501;

    public static int deal_model_selected = 2131689502;

    public static int deal_width_normal = 2131689503;

    public static int deal_width_selected = 2131689504;

    public static int delete_logo = 2131689505;

    public static int design_apple_black_icon = 2131689506;

    public static int design_apple_gray_icon = 2131689507;

    public static int design_apple_white_icon = 2131689508;

    public static int design_arri_icon = 2131689509;

    public static int design_canon_red_icon = 2131689510;

    public static int design_dji_black_icon = 2131689511;

    public static int design_fujifilm_icon = 2131689512;

    public static int design_g_icon = 2131689513;

    public static int design_google_icon = 2131689514;

    public static int design_hasselblad_black_icon = 2131689515;

    public static int design_hasselblad_pic01_icon = 2131689516;

    public static int design_hasselblad_pic02_icon = 2131689517;

    public static int design_hasselblad_text01_icon = 2131689518;

    public static int design_hasselblad_text02_icon = 2131689519;

    public static int design_honor_icon = 2131689520;

    public static int design_huawei_black_icon = 2131689521;

    public static int design_huawei_red_icon = 2131689522;

    public static int design_insta_icon = 2131689523;

    public static int design_kodak_icon = 2131689524;

    public static int design_leica_black_pic_icon = 2131689525;

    public static int design_leica_black_text_icon = 2131689526;

    public static int design_leica_red_pic_icon = 2131689527;

    public static int design_leica_red_text_icon = 2131689528;

    public static int design_leica_white_pic_icon = 2131689529;

    public static int design_lumix_icon = 2131689530;

    public static int design_maniya_icon = 2131689531;

    public static int design_nikon_pic_icon = 2131689532;

    public static int design_nikon_text_icon = 2131689533;

    public static int design_olympus_icon = 2131689534;

    public static int design_om_icon = 2131689535;

    public static int design_oneplus_icon = 2131689536;

    public static int design_oppo_icon = 2131689537;

    public static int design_panasonic_icon = 2131689538;

    public static int design_pentax_icon = 2131689539;

    public static int design_phase01_icon = 2131689540;

    public static int design_phase02_icon = 2131689541;

    public static int design_red_icon = 2131689542;

    public static int design_ricoh_icon = 2131689543;

    public static int design_rollel_icon = 2131689544;

    public static int design_samsung_icon = 2131689545;

    public static int design_sigma_icon = 2131689546;

    public static int design_sony_alpha_icon = 2131689547;

    public static int design_sony_black_icon = 2131689548;

    public static int design_tamron_icon = 2131689549;

    public static int design_vivo_icon = 2131689550;

    public static int design_xiaomi_icon = 2131689551;

    public static int design_xmage_icon = 2131689552;

    public static int design_zeiss_icon = 2131689553;

    public static int empty_icon = 2131689554;

    public static int film_frame01_bg = 2131689555;

    public static int film_frame02_bg = 2131689556;

    public static int film_frame03_bg = 2131689557;

    public static int font_delete_icon = 2131689558;

    public static int frame_demo_header = 2131689559;

    public static int home_setting_icon = 2131689560;

    public static int ic_launcher = 2131689561;

    public static int ic_launcher_foreground = 2131689562;

    public static int ic_launcher_round = 2131689563;

    public static int icon_flip = 2131689564;

    public static int icon_replace = 2131689565;

    public static int icon_rotate = 2131689566;

    public static int like_item_icon = 2131689567;

    public static int like_item_selected_icon = 2131689568;

    public static int login_phone_icon = 2131689569;

    public static int logo_add_icon = 2131689570;

    public static int logo_apple_black_icon = 2131689571;

    public static int logo_apple_gray_icon = 2131689572;

    public static int logo_apple_white_icon = 2131689573;

    public static int logo_arri_icon = 2131689574;

    public static int logo_canon_red_icon = 2131689575;

    public static int logo_dji_black_icon = 2131689576;

    public static int logo_fujifilm_icon = 2131689577;

    public static int logo_g_icon = 2131689578;

    public static int logo_google_icon = 2131689579;

    public static int logo_hasselblad_black_icon = 2131689580;

    public static int logo_hasselblad_pic01_icon = 2131689581;

    public static int logo_hasselblad_pic02_icon = 2131689582;

    public static int logo_hasselblad_text01_icon = 2131689583;

    public static int logo_hasselblad_text02_icon = 2131689584;

    public static int logo_hide_icon = 2131689585;

    public static int logo_honor_icon = 2131689586;

    public static int logo_huawei_black_icon = 2131689587;

    public static int logo_huawei_red_icon = 2131689588;

    public static int logo_insta_icon = 2131689589;

    public static int logo_kodak_icon = 2131689590;

    public static int logo_leica_black_pic_icon = 2131689591;

    public static int logo_leica_black_text_icon = 2131689592;

    public static int logo_leica_red_pic_icon = 2131689593;

    public static int logo_leica_red_text_icon = 2131689594;

    public static int logo_leica_white_pic_icon = 2131689595;

    public static int logo_lumix_icon = 2131689596;

    public static int logo_maniya_icon = 2131689597;

    public static int logo_nikon_pic_icon = 2131689598;

    public static int logo_nikon_text_icon = 2131689599;

    public static int logo_olympus_icon = 2131689600;

    public static int logo_om_icon = 2131689601;

    public static int logo_oneplus_icon = 2131689602;

    public static int logo_oppo_icon = 2131689603;

    public static int logo_panasonic_icon = 2131689604;

    public static int logo_pentax_icon = 2131689605;

    public static int logo_phase01_icon = 2131689606;

    public static int logo_phase02_icon = 2131689607;

    public static int logo_red_icon = 2131689608;

    public static int logo_ricoh_icon = 2131689609;

    public static int logo_rollel_icon = 2131689610;

    public static int logo_samsung_icon = 2131689611;

    public static int logo_selected_icon = 2131689612;

    public static int logo_sigma_icon = 2131689613;

    public static int logo_sony_alpha_icon = 2131689614;

    public static int logo_sony_black_icon = 2131689615;

    public static int logo_tamron_icon = 2131689616;

    public static int logo_vivo_icon = 2131689617;

    public static int logo_xiaomi_icon = 2131689618;

    public static int logo_xmage_icon = 2131689619;

    public static int logo_zeiss_icon = 2131689620;

    public static int pay_close_icon = 2131689621;

    public static int photo_switch_icon = 2131689622;

    public static int pld_camera_c_icon = 2131689623;

    public static int pld_camera_f_icon = 2131689624;

    public static int pld_dot_icon = 2131689625;

    public static int pld_frame_icon = 2131689626;

    public static int pld_line_icon = 2131689627;

    public static int pld_stamp_icon = 2131689628;

    public static int pop_arrow_end_icon = 2131689629;

    public static int pop_cancel_icon = 2131689630;

    public static int pop_close_icon = 2131689631;

    public static int pop_confirm_icon = 2131689632;

    public static int pop_import_computer_icon = 2131689633;

    public static int pop_import_hd_icon = 2131689634;

    public static int pop_import_normal_icon = 2131689635;

    public static int pop_import_vip_icon = 2131689636;

    public static int qq_logo_icon = 2131689637;

    public static int recipe_help_icon = 2131689638;

    public static int round_back_icon = 2131689639;

    public static int round_download_icon = 2131689640;

    public static int save_params_icon = 2131689641;

    public static int sign_with_google = 2131689642;

    public static int tab_frame_normal = 2131689645;

    public static int tab_frame_selected = 2131689646;

    public static int tab_recipe_normal = 2131689647;

    public static int tab_recipe_selected = 2131689648;

    public static int tab_user_normal = 2131689649;

    public static int tab_user_selected = 2131689650;

    public static int user_about_us = 2131689651;

    public static int user_agreement_icon = 2131689652;

    public static int user_comment_icon = 2131689653;

    public static int user_edit_icon = 2131689654;

    public static int user_feedback_icon = 2131689655;

    public static int user_message_icon = 2131689656;

    public static int user_params_icon = 2131689657;

    public static int user_pay_vip_icon = 2131689658;

    public static int user_privacy_icon = 2131689659;

    public static int user_recommend_icon = 2131689660;

    public static int user_share_icon = 2131689661;

    public static int user_vip_cover_bg = 2131689662;

    public static int user_vip_normal = 2131689663;

    public static int user_vip_pro = 2131689664;

    public static int vip_header_bg = 2131689665;

    public static int vip_power_item_icon = 2131689666;

    public static int wx_login_icon = 2131689667;

    public static int wx_logo_icon = 2131689668;
  }

  public static final class string {
    private string() {}

    public static int account_destroyed = 2131886107;

    public static int agreement_about_us = 2131886108;

    public static int agreement_feedback = 2131886109;

    public static int agreement_pay_vip = 2131886110;

    public static int agreement_privacy_policy = 2131886111;

    public static int agreement_sub_vip = 2131886112;

    public static int agreement_text = 2131886113;

    public static int agreement_user_service = 2131886114;

    public static int and_text = 2131886115;

    public static int app_name = 2131886117;

    public static int batch = 2131886119;

    public static int camera_aperture = 2131886137;

    public static int camera_exposure = 2131886138;

    public static int camera_focal_length = 2131886139;

    public static int camera_iso = 2131886140;

    public static int camera_logo = 2131886141;

    public static int camera_name = 2131886142;

    public static int camera_params = 2131886143;

    public static int camera_recipe = 2131886144;

    public static int cancel = 2131886145;

    public static int check_later = 2131886149;

    public static int check_recipe = 2131886150;

    public static int choose_logo_color = 2131886151;

    public static int clear_all_msg = 2131886152;

    public static int clear_msg_fail = 2131886153;

    public static int close = 2131886155;

    public static int confirm = 2131886174;

    public static int confirm_delete_msg = 2131886175;

    public static int confirm_delete_params_model = 2131886176;

    public static int connect_google_fail = 2131886177;

    public static int contact_us = 2131886178;

    public static int copy_success = 2131886179;

    public static int copyright_statement = 2131886181;

    public static int copyright_statement_des = 2131886182;

    public static int crop_ratio = 2131886183;

    public static int custom_params = 2131886184;

    public static int custom_params_list_empty = 2131886185;

    public static int custom_ratio = 2131886186;

    public static int deal_color = 2131886187;

    public static int deal_crop = 2131886188;

    public static int deal_custom = 2131886189;

    public static int deal_device = 2131886190;

    public static int deal_font = 2131886191;

    public static int deal_header = 2131886192;

    public static int deal_height = 2131886193;

    public static int deal_height_default = 2131886194;

    public static int deal_height_high = 2131886195;

    public static int deal_height_low = 2131886196;

    public static int deal_height_middle = 2131886197;

    public static int deal_model = 2131886198;

    public static int deal_width = 2131886199;

    public static int delete_fail = 2131886201;

    public static int delete_msg_fail = 2131886202;

    public static int delete_success = 2131886203;

    public static int destroy_account_fail = 2131886204;

    public static int destroy_account_tip = 2131886205;

    public static int destroy_now = 2131886206;

    public static int destroy_user_account = 2131886207;

    public static int edit = 2131886208;

    public static int edit_user_info = 2131886209;

    public static int empty_network_error = 2131886210;

    public static int empty_no_data = 2131886211;

    public static int errcode_cancel = 2131886212;

    public static int errcode_deny = 2131886213;

    public static int errcode_success = 2131886214;

    public static int errcode_unknown = 2131886215;

    public static int errcode_unsupported = 2131886216;

    public static int error = 2131886217;

    public static int error_retry = 2131886220;

    public static int error_unknown = 2131886221;

    public static int exit_app_tip = 2131886222;

    public static int filter = 2131886229;

    public static int get_custom_params_list_fail = 2131886230;

    public static int get_favorite_list_fail = 2131886231;

    public static int get_goods_list_empty = 2131886232;

    public static int get_keyword = 2131886233;

    public static int get_label_list_fail = 2131886234;

    public static int get_msg_list_fail = 2131886235;

    public static int get_order_num_fail = 2131886236;

    public static int get_pay_info_error = 2131886237;

    public static int get_pay_meal_fail = 2131886238;

    public static int get_permission_fail = 2131886239;

    public static int google_login = 2131886240;

    public static int hide = 2131886241;

    public static int id_empty_error = 2131886244;

    public static int import_photo = 2131886245;

    public static int init_google_pay_fail = 2131886246;

    public static int input_nickname_please = 2131886247;

    public static int item_empty_error = 2131886248;

    public static int kind_tips = 2131886250;

    public static int latitude = 2131886251;

    public static int load_end = 2131886261;

    public static int load_failed = 2131886262;

    public static int loading = 2131886263;

    public static int location_info = 2131886264;

    public static int location_latitude = 2131886265;

    public static int location_longitude = 2131886266;

    public static int login_by_wx = 2131886267;

    public static int login_error = 2131886268;

    public static int login_fail_msg = 2131886269;

    public static int login_success = 2131886270;

    public static int login_to_use = 2131886271;

    public static int login_with_code = 2131886272;

    public static int login_with_power = 2131886273;

    public static int login_with_qq = 2131886274;

    public static int longitude = 2131886275;

    public static int main_tab_frame = 2131886292;

    public static int main_tab_recipe = 2131886293;

    public static int main_tab_user = 2131886294;

    public static int member_center = 2131886317;

    public static int member_meal = 2131886318;

    public static int message_cleared = 2131886319;

    public static int message_list = 2131886320;

    public static int model_choose = 2131886321;

    public static int model_info = 2131886322;

    public static int model_non_choose = 2131886323;

    public static int model_title = 2131886324;

    public static int msg_deleted = 2131886325;

    public static int network_err = 2131886391;

    public static int nickname_too_long = 2131886392;

    public static int not_login = 2131886393;

    public static int open_now = 2131886405;

    public static int open_vip_tips = 2131886406;

    public static int params_add = 2131886407;

    public static int params_camera_aperture_empty_error = 2131886408;

    public static int params_camera_exposure_empty_error = 2131886409;

    public static int params_camera_focal_empty_error = 2131886410;

    public static int params_camera_iso_empty_error = 2131886411;

    public static int params_camera_name_empty_error = 2131886412;

    public static int params_common_title = 2131886413;

    public static int params_title_empty_error = 2131886414;

    public static int params_update = 2131886415;

    public static int pay_acknowledge_failed = 2131886421;

    public static int pay_consume_failed = 2131886422;

    public static int pay_failed = 2131886423;

    public static int pay_notice = 2131886424;

    public static int pay_success = 2131886425;

    public static int pay_tickets_label = 2131886426;

    public static int pay_vip_now = 2131886427;

    public static int permission_access_media_location = 2131886428;

    public static int permission_camera_album = 2131886429;

    public static int permission_camera_storage = 2131886430;

    public static int photo_crop = 2131886431;

    public static int photo_empty_fail = 2131886432;

    public static int photo_is_empty = 2131886433;

    public static int photo_load_failed = 2131886434;

    public static int photo_origin = 2131886435;

    public static int photo_path_empty_tip = 2131886436;

    public static int please_update_version_use = 2131886437;

    public static int pop_agree = 2131886438;

    public static int pop_agreement_disagree_content = 2131886439;

    public static int pop_agreement_disagree_title = 2131886440;

    public static int pop_check_again = 2131886441;

    public static int pop_disagree = 2131886442;

    public static int pop_exit_app = 2131886443;

    public static int pop_pay_agreement = 2131886444;

    public static int pop_privacy_policy = 2131886445;

    public static int pop_sub_agreement = 2131886446;

    public static int pop_upload_success_intro = 2131886447;

    public static int pop_upload_success_title = 2131886448;

    public static int pop_user_agreement = 2131886449;

    public static int product_id_empty_error = 2131886450;

    public static int prompt_collect_my = 2131886451;

    public static int read_and_agree = 2131886528;

    public static int read_and_selected_agreement = 2131886529;

    public static int recipe_detail = 2131886530;

    public static int recipe_help = 2131886531;

    public static int recipe_intro = 2131886532;

    public static int recipe_params = 2131886533;

    public static int recipe_vip_tip = 2131886534;

    public static int recommend_ratio = 2131886535;

    public static int report_fail = 2131886536;

    public static int report_recipe = 2131886537;

    public static int report_success = 2131886538;

    public static int save = 2131886546;

    public static int save_album_success = 2131886547;

    public static int save_fail = 2131886548;

    public static int save_params_fail = 2131886549;

    public static int save_photo_tip = 2131886550;

    public static int save_recipe = 2131886551;

    public static int save_success = 2131886552;

    public static int save_to_album = 2131886553;

    public static int search_clear_record = 2131886554;

    public static int search_hot = 2131886555;

    public static int search_keyword_hint = 2131886556;

    public static int search_most = 2131886558;

    public static int search_records = 2131886559;

    public static int single = 2131886565;

    public static int take_photo_by = 2131886567;

    public static int think_later = 2131886568;

    public static int update_success = 2131886579;

    public static int update_user_info_error = 2131886580;

    public static int upgrade_member_fail = 2131886581;

    public static int upload = 2131886582;

    public static int user_center = 2131886583;

    public static int user_comment = 2131886584;

    public static int user_favorite = 2131886585;

    public static int user_feedback = 2131886586;

    public static int user_header = 2131886587;

    public static int user_info = 2131886588;

    public static int user_logout = 2131886589;

    public static int user_message = 2131886590;

    public static int user_name = 2131886591;

    public static int user_nickname = 2131886592;

    public static int user_setting = 2131886593;

    public static int user_share_app = 2131886594;

    public static int video_downloading = 2131886595;

    public static int video_path_empty_tip = 2131886596;

    public static int video_uploading = 2131886597;

    public static int vip_pay_text = 2131886598;

    public static int vip_pro_intro = 2131886599;

    public static int vip_sub = 2131886600;

    public static int watch_ad_fail = 2131886601;

    public static int watch_an_ad_to_save = 2131886602;

    public static int width_height_ratio = 2131886604;

    public static int yes_know = 2131886611;
  }

  public static final class style {
    private style() {}

    public static int AppGrayTheme = 2131951627;

    public static int AppTheme = 2131951628;

    public static int AppTransparentTheme = 2131951629;

    public static int AppWhiteTheme = 2131951630;

    public static int CommonPaddingStyle = 2131951911;

    public static int CommonPaddingWhiteStyle = 2131951912;

    public static int CustomProgressSeekStyle = 2131951913;

    public static int LaunchTheme = 2131951914;

    public static int ParamsLabelStyle = 2131951935;

    public static int ParamsLayoutStyle = 2131951936;

    public static int ParamsTextStyle = 2131951937;

    public static int PhotoDataItemStyle = 2131951938;

    public static int PhotoFrameOItemStyle = 2131951939;

    public static int PhotoFrameOLabelStyle = 2131951940;

    public static int PhotoLabelItemStyle = 2131951941;

    public static int Theme_PhotoFrame = 2131952268;

    public static int UserItemStyle = 2131952383;
  }

  public static final class xml {
    private xml() {}

    public static int app_file_path = 2132082688;

    public static int backup_rules = 2132082689;

    public static int data_extraction_rules = 2132082691;

    public static int network_security_config = 2132082694;
  }
}
