package com.dorrevan.tv;

class NewPostThread extends Thread {
    NewPostThread(tv_MainActivity tvMainActivity) {
        super();
        activity = tvMainActivity;
    }

    @Override
    public void run() {
        // Stores the new_p.php response in the static FLAG_K. uid is the stored "userid", and
        // FLAG_K is "" if nothing was read.
        AppConfig.FLAG_K = HttpUtil.postForm(AppConfig.BASE_URL + "new_p.php", "t=" + activity.cipher.encrypt("r", activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)) + "&uid=" + activity.cipher.encrypt(activity.userPrefs.getPreference("userid"), activity.cipher.encodeKey(AppConfig.ENCRYPT_KEY)));
        AppConfig.NOTICE_ID = AppConfig.FLAG_K;
        // Nothing unread: the next count is new again, even if it equals the last one notified.
        if ("0".equals(AppConfig.FLAG_K)) {
            AppConfig.LAST_NOTICE_ID = "";
        }
        // refreshRunnable reads the result on the UI thread.
        activity.mainHandler.post(activity.refreshRunnable);
    }

    private final tv_MainActivity activity;
}
