package com.dorrevan.tv;

/**
 * Color resource IDs use type byte 0x08. Fields are listed by name, but the entry indices do not
 * follow that order: _34_34_34 is entry 0x0d while _102_102_102 is 0x12. Never derive one color ID
 * from another by adding an offset.
 */
public final class R$color {
    public static final int _102_102_102=0x7f080012;
    public static final int _112_112_112=0x7f080013;
    public static final int _113_113_113=0x7f080014;
    public static final int _115_115_124=0x7f080015;
    public static final int _129_31_31=0x7f080016;
    public static final int _170_170_170=0x7f080017;
    public static final int _186_76_40=0x7f080018;
    public static final int _191_192_194=0x7f080019;
    public static final int _197_198_200=0x7f08001a;
    public static final int _209_209_209=0x7f08001b;
    public static final int _216_216_216=0x7f08001c;
    public static final int _222_221_224=0x7f08001d;
    public static final int _226_227_230=0x7f08001e;
    public static final int _240_160_12=0x7f08001f;
    public static final int _244_244_244=0x7f080020;
    public static final int _247_130_52=0x7f080021;
    public static final int _248_248_248=0x7f080022;
    public static final int _34_34_34=0x7f08000d;
    public static final int _37_36_39=0x7f08000e;
    public static final int _83_160_0=0x7f08000f;
    public static final int _86_86_87=0x7f080010;
    public static final int _93_55_22=0x7f080011;
    /**
     * bgColor and bg_color are separate entries, 0x07 and 0x00, despite the similar names.
     */
    public static final int bgColor=0x7f080007;
    public static final int bg_color=0x7f080000;
    public static final int border_line=0x7f080008;
    public static final int color_backgroud=0x7f08000a;
    public static final int color_progress=0x7f08000c;
    public static final int color_second_progress=0x7f08000b;
    public static final int lightwhite=0x7f080005;
    public static final int popup_menu_text=0x7f080025;
    public static final int press_bg=0x7f080009;
    public static final int qqblue=0x7f080002;
    public static final int textColor=0x7f080006;
    public static final int transparent=0x7f080003;
    public static final int umeng_fb_color_btn_normal=0x7f080024;
    public static final int umeng_fb_color_btn_pressed=0x7f080023;
    public static final int white=0x7f080004;
    public static final int window_bg=0x7f080001;
}
