/*
 * Returns a device identifier: the ANDROID_ID system setting when it holds a usable value,
 * otherwise a fresh random UUID with its dashes removed.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

/**
 * 设备号
 */
public final class DeviceId {
    @NotNull
    public static final DeviceId instance = new DeviceId();

    @JvmStatic
    @NotNull
    public static final String getDeviceId(@NotNull Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Null, empty and one listed value all count as unusable. The UUID fallback is generated
        // anew on each call, so such a device gets a different identifier every time.
        if (androidId == null || androidId.length() == 0 || androidId.equals("9774d56d682e549c")) {
            androidId = "";
        }
        // Fall back to a random UUID without dashes when no usable ANDROID_ID exists
        if (androidId.length() == 0) {
            String uuid = UUID.randomUUID().toString();
            return uuid.replace("-", "");
        }
        return androidId;
    }
}
