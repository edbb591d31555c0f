// Stand-in for LiteAV's TXVodPlayer (com.tencent.liteav:LiteAVSDK_UGC, not served here; native
// decoder): plays a file written by the recorder stand-in (com.tencent.ugc.TXUGCRecord). It reads the
// parts' lengths for the duration and reports begin, progress (every 200 ms) and end on the main
// thread; no frames are drawn.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXUGCRecord;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The context and stopPlay's clearLastFrame are ignored, and the view given to setPlayerView is
 * kept but never drawn into, unlike the SDK, which renders the video there. The position comes
 * from the clock alone, and advance() clamps it to the duration: for example, playing a 1000 ms
 * file from 900 ms, the next tick 200 ms later gives 1000, then PLAY_EVT_PLAY_END, and ticking
 * stops.
 */
public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private long durationMs;
    private long positionMs;
    private long tickAt = -1;   // elapsedRealtime of the last position update while playing; -1 when paused

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
            Bundle param = new Bundle();
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
            if (positionMs >= durationMs) {
                tickAt = -1;
                event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startVodPlay(String path) {
        stopPlay(true);
        long duration = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            if (!TXUGCRecord.FILE_HEADER.equals(reader.readLine())) {
                throw new IOException("not a recording: " + path);
            }
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split(" ");
                if (fields.length > 1 && "part".equals(fields[0])) {
                    duration += Long.parseLong(fields[1]);
                }
            }
        } catch (IOException | NumberFormatException e) {
            event(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, new Bundle());
            return -1;
        }
        durationMs = duration;
        positionMs = 0;
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        resume();
        return 0;
    }

    public void pause() {
        advance();
        tickAt = -1;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (tickAt < 0 && positionMs < durationMs) {
            tickAt = SystemClock.elapsedRealtime();
            handler.post(tick);
        }
    }

    public void seek(float seconds) {
        advance();
        positionMs = Math.max(0, Math.min(durationMs, (long) (seconds * 1000)));
    }

    public boolean isPlaying() {
        return tickAt >= 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        pause();
        positionMs = 0;
        return 0;
    }

    private void advance() {
        if (tickAt >= 0) {
            long now = SystemClock.elapsedRealtime();
            positionMs = Math.min(durationMs, positionMs + now - tickAt);
            tickAt = now;
        }
    }

    private void event(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }
}
