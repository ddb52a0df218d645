/*
 * Worker thread that makes a user-center network call away from the UI thread and then posts the
 * matching result task to the activity's handler. Action "u" sends the profile update form, and
 * any other action uploads an image to uploadUrl. The response is left in
 * activity.userInfoResponse for the posted task to read.
 */
package com.dorrevan.tv;

class ProfileSubmitThread extends Thread {
    final C_user_center activity;
    private final String action;

    ProfileSubmitThread(C_user_center activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        String androidId = DeviceIdUtil.getAndroidId(activity.getApplicationContext());
        if (action == "u") {
            // Most fields are encrypted with the same encoded key. The nickname is sent as trimmed
            // plain text, the signature goes through CommentPostThread.encodeParam, and token
            // holds the current time.
            activity.userInfoResponse = HttpUtil.postForm(AppConfig.BASE_URL + "u.php", "t=" + activity.cipher.encrypt("uupd", activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&id=" + activity.cipher.encrypt(activity.prefs.getPreference("userid"), activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&i=" + activity.cipher.encrypt(activity.deviceId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&un=" + activity.nameView.getText().toString().trim() + "&xb=" + activity.cipher.encrypt(activity.gender, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&qm=" + CommentPostThread.encodeParam(activity.signatureView.getText().toString().trim()) + "&token=" + activity.cipher.encrypt(String.valueOf(System.currentTimeMillis()), activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&aid=" + activity.cipher.encrypt(androidId, activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
            activity.handler.post(activity.submitResultTask);
        } else {
            activity.userInfoResponse = activity.uploadImage(activity.uploadUrl);
            activity.handler.post(activity.uploadResultTask);
        }
    }
}
