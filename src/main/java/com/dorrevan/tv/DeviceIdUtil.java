/*
 * Reads the device's ANDROID_ID from secure settings. The request threads encrypt it and send it
 * as the aid form field.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备ID工具类
 * 提供设备唯一标识获取功能
 */
public class DeviceIdUtil {

    /**
     * 获取Android设备ID（ANDROID_ID）
     * 
     * @param context 应用上下文
     * @return 设备唯一标识符
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

}
