/*
 * Hands out views from a fixed list to rooms and takes them back, remembering one selected view
 * that overrides the normal search. Every public method locks on the manager, so the list, each
 * view's used flag and each roomId change together.
 */
package com.bribeno.numerologyuser.liveroom.ui.widget.video;

import java.util.List;

public class VideoViewManager {

    private List<TCVideoView> videoViews;
    private TCVideoView selectedView;

    public VideoViewManager(List<TCVideoView> views, TCVideoView.OnRoomViewListener listener) {
        this.videoViews = views;
        for (TCVideoView view : views) {
            view.setOnRoomViewListener(listener);
        }
    }

    public synchronized void clearSelection() {
        selectedView = null;
    }

    public synchronized TCVideoView getSelectedView() {
        // The cached selection wins until clearSelection; otherwise the first view in use is
        // chosen, or index 0 when none is, so the list must not be empty.
        if (selectedView != null)
            return selectedView;
        boolean selected = false;
        for (TCVideoView view : videoViews) {
            if (view.used) {
                selected = true;
                selectedView = view;
                break;
            }
        }
        if(!selected)
            selectedView = videoViews.get(0);
        return selectedView;
    }

    public synchronized void releaseAll() {
        for (TCVideoView view : videoViews) {
            view.roomId = null;
            view.setUsed(false);
        }
    }

    public synchronized TCVideoView acquireView(String roomId) {
        if (roomId == null)
            return null;
        // With a selection set, that view is rebound to roomId whatever room it held before, and
        // its play button is hidden.
        if (selectedView != null) {
            selectedView.setUsed(true);
            selectedView.setPlayButtonVisible(false);
            selectedView.roomId = roomId;
            return selectedView;
        }
        // List order decides: the first view that is either free or already bound to roomId is
        // returned; null means every view is busy with other rooms.
        for(TCVideoView view : videoViews)  {
            if(!view.used) {
                view.setUsed(true);
                view.roomId = roomId;
                return view;
            } else if(view.roomId != null && view.roomId.equals(roomId)) {
                view.setUsed(true);
                return view;
            }
        }
        return null;
    }

    public synchronized void releaseView(String roomId) {
        for (TCVideoView view : videoViews) {
            if (view.roomId != null && view.roomId.equals(roomId)) {
                view.roomId = null;
                view.setUsed(false);
            }
        }
    }
}
