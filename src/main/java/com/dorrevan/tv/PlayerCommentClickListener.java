/*
 * Checks network, login state, profile state and the mute flag in turn, showing a toast and
 * stopping at the first check that fails. The online preference reads "0" when logged out and "1"
 * when the profile is incomplete; any other value passes. Text is taken only after every check
 * passes.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * The player's comment button: the same checks as the detail screen's, in the same order, then
 * submitComment with the typed text.
 */
class PlayerCommentClickListener implements View.OnClickListener {
    final VideoPlay video;

    PlayerCommentClickListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.isNetworkConnected(this.video) == 0) {
            Toast.makeText(this.video.getApplicationContext(), "请连接网络后再操作！", 2000).show();
        } else if (this.video.userHelper.getPreference("online").equals("0")) {
            Toast.makeText(this.video.getApplicationContext(), "请登录后再评论", 2000).show();
        } else if (this.video.userHelper.getPreference("online").equals("1")) {
            Toast.makeText(this.video.getApplicationContext(), "请先完善用户信息", 2000).show();
            Intent intent = new Intent();
            intent.setClass(this.video, C_user_center.class);
            this.video.startActivity(intent);
            // Called right after startActivity so the slide animations apply to that transition.
            this.video.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else if ("1".equals(this.video.userHelper.getPreference("jinyan"))) {
            Toast.makeText(this.video.getApplicationContext(), "你已被系统禁言！", Toast.LENGTH_LONG).show();
        } else {
            // Only an exactly empty string is refused, and it leaves the input as it was.
            // Whitespace-only text is still submitted, after the input is cleared.
            this.video.pendingText = this.video.commentInput.getText().toString();
            if ("".equals(this.video.pendingText)) {
                Toast.makeText(this.video.getApplicationContext(), "请输入内容再提交", 1000).show();
                return;
            }
            this.video.commentInput.setText("");
            this.video.submitComment(this.video.pendingText);
        }
    }
}
