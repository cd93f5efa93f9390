// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no Maven registry serves.
// Video playing needs a decoder and a renderer; this view plays nothing. It keeps the title,
// list tag and position it is given and a state (normal, playing, paused): startPlayLogic or a tap
// starts "playing" and makes it the manager's current player, a tap while playing pauses.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 5;

    private final ImageView backButton;
    private final TextView titleTextView;
    private final TextView stateView;
    private String playTag = "";
    private int playPosition = -1;
    private int state = STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Any tap here plays or pauses, where in the library a tap on the video shows or hides its
        // controls and the start button plays or pauses.
        setOnClickListener(v -> {
            if (state == STATE_PLAYING) {
                setState(STATE_PAUSE);
            } else {
                startPlayLogic();
            }
        });
        setState(STATE_NORMAL);
    }

    /** Takes a new video; the cache flag is ignored. A player that was playing is released. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (state != STATE_NORMAL) {
            // Only the manager's current player is ever playing or paused.
            GSYVideoManager.releaseAllVideos();
        }
        // The url is not kept, where the library keeps it and loads it once playing starts.
        titleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        setState(STATE_PLAYING);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Text stands in for the library's play and pause button icons.
        stateView.setText(state == STATE_PLAYING ? "播放中" : state == STATE_PAUSE ? "已暂停" : "▶");
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
