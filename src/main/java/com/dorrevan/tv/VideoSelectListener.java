package com.dorrevan.tv;

import android.content.Intent;

import com.milelia.ItemClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens VideoPlay for the episode at the tapped index.
 */
class VideoSelectListener implements ItemClickListener {
    VideoSelectListener(Video_detail video_detail) {
        super();
        detail = video_detail;
    }

    @Override
    public void onItemClick(int i) {
        // These are reset before parsing. If "videos" is missing or the entry can't be read, no player
        // starts, so none plays the previous episode under this index.
        Video_detail.jisi_all = 0;
        Video_detail.bo_i = 0;
        try {
            JSONArray jsonarray = Video_detail.parseJson(ImageViewFromUrl.coverJson).getJSONArray("videos");
            Video_detail.jisi_all = jsonarray.length();
            // An index past the array throws here.
            JSONObject jsonobject = jsonarray.getJSONObject(i);
            detail.episodeTitle = " " + jsonobject.getString("tt");
            Video_detail.vodId = jsonobject.getString("vid");
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        Video_detail.bo_i = i;
        Intent intent = new Intent();
        intent.setClass(detail.getApplicationContext(), VideoPlay.class);
        intent.putExtra("name", Video_detail.videoName);
        intent.putExtra("imgurl", Video_detail.newimg);
        intent.putExtra("zjis", Video_detail.jisi_all);
        intent.putExtra("jisname", detail.episodeTitle);
        intent.putExtra("vid", Video_detail.vodId);
        intent.putExtra("bo_type", "1");
        intent.putExtra("pvid", detail.pvid);
        detail.startActivity(intent);
    }

    private final Video_detail detail;
}
