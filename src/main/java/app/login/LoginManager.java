/*
 * Keeps the signed-in session in static fields backed by key-value storage. Getters fill an empty
 * or null field from storage when read; setters and saveSession change memory only. clearSession
 * and logout blank the user id and token both in memory and in storage, and logout also posts
 * three LiveEventBus events. A user counts as logged in when the resolved user id is non-empty.
 */
package app.login;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvelio.ibase.livedata.LiveDataBusEvent;

import app.util.MmkvStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
public final class LoginManager {

    public static final LoginManager INSTANCE = new LoginManager();

    public static String token = "";
    public static String userId = "";

    public static String oaid = "";
    public static String userAvatar = "";
    public static String userName = "";


    public final boolean isLoggedIn() {
        // Goes through getUserId, so a user id stored earlier counts even before loadSession runs.
        return getUserId().length() > 0;
    }

    public final String getToken() {
        String current = token;
        // A stored token that is itself empty leaves the field empty, so storage is read again on
        // every call.
        if (current == null || current.length() == 0) {
            token = MmkvStorage.INSTANCE.getString("QDGToken", "");
        }
        return token;
    }

    public final String getUserId() {
        String current = userId;
        if (current == null || current.length() == 0) {
            current = MmkvStorage.INSTANCE.getString("QDGUserID", "");
        }
        // Written back even when the field was already set, unlike the other getters.
        userId = current;
        return userId;
    }
    
    public final String getUserName() {

        if (userName == null || userName.length() == 0) {
            userName = MmkvStorage.INSTANCE.getString("login_userName", "");
        }
        return userName;
    }

    public final void setUserName(@NotNull String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        LoginManager.userName = userName;
    }

    public final String getOaid() {
        String current = oaid;
        if (current == null || current.length() == 0) {
            oaid = MmkvStorage.INSTANCE.getString("login_oaid", "");
        }
        return oaid;
    }

    public final void setOaid(@NotNull String oaid) {
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        LoginManager.oaid = oaid;
    }

    public final void setUserAvatar(@NotNull String userAvatar) {
        Intrinsics.checkNotNullParameter(userAvatar, "<set-?>");
        LoginManager.userAvatar = userAvatar;
    }

    public final String getUserAvatar() {
        String userAvatar = LoginManager.userAvatar;
        if (userAvatar == null || userAvatar.length() == 0) {
            LoginManager.userAvatar = MmkvStorage.INSTANCE.getString("login_userAvatar", "");
        }
        return LoginManager.userAvatar;
    }

    /**
     * Overwrites both fields with stored values unconditionally, empty strings included.
     */
    public final void loadSession() {
        setUserId(MmkvStorage.INSTANCE.getString("QDGUserID", ""));
        setToken(MmkvStorage.INSTANCE.getString("QDGToken", ""));
    }

    /**
     * Updates the static fields only; it does not write to storage.
     */
    public final void saveSession(@NotNull String userId, @NotNull String token) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");
        setUserId(userId);
        setToken(token);
    }

    public final void setUserId(String userId) {
        LoginManager.userId = userId;
    }

    public final void setToken(String token) {
        LoginManager.token = token;
    }

    /**
     * Blanks memory, then storage under the same keys getUserId and getToken read back from, so a
     * later getter cannot reload the old session.
     */
    public final void clearSession() {
        saveSession("", "");
        MmkvStorage.INSTANCE.putString("QDGUserID", "");
        MmkvStorage.INSTANCE.putString("QDGToken", "");
    }

    /**
     * Clears the session exactly as clearSession does, then posts true on LOGIN_SUCCESS, 0 on
     * REFRESH_ALL_MESSAGE and true on QUIT_LOGIN, in that order.
     */
    public final void logout() {
        saveSession("", "");
        MmkvStorage.INSTANCE.putString("QDGUserID", "");
        MmkvStorage.INSTANCE.putString("QDGToken", "");
        LiveDataBusEvent.login loginEvents = LiveDataBusEvent.login.INSTANCE;
        LiveEventBus.get(loginEvents.getLOGIN_SUCCESS(), Boolean.TYPE).post(Boolean.TRUE);
        LiveDataBusEvent.Message message = LiveDataBusEvent.Message.INSTANCE;

        LiveEventBus.get(message.getREFRESH_ALL_MESSAGE(), Integer.TYPE).post(0);
        LiveEventBus.get(loginEvents.getQUIT_LOGIN(), Boolean.TYPE).post(Boolean.TRUE);
    }
}
