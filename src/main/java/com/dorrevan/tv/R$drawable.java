package com.dorrevan.tv;

/**
 * Drawable resource IDs: each value is 0x7f for the app package, then type 0x02, then a 16-bit
 * entry index. These are compile-time constants, so Java copies the numbers into every class that
 * reads them, and a changed value only reaches classes compiled against it. IDs can differ between
 * builds. Persist the resource name rather than the int, and resolve it with
 * Resources.getIdentifier.
 */
public final class R$drawable {
    /**
     * Entries run without gaps from a1 at index 0 to z_icon6 at 0x13f (319), so this table holds
     * 320 drawables in name order. A new name that sorts early shifts every later index.
     */
    public static final int a1=0x7f020000;
    public static final int aa_avatar_background=0x7f020001;
    public static final int aa_avatar_default_circle=0x7f020002;
    public static final int aa_icon_next=0x7f020003;
    public static final int approve_btn_bg=0x7f020004;
    public static final int approve_card_bg=0x7f020005;
    public static final int arrow_right=0x7f020006;
    /**
     * Names sort as strings, so battery_10 sits between battery_1 and battery_2. Adding a level to
     * battery_0 works only for levels 0 and 1: battery_0 + 2 is 0x7f020009, which is battery_10.
     * Map levels through an explicit array of these constants.
     */
    public static final int battery_0=0x7f020007;
    public static final int battery_1=0x7f020008;
    public static final int battery_10=0x7f020009;
    public static final int battery_2=0x7f02000a;
    public static final int battery_3=0x7f02000b;
    public static final int battery_4=0x7f02000c;
    public static final int battery_5=0x7f02000d;
    public static final int battery_6=0x7f02000e;
    public static final int battery_7=0x7f02000f;
    public static final int battery_8=0x7f020010;
    public static final int battery_9=0x7f020011;
    public static final int bg_blue_btn_long=0x7f020012;
    public static final int bg_blue_btn_long_touch=0x7f020013;
    public static final int bg_bombbox=0x7f020014;
    public static final int bg_editor_nickname=0x7f020015;
    public static final int bg_guide_white_bg=0x7f020016;
    public static final int bg_guide_white_repeat=0x7f020017;
    public static final int bg_pop_item=0x7f020018;
    public static final int bg_pop_pressed=0x7f020019;
    public static final int bg_progress_loading=0x7f02001a;
    public static final int bg_talk_item_bottom=0x7f02001b;
    public static final int bg_talk_item_top=0x7f02001c;
    public static final int bg_talk_item_top_normal=0x7f02001d;
    public static final int bg_talk_item_top_press=0x7f02001e;
    public static final int bg_talk_item_verticle_line=0x7f02001f;
    public static final int bg_title_bar=0x7f020020;
    public static final int bg_tv_glamour=0x7f020021;
    public static final int bg_tv_god=0x7f020022;
    public static final int bg_user_female=0x7f020023;
    public static final int bg_user_male=0x7f020024;
    public static final int bg_white_btn_long=0x7f020025;
    public static final int bg_white_btn_long_touch=0x7f020026;
    public static final int black_style_title_line=0x7f020027;
    public static final int btn_blue=0x7f020028;
    public static final int btn_cancel=0x7f020029;
    public static final int btn_cancel_pressed=0x7f02002a;
    public static final int btn_cancel_selector=0x7f02002b;
    /**
     * btn_cancle_normal and btn_cancle_pressed are spelled differently from btn_cancel and
     * btn_cancel_pressed. They are distinct entries, and references must use the names exactly as
     * they stand.
     */
    public static final int btn_cancle_normal=0x7f02002c;
    public static final int btn_cancle_pressed=0x7f02002d;
    public static final int btn_green=0x7f02002e;
    public static final int btn_ok_normal=0x7f02002f;
    public static final int btn_ok_pressed=0x7f020030;
    public static final int btn_ok_selector=0x7f020031;
    public static final int btn_shrink_l=0x7f020032;
    public static final int btn_submit=0x7f020033;
    public static final int btn_submit_n=0x7f020034;
    public static final int btn_submit_p=0x7f020035;
    public static final int btn_yellow=0x7f020036;
    public static final int channel_list_comment_icon=0x7f020037;
    public static final int confirm_dialog_bg=0x7f020038;
    public static final int confirm_dialog_bg2=0x7f020039;
    public static final int controller_playhead_drawable=0x7f02003a;
    public static final int detail_play_blue=0x7f02003b;
    public static final int detail_play_orange=0x7f02003c;
    public static final int detail_playbtn=0x7f02003d;
    public static final int devider_line=0x7f02003e;
    public static final int dialog_bottom_bg=0x7f02003f;
    public static final int dialog_style_xml_color=0x7f020040;
    public static final int downbar=0x7f020041;
    public static final int download_select=0x7f020042;
    public static final int download_select_no=0x7f020043;
    public static final int dynamic_userheader_bg=0x7f020044;
    public static final int edit_bg=0x7f020045;
    public static final int edittext_bg=0x7f020046;
    public static final int edittext_focus_bg=0x7f020047;
    public static final int edittext_unfocus_bg=0x7f020048;
    public static final int etmyreviewbk=0x7f020049;
    public static final int f001=0x7f02004a;
    public static final int feature_point=0x7f02004b;
    public static final int feature_point_cur=0x7f02004c;
    public static final int feed_icon=0x7f02004d;
    public static final int fengexian=0x7f02004e;
    public static final int global_icon_boy=0x7f02004f;
    public static final int global_icon_girl=0x7f020050;
    public static final int hot=0x7f020051;
    public static final int i108=0x7f020052;
    public static final int ic_account_info_default_icon=0x7f020053;
    public static final int ic_account_info_network_error=0x7f020054;
    public static final int ic_back=0x7f020055;
    public static final int ic_back2=0x7f020056;
    public static final int ic_btn_more=0x7f020057;
    public static final int ic_btn_more_select=0x7f020058;
    public static final int ic_controller_drag_n=0x7f020059;
    public static final int ic_controller_drag_s=0x7f02005a;
    public static final int ic_del=0x7f02005b;
    /**
     * ic_guide_index1 to ic_guide_index5 are consecutive, 0x5c to 0x60. Index n maps to
     * ic_guide_index1 + n - 1 only while no other drawable name sorts between them.
     */
    public static final int ic_guide_index1=0x7f02005c;
    public static final int ic_guide_index2=0x7f02005d;
    public static final int ic_guide_index3=0x7f02005e;
    public static final int ic_guide_index4=0x7f02005f;
    public static final int ic_guide_index5=0x7f020060;
    public static final int ic_launcher=0x7f020061;
    public static final int ic_love_diary_comment=0x7f020062;
    public static final int ic_top_bar_search=0x7f020063;
    public static final int ic_top_divider=0x7f020064;
    public static final int ic_update_disable=0x7f020065;
    public static final int ic_update_normal=0x7f020066;
    public static final int ic_user_female=0x7f020067;
    public static final int ic_xiaofei_list_top=0x7f020068;
    public static final int icon_arrow_next=0x7f020069;
    public static final int icon_finish=0x7f02006a;
    public static final int icon_loading=0x7f02006b;
    public static final int icon_shadow=0x7f02006c;
    public static final int icon_toggle_btn_off=0x7f02006d;
    public static final int icon_toggle_btn_on=0x7f02006e;
    public static final int icon_wxfx=0x7f02006f;
    public static final int icons_017=0x7f020070;
    public static final int icons_agent=0x7f020071;
    public static final int icons_click_017=0x7f020072;
    public static final int icons_click_agent=0x7f020073;
    public static final int icons_click_game_charge=0x7f020074;
    public static final int icons_click_group=0x7f020075;
    public static final int icons_click_insure=0x7f020076;
    public static final int icons_click_lottery=0x7f020077;
    public static final int icons_click_market=0x7f020078;
    public static final int icons_click_movie=0x7f020079;
    public static final int icons_click_purchase=0x7f02007a;
    public static final int icons_click_qq=0x7f02007b;
    public static final int icons_click_recharge=0x7f02007c;
    public static final int icons_click_trans=0x7f02007d;
    public static final int icons_click_water=0x7f02007e;
    public static final int icons_game_charge=0x7f02007f;
    public static final int icons_group=0x7f020080;
    public static final int icons_insure=0x7f020081;
    public static final int icons_lottery=0x7f020082;
    public static final int icons_market=0x7f020083;
    public static final int icons_movie=0x7f020084;
    public static final int icons_purchase=0x7f020085;
    public static final int icons_qq=0x7f020086;
    public static final int icons_recharge=0x7f020087;
    public static final int icons_trans=0x7f020088;
    public static final int icons_water=0x7f020089;
    public static final int img_on_pt_vip_tag=0x7f02008a;
    public static final int img_on_vipnot_tag=0x7f02008b;
    public static final int imn_search_bar=0x7f02008c;
    public static final int imn_shadow_3=0x7f02008d;
    public static final int jy_no=0x7f02008e;
    public static final int jy_ok=0x7f02008f;
    public static final int line1_21=0x7f020090;
    public static final int line2_24=0x7f020091;
    public static final int list_head2_img=0x7f020092;
    public static final int list_head_img=0x7f020093;
    public static final int main_caijing_new=0x7f020094;
    public static final int main_catroon_new=0x7f020095;
    public static final int main_entertainment_new=0x7f020096;
    public static final int main_feature_new=0x7f020097;
    public static final int main_live_new=0x7f020098;
    public static final int main_movie_new=0x7f020099;
    public static final int main_music_new=0x7f02009a;
    public static final int main_rank_new=0x7f02009b;
    public static final int main_selector_icons_agent=0x7f02009c;
    public static final int main_selector_icons_game_charege=0x7f02009d;
    public static final int main_selector_icons_group=0x7f02009e;
    public static final int main_selector_icons_insure=0x7f02009f;
    public static final int main_selector_icons_lottery=0x7f0200a0;
    public static final int main_selector_icons_market=0x7f0200a1;
    public static final int main_selector_icons_movie=0x7f0200a2;
    public static final int main_selector_icons_purchase=0x7f0200a3;
    public static final int main_selector_icons_qq=0x7f0200a4;
    public static final int main_selector_icons_recharge=0x7f0200a5;
    public static final int main_selector_icons_trans=0x7f0200a6;
    public static final int main_selector_icons_water=0x7f0200a7;
    public static final int main_sport_new=0x7f0200a8;
    public static final int main_tv_new=0x7f0200a9;
    public static final int main_variety_new=0x7f0200aa;
    public static final int main_youxi_new=0x7f0200ab;
    public static final int mediacontroller_bg=0x7f0200ac;
    /**
     * The pause and play pairs are adjacent: pause01/pause02 are 0xad/0xae and play01/play02 are
     * 0xb0/0xb1. The *_button entries between the pairs break any offset that spans both.
     */
    public static final int mediacontroller_pause01=0x7f0200ad;
    public static final int mediacontroller_pause02=0x7f0200ae;
    public static final int mediacontroller_pause_button=0x7f0200af;
    public static final int mediacontroller_play01=0x7f0200b0;
    public static final int mediacontroller_play02=0x7f0200b1;
    public static final int mediacontroller_play_button=0x7f0200b2;
    public static final int mediacontroller_seekbar=0x7f0200b3;
    public static final int mediacontroller_seekbar01=0x7f0200b4;
    public static final int mediacontroller_seekbar02=0x7f0200b5;
    public static final int mediacontroller_seekbar_thumb=0x7f0200b6;
    public static final int menu_bg=0x7f0200b7;
    public static final int menu_fold=0x7f0200b8;
    public static final int menu_fold_ori=0x7f0200b9;
    public static final int menu_fold_sel=0x7f0200ba;
    public static final int menu_setting=0x7f0200bb;
    public static final int menu_unfold=0x7f0200bc;
    public static final int menu_unfold_ori=0x7f0200bd;
    public static final int menu_unfold_sel=0x7f0200be;
    public static final int message_del=0x7f0200bf;
    public static final int message_remind_box=0x7f0200c0;
    public static final int new_ic_search=0x7f0200c1;
    public static final int new_ic_search_press=0x7f0200c2;
    public static final int new_no=0x7f0200c3;
    public static final int new_p0=0x7f0200c4;
    public static final int new_search_btn_selector=0x7f0200c5;
    public static final int no_vip=0x7f0200c6;
    public static final int payeco_unionpay_logo=0x7f0200c7;
    public static final int phone_my_account_vip_crown=0x7f0200c8;
    public static final int phone_product_recommend=0x7f0200c9;
    public static final int phone_recommend_product_content_hot=0x7f0200ca;
    public static final int player_pause=0x7f0200cb;
    public static final int player_play=0x7f0200cc;
    public static final int playhistory_item_selector=0x7f0200cd;
    public static final int playvideo_full_screen_seek_backward_selected=0x7f0200ce;
    public static final int playvideo_full_screen_seek_backward_unselected=0x7f0200cf;
    public static final int playvideo_full_screen_seek_fenxiang_selected=0x7f0200d0;
    public static final int playvideo_full_screen_seek_fenxiang_unselected=0x7f0200d1;
    public static final int playvideo_full_screen_seek_forward_selected=0x7f0200d2;
    public static final int playvideo_full_screen_seek_forward_unselected=0x7f0200d3;
    public static final int playvideo_full_screen_seek_suofang_selected=0x7f0200d4;
    public static final int playvideo_full_screen_seek_suofang_unselected=0x7f0200d5;
    public static final int playvideo_full_screen_seek_tan_selected=0x7f0200d6;
    public static final int playvideo_full_screen_seek_tan_unselected=0x7f0200d7;
    public static final int popmenu_bg=0x7f0200d8;
    public static final int popup_menu_black_divider=0x7f0200d9;
    /**
     * The five buffer frames are consecutive, 0xda through 0xde. A new name sorting between
     * ppsplayer_buffer01 and ppsplayer_buffer05 would break any offset-based frame lookup.
     */
    public static final int ppsplayer_buffer01=0x7f0200da;
    public static final int ppsplayer_buffer02=0x7f0200db;
    public static final int ppsplayer_buffer03=0x7f0200dc;
    public static final int ppsplayer_buffer04=0x7f0200dd;
    public static final int ppsplayer_buffer05=0x7f0200de;
    public static final int pulltorefresh_down_arrow=0x7f0200df;
    /**
     * s111 to s555 also occupy consecutive entries, 0xe0 to 0xe4.
     */
    public static final int s111=0x7f0200e0;
    public static final int s222=0x7f0200e1;
    public static final int s333=0x7f0200e2;
    public static final int s444=0x7f0200e3;
    public static final int s555=0x7f0200e4;
    public static final int search_bar_bgs=0x7f0200e5;
    public static final int search_bg=0x7f0200e6;
    public static final int search_btn_main=0x7f0200e7;
    public static final int search_del_selector=0x7f0200e8;
    public static final int search_delete_btn=0x7f0200e9;
    public static final int search_delete_btn_press=0x7f0200ea;
    public static final int seekbar_style_drawable=0x7f0200eb;
    public static final int selector_blue_btn_long=0x7f0200ec;
    public static final int selector_setting_item=0x7f0200ed;
    public static final int selector_white_btn_long=0x7f0200ee;
    public static final int set_x=0x7f0200ef;
    public static final int shape_account_info_user_level=0x7f0200f0;
    public static final int share_p=0x7f0200f1;
    public static final int top_bar_bg=0x7f0200f2;
    /**
     * touch_anim_1 and touch_anim_2 are adjacent, at 0xf3 and 0xf4.
     */
    public static final int touch_anim_1=0x7f0200f3;
    public static final int touch_anim_2=0x7f0200f4;
    public static final int u_headphoto=0x7f0200f5;
    public static final int u_headphoto_update_icon=0x7f0200f6;
    public static final int umeng_common_gradient_green=0x7f0200f7;
    public static final int umeng_common_gradient_orange=0x7f0200f8;
    public static final int umeng_common_gradient_red=0x7f0200f9;
    public static final int umeng_fb_arrow_right=0x7f0200fa;
    public static final int umeng_fb_back_normal=0x7f0200fb;
    public static final int umeng_fb_back_selected=0x7f0200fc;
    public static final int umeng_fb_back_selector=0x7f0200fd;
    public static final int umeng_fb_bar_bg=0x7f0200fe;
    public static final int umeng_fb_btn_bg_selector=0x7f0200ff;
    public static final int umeng_fb_conversation_bg=0x7f020100;
    public static final int umeng_fb_gradient_green=0x7f020101;
    public static final int umeng_fb_gradient_orange=0x7f020102;
    public static final int umeng_fb_gray_frame=0x7f020103;
    public static final int umeng_fb_list_item=0x7f020104;
    public static final int umeng_fb_list_item_pressed=0x7f020105;
    public static final int umeng_fb_list_item_selector=0x7f020106;
    public static final int umeng_fb_logo=0x7f020107;
    public static final int umeng_fb_point_new=0x7f020108;
    public static final int umeng_fb_point_normal=0x7f020109;
    public static final int umeng_fb_reply_left_bg=0x7f02010a;
    public static final int umeng_fb_reply_right_bg=0x7f02010b;
    public static final int umeng_fb_see_list_normal=0x7f02010c;
    public static final int umeng_fb_see_list_pressed=0x7f02010d;
    public static final int umeng_fb_see_list_selector=0x7f02010e;
    public static final int umeng_fb_statusbar_icon=0x7f02010f;
    public static final int umeng_fb_submit_selector=0x7f020110;
    public static final int umeng_fb_tick_normal=0x7f020111;
    public static final int umeng_fb_tick_selected=0x7f020112;
    public static final int umeng_fb_tick_selector=0x7f020113;
    public static final int umeng_fb_top_banner=0x7f020114;
    public static final int umeng_fb_user_bubble=0x7f020115;
    public static final int umeng_fb_write_normal=0x7f020116;
    public static final int umeng_fb_write_pressed=0x7f020117;
    public static final int umeng_fb_write_selector=0x7f020118;
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020119;
    public static final int umeng_update_btn_check_off_holo_light=0x7f02011a;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f02011b;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f02011c;
    public static final int umeng_update_btn_check_on_holo_light=0x7f02011d;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f02011e;
    public static final int umeng_update_button_cancel_bg_focused=0x7f02011f;
    public static final int umeng_update_button_cancel_bg_normal=0x7f020120;
    public static final int umeng_update_button_cancel_bg_selector=0x7f020121;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020122;
    public static final int umeng_update_button_check_selector=0x7f020123;
    public static final int umeng_update_button_close_bg_selector=0x7f020124;
    public static final int umeng_update_button_ok_bg_focused=0x7f020125;
    public static final int umeng_update_button_ok_bg_normal=0x7f020126;
    public static final int umeng_update_button_ok_bg_selector=0x7f020127;
    public static final int umeng_update_button_ok_bg_tap=0x7f020128;
    public static final int umeng_update_close_bg_normal=0x7f020129;
    public static final int umeng_update_close_bg_tap=0x7f02012a;
    public static final int umeng_update_dialog_bg=0x7f02012b;
    public static final int umeng_update_title_bg=0x7f02012c;
    public static final int umeng_update_wifi_disable=0x7f02012d;
    public static final int update_tip_new_new=0x7f02012e;
    public static final int user_default_head=0x7f02012f;
    public static final int user_detail_bg=0x7f020130;
    public static final int video_imagebutton_fast=0x7f020131;
    public static final int video_imagebutton_fenxiang=0x7f020132;
    public static final int video_imagebutton_state=0x7f020133;
    public static final int video_imagebutton_suofang=0x7f020134;
    public static final int vp_curtain_close_p=0x7f020135;
    public static final int welcome=0x7f020136;
    public static final int yes_vip=0x7f020137;
    /**
     * z_icon03 sorts between z_icon0 and z_icon1, so z_icon0 + 1 yields z_icon03 (0x7f020139), not
     * z_icon1. Only z_icon1 to z_icon6 are consecutive, starting at 0x13a.
     */
    public static final int z_icon0=0x7f020138;
    public static final int z_icon03=0x7f020139;
    public static final int z_icon1=0x7f02013a;
    public static final int z_icon2=0x7f02013b;
    public static final int z_icon3=0x7f02013c;
    public static final int z_icon4=0x7f02013d;
    public static final int z_icon5=0x7f02013e;
    public static final int z_icon6=0x7f02013f;
}
