/*
 * Checks that MediaNotifications.buildNotification copies a media session's display metadata, icon
 * and session activity into a public notification. It also checks that dismissing the notification
 * sends a stop media-button intent. The metadata and session activity are set on Robolectric's
 * shadow of the session's controller, which buildNotification reads through the session.
 */
package com.raltator.etrwir.dgbcpf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaController;

@RunWith(RobolectricTestRunner.class)
public class MediaNotificationsTest {

    @Test
    public void buildsThePlaybackNotificationFromTheSession() {
        Context context = RuntimeEnvironment.getApplication();
        MediaSessionCompat session = new MediaSessionCompat(context, "test");
        // A tiny 8x8 bitmap is enough to check that the large icon is carried over.
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "Song")
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "Artist")
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "Album")
                .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, icon)
                .build();
        // The test later compares this exact instance with assertSame, so the builder must pass
        // the session's own PendingIntent through.
        PendingIntent sessionActivity = PendingIntent.getActivity(context, 0, new Intent(), 0);
        // Robolectric's controller keeps its own copy of what the session sets.
        ShadowMediaController controller =
                shadowOf((MediaController) session.getController().getMediaController());
        // The framework metadata is unwrapped from the compat object, because the shadow
        // controller works on android.media types.
        controller.setMetadata((MediaMetadata) metadata.getMediaMetadata());
        controller.setSessionActivity(sessionActivity);

        Notification notification = MediaNotifications.buildNotification(context, session).build();

        // Display title, subtitle and description map to the notification's title, text and
        // subtext.
        assertEquals("Song", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("Artist", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        assertEquals("Album", notification.extras.getCharSequence(NotificationCompat.EXTRA_SUB_TEXT).toString());
        assertNotNull(notification.getLargeIcon());
        assertSame(sessionActivity, notification.contentIntent);
        // Public visibility shows the full content on a secure lock screen.
        assertEquals(NotificationCompat.VISIBILITY_PUBLIC, notification.visibility);
        assertFalse(notification.extras.getBoolean(NotificationCompat.EXTRA_SHOW_WHEN));

        // The delete intent fires when the user dismisses the notification. Its saved intent is a
        // media-button broadcast carrying a key event.
        Intent stop = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(Intent.ACTION_MEDIA_BUTTON, stop.getAction());
        KeyEvent key = stop.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // toKeyCode maps ACTION_STOP to the media-stop key code, so the event must carry exactly
        // that code.
        assertEquals(PlaybackStateCompat.toKeyCode(PlaybackStateCompat.ACTION_STOP), key.getKeyCode());
    }
}
