package com.yy.somepop;

public final class R {
    public static final class attr {
        private attr() {}
        public static final int lineSpaceingDimens = 0x7f0402da;
        public static final int numberProgressBarStyle = 0x7f040373;
        public static final int progress_current = 0x7f0403ac;
        public static final int progress_max = 0x7f0403ad;
        public static final int progress_reached_bar_height = 0x7f0403ae;
        public static final int progress_reached_color = 0x7f0403af;
        public static final int progress_text_color = 0x7f0403b0;
        public static final int progress_text_offset = 0x7f0403b1;
        public static final int progress_text_size = 0x7f0403b2;
        public static final int progress_text_visibility = 0x7f0403b3;
        public static final int progress_unreached_bar_height = 0x7f0403b4;
        public static final int progress_unreached_color = 0x7f0403b5;
        public static final int wheelGravity = 0x7f04058e;
    }
    public static final class color {
        private color() {}
        public static final int default_division_color = 0x7f060076;
        public static final int default_text_color = 0x7f060077;
        public static final int linescolor = 0x7f0600d4;
        public static final int textcolorcenter = 0x7f0601bb;
        public static final int textcolorouter = 0x7f0601bc;
    }
    public static final class dimen {
        private dimen() {}
        public static final int division_size = 0x7f0700ab;
        public static final int font_btn = 0x7f070253;
        public static final int font_des = 0x7f070254;
        public static final int font_title = 0x7f070255;
        public static final int lineheight = 0x7f070276;
        public static final int text_margin = 0x7f070375;
        public static final int textsizecenter = 0x7f070376;
        public static final int textsizeouter = 0x7f070377;
    }
    public static final class drawable {
        private drawable() {}
        public static final int bg_btn_dialog_left = 0x7f0800c4;
        public static final int bg_btn_dialog_right = 0x7f0800c5;
        public static final int bg_btn_left_white = 0x7f0800c6;
        public static final int bg_btn_right_white = 0x7f0800c7;
        public static final int bg_btn_round_white = 0x7f0800c8;
        public static final int bg_btn_square_white = 0x7f0800c9;
        public static final int bg_round_white = 0x7f0800d2;
    }
    public static final class id {
        private id() {}
        public static final int center = 0x7f090117;
        public static final int dialog_default_btn1 = 0x7f090192;
        public static final int dialog_default_btn2 = 0x7f090193;
        public static final int dialog_default_btn3 = 0x7f090194;
        public static final int dialog_default_btn_ll = 0x7f090195;
        public static final int dialog_default_des = 0x7f090196;
        public static final int dialog_default_division1 = 0x7f090197;
        public static final int dialog_default_title = 0x7f090198;
        public static final int invisible = 0x7f090294;
        public static final int isview = 0x7f090295;
        public static final int layout = 0x7f0902e6;
        public static final int left = 0x7f0902ef;
        public static final int list = 0x7f0902fc;
        public static final int number_progress_bar = 0x7f090413;
        public static final int right = 0x7f0904d8;
        public static final int tv_name = 0x7f0906a0;
        public static final int visible = 0x7f090728;
        public static final int wv1 = 0x7f090740;
        public static final int wv2 = 0x7f090741;
        public static final int wv3 = 0x7f090742;
        public static final int wv4 = 0x7f090743;
        public static final int wv5 = 0x7f090744;
    }
    public static final class layout {
        private layout() {}
        public static final int dialog_base = 0x7f0c0077;
        public static final int dialog_list = 0x7f0c0081;
        public static final int dialog_loding = 0x7f0c0083;
        public static final int dialog_progressbar = 0x7f0c0086;
        public static final int dialog_select_date = 0x7f0c008f;
        public static final int dialog_select_date_time = 0x7f0c0090;
        public static final int dialog_select_list = 0x7f0c0091;
        public static final int dialog_select_time = 0x7f0c0092;
        public static final int item_list = 0x7f0c00f9;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f110042;
        public static final int cancel = 0x7f110070;
        public static final int confirm = 0x7f1100b5;
        public static final int day = 0x7f1100c4;
        public static final int hour = 0x7f11018f;
        public static final int message = 0x7f1101cf;
        public static final int minute = 0x7f1101d4;
        public static final int month = 0x7f1101d6;
        public static final int second = 0x7f1102d4;
        public static final int title = 0x7f110317;
        public static final int year = 0x7f1103b4;
    }
    public static final class style {
        private style() {}
        public static final int NumberProgressBar_Beauty_Red = 0x7f12010d;
        public static final int NumberProgressBar_Default = 0x7f12010e;
        public static final int NumberProgressBar_Funny_Orange = 0x7f12010f;
        public static final int NumberProgressBar_Grace_Yellow = 0x7f120110;
        public static final int NumberProgressBar_Passing_Green = 0x7f120111;
        public static final int NumberProgressBar_Relax_Blue = 0x7f120112;
        public static final int NumberProgressBar_Twinkle_Night = 0x7f120113;
        public static final int NumberProgressBar_Warning_Red = 0x7f120114;
        public static final int dialog = 0x7f120319;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] NumberProgressBar = {
            0x7f0403ac, 0x7f0403ad, 0x7f0403ae, 0x7f0403af,
            0x7f0403b0, 0x7f0403b1, 0x7f0403b2, 0x7f0403b3,
            0x7f0403b4, 0x7f0403b5
        };
        public static final int NumberProgressBar_progress_current = 0;
        public static final int NumberProgressBar_progress_max = 1;
        public static final int NumberProgressBar_progress_reached_bar_height = 2;
        public static final int NumberProgressBar_progress_reached_color = 3;
        public static final int NumberProgressBar_progress_text_color = 4;
        public static final int NumberProgressBar_progress_text_offset = 5;
        public static final int NumberProgressBar_progress_text_size = 6;
        public static final int NumberProgressBar_progress_text_visibility = 7;
        public static final int NumberProgressBar_progress_unreached_bar_height = 8;
        public static final int NumberProgressBar_progress_unreached_color = 9;
        public static final int[] Themes = {
            0x7f040373
        };
        public static final int Themes_numberProgressBarStyle = 0;
        public static final int[] WheelView = {
            0x7f0402da, 0x7f04058e
        };
        public static final int WheelView_lineSpaceingDimens = 0;
        public static final int WheelView_wheelGravity = 1;
    }
}
