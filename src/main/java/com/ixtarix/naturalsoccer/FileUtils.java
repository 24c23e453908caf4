/*
 * Static helpers: copyFile streams one file into another, and nullToEmpty maps null to an empty
 * string.
 */
package com.ixtarix.naturalsoccer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static void copyFile(File srcFile, File destFile) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            // FileOutputStream creates or truncates destFile.
            out = new FileOutputStream(destFile);
            byte[] buffer = new byte[4 * 1024];
            int read;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 4 KiB.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            if (in != null) in.close();
            if (out != null) out.close();
        }
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
