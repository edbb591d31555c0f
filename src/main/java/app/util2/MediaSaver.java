/*
 * Copies a local file into shared media storage as audio, image or video, returning a Uri for the
 * saved copy or null on failure. Below API 29 it copies the file into the app's external files
 * directory, inserts a MediaStore row holding that path, broadcasts a scan request, and returns a
 * file Uri. On API 29 and later it inserts a row with a timestamped display name, streams the file
 * into the returned content Uri, and deletes the row if the copy fails. The three save methods
 * differ only in collection and directory.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaSaver {

    public static String generateDisplayName(File file) {
        String displayName = "appvideo_" + System.currentTimeMillis() + ".mp4";
        try {
            // Inserts "_" and the current millis before the last dot, so "clip.mp4" becomes
            // "clip_<millis>.mp4", and ".nomedia" becomes "_<millis>.nomedia".
            String displayNameWithOutExt = file.getName().substring(0, file.getName().lastIndexOf("."));
            String ext = file.getName().substring(file.getName().lastIndexOf("."));
            displayName = displayNameWithOutExt + "_" + System.currentTimeMillis() + ext;
        } catch (StringIndexOutOfBoundsException e) {

        }
        return displayName;
    }


    public static Uri saveAudio(Context context, File src, String mimeType) {
        Uri uri = null;
        // API levels below 29 take the file-path route.
        if (Build.VERSION.SDK_INT < 29) {
            // The copy keeps the source file's own name, and FileOutputStream replaces any
            // existing file of that name.
            File dstFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), src.getName());
            if (FileUtils.copyFile(src, dstFile)) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DATA, dstFile.getAbsolutePath());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                uri = context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                context.sendBroadcast(intent);
                // The MediaStore Uri is used only for the scan broadcast; the caller gets a file
                // Uri of the copied file.
                uri = Uri.fromFile(dstFile);
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, generateDisplayName(src));
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // DATE_TAKEN is stored in epoch milliseconds.
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            ContentResolver contentResolver = context.getContentResolver();
            uri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null insert result is returned as null without any copy.
            if (uri != null) {
                try {
                    // copyFileToStream closes the resolver's output stream itself, whether the
                    // copy succeeds or fails.
                    boolean res = FileUtils.copyFileToStream(src, contentResolver.openOutputStream(uri));
                    if (!res) {
                        // Deleting the row keeps a failed copy from leaving an empty media entry
                        // behind.
                        contentResolver.delete(uri, null, null);
                        uri = null;
                    }
                } catch (FileNotFoundException e) {
                    contentResolver.delete(uri, null, null);
                    uri = null;
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }


    public static Uri saveImage(Context context, File src, String mimeType) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT < 29) {
            // Images are copied into the app's Pictures directory and registered in the Images
            // collection.
            File dstFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), src.getName());
            if (FileUtils.copyFile(src, dstFile)) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DATA, dstFile.getAbsolutePath());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                context.sendBroadcast(intent);
                uri = Uri.fromFile(dstFile);
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, generateDisplayName(src));
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            ContentResolver contentResolver = context.getContentResolver();
            // Unlike the audio and video paths, the row goes into the Images collection.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    boolean res = FileUtils.copyFileToStream(src, contentResolver.openOutputStream(uri));
                    if (!res) {
                        contentResolver.delete(uri, null, null);
                        uri = null;
                    }
                } catch (FileNotFoundException e) {
                    contentResolver.delete(uri, null, null);
                    uri = null;
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }


    public static Uri saveVideo(Context context, File src, String mimeType) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT < 29) {
            // Videos share the Movies directory with saveAudio, so an audio and a video file with
            // the same name overwrite each other there.
            File dstFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), src.getName());
            if (FileUtils.copyFile(src, dstFile)) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DATA, dstFile.getAbsolutePath());
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                context.sendBroadcast(intent);
                uri = Uri.fromFile(dstFile);
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, generateDisplayName(src));
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            ContentResolver contentResolver = context.getContentResolver();
            // The row goes into the Video collection; failure handling matches the other two
            // methods.
            uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    boolean res = FileUtils.copyFileToStream(src, contentResolver.openOutputStream(uri));
                    if (!res) {
                        contentResolver.delete(uri, null, null);
                        uri = null;
                    }
                } catch (FileNotFoundException e) {
                    contentResolver.delete(uri, null, null);
                    uri = null;
                    e.printStackTrace();
                }
            }
        }
        return uri;
    }
}
