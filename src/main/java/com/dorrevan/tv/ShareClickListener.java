/*
 * On a tap, registers with the WeChat SDK and, when WeChat is installed and supports the API,
 * sends a webpage message linking to the video's page to the timeline; otherwise it shows a toast
 * for the check that failed.
 */
package com.dorrevan.tv;

import android.view.View;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Shares the playing video to the WeChat timeline, as the detail screen does, or says why it
 * cannot.
 */
class ShareClickListener implements View.OnClickListener {
    final VideoPlay video;

    ShareClickListener(VideoPlay video) {
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        IWXAPI api = WXAPIFactory.createWXAPI(this.video, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Installation is checked before API support, so a missing app gets its own message
        // instead of the unsupported-version one.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this.video, "您还没有安装微信,暂不支持此功能!", Toast.LENGTH_SHORT).show();
        } else if (api.isWXAppSupportAPI()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = AppConfig.BASE_URL + "wap/index.php?a=610&vn=" + this.video.videoName;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "我正用光速视频观看[" + this.video.videoName + "]";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } else {
            Toast.makeText(this.video, "你安装的微信版本不支持分享", Toast.LENGTH_SHORT).show();
        }
    }
}
