/*
 * Loads font bytes into read-only memory-mapped ByteBuffers, either straight from a content Uri or
 * from a raw resource. A raw resource is first copied into a new, uniquely named file in the cache
 * directory, that file is mapped, and the file is deleted in a finally block whether or not the
 * copy or the mapping worked. Every I/O failure is reported as a null buffer or a false result
 * rather than an exception.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FontFileUtils {
    private static final String TAG = "TypefaceCompatUtil";

    /**
     * The process and thread ids in the prefix keep concurrent callers apart, and createNewFile
     * returns false for a name that already exists, so suffixes 0 to 99 are tried in turn. Null is
     * returned if all 100 are taken or fail.
     */
    public static File createTempFile(Context context) {
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(context.getCacheDir(), prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // OK, next one.
            }
        }
        return null;
    }

    /**
     * Maps the whole file. The stream is closed by try-with-resources once the buffer has been
     * created, and an IOException yields null.
     */
    private static ByteBuffer mapFile(File file) {
        try (FileInputStream input = new FileInputStream(file)) {
            FileChannel channel = input.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The cancellation signal is handed to the content resolver. The descriptor and the stream are
     * both closed after mapping, and any IOException, including a file that cannot be found,
     * yields null.
     */
    public static ByteBuffer mapUri(Context context, CancellationSignal cancellationSignal, Uri uri) {
        try (ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", cancellationSignal)) {
            try (FileInputStream input = new FileInputStream(fileDescriptor.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer loadFromResource(Context context, Resources resources, int id) {
        File tmpFile = createTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tmpFile, resources, id)) {
                return null;
            }
            return mapFile(tmpFile);
        } finally {
            // Runs on every path, including a failed copy, so no temp file is left in the cache
            // directory.
            tmpFile.delete();
        }
    }

    /**
     * Truncates the file (append is false) and copies in 1 KB chunks until read returns -1. Only
     * the output stream is closed here; the caller still owns and must close the input stream.
     */
    public static boolean copyToFile(File file, InputStream is) {
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = is.read(buffer)) != -1) {
                output.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(output);
        }
    }

    /**
     * Opens the raw resource stream and always closes it after copyToFile, which does not close
     * its input.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            return copyToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Accepts null and swallows IOException from close, so it can be called in finally blocks on
     * streams that may never have been opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore exception
            }
        }
    }
}
