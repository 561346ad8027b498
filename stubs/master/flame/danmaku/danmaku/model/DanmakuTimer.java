/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry here serves: the
 * members the live room calls, and a plain view that shows the added comments as scrolling lines.
 */
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
