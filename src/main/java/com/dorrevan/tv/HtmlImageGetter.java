/*
 * Html.ImageGetter that treats each img source as a numeric drawable resource id. It loads the
 * drawable from the activity's resources and gives it its intrinsic bounds so it has a size inside
 * the text. A source that is not an int makes parseInt throw.
 */
package com.dorrevan.tv;

import android.graphics.drawable.Drawable;
import android.text.Html;

class HtmlImageGetter implements Html.ImageGetter {
    final Ping_huifu_Avtivity activity;

    HtmlImageGetter(Ping_huifu_Avtivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = this.activity.getResources().getDrawable(Integer.parseInt(source));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
