package com.lorridex.sharpscanner;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int contents_text=0x7f060000;
        public static final int encode_view=0x7f060001;
        public static final int help_button_view=0x7f060002;
        public static final int help_view=0x7f060003;
        public static final int possible_result_points=0x7f060004;
        public static final int result_image_border=0x7f060005;
        public static final int result_minor_text=0x7f060006;
        public static final int result_points=0x7f060007;
        public static final int result_text=0x7f060008;
        public static final int result_view=0x7f060009;
        public static final int sbc_header_text=0x7f06000a;
        public static final int sbc_header_view=0x7f06000b;
        public static final int sbc_layout_view=0x7f06000d;
        public static final int sbc_list_item=0x7f06000c;
        public static final int sbc_page_number_text=0x7f06000e;
        public static final int sbc_snippet_text=0x7f06000f;
        public static final int share_text=0x7f060010;
        public static final int status_text=0x7f060012;
        public static final int status_view=0x7f060011;
        public static final int transparent=0x7f060013;
        public static final int viewfinder_frame=0x7f060014;
        public static final int viewfinder_laser=0x7f060015;
        public static final int viewfinder_mask=0x7f060016;
    }
    public static final class drawable {
        public static final int bg_row=0x7f020000;
        public static final int bg_row_2=0x7f020001;
        public static final int ic_indicator_selected=0x7f020002;
        public static final int ic_indicator_selected_2=0x7f020003;
        public static final int ic_indicator_unselected=0x7f020004;
        public static final int ic_tab_contact=0x7f020005;
        public static final int ic_tab_contact_default=0x7f020006;
        public static final int ic_tab_contact_selected=0x7f020007;
        public static final int ic_tab_promo=0x7f020008;
        public static final int ic_tab_promo_default=0x7f020009;
        public static final int ic_tab_promo_selected=0x7f02000a;
        public static final int ic_tab_scan=0x7f02000b;
        public static final int ic_tab_scan_default=0x7f02000c;
        public static final int ic_tab_scan_selected=0x7f02000d;
        public static final int ic_tab_social=0x7f02000e;
        public static final int ic_tab_social_default=0x7f02000f;
        public static final int ic_tab_social_selected=0x7f020010;
        public static final int icon=0x7f020011;
        public static final int logo_bg=0x7f020012;
        public static final int logo_sharp=0x7f020013;
        public static final int maintab=0x7f020014;
        public static final int maintab_default=0x7f020015;
        public static final int maintab_pressed=0x7f020016;
        public static final int maintab_selected=0x7f020017;
        public static final int maintab_text=0x7f020018;
        public static final int maintab_unselected=0x7f020019;
        public static final int menu_bg=0x7f02001a;
        public static final int minitab_bg=0x7f02001b;
        public static final int minitab_left=0x7f02001c;
        public static final int minitab_left_default=0x7f02001d;
        public static final int minitab_left_selected=0x7f02001e;
        public static final int minitab_right=0x7f02001f;
        public static final int minitab_right_default=0x7f020020;
        public static final int minitab_right_selected=0x7f020021;
        public static final int minitab_text=0x7f020022;
        public static final int page_bg=0x7f020023;
        public static final int sample_promo=0x7f020024;
        public static final int splash=0x7f020025;
        public static final int splash_2=0x7f020026;
        public static final int stub=0x7f020027;
    }
    public static final class id {
        public static final int auto_focus=0x7f070000;
        public static final int barcode_image_view=0x7f07000d;
        public static final int btn_call=0x7f070014;
        public static final int btn_cancel=0x7f070011;
        public static final int btn_chat=0x7f070015;
        public static final int btn_email=0x7f070013;
        public static final int btn_minitab=0x7f070021;
        public static final int btn_openlink=0x7f070010;
        public static final int contents_text_view=0x7f07000e;
        public static final int decode=0x7f070001;
        public static final int decode_failed=0x7f070002;
        public static final int decode_succeeded=0x7f070003;
        public static final int gallery_promo=0x7f070019;
        public static final int launch_product_query=0x7f070004;
        public static final int layout_indicator=0x7f07001a;
        public static final int page_control=0x7f070018;
        public static final int preview_view=0x7f07000a;
        public static final int quit=0x7f070005;
        public static final int restart_preview=0x7f070006;
        public static final int result_button_view=0x7f07000f;
        public static final int result_view=0x7f07000c;
        public static final int return_scan_result=0x7f070007;
        public static final int search_book_contents_failed=0x7f070008;
        public static final int search_book_contents_succeeded=0x7f070009;
        public static final int status_view=0x7f070012;
        public static final int swipe_view=0x7f070017;
        public static final int tab_main_image=0x7f07001f;
        public static final int tab_main_label=0x7f070020;
        public static final int tweet_date=0x7f07001e;
        public static final int tweet_from=0x7f07001c;
        public static final int tweet_image=0x7f07001b;
        public static final int tweet_text=0x7f07001d;
        public static final int viewfinder_view=0x7f07000b;
        public static final int webView=0x7f070016;
    }
    public static final class layout {
        public static final int activity_capture=0x7f030000;
        public static final int activity_contact=0x7f030001;
        public static final int activity_facebook=0x7f030002;
        public static final int activity_main_tab=0x7f030003;
        public static final int activity_promo=0x7f030004;
        public static final int activity_promo_2=0x7f030005;
        public static final int activity_social=0x7f030006;
        public static final int activity_splash=0x7f030007;
        public static final int activity_twitter=0x7f030008;
        public static final int main=0x7f030009;
        public static final int row_tweet=0x7f03000a;
        public static final int tab_main_indicator=0x7f03000b;
        public static final int view_minitab=0x7f03000c;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
    }
    public static final class string {
        public static final int app_name=0x7f080001;
        public static final int button_custom_product_search=0x7f08000e;
        public static final int button_ok=0x7f08000f;
        public static final int button_share_by_email=0x7f080010;
        public static final int button_share_by_sms=0x7f080011;
        public static final int button_web_search=0x7f080012;
        public static final int contact_call=0x7f080003;
        public static final int contact_chat=0x7f080004;
        public static final int contact_sendemail=0x7f080002;
        public static final int dialog_about_msg=0x7f080006;
        public static final int dialog_about_title=0x7f080005;
        public static final int dialog_ok=0x7f080007;
        public static final int gits_url=0x7f08003a;
        public static final int hello=0x7f080000;
        public static final int maintab_capture=0x7f080008;
        public static final int maintab_contact=0x7f08000b;
        public static final int maintab_promo=0x7f080009;
        public static final int maintab_social=0x7f08000a;
        public static final int menu_about=0x7f080013;
        public static final int menu_help=0x7f080014;
        public static final int msg_bulk_mode_scanned=0x7f080015;
        public static final int msg_camera_framework_bug=0x7f080016;
        public static final int msg_default_format=0x7f080017;
        public static final int msg_default_meta=0x7f08001a;
        public static final int msg_default_mms_subject=0x7f08001b;
        public static final int msg_default_status=0x7f08001c;
        public static final int msg_default_time=0x7f080019;
        public static final int msg_default_type=0x7f080018;
        public static final int msg_error_connection=0x7f08001d;
        public static final int msg_intent_failed=0x7f08001e;
        public static final int msg_not_our_results=0x7f08001f;
        public static final int msg_share_subject_line=0x7f080020;
        public static final int msg_unsupported_format=0x7f080021;
        public static final int preferences_actions_title=0x7f080022;
        public static final int preferences_bulk_mode_summary=0x7f080023;
        public static final int preferences_bulk_mode_title=0x7f080024;
        public static final int preferences_copy_to_clipboard_title=0x7f080025;
        public static final int preferences_custom_product_search_summary=0x7f080026;
        public static final int preferences_custom_product_search_title=0x7f080027;
        public static final int preferences_decode_1D_title=0x7f080028;
        public static final int preferences_decode_Data_Matrix_title=0x7f080029;
        public static final int preferences_decode_QR_title=0x7f08002a;
        public static final int preferences_front_light_summary=0x7f08002b;
        public static final int preferences_front_light_title=0x7f08002c;
        public static final int preferences_general_title=0x7f08002d;
        public static final int preferences_name=0x7f08002e;
        public static final int preferences_play_beep_title=0x7f08002f;
        public static final int preferences_remember_duplicates_summary=0x7f080030;
        public static final int preferences_remember_duplicates_title=0x7f080031;
        public static final int preferences_result_title=0x7f080034;
        public static final int preferences_reverse_image_summary=0x7f080032;
        public static final int preferences_reverse_image_title=0x7f080033;
        public static final int preferences_scanning_title=0x7f080035;
        public static final int preferences_supplemental_summary=0x7f080036;
        public static final int preferences_supplemental_title=0x7f080037;
        public static final int preferences_vibrate_title=0x7f080038;
        public static final int result_text=0x7f080039;
        public static final int socialtab_facebook=0x7f08000d;
        public static final int socialtab_twitter=0x7f08000c;
    }
    public static final class style {
        public static final int ButtonMenu=0x7f090002;
        public static final int TitleBar=0x7f090000;
        public static final int TitleBarLogo=0x7f090001;
    }
    public static final class styleable {
        public static final int[] MenuGallery={
            0x0101004c
        };
        public static final int MenuGallery_android_galleryItemBackground=0;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
