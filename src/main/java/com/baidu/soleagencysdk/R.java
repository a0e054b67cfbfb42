package com.baidu.soleagencysdk;

public final class R
{
    public static final class attr
    {
    }
    public static final class color
    {
        public static final int bdp_dark_gray=0x7f060013;
        public static final int bdp_deep_gray=0x7f060014;
        public static final int bdp_white=0x7f060015;

        public static final int colorAccent=0x7f060012;
        public static final int colorPrimary=0x7f060010;
        public static final int colorPrimaryDark=0x7f060011;

        public static final int umeng_socialize_color_group=0x7f060000;

        public static final int umeng_socialize_comments_bg=0x7f060001;

        public static final int umeng_socialize_divider=0x7f060002;

        public static final int umeng_socialize_edit_bg=0x7f060003;

        public static final int umeng_socialize_grid_divider_line=0x7f060004;

        public static final int umeng_socialize_list_item_bgcolor=0x7f060005;

        public static final int umeng_socialize_list_item_textcolor=0x7f060006;

        public static final int umeng_socialize_shareactivity=0x7f060007;

        public static final int umeng_socialize_shareactivitydefault=0x7f060008;

        public static final int umeng_socialize_text_friends_list=0x7f060009;

        public static final int umeng_socialize_text_share_content=0x7f06000a;

        public static final int umeng_socialize_text_time=0x7f06000b;

        public static final int umeng_socialize_text_title=0x7f06000c;

        public static final int umeng_socialize_text_ucenter=0x7f06000d;

        public static final int umeng_socialize_ucenter_bg=0x7f06000e;

        public static final int umeng_socialize_web_bg=0x7f06000f;
    }
    public static final class dimen
    {
        public static final int activity_horizontal_margin=0x7f070003;
        public static final int activity_vertical_margin=0x7f070004;
        public static final int alphabet_size=0x7f070000;
        public static final int umeng_socialize_pad_window_height=0x7f070001;
        public static final int umeng_socialize_pad_window_width=0x7f070002;
    }
    public static final class drawable
    {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int bdp_update_bg_dialog_bg_white=0x7f020002;
        public static final int bdp_update_bg_dialog_btn_blue=0x7f020003;
        public static final int bdp_update_bg_dialog_btn_white=0x7f020004;
        public static final int bdp_update_bg_dialog_content=0x7f020005;
        public static final int bdp_update_bg_dialog_title=0x7f020006;
        public static final int bdp_update_btn_blue_normal=0x7f020007;
        public static final int bdp_update_btn_blue_pressed=0x7f020008;
        public static final int bdp_update_btn_blue_selector=0x7f020009;
        public static final int bdp_update_btn_font=0x7f02000a;
        public static final int bdp_update_icon_close=0x7f02000b;
        public static final int bdp_update_icon_warnning=0x7f02000c;
        public static final int bdp_update_img_tip=0x7f02000d;
        public static final int bdp_update_logo=0x7f02000e;
        public static final int bdp_update_progress_download=0x7f02000f;
        public static final int bg=0x7f020010;
        public static final int colorful_progressbar_layer_common=0x7f020011;
        public static final int com_facebook_close=0x7f020012;
        public static final int download_dialog_background=0x7f020013;
        public static final int retry_btn_default=0x7f020014;
        public static final int retry_btn_press=0x7f020015;
        public static final int retry_btn_selector=0x7f020016;
        public static final int tj_logo=0x7f020017;
        public static final int umeng_socialize_back_icon=0x7f020018;
        public static final int umeng_socialize_btn_bg=0x7f020019;
        public static final int umeng_socialize_copy=0x7f02001a;
        public static final int umeng_socialize_copyurl=0x7f02001b;
        public static final int umeng_socialize_delete=0x7f02001c;
        public static final int umeng_socialize_edit_bg=0x7f02001d;
        public static final int umeng_socialize_facebook=0x7f02001e;
        public static final int umeng_socialize_fav=0x7f02001f;
        public static final int umeng_socialize_fbmessage=0x7f020020;
        public static final int umeng_socialize_menu_default=0x7f020021;
        public static final int umeng_socialize_more=0x7f020022;
        public static final int umeng_socialize_qq=0x7f020023;
        public static final int umeng_socialize_qzone=0x7f020024;
        public static final int umeng_socialize_share_music=0x7f020025;
        public static final int umeng_socialize_share_video=0x7f020026;
        public static final int umeng_socialize_share_web=0x7f020027;
        public static final int umeng_socialize_sina=0x7f020028;
        public static final int umeng_socialize_twitter=0x7f020029;
        public static final int umeng_socialize_wechat=0x7f02002a;
        public static final int umeng_socialize_wxcircle=0x7f02002b;
        public static final int unity_static_splash=0x7f02002c;
        public static final int weibosdk_common_shadow_top=0x7f02002d;
        public static final int weibosdk_empty_failed=0x7f02002e;
    }
    public static final class id
    {
        public static final int background=0x7f090000;
        public static final int progress=0x7f090001;
        public static final int progress_comparison=0x7f090002;
        public static final int progress_second=0x7f090003;
        public static final int btn_ui=0x7f090004;
        public static final int btn_silence=0x7f090005;
        public static final int btn_as=0x7f090006;
        public static final int btn_noui=0x7f090007;
        public static final int txt_log=0x7f090008;
        public static final int txt_title=0x7f090009;
        public static final int vDivider=0x7f09000a;
        public static final int txt_main_tip=0x7f09000b;
        public static final int txt_minor_tip=0x7f09000c;
        public static final int btnUpdate=0x7f09000d;
        public static final int btnUpdateRecommend=0x7f09000e;
        public static final int txtIgnore=0x7f09000f;
        public static final int imgClose=0x7f090010;
        public static final int btnInstall=0x7f090011;
        public static final int txtCancel=0x7f090012;
        public static final int txt_content=0x7f090013;
        public static final int btn_a=0x7f090014;
        public static final int btn_b=0x7f090015;
        public static final int imgIcon=0x7f090016;
        public static final int com_facebook_fragment_container=0x7f090017;
        public static final int com_facebook_login_activity_progress_bar=0x7f090018;
        public static final int title_text=0x7f09001a;
        public static final int dialog_title_panel=0x7f090019;
        public static final int content_text=0x7f09001c;
        public static final int dialog_content_panel=0x7f09001b;
        public static final int positive_text=0x7f09001f;
        public static final int positive_button=0x7f09001e;
        public static final int dialog_navigate_panel=0x7f09001d;
        public static final int negative_text=0x7f090021;
        public static final int negative_button=0x7f090020;
        public static final int download_info=0x7f090022;
        public static final int size_text=0x7f090023;
        public static final int percent_text=0x7f090024;
        public static final int speed_text=0x7f090025;
        public static final int download_progress=0x7f090026;
        public static final int network_tips=0x7f090027;
        public static final int gdt_exit_text_title=0x7f090029;
        public static final int gdt_exit_img_logo=0x7f09002a;
        public static final int gdt_exitADContainer=0x7f090028;
        public static final int gdt_exit_img_poster=0x7f09002d;
        public static final int gdt_exit_text_desc=0x7f09002c;
        public static final int gdt_exit_btn_download=0x7f09002b;
        public static final int line_img=0x7f09002e;
        public static final int gdt_exit_btn_exit=0x7f09002f;
        public static final int lock_ad_layout=0x7f090030;
        public static final int lock_ad_container=0x7f090031;
        public static final int img_logo=0x7f090032;
        public static final int text_name=0x7f090033;
        public static final int text_desc=0x7f090034;
        public static final int btn_download=0x7f090035;
        public static final int img_poster=0x7f090036;
        public static final int gdt_native_text_title=0x7f09003a;
        public static final int gdt_native_img_logo=0x7f090038;
        public static final int gdt_nativeADContainer=0x7f090037;
        public static final int gdt_native_img_poster=0x7f09003c;
        public static final int gdt_native_text_desc=0x7f09003b;
        public static final int gdt_native_btn_download=0x7f090039;
        public static final int logoContent=0x7f09003f;
        public static final int logoImage=0x7f090040;
        public static final int splashLayout=0x7f09003d;
        public static final int splashContent=0x7f09003e;
        public static final int socialize_image_view=0x7f090041;
        public static final int socialize_text_view=0x7f090042;
        public static final int umeng_socialize_titlebar=0x7f090043;
        public static final int umeng_back=0x7f090045;
        public static final int umeng_title=0x7f090044;
        public static final int umeng_share_btn=0x7f090046;
        public static final int umeng_socialize_follow=0x7f090047;
        public static final int umeng_socialize_follow_check=0x7f090048;
        public static final int progress_bar_parent=0x7f09004a;
        public static final int webView=0x7f090049;
        public static final int root=0x7f09004b;
        public static final int umeng_socialize_share_titlebar=0x7f09004c;
        public static final int umeng_socialize_share_edittext=0x7f09004d;
        public static final int umeng_socialize_share_word_num=0x7f09004e;
        public static final int umeng_socialize_share_bottom_area=0x7f09004f;
        public static final int umeng_image_edge=0x7f090050;
        public static final int umeng_share_icon=0x7f090051;
        public static final int umeng_web_title=0x7f090052;
        public static final int umeng_del=0x7f090053;
    }
    public static final class layout
    {
        public static final int activity_main=0x7f030000;
        public static final int bdp_update_activity_confirm_update=0x7f030001;
        public static final int bdp_update_dialog_confirm_as=0x7f030002;
        public static final int bdp_update_dialog_warnning=0x7f030003;
        public static final int com_facebook_activity_layout=0x7f030004;
        public static final int com_facebook_login_fragment=0x7f030005;
        public static final int custom_dialog_layout=0x7f030006;
        public static final int download_dialog_layout=0x7f030007;
        public static final int gdt_exit=0x7f030008;
        public static final int gdt_lock=0x7f030009;
        public static final int gdt_lock2=0x7f03000a;
        public static final int gdt_native=0x7f03000b;
        public static final int gdt_splash=0x7f03000c;
        public static final int socialize_share_menu_item=0x7f03000d;
        public static final int umeng_socialize_oauth_dialog=0x7f03000e;
        public static final int umeng_socialize_share=0x7f03000f;
    }
    public static final class string
    {
        public static final int app_name=0x7f050000;
        public static final int bdp_update_action_install=0x7f05004e;
        public static final int bdp_update_action_update=0x7f05004f;
        public static final int bdp_update_action_update_by_as=0x7f050050;
        public static final int bdp_update_as_action_cancel=0x7f050051;
        public static final int bdp_update_as_action_install=0x7f050052;
        public static final int bdp_update_as_download_complete=0x7f050053;
        public static final int bdp_update_as_install_tip=0x7f050054;
        public static final int bdp_update_as_notify_tip=0x7f050055;
        public static final int bdp_update_as_notify_title=0x7f050056;
        public static final int bdp_update_download_complete=0x7f050057;
        public static final int bdp_update_download_main_tip=0x7f050058;
        public static final int bdp_update_ignore=0x7f050059;
        public static final int bdp_update_install_file_not_exist=0x7f05005a;
        public static final int bdp_update_install_main_tip=0x7f05005b;
        public static final int bdp_update_minor_tip=0x7f05005c;
        public static final int bdp_update_new_download=0x7f05005d;
        public static final int bdp_update_no_wifi_confirm_continue=0x7f05005e;
        public static final int bdp_update_no_wifi_confirm_stop=0x7f05005f;
        public static final int bdp_update_no_wifi_confirm_tip=0x7f050060;
        public static final int bdp_update_request_net_error=0x7f050061;
        public static final int bdp_update_tip_waiting=0x7f050062;
        public static final int bdp_update_title_as=0x7f050063;
        public static final int bdp_update_title_download=0x7f050064;
        public static final int bdp_update_title_install=0x7f050065;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f050047;
        public static final int com_facebook_image_download_unknown_error=0x7f050042;
        public static final int com_facebook_internet_permission_error_message=0x7f050040;
        public static final int com_facebook_internet_permission_error_title=0x7f05003f;
        public static final int com_facebook_like_button_liked=0x7f050036;
        public static final int com_facebook_like_button_not_liked=0x7f050035;
        public static final int com_facebook_loading=0x7f05003e;
        public static final int com_facebook_loginview_cancel_action=0x7f05003d;
        public static final int com_facebook_loginview_log_in_button=0x7f050038;
        public static final int com_facebook_loginview_log_in_button_long=0x7f050039;
        public static final int com_facebook_loginview_log_out_action=0x7f05003c;
        public static final int com_facebook_loginview_log_out_button=0x7f050037;
        public static final int com_facebook_loginview_logged_in_as=0x7f05003a;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f05003b;
        public static final int com_facebook_requesterror_password_changed=0x7f050048;
        public static final int com_facebook_requesterror_permissions=0x7f05004a;
        public static final int com_facebook_requesterror_reconnect=0x7f050049;
        public static final int com_facebook_send_button_text=0x7f050044;
        public static final int com_facebook_share_button_text=0x7f050043;
        public static final int com_facebook_tooltip_default=0x7f050041;
        public static final int custom_dialog_install_app=0x7f05004b;
        public static final int custom_dialog_quit_app=0x7f05004c;
        public static final int custom_dialog_welcome_title=0x7f05004d;
        public static final int facebook_app_id=0x7f050046;
        public static final int messenger_send_button_text=0x7f050045;
        public static final int umeng_example_home_btn_plus=0x7f050001;
        public static final int umeng_socialize_cancel_btn_str=0x7f050002;
        public static final int umeng_socialize_content_hint=0x7f050003;
        public static final int umeng_socialize_female=0x7f050004;
        public static final int umeng_socialize_mail=0x7f050005;
        public static final int umeng_socialize_male=0x7f050006;
        public static final int umeng_socialize_send_btn_str=0x7f050007;
        public static final int umeng_socialize_share=0x7f050008;
        public static final int umeng_socialize_sharetodouban=0x7f050009;
        public static final int umeng_socialize_sharetolinkin=0x7f05000a;
        public static final int umeng_socialize_sharetorenren=0x7f05000b;
        public static final int umeng_socialize_sharetosina=0x7f05000c;
        public static final int umeng_socialize_sharetotencent=0x7f05000d;
        public static final int umeng_socialize_sharetotwitter=0x7f05000e;
        public static final int umeng_socialize_sina=0x7f05000f;
        public static final int umeng_socialize_sms=0x7f050010;
        public static final int umeng_socialize_text_add_custom_platform=0x7f050011;
        public static final int umeng_socialize_text_alipay_key=0x7f050012;
        public static final int umeng_socialize_text_dingding_key=0x7f050013;
        public static final int umeng_socialize_text_douban_key=0x7f050014;
        public static final int umeng_socialize_text_dropbox_key=0x7f050015;
        public static final int umeng_socialize_text_evernote_key=0x7f050016;
        public static final int umeng_socialize_text_facebook_key=0x7f050017;
        public static final int umeng_socialize_text_facebookmessager_key=0x7f050018;
        public static final int umeng_socialize_text_flickr_key=0x7f050019;
        public static final int umeng_socialize_text_foursquare_key=0x7f05001a;
        public static final int umeng_socialize_text_googleplus_key=0x7f05001b;
        public static final int umeng_socialize_text_instagram_key=0x7f05001c;
        public static final int umeng_socialize_text_kakao_key=0x7f05001d;
        public static final int umeng_socialize_text_laiwangdynamic_key=0x7f05001e;
        public static final int umeng_socialize_text_line_key=0x7f05001f;
        public static final int umeng_socialize_text_linkedin_key=0x7f050020;
        public static final int umeng_socialize_text_more_key=0x7f050021;
        public static final int umeng_socialize_text_pinterest_key=0x7f050022;
        public static final int umeng_socialize_text_pocket_key=0x7f050023;
        public static final int umeng_socialize_text_qq_key=0x7f050024;
        public static final int umeng_socialize_text_qq_zone_key=0x7f050025;
        public static final int umeng_socialize_text_renren_key=0x7f050026;
        public static final int umeng_socialize_text_sina_key=0x7f050027;
        public static final int umeng_socialize_text_tencent_key=0x7f050028;
        public static final int umeng_socialize_text_tumblr_key=0x7f050029;
        public static final int umeng_socialize_text_twitter_key=0x7f05002a;
        public static final int umeng_socialize_text_vkontakte_key=0x7f05002b;
        public static final int umeng_socialize_text_waitting_share=0x7f05002c;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f05002d;
        public static final int umeng_socialize_text_weixin_fav_key=0x7f05002e;
        public static final int umeng_socialize_text_weixin_key=0x7f05002f;
        public static final int umeng_socialize_text_wenxin_fav=0x7f050030;
        public static final int umeng_socialize_text_whatsapp_key=0x7f050031;
        public static final int umeng_socialize_text_ydnote_key=0x7f050032;
        public static final int umeng_socialize_text_yixin_key=0x7f050033;
        public static final int umeng_socialize_text_yixincircle_key=0x7f050034;
    }
    public static final class style
    {
        public static final int ACPLDialog=0x7f080000;
        public static final int Theme_UMDefault=0x7f080001;
        public static final int Theme_UMDialog=0x7f080002;
        public static final int umeng_socialize_action_bar_item_im=0x7f080003;
        public static final int umeng_socialize_action_bar_item_tv=0x7f080004;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f080005;
        public static final int umeng_socialize_divider=0x7f080006;

        public static final int umeng_socialize_edit_padding=0x7f080007;

        public static final int umeng_socialize_list_item=0x7f080008;

        public static final int umeng_socialize_popup_dialog=0x7f080009;

        public static final int TJBlack=0x7f08000a;

        public static final int GdtSplashTheme=0x7f08000b;

        public static final int TJNoAnimation=0x7f08000c;

        public static final int UnityThemeSelector=0x7f08000d;

        public static final int AppBaseTheme=0x7f08000e;

        public static final int AppTheme=0x7f08000f;

        public static final int TJNoTitleBar=0x7f080010;

        public static final int TJTranslucent_NoTitleBar=0x7f080011;

        public static final int custom_Dialog_Noframe=0x7f080012;

        public static final int bdp_update_dialog_style=0x7f080013;

        public static final int bdp_update_dialog_style_fullscreen=0x7f080014;

        public static final int bdp_update_progress_download=0x7f080015;
    }
    public static final class xml
    {
        public static final int bdp_update_filepaths=0x7f040000;
        public static final int file_paths=0x7f040001;
    }
}
