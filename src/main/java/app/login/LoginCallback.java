package app.login;

/** Work that waits for a logged-in user; LoginCallbackQueue runs it. */
public interface LoginCallback {
    void run();
}
