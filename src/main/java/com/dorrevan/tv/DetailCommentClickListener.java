/*
 * Opens Ping_huifu_Avtivity when a comment row on the detail screen is tapped. The HashMap at the
 * tapped position in detail.comments supplies the comment's fields, each cast to String. They are
 * copied into extras under the names that screen reads, together with the detail's pvid.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class DetailCommentClickListener implements AdapterView.OnItemClickListener {
    DetailCommentClickListener(Video_detail video_detail) {
        super();
        detail = video_detail;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int i1, long j1) {
        // The adapter position indexes detail.comments directly, so the list must show its rows in
        // that list's order. A position beyond the list throws.
        HashMap hashmap = (HashMap) detail.comments.get(i1);
        String pid = (String) hashmap.get(Video_detail.pidKey);
        String puid = (String) hashmap.get(Video_detail.puidKey);
        String pid_uname = (String) hashmap.get(Video_detail.usernameKey);
        String pid_ynr = (String) hashmap.get(Video_detail.contentKey);
        String pid_hfs = (String) hashmap.get(Video_detail.replyKey);
        String pid_manpin = (String) hashmap.get(Video_detail.timeKey);
        String pid_img = (String) hashmap.get(Video_detail.imgKey);
        String pid_vip = (String) hashmap.get(Video_detail.vipKey);
        String pid_sex = (String) hashmap.get(Video_detail.sexKey);
        String pid_qbyc = (String) hashmap.get(Video_detail.walletHiddenKey);
        String pid_qb = (String) hashmap.get(Video_detail.walletKey);
        Intent intent = new Intent();
        intent.setClass(detail.getApplicationContext(), Ping_huifu_Avtivity.class);
        // "news" is fixed at "0" for every comment opened from this screen.
        intent.putExtra("news", "0");
        intent.putExtra("pid", pid);
        intent.putExtra("puid", puid);
        intent.putExtra("ynr", pid_ynr);
        intent.putExtra("hfs", pid_hfs);
        intent.putExtra("p_time", pid_manpin);
        intent.putExtra("img", pid_img);
        intent.putExtra("p_vip", pid_vip);
        intent.putExtra("p_xb", pid_sex);
        intent.putExtra("p_qbyc", pid_qbyc);
        intent.putExtra("p_qb", pid_qb);
        intent.putExtra("uname", pid_uname);
        // vid is the detail page's pvid, the same for every comment.
        intent.putExtra("vid", detail.pvid);
        detail.startActivity(intent);
    }

    private final Video_detail detail;
}
