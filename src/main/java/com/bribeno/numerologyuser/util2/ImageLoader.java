/*
 * Wraps Glide loading behind a shared placeholder and error drawable. Methods that take a Context
 * tie the request to that context. Methods that use BaseApplication.getInstance() tie it to the
 * application, so it outlives any one screen. Also decodes raw resources into bitmaps, and builds
 * the share image by joining a content bitmap with a generated QR code.
 */
package com.bribeno.numerologyuser.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.widget.JointBitmapView;

import java.io.IOException;
import java.io.InputStream;

import com.bribeno.yzq.zxinglibrary.encode.CodeCreator;

public class ImageLoader {

    /**
     * Placeholder and error drawables are used by every loader here except loadCircleImage, which
     * sets neither.
     */
    private static int placeholderResId = 2131231198;
    private static int errorResId = 2131231197;

    public static void loadImage(Context mContext, String url, ImageView imageView) {
        // Delegates with the default error drawable and keeps the caller's context, so Glide
        // tracks that context's lifecycle.
        loadImageWithSize(mContext, url, imageView, errorResId);
    }

    /**
     * 加载图片，需要使用ApplicationContext,不必担心Activity被停止销毁!!!
     *
     * @param imageUrl 图片地址
     * @param image    目标ImageView
     */
    public static void loadImageWithAppContext(String imageUrl, ImageView image) {
        // SIZE_ORIGINAL decodes at source dimensions instead of the view's size.
        // DiskCacheStrategy.ALL caches both the source data and the decoded result.
        RequestOptions options = new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(BaseApplication.getInstance()).load(imageUrl).apply(options).into(image);
    }

    /**
     * 加载图片，可以自定义error图片
     *
     * @param imageUrl      图片地址
     * @param image         目标ImageView
     * @param error_resId   错误的图片
     */
    public static void loadImageWithSize(Context context, String imageUrl, ImageView image
            , int error_resId ) {
        RequestOptions options = new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(placeholderResId)
                .error(error_resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imageUrl).apply(options).into(image);
    }


    /**
     * 加载图片，取1秒处的视频帧显示
     *
     * @param context   Context
     * @param imageView 目标ImageView
     * @param imageUrl  图片地址
     */
    public static void loadImageWithDuration(Context context, ImageView imageView, String imageUrl) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The second call wins, so the view scales with FIT_XY. The crop comes from centerCrop in
        // the request options, which act on the bitmap itself.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(placeholderResId);
        RequestManager requestManager = Glide.with(context);
        // Glide's frame() takes microseconds, so 1000000 selects the video frame at 1 second. The
        // options go with this request only, not with the manager shared for this context.
        requestManager.load(imageUrl).apply(new RequestOptions().frame(1000000).centerCrop().error(errorResId)).into(imageView);
    }



    /**
     * 加载图片，需要使用ApplicationContext,不必担心Activity被停止销毁!!!
     *
     * @param imageUrl 图片地址
     * @param image 目标ImageView
     * @param radius 圆角矩角度数
     */
    public static void loadRoundedImage(String imageUrl, ImageView image, int radius) {
        // Uses the application context like loadImageWithAppContext, but does not use
        // SIZE_ORIGINAL, so Glide sizes the result to the target view.
        RequestOptions options = new RequestOptions().centerCrop().error(errorResId).placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(radius));
        Glide.with(BaseApplication.getInstance()).load(imageUrl).apply(options).into(image);
    }


    public static void loadCircleImage(String imageUrl, ImageView image
    ) {
        // Circle crop only: no placeholder, error drawable or explicit disk cache strategy.
        Glide.with(BaseApplication.getInstance())
                .load(imageUrl).apply( RequestOptions.bitmapTransform(new CircleCrop()))
                .into(image);

    }

    public static Bitmap decodeBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, so transparent areas in
        // the resource are not kept.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        //获取资源图片
        // Returns null if the stream cannot be decoded. The stream is closed either way.
        try (InputStream is = context.getResources().openRawResource(resId)) {
            return BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    // 在图片下方拼接分享页二维码
    public static Bitmap appendQrCode(Context context, Bitmap contentBitmap) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), 2131231140);
        // The QR code is 240 by 240 pixels, encodes a fixed share-page address, and receives the
        // decoded icon as its logo.
        Bitmap logoBitmap = CodeCreator.createQRCode("http://app.example/share/index.html"
                , 240, 240, icon);
        JointBitmapView bitmapView = new JointBitmapView(context);
        // A new JointBitmapView is created on each call, and only its jointBitmap result is used.
        return bitmapView.jointBitmap(contentBitmap, logoBitmap);
    }


}
