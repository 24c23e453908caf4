/*
 * Stand-in for Google Play services' GamesClientImpl, the client bound to the games service:
 * only the calls the games tasks make. No games service is part of this build, so no client is made.
 */
package com.google.android.gms.games.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

public abstract class GamesClientImpl extends zzd {
    GamesClientImpl(Context context) {
        super(context);
    }

    /** Clears a notification. */
    public abstract void zzdk(int notificationId);

    /** Creates a room. */
    public abstract void zza(zzcl<?> roomUpdates, zzcl<?> roomStatusUpdates, zzcl<?> messages, RoomConfig config);

    /** Declines an invitation. */
    public abstract void zzq(String invitationId, int invitationType);

    /** The current player's id. */
    public abstract String zzbg(boolean allowNull);

    /** The current player. */
    public abstract Player zzarj();

    /** The intent of a leaderboard's screen. */
    public abstract Intent zzj(String leaderboardId, int timeSpan, int collection);

    /** Leaves a room. */
    public abstract void zzs(String roomId, int flags);

    /** The intent of a player's profile screen. */
    public abstract Intent zza(PlayerEntity player);

    /** The intent of a room's waiting screen. */
    public abstract Intent zza(Room room, int minParticipants);

    /** The intent of the opponent selection screen. */
    public abstract Intent zzd(int minPlayers, int maxPlayers, boolean allowAutomatch);

    /** Sends unreliable data to the whole room; 0 means sent. */
    public abstract int zzd(byte[] messageData, String roomId);

    /** Submits a score. */
    public abstract void zza(zzn<?> callback, String leaderboardId, long score, String scoreTag);
}
