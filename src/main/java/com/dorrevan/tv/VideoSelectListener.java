package com.dorrevan.tv;

import android.content.Intent;

import com.episodes.OnEpisodeSelectedListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens VideoPlay for the episode at the tapped index.
 */
class VideoSelectListener implements OnEpisodeSelectedListener {
    VideoSelectListener(Video_detail video_detail) {
        super();
        detail = video_detail;
    }

    @Override
    public void onItemClick(int i) {
        // These are reset before parsing. If "videos" is missing, TO1 stays 0, and tvInfo and vid
        // keep their previous values.
        Video_detail.TO1 = 0;
        Video_detail.CURRENT_PLAY_SO = 0;
        try {
            JSONArray jsonarray = Video_detail.parseJson(ImageViewFromUrl.detailJson).getJSONArray("videos");
            Video_detail.TO1 = jsonarray.length();
            // An index past the array throws here. The exception is caught, and VideoPlay is still
            // started.
            JSONObject jsonobject = jsonarray.getJSONObject(i);
            detail.tvInfo = " " + jsonobject.getString("tt");
            Video_detail.vid = jsonobject.getString("vid");
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This is set after the try, so it holds i even when parsing failed.
        Video_detail.CURRENT_PLAY_SO = i;
        Intent intent = new Intent();
        intent.setClass(detail.getApplicationContext(), VideoPlay.class);
        intent.putExtra("name", Video_detail.TV_Name);
        intent.putExtra("imgurl", Video_detail.imageUrl);
        intent.putExtra("zjis", Video_detail.TO1);
        intent.putExtra("jisname", detail.tvInfo);
        intent.putExtra("vid", Video_detail.vid);
        intent.putExtra("bo_type", "1");
        intent.putExtra("pvid", detail.initialVid);
        detail.startActivity(intent);
    }

    private final Video_detail detail;
}
