/*
 * Runs an action at once when LoginManager reports a user id; otherwise queues it and opens the
 * login route. invokeAllCallbacks later runs the queued actions in insertion order and then
 * empties the queue; clearPending empties it without running anything.
 */
package app.login;

import java.util.ArrayList;
import java.util.List;

import app.util.AppLog;
import app.util.JumpUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
/**
 * 登录回调队列: 未登录时暂存回调并跳转登录页, 之后统一执行
 */
public final class LoginCallbackQueue {
    public static final LoginCallbackQueue INSTANCE = new LoginCallbackQueue();
    public static final List<LoginCallback> pendingCallbacks = new ArrayList();

    public final boolean isLoggedIn() {
        return LoginManager.INSTANCE.isLoggedIn();
    }

    public final void runWhenLoggedIn(@NotNull LoginCallback call) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (isLoggedIn()) {
            call.run();
            return;
        }
        // Each logged-out call adds its own entry and opens the route again, so two calls queue
        // two actions.
        pendingCallbacks.add(call);
        final String path = "/login/loginActivity";
        JumpUtil.Companion.jumpToRouteWith(path, null);
    }

    public final synchronized void invokeAllCallbacks() {
        AppLog.debugWithTag("@@XX", "notifyAllCallbacks:" + pendingCallbacks.size());
        for (LoginCallback callback : pendingCallbacks) {
            callback.run();
        }
        pendingCallbacks.clear();
    }

    public final void clearPending() {
        pendingCallbacks.clear();
    }
}
