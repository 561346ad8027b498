/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry here serves: the
 * members the live room calls, and a plain view that shows the added comments as scrolling lines.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Type 1 is a right-to-left scrolling line, the only kind shown here. */
    public BaseDanmaku createDanmaku(int type) {
        return type == 1 ? new BaseDanmaku() : null;
    }
}
