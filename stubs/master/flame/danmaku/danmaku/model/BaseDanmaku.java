/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry here serves: the
 * members the live room calls, and a plain view that shows the added comments as scrolling lines.
 */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public float textSize;
    public int padding;
    public byte priority;
    public float paintWidth;
    public float paintHeight;
    public boolean isLive;
    public int userId;
    public boolean isGuest;
    private long time;

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
