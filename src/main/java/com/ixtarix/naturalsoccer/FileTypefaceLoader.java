/*
 * Loads a Typeface for the font chosen from a provider's FontInfo list. It prefers to open the
 * file by its real path and falls back to reading the descriptor as a stream through the
 * superclass.
 */
package com.ixtarix.naturalsoccer;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class FileTypefaceLoader extends FontProvider {
    /**
     * Gets the path by reading the /proc/self/fd symlink for this descriptor and returns it only
     * when stat reports a regular file; an ErrnoException gives null.
     */
    private File resolveFile(ParcelFileDescriptor pfd) {
        try {
            final String path = Os.readlink("/proc/self/fd/" + pfd.getFd());
            return OsConstants.S_ISREG(Os.stat(path).st_mode) ? new File(path) : null;
        } catch (ErrnoException e) {}

        return null;
    }

    @Override
    public Typeface loadFromFontInfo(
            Context context,
            CancellationSignal cancellationSignal,
            FontsContract.FontInfo[] fontInfos,
            int style) {
        // An empty list has nothing to choose from.
        if (fontInfos.length < 1) {
            return null;
        }

        FontsContract.FontInfo info = selectFont(fontInfos, style);

        final ContentResolver resolver = context.getContentResolver();

        // Opened read-only with the caller's cancellation signal; try-with-resources closes the
        // descriptor on both normal and exceptional exit.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(info.getUri(), "r", cancellationSignal)) {

            File parcelFile = resolveFile(pfd);
            if (parcelFile != null && parcelFile.canRead()) {
                return Typeface.createFromFile(parcelFile);
            }
            // Reached when the path could not be resolved, is not a regular file or is not
            // readable.
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                return super.loadFromStream(context, fis);
            }
        } catch (IOException e) {
            // Any IOException from opening or reading gives null instead of propagating.
            return null;
        }

    }
}
