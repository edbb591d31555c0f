/*
 * Downloads a URL into a directory and file name chosen by media type, then hands the result to
 * DownloadTaskListener. The static methods on the outer class only forward to Companion. The
 * startDownload path runs in this order: resolve and create the save directory, build the name,
 * install the OkDownload singleton once under a class lock, then enqueue a single-connection task.
 * The task shares a LongRef with its listener, which stores the total size there and reads it back
 * to compute progress. installApk hands the finished file to ApkInstaller.
 */
package app.download2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import app.installer.ApkInstaller;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.pelvelio.ibase.IBaseApp;

import java.io.File;

import app.util.Md5Utils;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class DownloadManager {
    /**
     * Type codes used by getSaveDirectory, buildFileName and DownloadTaskListener; any other
     * value, such as the -1 default, is handled as a generic file.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_APK = 3;
    public static final DownloadManager.Companion Companion = new DownloadManager.Companion(null);
    /**
     * Read and written only inside the synchronized block on DownloadManager.class in
     * startDownload, so setSingletonInstance runs at most once per process.
     */
    private static boolean okDownloadReady;

    /** Kotlin callers reach the companion's members through these. */
    public static void download(@NotNull String url, int type, @NotNull ProgressListener listener) {
        Companion.download(url, type, listener);
    }

    public static boolean installApk(@NotNull Context context, @NotNull File apkFile) {
        return Companion.installApk(context, apkFile);
    }

    public static final class Companion {
        // Falls back to type -1 when bit 2 of the mask marks the type as omitted
        public static void downloadDefault(DownloadManager.Companion companion, String url, int type, ProgressListener listener, int mask, Object marker) {
            if ((mask & 2) != 0) {
                type = -1;
            }

            companion.download(url, type, listener);
        }

        // Falls back to type -1 when bit 2 of the mask marks the type as omitted
        public static void startDownloadDefault(DownloadManager.Companion companion, String url, int type, ProgressListener listener, int mask, Object marker) {
            if ((mask & 2) != 0) {
                type = -1;
            }

            companion.startDownload(url, type, listener);
        }

        public final void download(@NotNull String url, int type, @NotNull ProgressListener listener) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(listener, "downloadListener");
            this.startDownload(url, type, listener);
        }

        /**
         * Images and videos go to app-specific Pictures or Movies on API 29+, and to the shared
         * DCIM/Camera folder before that; APKs go to the Downloads subfolder and every other type
         * to a "file" subfolder. Every branch except the pre-29 media one falls back to the
         * internal cache dir when getExternalFilesDir returns null because external storage is
         * unavailable.
         */
        public final File getSaveDirectory(int type) {
            Context context = IBaseApp.Companion.getInstance();
            File dir;
            if (type != 1 && type != 2) {
                if (type != 3) {
                    dir = context.getExternalFilesDir("file");
                    if (dir == null) {
                        dir = context.getCacheDir();
                    }

                    Intrinsics.checkNotNull(dir);
                } else {
                    dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    if (dir == null) {
                        dir = context.getCacheDir();
                    }

                    Intrinsics.checkNotNull(dir);
                }
            } else if (Build.VERSION.SDK_INT >= 29) {
                dir = context.getExternalFilesDir(type == 1 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
                if (dir == null) {
                    dir = context.getCacheDir();
                }
            } else {
                // Built by concatenation, so it is never null, but the folder may not exist yet;
                // startDownload creates it with mkdirs.
                dir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
            }

            Intrinsics.checkNotNull(dir);
            return dir;
        }

        @NotNull
        public final String buildFileName(@NotNull String url, int type) {
            Intrinsics.checkNotNullParameter(url, "url");
            String base = Md5Utils.md5(url);
            if (base == null) {
                base = String.valueOf(System.currentTimeMillis());
            }
            switch (type) {
                case 1:
                    return base + ".png";
                case 3:
                    return "update_" + base + ".apk";
                case 2:
                    return base + ".mp4";
                default:
                    return base;
            }
        }

        /**
         * Returns ApkInstaller's result: false when the file is missing or its MD5 differs from
         * the expected one, and true once the install screen has been started.
         */
        public final boolean installApk(@NotNull Context context, @NotNull File apkFile) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(apkFile, "apkFile");
            return ApkInstaller.INSTANCE.installApk(apkFile, context);
        }


        public final void startDownload(String url, int type, ProgressListener listener) {
            File saveDir = getSaveDirectory(type);
            // mkdirs also creates missing parents, such as the DCIM/Camera chain used before API
            // 29.
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }

            String fileName = buildFileName(url, type);
            Log.e("qzn", "fileName:" + fileName);
            synchronized (DownloadManager.class) {
                // OkDownload's own ContentProvider is not in the manifest, so the instance is set here.
                if (!okDownloadReady) {
                    OkDownload.setSingletonInstance(new OkDownload.Builder(IBaseApp.Companion.getInstance()).build());
                    okDownloadReady = true;
                }
            }
            // No pre-allocation: it refuses to start when the storage reports no free space.
            DownloadTask task = new DownloadTask.Builder(url, saveDir).setFilename(fileName).setMinIntervalMillisCallbackProcess(30)
                    .setAutoCallbackToUIThread(true).setPassIfAlreadyCompleted(true).setPreAllocateLength(false).setConnectionCount(1).build();
            // Starts at 0 and is filled by the listener's infoReady with one percent of the total
            // length; it stays 0 while the size is unknown, which suppresses progress reports.
            Ref.LongRef blockSizeRef = new Ref.LongRef();
            task.enqueue(new DownloadTaskListener(blockSizeRef, listener, type, url));
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this overload only lets the outer class construct the
         * companion with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
