/*
 * Checks the song list's filtering, and that a page's button leads to that list. songsOf builds
 * the activity from an intent, asserts the title equals the tag, and takes the adapter from the
 * ListView used as the content view.
 */
package com.raltator.etrwir.dgbcpf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltator.etrwir.dgbcpf.Main;
import com.raltator.etrwir.dgbcpf.R;
import com.raltator.etrwir.dgbcpf.constants.MessageStrings;
import com.raltator.etrwir.dgbcpf.constants.PrefStrings;
import com.raltator.etrwir.dgbcpf.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SongListActivityTest {

    private static ListAdapter songsOf(Intent intent) {
        SongListActivity list = Robolectric.buildActivity(SongListActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra(MessageStrings.tagLabel), list.getTitle().toString());
        // setContentView makes the ListView the only child of the android.R.id.content frame, so
        // child 0 is the list.
        return ((ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getAdapter();
    }

    @Test
    public void listsTheTagsSongsWhoseNameHoldsTheQuery() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongListActivity.class)
                .putExtra("TAG", "video").putExtra("SCR_QUERY", "Gold");
        ListAdapter songs = songsOf(intent);
        // Query "Gold" keeps exactly one of the video tag's songs, while the empty query below
        // keeps both.
        assertEquals(1, songs.getCount());
        Map<?, ?> song = (Map<?, ?>) songs.getItem(0);
        assertEquals("Golden Hour", song.get("name"));
        assertEquals("Mira Stone", song.get("artist"));

        // putExtra replaces the query on the same intent, and an empty query matches every name.
        assertEquals(2, songsOf(intent.putExtra("SCR_QUERY", "")).getCount());
    }

    @Test
    public void thePageButtonOpensTheSongListOfThatPageAfterTheInterstitial() {
        // Main reads the stored keywords when it sets up ads, so they are stored before it is
        // built, as Splash would do.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString(PrefStrings.keywordsKey,
                RuntimeEnvironment.getApplication().getString(R.string.ad_keywords));
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Idling first lets the interstitial preload finish, so the button click has an ad to
        // show.
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_local);

        main.findViewById(R.id.song_list_button).performClick();
        // The interstitial is showing: the list waits for its dismissal.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Idling lets the test interstitial close, which runs the callback that starts the list.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SongListActivity.class.getName(), next.getComponent().getClassName());
        // The local page passes tag "local" and an empty query, so the list would show all of that
        // tag's songs.
        assertEquals("local", next.getStringExtra(MessageStrings.tagLabel));
        assertEquals("", next.getStringExtra("SCR_QUERY"));
    }
}
