/*
 * Fans out the callbacks of okdownload tasks to any number of listeners, grouped by task id.
 * Callers register a listener for a task with addListener or one of the start helpers. The start
 * helpers then enqueue or execute the task with the one shared dispatcher listener. On each
 * callback, dispatcher looks up the task's list, copies it to an array and forwards the call to
 * each entry. Ids in ignoredIds have their whole list dropped once taskEnd has been delivered.
 * Methods that change the lists are synchronized on this instance; the dispatcher callbacks are
 * not.
 */
package dispatch;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.ListenerAssist;

public class CallbackDispatcher {

    /**
     * Task ids whose listener list is removed after taskEnd. addIgnoredId keeps this list free of
     * duplicates.
     */
    public final List<Integer> ignoredIds = new ArrayList<>();

    /**
     * Maps a task id to its registered listeners. removeListener and removeListenerFor drop a key
     * once its list becomes empty, but findListeners still checks for an empty list.
     */
    public final SparseArray<ArrayList<DownloadListener>> listeners = new SparseArray<>();

    /**
     * The single listener handed to DownloadTask.enqueue and DownloadTask.execute. Each callback forwards to every
     * listener of that task. It does nothing when none are registered and skips null entries.
     */
    public final DownloadListener dispatcher = new DownloadListener() {

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            // The callback iterates over an array copy, so a listener that removes itself or
            // others during the callback does not disturb this loop.
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            // A null result means the task has no list or an empty one, and the callback is
            // silently dropped.
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.taskStart(task);
            }
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.downloadFromBeginning(task, info, cause);
            }
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.connectTrialEnd(task, responseCode, responseHeaderFields);
            }
        }

        @Override
        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.fetchStart(task, blockIndex, contentLength);
            }
        }

        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.fetchProgress(task, blockIndex, increaseBytes);
            }
        }

        @Override
        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.fetchEnd(task, blockIndex, increaseBytes);
            }
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.downloadFromBreakpoint(task, info);
            }
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
            }
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.connectStart(task, blockIndex, responseHeaderFields);
            }
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.taskEnd(task, cause, e);
            }

            // This runs only after every listener has seen taskEnd, so they all get the final
            // event before the list goes. It is skipped when the early return above fired. The id
            // itself stays in ignoredIds.
            if (ignoredIds.contains(task.getId())) {
                removeListenersFor(task.getId());
            }
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> headerFields) {
            final DownloadListener[] listeners = getListeners(task, CallbackDispatcher.this.listeners);
            if (listeners == null) return;

            for (DownloadListener listener : listeners) {
                if (listener != null) listener.connectTrialStart(task, headerFields);
            }
        }
    };

    /**
     * Takes a raw SparseArray and passes it on to findListeners unchecked. Every call in this
     * class passes the typed listeners field.
     */
    public static DownloadListener[] getListeners(DownloadTask task,
            SparseArray listenerArray) {
        return findListeners(task, listenerArray);
    }

    public static DownloadListener[] findListeners(DownloadTask task,
            SparseArray<ArrayList<DownloadListener>> listenerArray) {
        // SparseArray.get returns null for an id that was never added or was removed.
        final ArrayList<DownloadListener> listeners = listenerArray.get(task.getId());

        // Returns null instead of an empty array. Callers test for null, not for length.
        if (listeners == null || listeners.size() <= 0) return null;

        final DownloadListener[] listenersArray = new DownloadListener[listeners.size()];
        listeners.toArray(listenersArray);

        return listenersArray;
    }

    public synchronized void addIgnoredId(int id) {
        // A repeated id is ignored, so one removeIgnoredId call is enough to clear it.
        if (ignoredIds.contains(id)) return;
        ignoredIds.add(id);
    }

    /**
     * Always registers the listener, but enqueues only when StatusUtil reports no matching task
     * pending or running. For example, if two callers start the same task, the first enqueues it.
     * The second only adds its listener, which then receives the running task's callbacks through
     * dispatcher.
     */
    public synchronized void startRequest(@NonNull final DownloadTask task,
            @NonNull final DownloadListener listener) {
        addListener(task, listener);
        if (!isRequestRunning(task)) {
            task.enqueue(dispatcher);
        }
    }

    public synchronized void addListener(@NonNull final DownloadTask task,
            @NonNull final DownloadListener listener) {
        final int taskId = task.getId();
        // The list for a task id is created on first registration and stays in the map until it is
        // emptied or removed.
        ArrayList<DownloadListener> list = listeners.get(taskId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(taskId, list);
        }

        // A listener already in this task's list is not added again, so it never receives a
        // callback twice for the same task.
        if (!list.contains(listener)) {
            list.add(listener);

            // The ListenerAssist setting is applied only when the listener is newly added to this
            // task.
            if (listener instanceof ListenerAssist) {
                ((ListenerAssist) listener).setAlwaysRecoverAssistModel(true);
            }
        }
    }

    /**
     * Drops the whole list for the id. An unknown id leaves the map unchanged.
     */
    public synchronized void removeListenersFor(int taskId) {
        listeners.remove(taskId);
    }

    /**
     * Removes the listener from every task's list and drops any list that becomes empty.
     */
    public synchronized void removeListener(DownloadListener trackListener) {
        final int size = listeners.size();
        // Keys are collected here and removed after the loop, because removing during the
        // index-based walk would shift later entries. With keys 3, 7 and 9, removing 7 at index 1
        // would move 9 to index 1, and the loop would then skip it.
        final List<Integer> keysShouldRemove = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final List<DownloadListener> subListeners = listeners.valueAt(i);
            if (subListeners == null) continue;

            subListeners.remove(trackListener);
            if (subListeners.isEmpty()) keysShouldRemove.add(listeners.keyAt(i));
        }

        for (int key : keysShouldRemove) {
            listeners.remove(key);
        }
    }

    /**
     * Not synchronized; it only asks StatusUtil about the task and reads none of this object's
     * state.
     */
    public boolean isRequestRunning(@NonNull final DownloadTask task) {
        return StatusUtil.isSameTaskPendingOrRunning(task);
    }

    /**
     * Returns whether the listener was present. It returns false when the task has no list at all.
     */
    public synchronized boolean removeListenerFor(@NonNull final DownloadTask task,
            final DownloadListener listener) {
        final int taskId = task.getId();
        final List<DownloadListener> trackListeners = listeners.get(taskId);
        if (trackListeners == null) return false;

        final boolean ruccess = trackListeners.remove(listener);

        // An emptied list is dropped so findListeners stops seeing the id.
        if (trackListeners.isEmpty()) listeners.remove(taskId);

        return ruccess;
    }

    /**
     * Unlike startRequest, this enqueues every time, without checking whether the same task is
     * already pending or running.
     */
    public synchronized void addListenerAndStart(@NonNull final DownloadTask task,
            @NonNull final DownloadListener listener) {
        addListener(task, listener);
        task.enqueue(dispatcher);
    }

    /**
     * Registers first, so the listener already receives the callbacks execute triggers.
     */
    public synchronized void addListenerAndResume(@NonNull final DownloadTask task,
            @NonNull final DownloadListener listener) {
        // The instance lock is held until execute returns, so other synchronized methods on this
        // dispatcher wait until then.
        addListener(task, listener);
        task.execute(dispatcher);
    }

    /**
     * @return the dispatcher, which is used to dispatch callback to the added {@link DownloadListener} that has attached
     */
    @NonNull
    public DownloadListener getDispatcher() {
        return this.dispatcher;
    }

    public synchronized void removeIgnoredId(int id) {
        // The cast selects List.remove(Object), which removes the value. Without it, id 5 would
        // remove the element at index 5.
        ignoredIds.remove((Integer) id);
    }
}
