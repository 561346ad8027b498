/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry here serves: the
 * members the live room calls, and a plain view that shows the added comments as scrolling lines.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import java.util.ArrayList;
import java.util.List;

public class Danmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    public List<BaseDanmaku> getItems() {
        return items;
    }
}
