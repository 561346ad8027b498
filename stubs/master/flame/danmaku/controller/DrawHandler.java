/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry here serves: the
 * members the live room calls, and a plain view that shows the added comments as scrolling lines.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void drawingFinished();

        void danmakuShown(BaseDanmaku danmaku);
    }
}
