package com.zalnevio.ksrtc;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int actionButton = 2131034139;
        public static final int black = 2131034146;
        public static final int button = 2131034157;
        public static final int card = 2131034160;
        public static final int colorAccent = 2131034165;
        public static final int colorPrimary = 2131034166;
        public static final int colorPrimaryDark = 2131034167;
        public static final int equalButton = 2131034221;
        public static final int layoutbackground = 2131034228;
        public static final int numberActionButton = 2131034717;
        public static final int numberActionButton2 = 2131034718;
        public static final int orange = 2131034719;
        public static final int purple_200 = 2131034728;
        public static final int purple_500 = 2131034729;
        public static final int purple_700 = 2131034730;
        public static final int teal_200 = 2131034743;
        public static final int teal_700 = 2131034744;
        public static final int time = 2131034745;
        public static final int white = 2131034748;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bus = 2131165310;
        public static final int cardsview = 2131165311;
        public static final int ic_launcher_background = 2131165340;
        public static final int ic_launcher_foreground = 2131165341;
        public static final int ksrtc_home_screen = 2131165349;
        public static final int shapeemail = 2131165418;
        public static final int shapelogin = 2131165419;
    }

    public static final class id {
        private id() {}

        public static final int Time = 2131230734;
        public static final int action_bar_title = 2131230778;
        public static final int adView = 2131230791;
        public static final int adView1 = 2131230792;
        public static final int ad_choices_container = 2131230793;
        public static final int banner_container = 2131230813;
        public static final int banner_container1 = 2131230814;
        public static final int button = 2131230831;
        public static final int buttonTemple = 2131230833;
        public static final int destination = 2131230885;
        public static final int linear_layout = 2131230975;
        public static final int linear_layoutmain = 2131230976;
        public static final int main = 2131230979;
        public static final int native_ad_call_to_action = 2131231037;
        public static final int native_ad_social_context = 2131231038;
        public static final int native_ad_sponsored_label = 2131231039;
        public static final int native_ad_title = 2131231040;
        public static final int native_banner_ad_layout = 2131231041;
        public static final int native_icon_view = 2131231042;
        public static final int scroll = 2131231099;
        public static final int source = 2131231131;
        public static final int temple = 2131231170;
        public static final int textView = 2131231178;
        public static final int welcome = 2131231218;
        public static final int welcome1 = 2131231219;
    }

    public static final class layout {
        private layout() {}

        public static final int actionbar = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_main1 = 2131427358;
        public static final int activity_main3 = 2131427359;
        public static final int activity_temples_list = 2131427360;
        public static final int badami = 2131427362;
        public static final int dharmasthala = 2131427381;
        public static final int dropdown_item = 2131427382;
        public static final int gokarna = 2131427383;
        public static final int horanadu = 2131427384;
        public static final int kateelu = 2131427385;
        public static final int kollur = 2131427386;
        public static final int mantralaya = 2131427391;
        public static final int murudeshwara = 2131427436;
        public static final int mysuru = 2131427437;
        public static final int nanjungud = 2131427438;
        public static final int native_banner_ad_unit = 2131427439;
        public static final int sigandoor = 2131427449;
        public static final int sirsi = 2131427450;
        public static final int srinegri = 2131427451;
        public static final int subramanya = 2131427452;
        public static final int udupi = 2131427454;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int background = 2131558400;
        public static final int background1 = 2131558401;
        public static final int background2 = 2131558402;
        public static final int background3 = 2131558403;
        public static final int background4 = 2131558404;
        public static final int badami = 2131558405;
        public static final int chamundi = 2131558406;
        public static final int cricketquiz = 2131558407;
        public static final int dharma = 2131558408;
        public static final int gokarna = 2131558409;
        public static final int horanadu = 2131558410;
        public static final int ic_launcher = 2131558411;
        public static final int ic_launcher_round = 2131558412;
        public static final int kateelu = 2131558413;
        public static final int kollur = 2131558414;
        public static final int ksrtc_logo = 2131558415;
        public static final int ksrtcad = 2131558416;
        public static final int ksrtcad1 = 2131558417;
        public static final int mantralaya = 2131558418;
        public static final int murudeshwara = 2131558419;
        public static final int nanjungud = 2131558420;
        public static final int sigandoor = 2131558421;
        public static final int sirsi = 2131558422;
        public static final int sringeri = 2131558423;
        public static final int subramanya = 2131558424;
        public static final int temple = 2131558425;
        public static final int templead = 2131558426;
        public static final int udupi = 2131558427;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689500;
        public static final int applink = 2131689502;
        public static final int badamiOffice = 2131689503;
        public static final int badamiPrasadam = 2131689504;
        public static final int badamiTime = 2131689505;
        public static final int badamiTitle = 2131689506;
        public static final int chamundiOffice = 2131689513;
        public static final int chamundiPrasadam = 2131689514;
        public static final int chamundiTime = 2131689515;
        public static final int chamundiTitle = 2131689516;
        public static final int dharmaOffice = 2131689540;
        public static final int dharmaOfficeTime = 2131689541;
        public static final int dharmaPrasadam = 2131689542;
        public static final int dharmaTime = 2131689543;
        public static final int dharmaTitle = 2131689544;
        public static final int gokarnaOffice = 2131689553;
        public static final int gokarnaPrasadam = 2131689554;
        public static final int gokarnaTime = 2131689555;
        public static final int gokarnaTitle = 2131689556;
        public static final int horanaduOffice = 2131689558;
        public static final int horanaduPrasadam = 2131689559;
        public static final int horanaduTime = 2131689560;
        public static final int horanaduTitle = 2131689561;
        public static final int kateelOffice = 2131689564;
        public static final int kateelPrasadam = 2131689565;
        public static final int kateelTime = 2131689566;
        public static final int kateelTitle = 2131689567;
        public static final int kollurOffice = 2131689568;
        public static final int kollurPrasadam = 2131689569;
        public static final int kollurTime = 2131689570;
        public static final int kollurTitle = 2131689571;
        public static final int link = 2131689572;
        public static final int mantralayaOffice = 2131689584;
        public static final int mantralayaPrasadam = 2131689585;
        public static final int mantralayaTime = 2131689586;
        public static final int mantralayaTitle = 2131689587;
        public static final int murudOffice = 2131689664;
        public static final int murudPrasadam = 2131689665;
        public static final int murudTime = 2131689666;
        public static final int murudTitle = 2131689667;
        public static final int nanjunOffice = 2131689668;
        public static final int nanjunPrasadam = 2131689669;
        public static final int nanjunTime = 2131689670;
        public static final int nanjunTitle = 2131689671;
        public static final int sigandoorOffice = 2131689695;
        public static final int sigandoorPrasadam = 2131689696;
        public static final int sigandoorTime = 2131689697;
        public static final int sigandoorTitle = 2131689698;
        public static final int sirsiOffice = 2131689699;
        public static final int sirsiPrasadam = 2131689700;
        public static final int sirsiTime = 2131689701;
        public static final int sirsiTitle = 2131689702;
        public static final int sringeriOffice = 2131689703;
        public static final int sringeriPrasadam = 2131689704;
        public static final int sringeriTime = 2131689705;
        public static final int sringeriTitle = 2131689706;
        public static final int subraOffice = 2131689708;
        public static final int subraPrasadam = 2131689709;
        public static final int subraTime = 2131689710;
        public static final int subraTitle = 2131689711;
        public static final int templelink = 2131689712;
        public static final int udupiOffice = 2131689713;
        public static final int udupiPrasadam = 2131689714;
        public static final int udupiTime = 2131689715;
        public static final int udupiTitle = 2131689716;
    }

    public static final class style {
        private style() {}

        public static final int ActionButtonStyle = 2131755008;
        public static final int AppTheme = 2131755016;
        public static final int EqualButtonStyle = 2131755283;
        public static final int NumberActionButton2 = 2131755303;
        public static final int NumberButtonStyle = 2131755304;
        public static final int Theme_KSRTC = 2131755527;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
    }
}
