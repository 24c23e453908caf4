/*
 * Reads this process's command line from /proc/<pid>/cmdline and caches it in a static field, so
 * later zzamd calls return the stored string without opening the file again.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class zzs {
    /**
     * Cached result; it stays null after a failed read, so the next zzamd call tries again.
     */
    private static String a = null;
    private static final int a_3 = android.os.Process.myPid();

    private static String a(int pid) {
        BufferedReader bufferedReader = null;
        String str = null;
        // A non-positive pid skips the read and yields null.
        if (pid > 0) {
            try {
                // Disk reads are allowed under StrictMode only while the reader opens; the finally
                // block restores the old policy even if opening throws.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    bufferedReader = new BufferedReader(new FileReader(
                            new StringBuilder(25).append("/proc/").append(pid).append("/cmdline").toString()));
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
                str = bufferedReader.readLine().trim();
            } catch (IOException e) {
                // an unreadable process entry yields no name
            } finally {
                zzn.closeQuietly(bufferedReader);
            }
        }
        return str;
    }

    public static String zzamd() {
        if (a == null) {
            a = a(a_3);
        }
        return a;
    }
}
