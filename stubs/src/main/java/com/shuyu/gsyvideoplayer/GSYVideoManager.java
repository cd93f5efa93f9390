// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no Maven registry serves.
// Video playing needs a decoder and a renderer; this stand-in plays nothing. It keeps which player
// is "playing" (its list tag and position), pauses and resumes it, and releases it. There is no
// full-screen mode.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** List position of the playing player, -1 when none plays. */
    public int getPlayPosition() {
        return current == null ? -1 : current.getPlayPosition();
    }

    /** List tag of the playing player, "" when none plays. */
    public String getPlayTag() {
        return current == null ? "" : current.getPlayTag();
    }

    /** Called by a player that starts; the one playing before stops. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.setState(StandardGSYVideoPlayer.STATE_NORMAL);
        }
        current = player;
    }

    public static void onPause() {
        if (INSTANCE.current != null && INSTANCE.current.getState() == StandardGSYVideoPlayer.STATE_PLAYING) {
            INSTANCE.current.setState(StandardGSYVideoPlayer.STATE_PAUSE);
        }
    }

    public static void onResume() {
        if (INSTANCE.current != null && INSTANCE.current.getState() == StandardGSYVideoPlayer.STATE_PAUSE) {
            INSTANCE.current.setState(StandardGSYVideoPlayer.STATE_PLAYING);
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            // Only resets the state text, where the library's release also frees the media player.
            INSTANCE.current.setState(StandardGSYVideoPlayer.STATE_NORMAL);
            INSTANCE.current = null;
        }
    }

    /** Leaves full screen if shown; never shown here. */
    public static boolean backFromWindowFull(Context context) {
        // Always false here, where the library's returns true when it left a full-screen player so
        // the back press is consumed.
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }
}
