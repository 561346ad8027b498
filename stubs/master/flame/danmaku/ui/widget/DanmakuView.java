/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry here serves: the
 * members the live room calls, and a plain view that shows the added comments as scrolling lines.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.List;

/** Each added comment crosses the view right to left in five seconds, one line per comment. */
public class DanmakuView extends View implements IDanmakuView {
    /**
     * The crossing time is fixed and config.scrollSpeedFactor is never read, unlike
     * DanmakuFlameMaster, where that factor scales how long a comment stays on screen.
     */
    private static final long DURATION = 5000;
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean prepared;
    private boolean paused;
    private long startTime;
    private long pausedAt;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        // This stub calls prepared() at once on the calling thread, unlike DanmakuFlameMaster,
        // which prepares on its own worker thread and reports later.
        this.config = config;
        shown.addAll(parser.getDanmakus().getItems());
        prepared = true;
        if (callback != null) {
            callback.prepared();
        }
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        paused = false;
        postInvalidate();
    }

    @Override
    public void pause() {
        if (!paused) {
            paused = true;
            pausedAt = getCurrentTime();
        }
    }

    @Override
    public void resume() {
        if (paused) {
            paused = false;
            startTime = SystemClock.uptimeMillis() - pausedAt;
            postInvalidate();
        }
    }

    @Override
    public long getCurrentTime() {
        return paused ? pausedAt : SystemClock.uptimeMillis() - startTime;
    }

    @Override
    public synchronized void addDanmaku(BaseDanmaku item) {
        if (config != null && config.cacheStuffer != null) {
            config.cacheStuffer.measure(item, paint, true);
        }
        shown.add(item);
        postInvalidate();
    }

    @Override
    public void release() {
        prepared = false;
        shown.clear();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        long now = getCurrentTime();
        float y = 0;
        // config.maximumLines is not applied here, so there is no cap on the rows.
        for (BaseDanmaku d : shown) {
            long age = now - d.getTime();
            if (age < 0 || age > DURATION) continue;
            paint.setTextSize(d.textSize > 0 ? d.textSize : 36);
            paint.setColor(d.textColor == 0 ? Color.WHITE : d.textColor);
            y += paint.getFontSpacing();
            float x = getWidth() - (getWidth() + d.paintWidth) * age / DURATION;
            if (config != null && config.cacheStuffer != null) {
                config.cacheStuffer.drawBackground(d, canvas, x, y - paint.getFontSpacing());
            }
            canvas.drawText(String.valueOf(d.text), x + d.padding, y, paint);
        }
        if (!paused && prepared) {
            postInvalidateOnAnimation();
        }
    }
}
