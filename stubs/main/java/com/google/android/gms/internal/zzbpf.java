/*
 * Stand-in for Google Play services' obfuscated zzbpf (the Drive service interface): the calls the Drive
 * operations make. No Drive service is part of this build.
 */
package com.google.android.gms.internal;

import android.content.IntentSender;
import android.os.RemoteException;

public interface zzbpf {
    /** Commits contents. */
    void zza(zzbjw request, zzbjv callback) throws RemoteException;

    /** Creates contents, or a file with them. */
    void zza(zzbjt request, zzbov metadata, String unused, zzbjv callback) throws RemoteException;

    /** Opens a file, or creates one from a request. */
    void zza(zzbrd request, zzbov metadata, String unused, zzbjv callback) throws RemoteException;

    /** Creates a file in a folder. */
    void zza(zzbkg request, zzbjv callback) throws RemoteException;

    /** Creates a folder. */
    void zza(zzbki request, zzbjv callback) throws RemoteException;

    /** Discards contents. */
    void zza(zzbjy request, zzbjv callback) throws RemoteException;

    /** Opens contents; the response carries the cancel token's binder. */
    DriveServiceResponse zza(zzbqu request, zzbjv callback) throws RemoteException;

    /** The intent of the file creation screen. */
    IntentSender zza(zzbke request) throws RemoteException;

    /** The intent of the file picker. */
    IntentSender zza(zzbqx request) throws RemoteException;
}
