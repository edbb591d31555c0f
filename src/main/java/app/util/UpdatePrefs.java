/*
 * Keeps update-prompt state in MmkvStorage under keys suffixed with the app's version name, which
 * is read once when the class loads, so each version starts with no shown flag, timestamp or
 * startup history. Callers record when the update dialog was shown and ask whether the configured
 * interval has passed since then; each startup time is appended to a comma-separated list.
 */
package app.util;

import com.pelvelio.ibase.IBaseApp;

import org.jetbrains.annotations.NotNull;

public final class UpdatePrefs {

    @NotNull
    public static final UpdatePrefs instance = new UpdatePrefs();

    @NotNull
    public static final String versionName;

    @NotNull
    public static final String startUpTimestampsKey;

    @NotNull
    public static final String updateDialogFlagKey;

    @NotNull
    public static final String updateDialogTimestampKey;

    /**
     * Mutable statics, changed through the setters and shared by every caller in the process.
     */
    public static int maxStartUpCount = 4;

    public static int updateIntervalHours = 48;

    static {
        // Runs at class load, so IBaseApp's instance must already be available the first time any
        // member of this class is used.
        String appVersionName = DeviceUtils.getVersionName(IBaseApp.Companion.getInstance());
        versionName = appVersionName;
        startUpTimestampsKey = "start_up_timestamps_" + appVersionName;
        updateDialogFlagKey = "update_dialog_showed_flag_" + appVersionName;
        updateDialogTimestampKey = "update_dialog_showed_timestamp_" + appVersionName;
    }

    public final boolean isUpdateEnabled() {
        return true;
    }

    public final boolean isUpdateDialogShowed() {
        return MmkvStorage.INSTANCE.getBoolean(updateDialogFlagKey, false);
    }

    public final boolean isUpdateDialogExpired() {
        long lastShowTimestamp = MmkvStorage.INSTANCE.getLong(updateDialogTimestampKey, 0L);
        // With no stored time, the default of 0 makes the dialog count as expired at once. With
        // the default of 48 hours the threshold is 48 × 3,600,000 = 172,800,000 ms.
        return System.currentTimeMillis() - lastShowTimestamp > updateIntervalHours * 60 * 60 * 1000;
    }

    public final void markUpdateDialogShowed() {
        MmkvStorage.INSTANCE.putBoolean(updateDialogFlagKey, true);
    }

    public final void recordUpdateDialogTime() {
        MmkvStorage.INSTANCE.putLong(updateDialogTimestampKey, System.currentTimeMillis());
    }

    public final void recordStartUp() {
        MmkvStorage storage = MmkvStorage.INSTANCE;
        String existing = storage.getString(startUpTimestampsKey, "");
        // The first startup stores a bare timestamp, and later ones append a comma and the new
        // time, for example 1000 and then 1000,2000; nothing here trims the list.
        String newTimestamps = existing + (existing.length() == 0 ? String.valueOf(System.currentTimeMillis()) : "," + System.currentTimeMillis());
        storage.putString(startUpTimestampsKey, newTimestamps);
    }

    public final void setUpdateIntervalHours(int hours) {
        updateIntervalHours = hours;
    }

    public final void setMaxStartUpCount(int count) {
        maxStartUpCount = count;
    }

    public final int getUpdateIntervalHours() {
        return updateIntervalHours;
    }

    public final int getMaxStartUpCount() {
        return maxStartUpCount;
    }

    @NotNull
    public final String getVersionName() {
        return versionName;
    }
}
