package com.dorrevan.tv;

import android.text.Editable;
import android.text.TextWatcher;

class ReplyTextWatcher implements TextWatcher {
    final Ping_huifu_Avtivity activity;

    ReplyTextWatcher(Ping_huifu_Avtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With 1 to 3 characters left, the reply goes back to replyToUid, replyToReply "0" and the
        // "ynr" content. An empty field resets nothing.
        if (this.activity.inputEdit.length() < 4 && this.activity.inputEdit.length() > 0) {
            Ping_huifu_Avtivity.postUid = Ping_huifu_Avtivity.replyToUid;
            this.activity.replyToReply = "0";
            this.activity.content = this.activity.intent.getStringExtra("ynr");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
