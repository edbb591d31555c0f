package app.util2;

import ba.u_2;

import com.pelvelio.features.ui.bean.PrompterHistoryListWrap;

import java.util.ArrayList;
import java.util.List;

import app.util.MmkvStorage;

public final class PrompterHistory {

    public static final PrompterHistory instance = new PrompterHistory();

    /**
     * Returns null when nothing has been stored yet.
     */
    public final List<String> loadHistory() {
        PrompterHistoryListWrap wrap = MmkvStorage.INSTANCE.getObject("prompter_history", PrompterHistoryListWrap.class);
        return wrap != null ? wrap.getHistory() : null;
    }

    /**
     * Moves item to the front so it appears only once. A stored list that is not an ArrayList is
     * dropped, and the history restarts with just this item.
     */
    public final void addToHistory(String item) {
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
        List target = stored.size() > 10 ? new ArrayList(u_2.J5((List) stored, 10)) : stored;
        PrompterHistoryListWrap wrap = new PrompterHistoryListWrap(null, 1, null);
        wrap.setHistory(target);
        MmkvStorage.INSTANCE.putObject("prompter_history", wrap);
    }

}
