package app.util2;

import com.pelvelio.common.bean.PrompterHistoryListWrap;

import java.util.ArrayList;
import java.util.List;

import app.util.MmkvStorage;
import kotlin.collections.CollectionsKt;

/**
 * The teleprompter history under "prompter_history": newest first, no duplicates, at most 10.
 */
public final class PrompterHistory {

    /**
     * Returns null when nothing has been stored yet.
     */
    public static List<String> loadHistory() {
        PrompterHistoryListWrap wrap = MmkvStorage.INSTANCE.getObject("prompter_history", PrompterHistoryListWrap.class);
        return wrap != null ? wrap.getHistory() : null;
    }

    /**
     * Moves item to the front so it appears only once. A stored list that is not an ArrayList is
     * dropped, and the history restarts with just this item.
     */
    public static void addToHistory(String item) {
        List base = loadHistory();
        ArrayList stored;
        if (base instanceof ArrayList) {
            stored = (ArrayList) base;
        } else {
            stored = null;
        }
        if (stored == null) {
            stored = new ArrayList();
        }
        stored.remove(item);
        stored.add(0, item);
        // keep at most the 10 most recent entries
        List target = stored.size() > 10 ? new ArrayList(CollectionsKt.take((List) stored, 10)) : stored;
        MmkvStorage.INSTANCE.putObject("prompter_history", new PrompterHistoryListWrap(target));
    }

    /**
     * If nothing is stored, the wrapper is written back with a null history.
     */
    public static void removeFromHistory(String item) {
        List base = loadHistory();
        ArrayList stored = base instanceof ArrayList ? (ArrayList) base : null;
        if (stored != null) {
            stored.remove(item);
        }
        MmkvStorage.INSTANCE.putObject("prompter_history", new PrompterHistoryListWrap(stored));
    }

}
