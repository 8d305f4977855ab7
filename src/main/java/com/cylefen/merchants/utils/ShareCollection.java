/*
 * Shares a web page link to one WeChat chat. share() registers the app with the WeChat SDK and
 * stops with a toast when the WeChat client is missing. It then loads the picture through Glide
 * and passes the bitmap, or null when loading fails, to send(), which builds and sends the webpage
 * message. Sending happens in Glide's callback, so share() returns before anything is sent.
 */
package com.cylefen.merchants.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to a WeChat chat, with the picture as its thumbnail.
 */
public class ShareCollection {

    /** WeChat limits the thumbnail to 32 KB; a 150 px square JPEG stays well under it. */
    private static final int THUMB_SIZE = 150;

    public static void share(Activity activity, String title, String imageUrl, String webUrl, String description) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.wxAppId, true);
        api.registerApp(Constants.wxAppId);
        if (!api.isWXAppInstalled()) {
            ZToast.getInstance().show("您还未安装微信客户端");
            return;
        }
        // The size given to CustomTarget makes Glide deliver a bitmap scaled to fit THUMB_SIZE
        // square. imageUrl goes through BuildFactory.resolve before loading.
        Glide.with(activity).asBitmap().load(BuildFactory.resolve(imageUrl)).into(new CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                send(api, title, resource, webUrl, description);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Shared without a thumbnail.
                send(api, title, null, webUrl, description);
            }

            // send() keeps no reference to the bitmap, so there is nothing to drop when Glide
            // clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void send(IWXAPI api, String title, Bitmap thumb, String webUrl, String description) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(webUrl));
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction only has to differ between requests, so "webpage" plus the current epoch
        // milliseconds is enough.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession targets a chat, not Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // A false return means the request did not reach the WeChat client. A true return only
        // means it was handed over.
        if (!api.sendReq(req)) {
            ZToast.getInstance().show("分享失败");
        }
    }
}
