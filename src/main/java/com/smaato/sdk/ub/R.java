package com.smaato.sdk.ub;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int smaato_sdk_core_ui_ctrl_almost_white = 0x7f06014b;
        public static final int smaato_sdk_core_ui_ctrl_black = 0x7f06014c;
        public static final int smaato_sdk_core_ui_ctrl_grey = 0x7f06014d;
        public static final int smaato_sdk_core_ui_semitransparent = 0x7f06014e;

        private color() {
        }
    }

    public static final class dimen {
        public static final int smaato_sdk_core_activity_margin = 0x7f07026f;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int smaato_sdk_core_back = 0x7f0801a5;
        public static final int smaato_sdk_core_back_disabled = 0x7f0801a6;
        public static final int smaato_sdk_core_background = 0x7f0801a7;
        public static final int smaato_sdk_core_browser_bottom_button_layout_bg = 0x7f0801a8;
        public static final int smaato_sdk_core_browser_progress_bar = 0x7f0801a9;
        public static final int smaato_sdk_core_browser_top_button_layout_bg = 0x7f0801aa;
        public static final int smaato_sdk_core_circle_close = 0x7f0801ab;
        public static final int smaato_sdk_core_close = 0x7f0801ac;
        public static final int smaato_sdk_core_forward = 0x7f0801ad;
        public static final int smaato_sdk_core_forward_disabled = 0x7f0801ae;
        public static final int smaato_sdk_core_ic_browser_background_selector = 0x7f0801af;
        public static final int smaato_sdk_core_ic_browser_backward_selector = 0x7f0801b0;
        public static final int smaato_sdk_core_ic_browser_forward_selector = 0x7f0801b1;
        public static final int smaato_sdk_core_ic_browser_secure_connection = 0x7f0801b2;
        public static final int smaato_sdk_core_lock = 0x7f0801b3;
        public static final int smaato_sdk_core_open_in_browser = 0x7f0801b4;
        public static final int smaato_sdk_core_progress_bar = 0x7f0801b5;
        public static final int smaato_sdk_core_refresh = 0x7f0801b6;
        public static final int smaato_sdk_core_watermark = 0x7f0801b7;

        private drawable() {
        }
    }

    public static final class ViewId {
        public static final int btnBackward = 0x7f0900b5;
        public static final int btnClose = 0x7f0900b6;
        public static final int btnForward = 0x7f0900b8;
        public static final int btnLayoutBottom = 0x7f0900b9;
        public static final int btnLayoutTop = 0x7f0900ba;
        public static final int btnOpenExternal = 0x7f0900bb;
        public static final int btnRefresh = 0x7f0900bc;
        public static final int progressBar = 0x7f09031d;
        public static final int smaato_sdk_core_progress_view_id = 0x7f0903b8;
        public static final int tvHostname = 0x7f090508;
        public static final int webView = 0x7f090530;

        private ViewId() {
        }
    }

    public static final class integer {
        public static final int smaato_sdk_unified_bidding_devicetype;

        // Assigned at class initialisation, so the value is not inlined as a compile-time constant.
        static {
            smaato_sdk_unified_bidding_devicetype = 0x7f0a0022;
        }

        private integer() {
        }
    }

    public static final class layout {
        public static final int smaato_sdk_core_activity_internal_browser = 0x7f0c00f6;

        private layout() {
        }
    }

    public static final class string {
        public static final int smaato_sdk_core_browser_hostname_content_description = 0x7f110182;
        public static final int smaato_sdk_core_btn_browser_backward_content_description = 0x7f110183;
        public static final int smaato_sdk_core_btn_browser_close_content_description = 0x7f110184;
        public static final int smaato_sdk_core_btn_browser_forward_content_description = 0x7f110185;
        public static final int smaato_sdk_core_btn_browser_open_content_description = 0x7f110186;
        public static final int smaato_sdk_core_btn_browser_refresh_content_description = 0x7f110187;
        public static final int smaato_sdk_core_fullscreen_dimension = 0x7f110188;
        public static final int smaato_sdk_core_no_external_browser_found = 0x7f110189;

        private string() {
        }
    }

    public static final class style {
        public static final int smaato_sdk_core_browserProgressBar = 0x7f1203b1;

        private style() {
        }
    }
}
