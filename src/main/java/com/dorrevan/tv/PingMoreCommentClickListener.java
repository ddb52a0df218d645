/*
 * Posts a new top-level comment from the comment list screen. It uses the same check order as the
 * reply screen: network, then "online", then "jinyan". A non-empty input is copied into
 * cachedText, the field is cleared, and loadData("ap") is asked to send it.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class PingMoreCommentClickListener implements View.OnClickListener {
    final Ping_more_Acyivity activity;

    PingMoreCommentClickListener(Ping_more_Acyivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.isNetworkConnected(this.activity) == 0) {
            Toast.makeText(this.activity.getApplicationContext(), "请连接网络后再操作！", 2000).show();
        } else if (this.activity.prefs.getPreference("online").equals("0")) {
            Toast.makeText(this.activity.getApplicationContext(), "请登录后再评论", 2000).show();
        } else if (this.activity.prefs.getPreference("online").equals("1")) {
            Toast.makeText(this.activity.getApplicationContext(), "请先完善用户信息", 2000).show();
            Intent ucIntent = new Intent();
            ucIntent.setClass(this.activity, C_user_center.class);
            this.activity.startActivity(ucIntent);
            this.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else if ("1".equals(this.activity.prefs.getPreference("jinyan"))) {
            Toast.makeText(this.activity.getApplicationContext(), "你已被系统禁言！", Toast.LENGTH_LONG).show();
        } else {
            // PingRequestThread sends cachedText as the URL-encoded nr field of the "ap" request,
            // so it must be set before loadData runs.
            this.activity.cachedText = this.activity.commentInput.getText().toString();
            if ("".equals(this.activity.cachedText)) {
                Toast.makeText(this.activity.getApplicationContext(), "请输入内容再提交", 1000).show();
                return;
            }
            this.activity.commentInput.setText("");
            this.activity.loadData("ap");
        }
    }
}
