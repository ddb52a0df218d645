/*
 * Handles the submit tap on the reply screen. It checks connectivity first, then the stored
 * "online" and "jinyan" preferences. Only when every check passes does it read the input, clear it
 * and ask the activity to send it, as "a_hf" for a reply to a reply or "ap" otherwise.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CommentSubmitClickListener implements View.OnClickListener {
    final Ping_huifu_Avtivity activity;

    CommentSubmitClickListener(Ping_huifu_Avtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isNetworkConnected returns 0 when no active network exists, so this check ends the tap
        // before any preference is read.
        if (NetworkUtil.isNetworkConnected(this.activity) == 0) {
            Toast.makeText(this.activity.getApplicationContext(), "请连接网络后再操作！", 2000).show();
        } else if (this.activity.prefs.getPreference("online").equals("0")) {
            Toast.makeText(this.activity.getApplicationContext(), "请登录后再评论", 2000).show();
        } else if (this.activity.prefs.getPreference("online").equals("1")) {
            Toast.makeText(this.activity.getApplicationContext(), "请先完善用户信息", 2000).show();
            Intent uchnIntent = new Intent();
            uchnIntent.setClass(this.activity, C_user_center.class);
            this.activity.startActivity(uchnIntent);
            this.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else if ("1".equals(this.activity.prefs.getPreference("jinyan"))) {
            Toast.makeText(this.activity.getApplicationContext(), "你已被系统禁言！", Toast.LENGTH_LONG).show();
        } else {
            // replyText is stored on the activity because ReplySubmitThread reads it from there
            // for the URL-encoded nr field. An empty value returns before the input is cleared.
            this.activity.replyText = this.activity.inputEdit.getText().toString();
            if ("".equals(this.activity.replyText)) {
                Toast.makeText(this.activity.getApplicationContext(), "请输入内容再提交", 1000).show();
                return;
            }
            this.activity.inputEdit.setText("");
            // replyToReply "1", set by tapping a reply row, sends "a_hf". Otherwise "ap" is sent.
            if (this.activity.replyToReply.equals("1")) {
                this.activity.requestReply("a_hf");
            } else {
                this.activity.requestReply("ap");
            }
        }
    }
}
