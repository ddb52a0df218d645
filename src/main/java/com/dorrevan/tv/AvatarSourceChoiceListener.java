/*
 * Dialog click handler that starts the avatar image request chosen in the dialog. C_user_center
 * receives the result by request code. Any index other than 0 takes the gallery path.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Item 0 takes a photo into tempPhotoFile (result 101, cropped afterwards). Item 1 picks a gallery
 * image, cropped square into pickedImageFile (result 100).
 */
class AvatarSourceChoiceListener implements DialogInterface.OnClickListener {
    final C_user_center activity;

    AvatarSourceChoiceListener(C_user_center activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the camera writes the full photo to that file URI instead of
            // returning it in the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.tempPhotoFile));
            activity.startActivityForResult(intent, 101);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", activity.avatarSize);
            intent.putExtra("outputY", activity.avatarSize);
            intent.putExtra("output", Uri.fromFile(activity.pickedImageFile));
            activity.startActivityForResult(intent, 100);
        }
    }
}
