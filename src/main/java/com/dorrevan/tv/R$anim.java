package com.dorrevan.tv;

/**
 * Each ID packs package 0x7f, type 0x04 and a 16-bit entry index, so fade is entry 0 and
 * umeng_fb_slide_out_from_right is entry 9.
 */
public final class R$anim {
    public static final int fade=0x7f040000;
    public static final int hold=0x7f040001;
    public static final int push_in=0x7f040002;
    public static final int push_out=0x7f040003;
    public static final int push_up_in=0x7f040004;
    public static final int push_up_out=0x7f040005;
    public static final int umeng_fb_slide_in_from_left=0x7f040006;
    public static final int umeng_fb_slide_in_from_right=0x7f040007;
    public static final int umeng_fb_slide_out_from_left=0x7f040008;
    public static final int umeng_fb_slide_out_from_right=0x7f040009;
}
