package com.zaldalor.show.masterkey;

/**
 * Wrapper class for accessing resources in this APK, or other APKs that
 * are using the same resource assets.
 */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131099696;
        public static final int purple_200 = 2131100258;
        public static final int purple_700 = 2131100259;
        public static final int teal_200 = 2131100273;
        public static final int white = 2131100279;
    }

    public static final class dimen {
        private dimen() {}

        public static final int banner_height = 2131165935;
    }

    public static final class drawable {
        private drawable() {}

        public static final int d = 2131230898;
        public static final int dd = 2131230899;
        public static final int ic_header = 2131230991;
        public static final int ic_launcher_background = 2131230993;
        public static final int ic_launcher_foreground = 2131230994;
        public static final int ic_password_generator = 2131231002;
        public static final int ic_round_color = 2131231003;
        public static final int ic_show_passwords = 2131231004;
        public static final int ic_wifi_details = 2131231005;
        public static final int ic_wifi_hotspot = 2131231006;
        public static final int ic_wifi_network = 2131231007;
        public static final int ic_wifi_qr = 2131231008;
        public static final int icon = 2131231009;
        public static final int style_item_selector = 2131231051;
    }

    public static final class id {
        private id() {}

        public static final int Lease_time = 2131361797;
        public static final int Server_IP = 2131361805;
        public static final int Subnet_mask = 2131361806;
        public static final int accept = 2131361810;
        public static final int ad_view_container = 2131361871;
        public static final int alertRl = 2131361875;
        public static final int anaRl = 2131361881;
        public static final int banner = 2131361893;
        public static final int banner_main = 2131362436;
        public static final int browser_urlwebsite = 2131361916;
        public static final int capitalsSwitch = 2131361922;
        public static final int checkbox = 2131361930;
        public static final int closeActivity = 2131361943;
        public static final int copyPassword = 2131361955;
        public static final int default_gateway = 2131361968;
        public static final int dns1 = 2131361985;
        public static final int dns2 = 2131361986;
        public static final int emptxt = 2131362002;
        public static final int emptyText = 2131362437;
        public static final int finderRl = 2131362065;
        public static final int generatePassword = 2131362076;
        public static final int generatedPasswordTextView = 2131362077;
        public static final int header = 2131362091;
        public static final int hot = 2131362098;
        public static final int idPBLoading = 2131362438;
        public static final int imgheader = 2131362108;
        public static final int infoheader = 2131362112;
        public static final int ip_address = 2131362118;
        public static final int kss = 2131362127;
        public static final int l = 2131362128;
        public static final int lengthSeekBar = 2131362134;
        public static final int lengthText = 2131362135;
        public static final int line1 = 2131362137;
        public static final int list = 2131362140;
        public static final int listview_bottomweb = 2131362144;
        public static final int minute1 = 2131362172;
        public static final int mywifiList = 2131362207;
        public static final int numberSwitch = 2131362239;
        public static final int okButton = 2131362241;
        public static final int pasgenerator = 2131362255;
        public static final int qrscan = 2131362266;
        public static final int remove_websiteurl = 2131362270;
        public static final int result = 2131362271;
        public static final int rnl = 2131362281;
        public static final int s = 2131362284;
        public static final int savedRl = 2131362287;
        public static final int scanBtn = 2131362290;
        public static final int scanner_view = 2131362291;
        public static final int settingsText = 2131362311;
        public static final int show = 2131362315;
        public static final int smallLetterSwitch = 2131362325;
        public static final int sr = 2131362340;
        public static final int startBtn = 2131362439;
        public static final int symbolSwitch = 2131362359;
        public static final int t1 = 2131362360;
        public static final int t2 = 2131362361;
        public static final int textPassword = 2131362383;
        public static final int textSSID1 = 2131362384;
        public static final int title_websiteurl = 2131362403;
        public static final int warnningText = 2131362440;
        public static final int wifiinfo = 2131362435;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_datalist_display_osman = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_qr_scanner = 2131558430;
        public static final int activity_scan_wifi = 2131558431;
        public static final int activity_show_password = 2131558432;
        public static final int activity_starter = 2131558433;
        public static final int activity_terms = 2131558434;
        public static final int activity_wifi_info = 2131558435;
        public static final int connectos = 2131558439;
        public static final int list_item_osman = 2131558468;
        public static final int password_generator = 2131558548;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131886108;
        public static final int banner_id_admob = 2131886304;
        public static final int by_continuing_you_accept_our_privacy_policy = 2131886113;
        public static final int intersitialAds = 2131886198;
        public static final int terms = 2131886302;
        public static final int todo = 2131886303;
    }

    public static final class style {
        private style() {}

        public static final int BrandedSwitch = 2131951889;
        public static final int Theme_WifiPasswordShow = 2131952231;
    }
}
