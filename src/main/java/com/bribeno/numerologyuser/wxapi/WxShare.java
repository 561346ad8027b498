/*
 * Sends text, image and web page messages to WeChat through one shared IWXAPI, created the first
 * time it is needed. Each share method first calls checkWxAvailable, which creates and registers
 * the API if needed. It rejects the share with a toast when the client is missing or too old.
 * Otherwise the content is wrapped in a WXMediaMessage and sent to the scene given by flag, with
 * the current time as the transaction id. A web page thumbnail comes from a default drawable or
 * from an image cached in SharedPreferences, which a background thread refreshes with Glide.
 */
package com.bribeno.numerologyuser.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.bitmap.BitmapUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.wxpay.WxConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class WxShare {
    /**
     * Scene value for the timeline, which callers can pass as the flag argument.
     */
    public static int timelineScene = SendMessageToWX.Req.WXSceneTimeline;
    public static int lastFlag;

    private static IWXAPI api;

    /**
     * flag is copied into req.scene and so picks the target scene; the text doubles as the message
     * description.
     */
    public static void shareText(Context context, String text, int flag) {
        if (!checkWxAvailable(context)) {
            return;
        }
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene=flag;
        api.sendReq(req);
    }
    /**
     * Creates and registers the API once per process; later calls return the same instance
     * whatever Context is passed.
     */
    public static IWXAPI getApi(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, WxConfig.appId, false);
            api.registerApp(WxConfig.appId);
        }
        return api;
    }

    /**
     * 检查是否安装微信客户端以及是否支持api调用
     */
    private static boolean checkWxAvailable(Context context) {
        // Called for its side effect of setting the static api, which the checks below and the
        // calling share method rely on.
        getApi(context);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信应用");
            return false;
        }

        // The client reports the API level it supports; below this fixed threshold the share is
        // refused.
        if (api.getWXAppSupportAPI() < 0x21020001) {
            ToastUtils.showShort("请先更新微信应用");
            return false;
        }

        return true;
    }

    /**
     * 分享图片到指定场景
     */
    public static void shareImage(Context ctx, Bitmap bitmap, int flag) {
        if (!checkWxAvailable(ctx)) {
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The 50x50 thumbnail is scaled from the source before recycle() is called on it, since
        // createScaledBitmap reads its pixels.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtil.bitmapToBytes(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene=flag;
        api.sendReq(req);
    }

    public static void shareWebpage(final Context context, String webUrl, String title, String description, String bitmap2, int flag) {
        Bitmap bitmap = null;
        loadBitmapAsync(context, bitmap2);
        if (!checkWxAvailable(context)) {
            return;
        }
    if(EmptyUtils.isEmptyString(bitmap2)) {
        // 默认缩略图
        bitmap = ImageLoader.decodeBitmap(context, 2131231140);
    }else {
        // With a URL, the thumbnail is whatever an earlier download cached, not the image at
        // bitmap2 itself: the download started here finishes later and only updates the cache for
        // the next share.
        bitmap = loadBitmapAsync(context, bitmap2);
    }
        Log.i("tag", "----bitmap2=" + bitmap);
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = webUrl;

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = description;
        // Falls back to the default drawable when the cached data can't be decoded, since
        // decodeStream then returns null.
        if(bitmap==null) {
            bitmap = ImageLoader.decodeBitmap(context, 2131231140);
        }
        // Same thumbnail step as shareImage: scale to 50x50 first, then recycle the full-size
        // bitmap.
        Bitmap thumb_bitmap = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtil.bitmapToBytes(thumb_bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene=flag;
        api.sendReq(req);
    }

    // 后台下载图片并缓存，立即返回上一次缓存的图片
    private static Bitmap loadBitmapAsync(Context context, String bitmap2) {
        // Glide loads the URL at 500x500, centre-cropped; submit().get() blocks, which is why it
        // runs on its own thread. On an interrupt or load failure the stack trace is printed and
        // the old cache stays.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                    requestBuilder.load(bitmap2);
                    RequestBuilder<Bitmap> requestBuilder2 = requestBuilder.centerCrop();
                    Bitmap bitmap1 = requestBuilder2.submit(500, 500).get();
                    cacheBitmap(context, bitmap1);
                    Log.i("tag", "------bitmap—Glide1=" + bitmap1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Returns at once with the previously cached image, without waiting for the thread.
        return loadCachedBitmap(context);
    }

    public static Bitmap loadCachedBitmap(Context context) {
        // The image is stored as Base64 text under key "image" in the private "bitmap" preferences
        // file, the same key cacheBitmap writes.
        SharedPreferences userInfo = context.getSharedPreferences("bitmap", Activity.MODE_PRIVATE);
        String base64Str = userInfo.getString("image", "");
        byte[] base64 = Base64.decode(base64Str, Base64.DEFAULT);
        InputStream inputStream = new ByteArrayInputStream(base64);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        return bitmap;
    }

    public static void cacheBitmap(Context context, Bitmap cacheBitmap) {
        //将bitmap转化为Base64后的String型变量
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect; these bytes, Base64-encoded, are
        // what loadCachedBitmap decodes.
        cacheBitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] byte_arr = baos.toByteArray();
        String image_str = new String(Base64.encodeToString(byte_arr, Base64.DEFAULT));
        //将String变量保存到SharedPreferences
        SharedPreferences userInfo1 = context.getSharedPreferences("bitmap", Activity.MODE_PRIVATE);
        SharedPreferences.Editor user_info_editor = userInfo1.edit();
        user_info_editor.putString("image", image_str);
        // commit() writes synchronously on the calling thread, so a loadCachedBitmap after it
        // returns sees the new image.
        user_info_editor.commit();
    }

}
