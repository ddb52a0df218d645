/*
 * Turns a tap on a reply row into a reply to that reply. It fills the input with a prefix naming
 * the row's user, stores that row's content and uid, and sets replyToReply so the submit listener
 * sends "a_hf".
 */
package com.dorrevan.tv;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class ReplyItemClickListener implements AdapterView.OnItemClickListener {
    final Ping_huifu_Avtivity activity;

    ReplyItemClickListener(Ping_huifu_Avtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        HashMap<String, String> map = (HashMap) this.activity.dataList.get(position);
        String replyPrefix = "\u56de\u590d " + ((String) map.get(Ping_huifu_Avtivity.USERNAME_KEY)) + "\uff1a";
        this.activity.content = (String) map.get(Ping_huifu_Avtivity.CONTENT_KEY);
        // Ampersands become "#1#" because ReplySubmitThread places content into the form body as
        // y_pl without encoding. There a raw & would start a new field.
        this.activity.content = this.activity.content.replace("&", "#1#");
        this.activity.replyToReply = "1";
        this.activity.inputEdit.setText(replyPrefix);
        this.activity.inputEdit.setSelection(replyPrefix.length());
        Ping_huifu_Avtivity.postUid = (String) map.get(Ping_huifu_Avtivity.REPLY_UID_KEY);
    }
}
