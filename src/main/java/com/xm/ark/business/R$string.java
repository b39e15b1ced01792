/*
 * Maps each listed string name to a fixed int identifier, held as compile-time constants that code
 * elsewhere can pass where an identifier is expected. There is no state and no behaviour, so
 * nothing depends on call order.
 */
package com.xm.ark.business;

/**
 * The class is final and its only constructor is private, so it is neither extended nor
 * instantiated and is reached only through its static fields.
 */
public final class R$string {
    /**
     * Values rise in the same order as the names appear, and each one is distinct, so any two
     * names can be told apart by identifier alone.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The run is not contiguous: 0x7f11001a is followed by 0x7f11001f, so code must not derive one
     * identifier by adding to another.
     */
    public static final int activity_show_invalid_activity = 0x7f11001f;
    public static final int activity_show_invalid_module = 0x7f110020;
    public static final int activity_show_invalid_page = 0x7f110021;
    public static final int activity_show_invalid_page_null = 0x7f110022;
    /**
     * The values jump again here, from 0x7f110022 to 0x7f110174; each field must be used by name
     * rather than by offset.
     */
    public static final int sceneAdSdk_net_work_error = 0x7f110174;
    public static final int sceneAdSdk_network_error_common_error_tips = 0x7f110175;
    public static final int sceneAdSdk_network_error_parse_error_tips = 0x7f110176;
    public static final int sceneAdSdk_network_error_server_error_tips = 0x7f110177;
    public static final int sceneAdSdk_network_error_timeout_tips = 0x7f110178;
    public static final int search_menu_title = 0x7f110183;
    public static final int status_bar_notification_info_overflow = 0x7f1101a1;

    /**
     * A private, empty constructor blocks creating instances of a class that only holds static
     * constants.
     */
    private R$string() {
    }
}
