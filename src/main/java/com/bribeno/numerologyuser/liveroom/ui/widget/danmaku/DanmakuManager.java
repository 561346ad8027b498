/*
 * Feeds chat messages into a danmaku view as scrolling items showing a round avatar, nickname and
 * colored message. The constructor converts dp/sp sizes to pixels, builds a DanmakuContext with a
 * custom background stuffer, and starts a worker HandlerThread. setPlayer attaches the view,
 * prepares it with an empty parser and starts it once prepared. postDanmaku queues addDanmakuItem
 * on the worker, where Picasso's blocking load fetches the avatar off the main thread. release
 * stops the worker, releases the view and clears the context.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget.danmaku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.util.UiUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.io.IOException;
import java.util.HashMap;

public class DanmakuManager {

    private IDanmakuView player;
    private DanmakuContext danmakuContext;
    /**
     * These start in dp (text size in sp) and are replaced with pixel values by loadDimensions
     * during construction.
     */
    private int itemWidth = 23;
    private int itemHeight = 23;
    private int itemMargin = 8;
    private int itemPadding = 7;
    private int iconPadding = 11;
    private float textSize = 12;
    private Context context;
    private HandlerThread workerThread;
    /**
     * Single background looper, so posted items are built one at a time in posting order.
     */
    private Handler workerHandler;

    public DanmakuManager(Context context) {
        this.context = context;
        loadDimensions(context);
        configureDanmaku();
        workerThread = new HandlerThread("DamuThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        // Color of the message part of each item; read here and used by buildDanmakuText.
        textColor = context.getResources().getColor(R.color.msg_nikePublicName);
    }

    private void configureDanmaku() {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Caps danmaku type 1, the type every item created here uses, at 2 lines.
        maxLinesPair.put(1, 2);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(0, new float[0]);
        danmakuContext.setDuplicateMergingEnabled(false);
        danmakuContext.setScrollSpeedFactor(1.5f);
        danmakuContext.setScaleTextSize(1.2f);
        // The stuffer draws the nine-patch background; the proxy clears span text when the library
        // releases a danmaku.
        danmakuContext.setCacheStuffer(new NinePatchStyle(), listener);
        danmakuContext.setMaximumLines(maxLinesPair);
        danmakuContext.preventOverlapping(overlappingEnablePair);

    }

    private void bindPlayer() {
        if (player != null) {
            player.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer info) {

                }

                @Override
                public void prepared() {
                    // Playback starts only once the view reports it is prepared, not when prepare
                    // is called.
                    player.start();
                }

                @Override
                public void drawingFinished() {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }
            });

            player.prepare(new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    // The view starts with no items; everything shown comes from addDanmaku.
                    return new Danmakus();
                }
            }, danmakuContext);

            player.enableDanmakuDrawingCache(true);
        }
    }

    public void resumePlayback() {
        if (player != null && player.isPrepared()) {
            // Before preparation, or when already playing, this does nothing.
            if (player.isPaused()){
                player.resume();
            }
        }
    }

    public void pausePlayback() {
        if (player != null && player.isPrepared()) {
            player.pause();
        }
    }

    public void setPlayer(IDanmakuView player) {
        // Binding happens immediately, so the view must be ready to accept a callback and prepare
        // call.
        this.player = player;
        bindPlayer();
    }

    private void addDanmakuItem(String url, String nickname, String msg) {
        // Read once, so a release on the main thread while this runs leaves these in place.
        IDanmakuView player = this.player;
        Context context = this.context;
        if (player == null || context == null){
            return;
        }
        // Type 1 matches the keys in configureDanmaku's line and overlap maps; a null result skips
        // the message.
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        if (danmaku == null) {
            return;
        }
        danmaku.userId = 0;
        danmaku.isGuest = false;
        Bitmap bm = null;
        // Picasso's get() blocks and throws if called on the main thread, which is why this runs
        // only via workerHandler; a load failure falls through to the bundled avatar.
        if (!TextUtils.isEmpty(url)) {
            try {
                RequestCreator p = Picasso.get().load(url);
                p.centerCrop();
                // Avatar is center-cropped to exactly the item size in pixels.
                p.resize(itemWidth, itemHeight);
                bm = p.get();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bm == null) {
            bm = loadScaledBitmap(context, R.drawable.cart_touxiang);
        }
        // isGuest was just set to false, so the drawable is created without the shadow overlay.
        Drawable d = new CircleBitmapDrawable(context, bm, danmaku.isGuest);
        // WeakDrawableSpan reads these bounds for its width and vertical placement.
        d.setBounds(0, 0, itemWidth, itemHeight);

        danmaku.text = buildDanmakuText(d, nickname, msg);
        danmaku.padding = itemMargin;
        danmaku.priority = (byte) 0;

        danmaku.isLive = false;
        // Scheduled 500 ms after the view's current time so it enters shortly after being posted.
        danmaku.setTime(player.getCurrentTime() + 500);

        danmaku.textSize = textSize;
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = 0;
        player.addDanmaku(danmaku);
    }

    public void release() {
        if (workerThread != null) {
            // Quitting the looper drops tasks still queued; workerHandler remains set but its
            // thread no longer runs them.
            workerThread.quit();
            workerThread = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }

        // Posted tasks that have not started return early, because the player is null; one
        // already running keeps its own copies of the player and context.
        this.context = null;
    }

    /**
     * Callable from any thread; only the string arguments are captured.
     */
    public void postDanmaku(String url, String nickname, String msg) {
        if (workerHandler != null) {
            workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    addDanmakuItem(url, nickname, msg);
                }
            });
        }
    }

    private void loadDimensions(Context context) {
        // E.g. 23 dp at density 2.0 becomes 46 px.
        itemWidth = UiUtils.dpToPx(context, itemHeight); //广播消息头像长度
        itemHeight = UiUtils.dpToPx(context, itemHeight); //广播消息头像高度
        itemMargin = UiUtils.dpToPx(context, itemMargin);
        itemPadding = UiUtils.dpToPx(context, itemPadding);
        iconPadding = UiUtils.dpToPx(context, iconPadding);
        textSize = UiUtils.spToPx(context, textSize); //广播消息字体大小

    }

    private Bitmap loadScaledBitmap(Context context, int resId) {
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();

            // 创建操作图片用的matrix对象
            Matrix matrix = new Matrix();

            // 计算缩放比例
            float scaleWidht = ((float) itemWidth) / width;
            float scaleHeight = ((float) itemHeight) / height;

            // 缩放图片动作
            matrix.postScale(scaleWidht, scaleHeight);

            Bitmap bm1 = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
            return bm1;
        }
        // Decoding failed; the caller receives null.
        return null;
    }

    private BaseCacheStuffer.Proxy listener =
            new BaseCacheStuffer.Proxy() {
                @Override
                public void releaseResource(BaseDanmaku danmaku) {
                    // Dropping the Spanned text lets its span and avatar drawable be collected
                    // once the library frees the item.
                    if (danmaku.text instanceof Spanned) {
                        danmaku.text = "";
                    }
                }

                @Override
                public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
                }
            };


    private int textColor;

    private SpannableStringBuilder buildDanmakuText(Drawable d, String nickname, String msg) {
        // Placeholder characters that the drawable span draws over, so the avatar occupies the
        // first 6 positions.
        String text2 = "bitmap";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text2);
        ssb.setSpan(new WeakDrawableSpan(d), 0, text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int end = text2.length();
        if (!TextUtils.isEmpty(nickname)) {
            ssb.append(" ").append(nickname.trim());
            // E.g. nickname " Ann " gives "bitmap Ann" and end = 6 + 3 + 1 = 10.
            end += nickname.trim().length() + 1;
        }

        if (!TextUtils.isEmpty(msg)) {
            ssb.append(" ").append(msg.trim());
            // Continuing the example, msg "hi" appends " hi" and colors 11 to 13, so only the
            // message takes textColor while the nickname keeps the item's white.
            ssb.setSpan(new ForegroundColorSpan(textColor), end+1, end + msg.trim().length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Builds on SpannedCacheStuffer so the span text is laid out, adding a nine-patch background
     * and no text stroke.
     */
    private class NinePatchStyle extends SpannedCacheStuffer {
        final Paint paint = new Paint();

        @Override
        public void measure(BaseDanmaku d, TextPaint paint, boolean fromWorkerThread) {
            super.measure(d, paint, fromWorkerThread);
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top){
            paint.setAntiAlias(true); // 抗锯齿
            // The nine-patch is looked up each time a background is drawn.
            NinePatchDrawable d = (NinePatchDrawable) context.getResources().getDrawable(R.drawable.danmaku_bg_ninepatch_normal);
            if (d != null) {
                // Inset 7 px left and 5 px top, while right and bottom come from the item's
                // painted width and height.
                d.setBounds((int) left + 7, (int) top + 5, (int)danmaku.paintWidth, (int)danmaku.paintHeight);
                d.draw(canvas);
            }
        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {

        }

    }


}
