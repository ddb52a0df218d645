/*
 * Opens the screen for a tapped video row of L_video. The name and vid extras always come from the
 * row, and the static videoType then picks the target. xinwen, yule, music, caijing, youxi and
 * zhibo go to VideoPlay with zjis 1. dianshi and every other type go to Video_detail with the
 * row's detail fields.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final L_video video;

    VideoItemClickListener(L_video video) {
        this.video = video;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes items directly; the row map supplies every string extra below.
        HashMap<String, String> map = (HashMap) this.video.items.get(position);
        Intent intent = new Intent();
        intent.putExtra("name", (String) map.get(L_video.titleKey));
        intent.putExtra("vid", (String) map.get(L_video.idKey));
        if ("xinwen".equals(L_video.videoType)) {
            intent.setClass(this.video.getApplicationContext(), VideoPlay.class);
            intent.putExtra("bo_type", "1");
            // zjis is put as the int 1, unlike the string extras, so the receiver must read it as
            // an int.
            intent.putExtra("zjis", 1);
        } else if ("yule".equals(L_video.videoType)) {
            intent.setClass(this.video.getApplicationContext(), VideoPlay.class);
            intent.putExtra("bo_type", "1");
            intent.putExtra("zjis", 1);
        } else if ("music".equals(L_video.videoType)) {
            intent.setClass(this.video.getApplicationContext(), VideoPlay.class);
            intent.putExtra("bo_type", "1");
            intent.putExtra("zjis", 1);
        } else if ("caijing".equals(L_video.videoType)) {
            intent.setClass(this.video.getApplicationContext(), VideoPlay.class);
            intent.putExtra("bo_type", "1");
            intent.putExtra("zjis", 1);
        } else if ("youxi".equals(L_video.videoType)) {
            intent.setClass(this.video.getApplicationContext(), VideoPlay.class);
            intent.putExtra("bo_type", "1");
            intent.putExtra("zjis", 1);
        } else if ("zhibo".equals(L_video.videoType)) {
            intent.setClass(this.video.getApplicationContext(), VideoPlay.class);
            intent.putExtra("bo_type", "0");
            intent.putExtra("zjis", 1);
        } else if ("dianshi".equals(L_video.videoType)) {
            intent.setClass(this.video.getApplicationContext(), Video_detail.class);
            intent.putExtra("ftype", "1");
            intent.putExtra("renqi", (String) map.get(L_video.totalViewKey));
            intent.putExtra("leixing", (String) map.get(L_video.subtypeKey));
            intent.putExtra("diqu", (String) map.get(L_video.areaKey));
            intent.putExtra("jieshao", (String) map.get(L_video.secondTitleKey));
            intent.putExtra("pingfen", (String) map.get(L_video.scoreKey));
            intent.putExtra("faxing", (String) map.get(L_video.yearKey));
            intent.putExtra("imgurl", (String) map.get(L_video.pic2Key));
            // img is read with the literal key "c_pic_url", not with an L_video key constant.
            intent.putExtra("img", (String) map.get("c_pic_url"));
        } else {
            intent.setClass(this.video.getApplicationContext(), Video_detail.class);
            intent.putExtra("ftype", "0");
            intent.putExtra("renqi", (String) map.get(L_video.totalViewKey));
            intent.putExtra("leixing", (String) map.get(L_video.subtypeKey));
            intent.putExtra("diqu", (String) map.get(L_video.areaKey));
            intent.putExtra("jieshao", (String) map.get(L_video.secondTitleKey));
            intent.putExtra("pingfen", (String) map.get(L_video.scoreKey));
            intent.putExtra("faxing", (String) map.get(L_video.yearKey));
            intent.putExtra("imgurl", (String) map.get(L_video.pic2Key));
            intent.putExtra("img", (String) map.get("c_pic_url"));
        }
        // The launch goes through L_video itself, so the overridePendingTransition call right
        // after applies the slide-in animation to it.
        this.video.startActivity(intent);
        this.video.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
