/*
 * Holds the integer resource IDs for the app's layouts as one public static final int per layout
 * name, so other code can refer to a layout by field instead of by a raw number. In Android's
 * resource ID format the top byte is the package and the next byte is the resource type, and every
 * value here shares the high half 0x7f0d. The fields run in ascending name order with strictly
 * ascending values, so no two fields hold the same ID. Each initializer is a constant expression,
 * so javac copies the value into every class that reads it, and a changed ID only reaches those
 * callers once they are recompiled. The class holds no state and needs no setup call.
 */
package com.bs.doostino.app;

/**
 * Because the class is final and its only constructor is private, it can be neither subclassed nor
 * instantiated, and its fields are read statically, for example R$layout.activity_main.
 */
public final class R$layout {
    /**
     * Worked number: 0x7f0d001c is 0x7f0d0000 (2131558400) plus 0x1c (28), which gives 2131558428,
     * the decimal value this field prints or logs as.
     */
    public static final int activity_admin_avatars = 0x7f0d001c;
    public static final int activity_admin_message = 0x7f0d001d;
    public static final int activity_admin_report = 0x7f0d001e;
    public static final int activity_admin_setting = 0x7f0d001f;
    public static final int activity_admin_stories = 0x7f0d0020;
    public static final int activity_admin_user_gifts = 0x7f0d0021;
    public static final int activity_admin_user_message = 0x7f0d0022;
    public static final int activity_admin_user_transfer = 0x7f0d0023;
    /**
     * The values rise with the alphabetical order of the full name and not with any prefix
     * grouping, so activity_base at 0x7f0d0024 and fragment_base at 0x7f0d007f sit far apart even
     * though their names differ only in prefix.
     */
    public static final int activity_base = 0x7f0d0024;
    public static final int activity_block = 0x7f0d0025;
    public static final int activity_call = 0x7f0d0026;
    public static final int activity_chart = 0x7f0d0027;
    public static final int activity_chat = 0x7f0d0028;
    public static final int activity_chatroom_user = 0x7f0d0029;
    public static final int activity_chatroom_users = 0x7f0d002a;
    /**
     * This entry is 0x7f0d002c and comes right after 0x7f0d002a, so the low halves skip numbers,
     * and one layout ID can never be found by adding an offset to another.
     */
    public static final int activity_email_verification = 0x7f0d002c;
    public static final int activity_faq = 0x7f0d002d;
    public static final int activity_game = 0x7f0d002e;
    public static final int activity_gift = 0x7f0d002f;
    public static final int activity_imei_user = 0x7f0d0030;
    public static final int activity_liker = 0x7f0d0031;
    public static final int activity_liveness = 0x7f0d0032;
    public static final int activity_location = 0x7f0d0033;
    /**
     * Since these are compile-time constants, they can be used as case labels in a switch on a
     * layout ID. Two labels with the same value would fail to compile, and the strictly rising
     * values here rule that out.
     */
    public static final int activity_main = 0x7f0d0034;
    public static final int activity_market_users = 0x7f0d0035;
    public static final int activity_notification = 0x7f0d0036;
    public static final int activity_notification_permission = 0x7f0d0037;
    public static final int activity_other_my_app = 0x7f0d0038;
    public static final int activity_privacy = 0x7f0d0039;
    public static final int activity_profile = 0x7f0d003a;
    public static final int activity_profile_edit = 0x7f0d003b;
    public static final int activity_profile_step = 0x7f0d003c;
    public static final int activity_profile_view = 0x7f0d003d;
    public static final int activity_searchlist = 0x7f0d003e;
    /**
     * activity_searchlist2 is its own field with ID 0x7f0d003f, one above activity_searchlist at
     * 0x7f0d003e; the two are separate values, not aliases.
     */
    public static final int activity_searchlist2 = 0x7f0d003f;
    public static final int activity_setting = 0x7f0d0040;
    public static final int activity_shop = 0x7f0d0041;
    public static final int activity_spam = 0x7f0d0042;
    public static final int activity_splash = 0x7f0d0043;
    public static final int activity_story_view = 0x7f0d0044;
    public static final int activity_user_payment = 0x7f0d0045;
    public static final int activity_user_private_message = 0x7f0d0046;
    public static final int activity_users_block = 0x7f0d0047;
    public static final int activity_viewer = 0x7f0d0048;
    /**
     * 0x49 is 73, so this field's decimal value is 2131558473. The next field, admin_panel,
     * follows at 0x4a (2131558474), so no range is set aside between prefix groups and only name
     * order decides placement.
     */
    public static final int activity_zoom_image = 0x7f0d0049;
    public static final int admin_panel = 0x7f0d004a;
    public static final int app_bar_default = 0x7f0d004c;
    public static final int bottomsheet_story_text = 0x7f0d0050;
    public static final int content_default = 0x7f0d0053;
    public static final int custom_link_notification = 0x7f0d0055;
    /**
     * The 23 fields from here through dialoglistrow take the 23 consecutive values 0x7f0d0065 to
     * 0x7f0d007b. dialoglistrow sorts after every dialog_ name because '_' (0x5F) comes before 'l'
     * (0x6C) in character order.
     */
    public static final int dialog_admin_setting = 0x7f0d0065;
    public static final int dialog_avatar_bottomsheet = 0x7f0d0066;
    public static final int dialog_bottomsheet = 0x7f0d0067;
    public static final int dialog_bottomsheet_befor_ads = 0x7f0d0068;
    public static final int dialog_bottomsheet_chat = 0x7f0d0069;
    public static final int dialog_bottomsheet_message = 0x7f0d006a;
    public static final int dialog_bottomsheet_notification = 0x7f0d006b;
    public static final int dialog_bottomsheet_with_ads = 0x7f0d006c;
    public static final int dialog_chatroom_law = 0x7f0d006d;
    public static final int dialog_choose_login = 0x7f0d006e;
    public static final int dialog_cloud_upload = 0x7f0d006f;
    public static final int dialog_delete_chatroom = 0x7f0d0070;
    public static final int dialog_edit_chatroom = 0x7f0d0071;
    public static final int dialog_edit_readymessage = 0x7f0d0072;
    public static final int dialog_emoji_bottomsheet_message = 0x7f0d0073;
    public static final int dialog_internet = 0x7f0d0074;
    public static final int dialog_list_bottomsheet = 0x7f0d0075;
    public static final int dialog_location_bottomsheet = 0x7f0d0076;
    public static final int dialog_message_to_support = 0x7f0d0077;
    public static final int dialog_ready_message = 0x7f0d0078;
    public static final int dialog_send_message_via_support = 0x7f0d0079;
    public static final int dialog_support_message_answer = 0x7f0d007a;
    public static final int dialoglistrow = 0x7f0d007b;
    public static final int empty_view_holder = 0x7f0d007d;
    /**
     * The fragment_ values are not contiguous: 0x81 is followed by 0x83. fragment_base, at
     * 0x7f0d007f, is 2131558527 in decimal.
     */
    public static final int fragment_admin_report_message = 0x7f0d007e;
    public static final int fragment_base = 0x7f0d007f;
    public static final int fragment_calls = 0x7f0d0080;
    public static final int fragment_chat_list = 0x7f0d0081;
    public static final int fragment_deleted_chatroom = 0x7f0d0083;
    public static final int fragment_like_and_view = 0x7f0d0084;
    public static final int fragment_main = 0x7f0d0085;
    public static final int fragment_notice = 0x7f0d0086;
    public static final int fragment_notification = 0x7f0d0087;
    /**
     * The two typing-header fields are 0x7f0d00a5 and 0x7f0d00a8, three apart, so only their order
     * is fixed and not their spacing.
     */
    public static final int item_incomming_typing_header = 0x7f0d00a5;
    public static final int item_outcomming_typing_header = 0x7f0d00a8;
    public static final int ms__list_item = 0x7f0d00d1;
    public static final int pausable_progress = 0x7f0d0101;
    /**
     * The six preference_ fields take the consecutive values 0x7f0d0104 to 0x7f0d0109.
     */
    public static final int preference_category = 0x7f0d0104;
    public static final int preference_checkbox = 0x7f0d0105;
    public static final int preference_editbox = 0x7f0d0106;
    public static final int preference_empty = 0x7f0d0107;
    public static final int preference_slider = 0x7f0d0108;
    public static final int preference_spinner = 0x7f0d0109;
    public static final int simple_spinner_item = 0x7f0d010d;
    public static final int subscribe_card_dialog = 0x7f0d010e;
    public static final int subscribe_time_card = 0x7f0d010f;
    /**
     * tsnackbar_layout and tsnackbar_layout_include hold the adjacent values 0x7f0d0111 and
     * 0x7f0d0112 but are still two distinct IDs.
     */
    public static final int tsnackbar_layout = 0x7f0d0111;
    public static final int tsnackbar_layout_include = 0x7f0d0112;
    public static final int ucrop_activity_photobox = 0x7f0d0113;
    /**
     * The view_ fields run from here to the end of the list: 93 fields spread over the 96 values
     * 0x7f0d011a to 0x7f0d0179, so a few values in that span belong to no field.
     */
    public static final int view_admin_setting_list_row = 0x7f0d011a;
    public static final int view_admin_story = 0x7f0d011b;
    public static final int view_audio_record = 0x7f0d011c;
    public static final int view_avatar_effect = 0x7f0d011d;
    public static final int view_banner_room_list_row = 0x7f0d011e;
    public static final int view_bottomsheet_dialog_comment = 0x7f0d011f;
    public static final int view_bottomsheet_dialog_flag = 0x7f0d0120;
    public static final int view_bottomsheet_dialog_gift = 0x7f0d0121;
    public static final int view_bottomsheet_dialog_report = 0x7f0d0122;
    public static final int view_bottomsheet_dialog_sub_gift = 0x7f0d0123;
    public static final int view_bottomsheet_dialog_vip = 0x7f0d0124;
    public static final int view_bottomsheet_menu_item_view = 0x7f0d0125;
    public static final int view_changelog_row = 0x7f0d0127;
    public static final int view_chat_privacy_row = 0x7f0d0128;
    public static final int view_chat_room_list_row = 0x7f0d0129;
    public static final int view_chat_room_title_row = 0x7f0d012a;
    public static final int view_chat_system_row = 0x7f0d012b;
    public static final int view_chat_type_popup = 0x7f0d012c;
    public static final int view_chatroom_group_popup_menu = 0x7f0d012d;
    public static final int view_chatroom_popup = 0x7f0d012e;
    public static final int view_comment_row = 0x7f0d012f;
    public static final int view_custom_search_popup = 0x7f0d0130;
    public static final int view_daynight = 0x7f0d0131;
    public static final int view_dialog_changelog = 0x7f0d0132;
    public static final int view_dialog_login = 0x7f0d0133;
    public static final int view_dialog_special = 0x7f0d0134;
    public static final int view_dropdown_text_view = 0x7f0d0135;
    public static final int view_empty = 0x7f0d0136;
    public static final int view_gallery_popup = 0x7f0d0138;
    public static final int view_group_popup = 0x7f0d0139;
    public static final int view_image_previewer = 0x7f0d013a;
    public static final int view_inbox_header = 0x7f0d013b;
    /**
     * The six left and right inbox row fields, image, message and voice on each side, take the
     * consecutive values 0x7f0d013c to 0x7f0d0141, with all left rows first because names are
     * ordered.
     */
    public static final int view_inbox_left_image_row = 0x7f0d013c;
    public static final int view_inbox_left_message_row = 0x7f0d013d;
    public static final int view_inbox_left_voice_row = 0x7f0d013e;
    public static final int view_inbox_right_image_row = 0x7f0d013f;
    public static final int view_inbox_right_message_row = 0x7f0d0140;
    public static final int view_inbox_right_voice_row = 0x7f0d0141;
    public static final int view_input_admin_password = 0x7f0d0142;
    public static final int view_input_user_credit = 0x7f0d0143;
    public static final int view_left_reply_layout = 0x7f0d0144;
    public static final int view_loading_progress = 0x7f0d0145;
    public static final int view_market_user = 0x7f0d0146;
    public static final int view_menu = 0x7f0d0147;
    public static final int view_message_popup = 0x7f0d0149;
    public static final int view_navigation_header = 0x7f0d014a;
    public static final int view_new_user = 0x7f0d014b;
    public static final int view_notice_message_row = 0x7f0d014c;
    public static final int view_notice_room_list_row = 0x7f0d014d;
    public static final int view_notif_list_row = 0x7f0d014e;
    public static final int view_other_my_app_list_row = 0x7f0d014f;
    public static final int view_payment_list_row = 0x7f0d0150;
    public static final int view_popup_doc = 0x7f0d0151;
    public static final int view_profile_gallery = 0x7f0d0152;
    public static final int view_profile_game_popup_menu = 0x7f0d0153;
    public static final int view_profile_gift_popup_menu = 0x7f0d0154;
    public static final int view_profile_liker = 0x7f0d0155;
    public static final int view_profile_popup = 0x7f0d0156;
    public static final int view_profile_popup_gallery = 0x7f0d0157;
    public static final int view_profile_popup_menu = 0x7f0d0158;
    public static final int view_profile_story = 0x7f0d0159;
    public static final int view_radar_center = 0x7f0d015a;
    public static final int view_radar_user = 0x7f0d015b;
    public static final int view_reaction = 0x7f0d015c;
    public static final int view_reaction_item = 0x7f0d015d;
    public static final int view_reaction_user = 0x7f0d015e;
    public static final int view_ready_message_for_admin = 0x7f0d015f;
    public static final int view_report_message_list_row = 0x7f0d0160;
    public static final int view_right_reply_layout = 0x7f0d0161;
    public static final int view_shopping_list_row = 0x7f0d0162;
    public static final int view_shopping_list_row_button = 0x7f0d0163;
    public static final int view_shopping_subscription_list_row = 0x7f0d0164;
    public static final int view_slide_panel = 0x7f0d0165;
    public static final int view_snackbar_notification = 0x7f0d0166;
    /**
     * Field names must be used exactly as spelled. view_snakbar (0x7f0d0167) and
     * view_snackbar_notification (0x7f0d0166) are separate IDs.
     */
    public static final int view_snakbar = 0x7f0d0167;
    public static final int view_spinner_item = 0x7f0d0168;
    public static final int view_story = 0x7f0d0169;
    public static final int view_story_popup = 0x7f0d016a;
    public static final int view_subscription = 0x7f0d016b;
    public static final int view_subscription_list_row = 0x7f0d016c;
    public static final int view_time_popup = 0x7f0d016d;
    public static final int view_toast = 0x7f0d016e;
    public static final int view_user_avatar_list_card = 0x7f0d016f;
    public static final int view_user_chatroom_popup = 0x7f0d0170;
    public static final int view_user_gift_list_row = 0x7f0d0171;
    public static final int view_user_like_card = 0x7f0d0172;
    public static final int view_user_list_banner = 0x7f0d0173;
    public static final int view_user_list_card = 0x7f0d0174;
    public static final int view_user_list_row = 0x7f0d0175;
    public static final int view_user_message_list_row = 0x7f0d0176;
    public static final int view_user_popup = 0x7f0d0177;
    public static final int view_user_transfer_list_row = 0x7f0d0178;
    /**
     * This is the highest value in the class: 0x179 is 377, which gives 2131558777. Every layout
     * ID here therefore lies between 2131558428 and 2131558777.
     */
    public static final int view_widget_profile_image = 0x7f0d0179;

    /**
     * Nothing in the class calls this constructor. It only blocks creation from outside, and since
     * the class is final, no subclass can call it either.
     */
    private R$layout() {
    }
}
