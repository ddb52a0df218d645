/*
 * Before submitting the profile, checks in order the network, the stored online flag, an empty
 * trimmed nickname and isValidNickname. The first check that fails shows its toast and stops the
 * submit.
 */
package com.dorrevan.tv;

import android.view.View;
import android.widget.Toast;

class ProfileSubmitClickListener implements View.OnClickListener {
    final C_user_center activity;

    ProfileSubmitClickListener(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.isNetworkConnected(activity) == 0) {
            Toast.makeText(activity.getApplicationContext(), "请连接网络后再操作！", 2000).show();
        } else if (activity.prefs.getPreference("online").equals("0")) {
            Toast.makeText(activity.getApplicationContext(), "用户信息初始化失败！", 2000).show();
        } else if ("".equals(activity.nameView.getText().toString().trim())) {
            Toast.makeText(activity.getApplicationContext(), "用户昵称不能为空！", 2000).show();
        } else if (!activity.isValidNickname(activity.nameView.getText().toString())) {
            Toast.makeText(activity.getApplicationContext(), "昵称包括非法字符", 2000).show();
        } else {
            // The wait dialog is shown before the background job with action "u" starts; that job
            // later posts its result back through the activity's handler.
            activity.showMessageDialog("请等待", "正在执行提交...");
            activity.startUploadThread("u");
        }
    }
}
