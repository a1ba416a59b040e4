package com.beldetix.fwkimages.chistessexo;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class color {
        public static final int black1=0x7f060013;
        public static final int black2=0x7f060014;
        public static final int black3=0x7f060015;
        public static final int blue1=0x7f06000b;
        public static final int blue2=0x7f06000c;
        public static final int blue3=0x7f06000d;
        public static final int green1=0x7f060004;
        public static final int green2=0x7f060005;
        public static final int grey05=0x7f060010;
        public static final int grey1=0x7f060016;
        public static final int orange1=0x7f060006;
        public static final int orange2=0x7f060007;
        public static final int purple1=0x7f06000e;
        public static final int purple2=0x7f06000f;
        public static final int red1=0x7f060008;
        public static final int red2=0x7f060009;
        public static final int red3=0x7f06000a;
        public static final int white1=0x7f060011;
        public static final int white2=0x7f060012;
        public static final int yellow1=0x7f060000;
        public static final int yellow2=0x7f060001;
        public static final int yellow3=0x7f060002;
        public static final int yellow4=0x7f060003;
    }
    public static final class drawable {
        public static final int btn_check_buttonless_on=0x7f020000;
        public static final int btn_rating_star_on_selected=0x7f020001;
        public static final int chistesexo1=0x7f020002;
        public static final int chistesexo10=0x7f020003;
        public static final int chistesexo100=0x7f020004;
        public static final int chistesexo101=0x7f020005;
        public static final int chistesexo102=0x7f020006;
        public static final int chistesexo103=0x7f020007;
        public static final int chistesexo104=0x7f020008;
        public static final int chistesexo105=0x7f020009;
        public static final int chistesexo106=0x7f02000a;
        public static final int chistesexo11=0x7f02000b;
        public static final int chistesexo12=0x7f02000c;
        public static final int chistesexo13=0x7f02000d;
        public static final int chistesexo14=0x7f02000e;
        public static final int chistesexo15=0x7f02000f;
        public static final int chistesexo16=0x7f020010;
        public static final int chistesexo17=0x7f020011;
        public static final int chistesexo18=0x7f020012;
        public static final int chistesexo19=0x7f020013;
        public static final int chistesexo2=0x7f020014;
        public static final int chistesexo20=0x7f020015;
        public static final int chistesexo21=0x7f020016;
        public static final int chistesexo22=0x7f020017;
        public static final int chistesexo23=0x7f020018;
        public static final int chistesexo24=0x7f020019;
        public static final int chistesexo25=0x7f02001a;
        public static final int chistesexo26=0x7f02001b;
        public static final int chistesexo27=0x7f02001c;
        public static final int chistesexo28=0x7f02001d;
        public static final int chistesexo29=0x7f02001e;
        public static final int chistesexo3=0x7f02001f;
        public static final int chistesexo30=0x7f020020;
        public static final int chistesexo31=0x7f020021;
        public static final int chistesexo32=0x7f020022;
        public static final int chistesexo33=0x7f020023;
        public static final int chistesexo34=0x7f020024;
        public static final int chistesexo35=0x7f020025;
        public static final int chistesexo36=0x7f020026;
        public static final int chistesexo37=0x7f020027;
        public static final int chistesexo38=0x7f020028;
        public static final int chistesexo39=0x7f020029;
        public static final int chistesexo4=0x7f02002a;
        public static final int chistesexo40=0x7f02002b;
        public static final int chistesexo41=0x7f02002c;
        public static final int chistesexo42=0x7f02002d;
        public static final int chistesexo43=0x7f02002e;
        public static final int chistesexo44=0x7f02002f;
        public static final int chistesexo45=0x7f020030;
        public static final int chistesexo46=0x7f020031;
        public static final int chistesexo47=0x7f020032;
        public static final int chistesexo48=0x7f020033;
        public static final int chistesexo49=0x7f020034;
        public static final int chistesexo5=0x7f020035;
        public static final int chistesexo50=0x7f020036;
        public static final int chistesexo51=0x7f020037;
        public static final int chistesexo52=0x7f020038;
        public static final int chistesexo53=0x7f020039;
        public static final int chistesexo54=0x7f02003a;
        public static final int chistesexo55=0x7f02003b;
        public static final int chistesexo56=0x7f02003c;
        public static final int chistesexo57=0x7f02003d;
        public static final int chistesexo58=0x7f02003e;
        public static final int chistesexo59=0x7f02003f;
        public static final int chistesexo6=0x7f020040;
        public static final int chistesexo60=0x7f020041;
        public static final int chistesexo61=0x7f020042;
        public static final int chistesexo62=0x7f020043;
        public static final int chistesexo63=0x7f020044;
        public static final int chistesexo64=0x7f020045;
        public static final int chistesexo65=0x7f020046;
        public static final int chistesexo66=0x7f020047;
        public static final int chistesexo67=0x7f020048;
        public static final int chistesexo68=0x7f020049;
        public static final int chistesexo69=0x7f02004a;
        public static final int chistesexo7=0x7f02004b;
        public static final int chistesexo70=0x7f02004c;
        public static final int chistesexo71=0x7f02004d;
        public static final int chistesexo72=0x7f02004e;
        public static final int chistesexo73=0x7f02004f;
        public static final int chistesexo74=0x7f020050;
        public static final int chistesexo75=0x7f020051;
        public static final int chistesexo76=0x7f020052;
        public static final int chistesexo77=0x7f020053;
        public static final int chistesexo78=0x7f020054;
        public static final int chistesexo79=0x7f020055;
        public static final int chistesexo8=0x7f020056;
        public static final int chistesexo80=0x7f020057;
        public static final int chistesexo81=0x7f020058;
        public static final int chistesexo82=0x7f020059;
        public static final int chistesexo83=0x7f02005a;
        public static final int chistesexo84=0x7f02005b;
        public static final int chistesexo85=0x7f02005c;
        public static final int chistesexo86=0x7f02005d;
        public static final int chistesexo87=0x7f02005e;
        public static final int chistesexo88=0x7f02005f;
        public static final int chistesexo89=0x7f020060;
        public static final int chistesexo9=0x7f020061;
        public static final int chistesexo90=0x7f020062;
        public static final int chistesexo91=0x7f020063;
        public static final int chistesexo92=0x7f020064;
        public static final int chistesexo93=0x7f020065;
        public static final int chistesexo94=0x7f020066;
        public static final int chistesexo95=0x7f020067;
        public static final int chistesexo96=0x7f020068;
        public static final int chistesexo97=0x7f020069;
        public static final int chistesexo98=0x7f02006a;
        public static final int chistesexo99=0x7f02006b;
        public static final int custom_background=0x7f02006c;
        public static final int ic_launcher=0x7f02006d;
        public static final int ic_lock_power_off=0x7f02006e;
        public static final int ic_menu_send=0x7f02006f;
        public static final int left=0x7f020070;
        public static final int push_icon=0x7f020071;
        public static final int right=0x7f020072;
        public static final int share=0x7f020073;
        public static final int wallpaper=0x7f020074;
    }
    public static final class id {
        public static final int adView=0x7f0a0002;
        public static final int b1=0x7f0a0001;
        public static final int bBack=0x7f0a0003;
        public static final int bForward=0x7f0a0006;
        public static final int bSend=0x7f0a0005;
        public static final int bWallpaper=0x7f0a0004;
        public static final int imagen=0x7f0a0000;
        public static final int menu_masapp=0x7f0a0008;
        public static final int menu_recomendar=0x7f0a0007;
        public static final int menu_salir=0x7f0a000a;
        public static final int menu_votar=0x7f0a0009;
    }
    public static final class integer {
        public static final int iNumClicks=0x7f070002;
        public static final int iNumDias=0x7f070001;
        public static final int num_fotos=0x7f070000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int activity_main=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int bCancel=0x7f040012;
        public static final int eEnviarCorreo=0x7f04000d;
        public static final int eErrorCorreo=0x7f04000f;
        public static final int eErrorFichero=0x7f04000e;
        public static final int ga_trackingId=0x7f040000;
        public static final int menu_masapp=0x7f040005;
        public static final int menu_recomendar=0x7f040003;
        public static final int menu_salir=0x7f040006;
        public static final int menu_votar=0x7f040004;
        public static final int prefijo_foto=0x7f040002;
        public static final int tEnviaImagenD=0x7f04000c;
        public static final int tEnviaImagenT=0x7f04000b;
        public static final int tRecomendarD=0x7f04000a;
        public static final int tRecomendarT=0x7f040009;
        public static final int tVote1=0x7f040010;
        public static final int tVote2=0x7f040011;
        public static final int tWallpaperD=0x7f040008;
        public static final int tWallpaperT=0x7f040007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonText=0x7f080002;
        public static final int ImageButtonText=0x7f080003;
    }
}
