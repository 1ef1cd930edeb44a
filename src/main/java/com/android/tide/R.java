package com.android.tide;

public final class R {
    public static final class array {
        public static final int am=0x7f060000;
        public static final int fj=0x7f060001;
        public static final int gd=0x7f060002;
        public static final int gx=0x7f060003;
        public static final int hb=0x7f060004;
        public static final int hn=0x7f060005;
        public static final int js=0x7f060006;
        public static final int ln=0x7f060007;
        public static final int provinces=0x7f060010;
        public static final int qt=0x7f060008;
        public static final int sd=0x7f060009;
        public static final int sh=0x7f06000a;
        public static final int ss=0x7f06000b;
        public static final int tj=0x7f06000c;
        public static final int tw=0x7f06000d;
        public static final int xg=0x7f06000e;
        public static final int zj=0x7f06000f;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int Calendar_DayBgColor=0x7f04001a;
        public static final int Calendar_WeekBgColor=0x7f040018;
        public static final int Calendar_WeekFontColor=0x7f040019;
        public static final int application_backcolor=0x7f040002;
        public static final int bgcolor=0x7f040015;
        public static final int black=0x7f040014;
        public static final int border_color=0x7f040006;
        public static final int calendar_background=0x7f040004;
        public static final int commonReminder=0x7f040020;
        public static final int current_day_color=0x7f04000d;
        public static final int day_color=0x7f040008;
        public static final int gray=0x7f040021;
        public static final int inner_grid_color=0x7f040009;
        public static final int isHoliday_BgColor=0x7f04001b;
        public static final int isPresentMonth_FontColor=0x7f04001d;
        public static final int isToday_BgColor=0x7f04001e;
        public static final int login_font=0x7f040003;
        public static final int prev_next_month_day_color=0x7f04000a;
        public static final int recordremind_background=0x7f040005;
        public static final int recordremindtext_color=0x7f04000c;
        public static final int red=0x7f040017;
        public static final int specialReminder=0x7f04001f;
        public static final int sunday_saturday_color=0x7f040010;
        public static final int sunday_saturday_prev_next_month_day_color=0x7f040011;
        public static final int text_color=0x7f04000b;
        public static final int text_minor=0x7f040001;
        public static final int title_icon=0x7f040000;
        public static final int today_background_color=0x7f04000e;
        public static final int today_color=0x7f04000f;
        public static final int transparent=0x7f040012;
        public static final int txtcolor=0x7f040016;
        public static final int unPresentMonth_FontColor=0x7f04001c;
        public static final int weekname_color=0x7f040007;
        public static final int white=0x7f040013;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bjimage=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int next_month=0x7f020002;
        public static final int previous_month=0x7f020003;
    }
    public static final class id {
        public static final int Top_Date=0x7f0a0012;
        public static final int abouttext=0x7f0a0001;
        public static final int action_settings=0x7f0a0015;
        public static final int btn_next_month=0x7f0a0014;
        public static final int btn_pre_month=0x7f0a0013;
        public static final int chart=0x7f0a000f;
        public static final int datebtn=0x7f0a000a;
        public static final int hr=0x7f0a0004;
        public static final int memo1=0x7f0a0002;
        public static final int memo2=0x7f0a0003;
        public static final int relativeLayout1=0x7f0a0011;
        public static final int rowcm=0x7f0a000d;
        public static final int rowhrs=0x7f0a000c;
        public static final int rowjzm=0x7f0a000e;
        public static final int searchbtn=0x7f0a000b;
        public static final int sport=0x7f0a0009;
        public static final int sprovince=0x7f0a0008;
        public static final int tidestatus=0x7f0a0010;
        public static final int title=0x7f0a0000;
        public static final int update=0x7f0a0006;
        public static final int updatetext=0x7f0a0007;
        public static final int ver=0x7f0a0005;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int calendar_main=0x7f030002;
        public static final int title=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int about=0x7f070007;
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int law=0x7f070006;
        public static final int select_port=0x7f070004;
        public static final int select_province=0x7f070003;
        public static final int updatetext=0x7f070008;
        public static final int versiontext=0x7f070005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int CustomWindowTitleBackground=0x7f080002;
        public static final int title=0x7f080003;
    }
}
