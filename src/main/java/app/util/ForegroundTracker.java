/*
 * Tracks whether the app is in the foreground by registering itself once as the Application's
 * activity lifecycle callback. A resume marks the app foreground at once and notifies listeners if
 * it had been in the background; a pause schedules a check three seconds later that declares
 * background only if no activity resumed in the meantime, so moving between activities does not
 * fire listeners. It also keeps a stack of created, not yet destroyed activities and a weak
 * reference to the last resumed one, to answer which activity is on top. init, getInstance or
 * getInstanceFromContext must run before requireInstance.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Process-wide singleton that only init creates; it stays null until one of the getters that
     * take an Application or Context runs.
     */
    public static ForegroundTracker instance;

    public static final String TAG = "n7.j";
    public static final long BACKGROUND_DELAY_MS = 3 * 1000;

    /**
     * Starts false, so the first activity to resume counts as a change and fires
     * onEnterForeground.
     */
    public boolean foreground = false;
    public boolean paused = true;
    public WeakReference<Activity> currentActivityRef;

    /**
     * Built with the Looper of the thread that creates the tracker, so the delayed background
     * check runs on that thread, and that thread must have a Looper.
     */
    public Handler handler = new Handler();

    /**
     * Copy-on-write, so a listener may add or remove listeners while a notification loop is
     * running without a ConcurrentModificationException.
     */
    public List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    public Runnable backgroundRunnable;

    public java.util.Stack<Activity> activityStack = new Stack<>();

    public static ForegroundTracker requireInstance() {
        if (null == instance) {
            throw new IllegalStateException("Foreground is not initialised - invoke " +
                    "at least once with parameterised init/get");
        }

        return instance;
    }

    public static ForegroundTracker getInstance(Application application) {
        if (null == instance) {
            init(application);
        }

        return instance;
    }

    /**
     * Initialises from the context's application context; if that is not an Application, it throws
     * instead.
     */
    public static ForegroundTracker getInstanceFromContext(Context context) {
        if (null == instance) {
            final Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                return init((Application) appContext);
            }

            throw new IllegalStateException("Foreground is not initialised and " +
                    "cannot obtain the Application object");
        }

        return instance;
    }

    public static ForegroundTracker init(Application application) {
        if (null == instance) {
            instance = new ForegroundTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
        Log.d(TAG, "listeners.size()：" + listeners.size());
    }

    public Activity getTopActivity() {

        Activity result = null;
        try {

            // lastElement throws on an empty stack. That case, and a null top entry, fall back to
            // the last resumed activity, which can itself be null if none has resumed or it has
            // been collected.
            result = activityStack.lastElement();
        } catch (Exception e) {
            e.printStackTrace();

            if (currentActivityRef != null) {
                result = currentActivityRef.get();
            }
        }

        if (result == null && currentActivityRef != null) {
            result = currentActivityRef.get();
        }

        return result;
    }

    @Deprecated
    public boolean isInBackground() {
        return !foreground;
    }

    @Deprecated
    public boolean isInForeground() {
        return foreground;
    }

    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        activityStack.add(activity);

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        activityStack.remove(activity);
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        paused = true;

        // Cancels the check from an earlier pause, so only the latest pause leaves one pending.
        if (backgroundRunnable != null) {
            handler.removeCallbacks(backgroundRunnable);
        }

        handler.postDelayed(backgroundRunnable = new Runnable() {

            @Override
            public void run() {

                // Both flags are read when the delay ends: a resume within the three seconds has
                // set paused to false, so the app stays foreground and listeners hear nothing.
                if (foreground && paused) {
                    foreground = false;
                    Log.i(TAG, "onActivityPaused went background");

                    for (ForegroundListener l : listeners) {
                        try {
                            l.onEnterBackground();
                        } catch (Exception e) {
                            Log.e(TAG, "Listener throw exception!");
                        }
                    }
                } else {
                    Log.i(TAG, "onActivityPaused still foreground");
                }
            }
        }, BACKGROUND_DELAY_MS);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);

        paused = false;

        // Captured before foreground is set, so listeners are told only when the state actually
        // changes from background.
        boolean wasBackground = !foreground;
        foreground = true;

        // An activity is visible again, so any pending background check is dropped.
        if (backgroundRunnable != null) {
            handler.removeCallbacks(backgroundRunnable);
        }

        if (wasBackground) {
            Log.i(TAG, "onActivityResumed went foreground");
            for (ForegroundListener l : listeners) {
                try {
                    l.onEnterForeground();
                } catch (Exception e) {
                    Log.i(TAG, "Listener threw exception!");
                }
            }
        } else {
            Log.i(TAG, "onActivityResumed still foreground");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    public interface ForegroundListener {
        void onEnterForeground();

        void onEnterBackground();
    }

}
