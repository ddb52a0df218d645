/*
 * Handles the comment submit button on the detail screen. It checks, in order, the network
 * connection, the stored "online" value and the "jinyan" flag, and shows a toast and stops at the
 * first check that fails. Only when every check passes is the typed text copied to
 * detail.pendingReply, the input cleared and an "ap" fetch started.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CommentSubmitListener implements android.view.View.OnClickListener {
    CommentSubmitListener(Video_detail video_detail) {
        super();
        detail = video_detail;
    }

    @Override
    public void onClick(View view) {
        String s1;
        Intent intent;
        if (NetworkUtil.isNetworkConnected(detail) == 0) {
            s1 = "\u8BF7\u8FDE\u63A5\u7F51\u7EDC\u540E\u518D\u64CD\u4F5C\uFF01";
            Toast.makeText(detail.getApplicationContext(), s1, 2000).show();
        } else if (detail.spHelper.getPreference("online").equals("0")) {
            s1 = "\u8BF7\u767B\u5F55\u540E\u518D\u8BC4\u8BBA";
            Toast.makeText(detail.getApplicationContext(), s1, 2000).show();
        } else if (detail.spHelper.getPreference("online").equals("1")) {
            s1 = "\u8BF7\u5148\u5B8C\u5584\u7528\u6237\u4FE1\u606F";
            Toast.makeText(detail.getApplicationContext(), s1, 2000).show();
            intent = new Intent();
            intent.setClass(detail, C_user_center.class);
            detail.startActivity(intent);
            detail.overridePendingTransition(R.anim.fade, R.anim.hold);
        } else if ("1".equals(detail.spHelper.getPreference("jinyan"))) {
            s1 = "\u4F60\u5DF2\u88AB\u7CFB\u7EDF\u7981\u8A00\uFF01";
            Toast.makeText(detail.getApplicationContext(), s1, Toast.LENGTH_LONG).show();
        } else {
            // The "ap" request sends detail.pendingReply as nr, so it must be set before the fetch
            // starts.
            detail.pendingReply = detail.shuru.getText().toString();
            if ("".equals(detail.pendingReply)) {
                s1 = "\u8BF7\u8F93\u5165\u5185\u5BB9\u518D\u63D0\u4EA4";
                Toast.makeText(detail.getApplicationContext(), s1, 1000).show();
            } else {
                // Clearing the box does not lose the text, because pendingReply still holds it for
                // the request.
                detail.shuru.setText("");
                detail.fetchComments("ap");
            }
        }
    }

    private final Video_detail detail;
}
