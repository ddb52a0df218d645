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
        String deviceId = DeviceIdUtil.getAndroidId(activity.getApplicationContext());
        if (action == "u") {
            activity.userInfoResponse = HttpUtil.postForm(AppConfig.BASE_URL + "u.php", "t=" + activity.session.encrypt("uupd", activity.session.encodeKey(AppConfig.ENCRYPT_KEY)) + "&id=" + activity.session.encrypt(activity.prefs.getPreference("userid"), activity.session.encodeKey(AppConfig.ENCRYPT_KEY)) + "&i=" + activity.session.encrypt(activity.deviceId, activity.session.encodeKey(AppConfig.ENCRYPT_KEY)) + "&un=" + activity.nameView.getText().toString().trim() + "&xb=" + activity.session.encrypt(activity.gender, activity.session.encodeKey(AppConfig.ENCRYPT_KEY)) + "&qm=" + CommentPostThread.encodeParam(activity.signatureView.getText().toString().trim()) + "&token=" + activity.session.encrypt(String.valueOf(System.currentTimeMillis()), activity.session.encodeKey(AppConfig.ENCRYPT_KEY)) + "&aid=" + activity.session.encrypt(deviceId, activity.session.encodeKey(AppConfig.ENCRYPT_KEY)));
            activity.handler.post(activity.uploadTask);
        } else {
            activity.userInfoResponse = activity.uploadImage(activity.uploadUrl);
            activity.handler.post(activity.fetchTask);
        }
    }
}
