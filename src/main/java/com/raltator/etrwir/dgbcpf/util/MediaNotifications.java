package com.raltator.etrwir.dgbcpf.util;

import android.content.Context;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

public abstract class MediaNotifications {

    /**
     * Returns the builder without posting it, so callers can still add actions before building.
     */
    public static NotificationCompat.Builder buildNotification(Context context, MediaSessionCompat sessn) {
        MediaControllerCompat cntrl = sessn.c();
        MediaDescriptionCompat des = cntrl.c().m();

        // A channel with this id must already be registered; on Android 8.0 and later a
        // notification on an unknown channel isn't shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_music_playback");
        builder.m(des.p());
        builder.l(des.o());
        builder.w(des.c());
        builder.p(des.g());
        builder.k(cntrl.e());

        // Pending intent delivering a media-button ACTION_STOP through MediaButtonReceiver.
        builder.n(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP));

        builder.x(1);
        builder.s(false);
        return builder;
    }
}
