/*
 * Shares a web page to WeChat through the OpenSDK. getInstance builds one shared manager that
 * registers APP_ID with the IWXAPI once and keeps the application context. getShareContentWebpag
 * packs the title, text, link and thumbnail id. shareByWebchat turns them into a SendMessageToWX
 * request for a chat or the timeline.
 */
package com.evrilor.yinhedao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享（网页）：type 0 分享给好友，1 分享到朋友圈
 */
public class WeChatShareManager {

    /** 微信开放平台为本应用登记的 AppID */
    private static final String APP_ID = "wx0000000000000000";

    /** 缩略图边长（微信限制缩略图不超过 32KB） */
    private static final int THUMB_SIZE = 150;

    /**
     * Created lazily on the first getInstance call and then kept. A Context passed on later calls
     * is ignored.
     */
    private static WeChatShareManager instance;

    private final Context context;
    private final IWXAPI wxApi;

    private WeChatShareManager(Context context) {
        // The application context is stored so the static instance never holds on to an Activity.
        this.context = context.getApplicationContext();
        wxApi = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public static WeChatShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareManager(context);
        }
        return instance;
    }

    /**
     * @param pictureResource 缩略图的资源 id
     */
    public ShareContentWebpage getShareContentWebpag(String title, String content, String url, int pictureResource) {
        return new ShareContentWebpage(title, content, url, pictureResource);
    }

    /**
     * 未安装微信时只提示，不发送
     */
    public void shareByWebchat(ShareContentWebpage shareContent, int type) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.title;
        msg.description = shareContent.content;
        // decodeResource returns null when the id can't be decoded as a bitmap. The share then
        // goes out without a thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), shareContent.pictureResource);
        if (bitmap != null) {
            // Scaled to exactly 150x150, so a non-square picture is stretched.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each call a different transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 picks the timeline. 0 and every other value send to a chat.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * 要分享的网页
     */
    public static class ShareContentWebpage {
        private final String title;
        private final String content;
        private final String url;
        private final int pictureResource;

        public ShareContentWebpage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }
    }
}
