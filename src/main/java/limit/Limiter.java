package limit;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/*
Runs the builder's work for an id on its own thread, at once or after a delay, and marks the id
limited once that work has run, until it is released.
 */
public class Limiter implements Handler.Callback {

    /** The work run for an id. */
    public interface Builder {
        void run(int id);

        void remove(int id);
    }

    static final int RUN = -1;
    static final int REMOVE = -2;
    static final int RELEASE = -3;

    final Builder builder;
    final Handler handler;
    final Set<Integer> limitedIds = Collections.synchronizedSet(new HashSet<Integer>());

    public Limiter(@NonNull Builder builder) {
        this.builder = builder;
        HandlerThread thread = new HandlerThread("Limiter");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    /** Drops the delayed run pending for the id. */
    public void begin(int id) {
        handler.removeMessages(id);
    }

    public void complete(int id) {
        handler.sendMessage(handler.obtainMessage(REMOVE, id, 0));
    }

    public boolean isLimited(int id) {
        return limitedIds.contains(id);
    }

    public void fallback(int id) {
        handler.sendMessage(handler.obtainMessage(RUN, id, 0));
    }

    public void release(int id) {
        handler.sendMessage(handler.obtainMessage(RELEASE, id, 0));
    }

    /** Runs the id's work after delayMillis; ids are not negative. */
    public void schedule(int id, long delayMillis) {
        handler.sendEmptyMessageDelayed(id, delayMillis);
    }

    public void clear() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case REMOVE:
                limitedIds.remove(msg.arg1);
                builder.remove(msg.arg1);
                break;
            case RELEASE:
                limitedIds.remove(msg.arg1);
                break;
            case RUN:
                builder.run(msg.arg1);
                limitedIds.add(msg.arg1);
                break;
            default:
                builder.run(msg.what);
                limitedIds.add(msg.what);
        }
        return true;
    }
}
