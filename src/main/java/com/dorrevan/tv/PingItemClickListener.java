/*
 * Opens the reply screen for a tapped comment row. The row's map is taken from the activity's
 * items list by position and read with Ping_more_Acyivity's key constants. Each value is then
 * copied into an Intent extra for Ping_huifu_Avtivity under the short names that screen reads.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class PingItemClickListener implements AdapterView.OnItemClickListener {
    final Ping_more_Acyivity activity;

    PingItemClickListener(Ping_more_Acyivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        HashMap<String, String> itemMap = (HashMap) this.activity.items.get(position);
        String clickPid = (String) itemMap.get(Ping_more_Acyivity.pidKey);
        String clickPuid = (String) itemMap.get(Ping_more_Acyivity.puidKey);
        String clickUsername = (String) itemMap.get(Ping_more_Acyivity.usernameKey);
        String clickContent = (String) itemMap.get(Ping_more_Acyivity.contentKey);
        String clickReply = (String) itemMap.get(Ping_more_Acyivity.replyKey);
        String clickTime = (String) itemMap.get(Ping_more_Acyivity.timeKey);
        String clickImg = (String) itemMap.get(Ping_more_Acyivity.imgKey);
        String clickVip = (String) itemMap.get(Ping_more_Acyivity.vipKey);
        String clickSex = (String) itemMap.get(Ping_more_Acyivity.sexKey);
        String clickWalletHidden = (String) itemMap.get(Ping_more_Acyivity.walletHiddenKey);
        String clickWallet = (String) itemMap.get(Ping_more_Acyivity.walletKey);
        Intent intent = new Intent();
        intent.setClass(this.activity.getApplicationContext(), Ping_huifu_Avtivity.class);
        // news is always "0" when the screen is opened from a comment row.
        intent.putExtra("news", "0");
        intent.putExtra("pid", clickPid);
        intent.putExtra("puid", clickPuid);
        intent.putExtra("uname", clickUsername);
        intent.putExtra("hfs", clickReply);
        intent.putExtra("p_time", clickTime);
        intent.putExtra("img", clickImg);
        intent.putExtra("p_vip", clickVip);
        intent.putExtra("p_xb", clickSex);
        intent.putExtra("p_qbyc", clickWalletHidden);
        intent.putExtra("p_qb", clickWallet);
        // ynr carries the original comment text. ReplyTextWatcher copies it back into the reply
        // screen's content whenever the input shrinks to 1–3 characters.
        intent.putExtra("ynr", clickContent);
        // vid comes from the activity's pvid, not from the row, so every row opens with the same
        // video id.
        intent.putExtra("vid", this.activity.pvid);
        this.activity.startActivity(intent);
    }
}
