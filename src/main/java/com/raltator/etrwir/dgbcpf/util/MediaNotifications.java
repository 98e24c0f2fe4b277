/*
 * Builds a playback notification from a media session's current metadata and returns the builder
 * unposted. Title, subtitle, description and artwork come from the metadata description. Tapping
 * the notification opens the session activity, and dismissing it sends a stop media-button intent.
 */
package com.raltator.etrwir.dgbcpf.util;

import android.content.Context;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

/**
 * Abstract only so that it is not instantiated; its single member is static.
 */
public abstract class MediaNotifications {

    public static NotificationCompat.Builder buildNotification(Context context, MediaSessionCompat session) {
        MediaControllerCompat controller = session.getController();
        // Metadata must already be set on the session, because getMetadata() returns null
        // otherwise and this line throws NullPointerException.
        MediaDescriptionCompat description = controller.getMetadata().getDescription();

        // On Android 8.0 and later, this channel id must match a registered notification channel,
        // or the notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_music_playback");
        builder.setContentTitle(description.getTitle());
        builder.setContentText(description.getSubtitle());
        builder.setSubText(description.getDescription());
        builder.setLargeIcon(description.getIconBitmap());
        builder.setContentIntent(controller.getSessionActivity());

        // Swiping the notification away delivers ACTION_STOP through MediaButtonReceiver to the
        // session's media-button handling.
        builder.setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP));

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // No timestamp is shown beside the notification.
        builder.setShowWhen(false);
        return builder;
    }
}
