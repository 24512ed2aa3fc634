package com.dorverel.Rosary;

public final class R {
    public static final class array {
        public static final int glorious_audio_array=0x7f050001;
        public static final int glorious_image_array=0x7f050000;
        public static final int joyful_audio_array=0x7f050003;
        public static final int joyful_image_array=0x7f050002;
        public static final int luminous_audio_array=0x7f050005;
        public static final int luminous_image_array=0x7f050004;
        public static final int sorrowful_audio_array=0x7f050007;
        public static final int sorrowful_image_array=0x7f050006;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int glorious1=0x7f020001;
        public static final int glorious2=0x7f020002;
        public static final int glorious3=0x7f020003;
        public static final int glorious4=0x7f020004;
        public static final int glorious5=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int intro=0x7f020007;
        public static final int joyful1=0x7f020008;
        public static final int joyful2=0x7f020009;
        public static final int joyful3=0x7f02000a;
        public static final int joyful4=0x7f02000b;
        public static final int joyful5=0x7f02000c;
        public static final int luminous1=0x7f02000d;
        public static final int luminous2=0x7f02000e;
        public static final int luminous3=0x7f02000f;
        public static final int luminous4=0x7f020010;
        public static final int luminous5=0x7f020011;
        public static final int rosary1=0x7f020012;
        public static final int rosary10=0x7f020013;
        public static final int rosary11=0x7f020014;
        public static final int rosary12=0x7f020015;
        public static final int rosary13=0x7f020016;
        public static final int rosary14=0x7f020017;
        public static final int rosary15=0x7f020018;
        public static final int rosary16=0x7f020019;
        public static final int rosary18=0x7f02001a;
        public static final int rosary19=0x7f02001b;
        public static final int rosary2=0x7f02001c;
        public static final int rosary20=0x7f02001d;
        public static final int rosary21=0x7f02001e;
        public static final int rosary22=0x7f02001f;
        public static final int rosary23=0x7f020020;
        public static final int rosary24=0x7f020021;
        public static final int rosary25=0x7f020022;
        public static final int rosary26=0x7f020023;
        public static final int rosary27=0x7f020024;
        public static final int rosary28=0x7f020025;
        public static final int rosary29=0x7f020026;
        public static final int rosary3=0x7f020027;
        public static final int rosary30=0x7f020028;
        public static final int rosary31=0x7f020029;
        public static final int rosary32=0x7f02002a;
        public static final int rosary33=0x7f02002b;
        public static final int rosary34=0x7f02002c;
        public static final int rosary35=0x7f02002d;
        public static final int rosary36=0x7f02002e;
        public static final int rosary37=0x7f02002f;
        public static final int rosary38=0x7f020030;
        public static final int rosary39=0x7f020031;
        public static final int rosary4=0x7f020032;
        public static final int rosary40=0x7f020033;
        public static final int rosary41=0x7f020034;
        public static final int rosary42=0x7f020035;
        public static final int rosary43=0x7f020036;
        public static final int rosary44=0x7f020037;
        public static final int rosary45=0x7f020038;
        public static final int rosary46=0x7f020039;
        public static final int rosary47=0x7f02003a;
        public static final int rosary48=0x7f02003b;
        public static final int rosary49=0x7f02003c;
        public static final int rosary5=0x7f02003d;
        public static final int rosary50=0x7f02003e;
        public static final int rosary51=0x7f02003f;
        public static final int rosary52=0x7f020040;
        public static final int rosary53=0x7f020041;
        public static final int rosary54=0x7f020042;
        public static final int rosary55=0x7f020043;
        public static final int rosary56=0x7f020044;
        public static final int rosary57=0x7f020045;
        public static final int rosary58=0x7f020046;
        public static final int rosary59=0x7f020047;
        public static final int rosary6=0x7f020048;
        public static final int rosary60=0x7f020049;
        public static final int rosary7=0x7f02004a;
        public static final int rosary8=0x7f02004b;
        public static final int rosary9=0x7f02004c;
        public static final int rosary_22and23=0x7f02004d;
        public static final int rosary_base=0x7f02004e;
        public static final int rosary_end=0x7f02004f;
        public static final int rosary_rope1=0x7f020050;
        public static final int rosary_rope2=0x7f020051;
        public static final int rosary_rope3=0x7f020052;
        public static final int rosary_rope4=0x7f020053;
        public static final int rosary_rope5=0x7f020054;
        public static final int sorrowful1=0x7f020055;
        public static final int sorrowful2=0x7f020056;
        public static final int sorrowful3=0x7f020057;
        public static final int sorrowful4=0x7f020058;
        public static final int sorrowful5=0x7f020059;
    }
    public static final class id {
        public static final int actionButton=0x7f070010;
        public static final int buttonLayout=0x7f070000;
        public static final int gloriousMysteryButton=0x7f070003;
        public static final int intro_optionsButton=0x7f070005;
        public static final int joyfulMysteryButton=0x7f070001;
        public static final int luminousMysteryButton=0x7f070004;
        public static final int my_email=0x7f07000b;
        public static final int nextButton=0x7f070011;
        public static final int options_backButton=0x7f070008;
        public static final int options_questionButton=0x7f070009;
        public static final int previousButton=0x7f07000f;
        public static final int questionsText=0x7f07000a;
        public static final int questions_backButton=0x7f07000c;
        public static final int quitButton=0x7f070006;
        public static final int rosaryAnimation=0x7f07000e;
        public static final int sessionText=0x7f07000d;
        public static final int sleep_CheckBox=0x7f070007;
        public static final int sorrowfulMysteryButton=0x7f070002;
    }
    public static final class layout {
        public static final int intro=0x7f030000;
        public static final int options=0x7f030001;
        public static final int questions=0x7f030002;
        public static final int session=0x7f030003;
    }
    public static final class raw {
        public static final int creed=0x7f040000;
        public static final int fshs_amen=0x7f040001;
        public static final int glorious1=0x7f040002;
        public static final int glorious2=0x7f040003;
        public static final int glorious3=0x7f040004;
        public static final int glorious4=0x7f040005;
        public static final int glorious5=0x7f040006;
        public static final int glory_be=0x7f040007;
        public static final int hail_holy_quees=0x7f040008;
        public static final int hail_mary=0x7f040009;
        public static final int joyful1=0x7f04000a;
        public static final int joyful2=0x7f04000b;
        public static final int joyful3=0x7f04000c;
        public static final int joyful4=0x7f04000d;
        public static final int joyful5=0x7f04000e;
        public static final int luminous1=0x7f04000f;
        public static final int luminous2=0x7f040010;
        public static final int luminous3=0x7f040011;
        public static final int luminous4=0x7f040012;
        public static final int luminous5=0x7f040013;
        public static final int o_god_whose=0x7f040014;
        public static final int o_my_jesus=0x7f040015;
        public static final int our_father=0x7f040016;
        public static final int sorrowful1=0x7f040017;
        public static final int sorrowful2=0x7f040018;
        public static final int sorrowful3=0x7f040019;
        public static final int sorrowful4=0x7f04001a;
        public static final int sorrowful5=0x7f04001b;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int my_email=0x7f060001;
        public static final int question_text=0x7f060002;
    }
}
