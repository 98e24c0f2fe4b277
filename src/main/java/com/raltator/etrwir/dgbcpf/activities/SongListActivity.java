/*
 * Shows a two-line list of songs read from a JSON asset bundled with the app. onCreate takes the
 * tag and the search text from the starting intent and titles the screen with the tag. It then
 * hands the rows from loadSongs to a SimpleAdapter, which maps each row's name and artist keys
 * onto the two text views of the stock list item.
 */
package com.raltator.etrwir.dgbcpf.activities;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.raltator.etrwir.dgbcpf.constants.MessageStrings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the songs that the app ships for the page's tag whose name contains the search query.
 */
public class SongListActivity extends AppCompatActivity {

    private static final String SONGS_ASSET = "songs.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = getIntent().getStringExtra(MessageStrings.tagLabel);
        String query = getIntent().getStringExtra("SCR_QUERY");
        setTitle(tag);

        ListView listView = new ListView(this);
        // A missing query becomes the empty string, which every name contains, so no filtering
        // happens.
        listView.setAdapter(new SimpleAdapter(this, loadSongs(tag, query == null ? "" : query),
                android.R.layout.simple_list_item_2, new String[]{"name", "artist"},
                new int[]{android.R.id.text1, android.R.id.text2}));
        setContentView(listView);
    }

    /**
     * The songs of the tag whose name contains the query: all of them when the query is empty,
     * none for a tag that the asset lacks.
     */
    private List<Map<String, String>> loadSongs(String tag, String query) {
        List<Map<String, String>> rows = new ArrayList<>();
        // The whole asset is buffered before parsing, because JSONObject needs the complete text.
        // Try-with-resources closes the stream even when reading fails.
        try (InputStream in = getAssets().open(SONGS_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The top-level object maps tag names to song arrays. optJSONArray yields null for an
            // unknown tag, and the loop condition turns that into an empty list.
            JSONArray songs = new JSONObject(out.toString("UTF-8")).optJSONArray(tag);
            for (int i = 0; songs != null && i < songs.length(); i++) {
                JSONObject song = songs.getJSONObject(i);
                String name = song.getString("name");
                // The match is a case-sensitive substring test: query "Gold" keeps "Golden Hour",
                // but "gold" would not.
                if (name.contains(query)) {
                    Map<String, String> row = new HashMap<>();
                    row.put("name", name);
                    row.put("artist", song.getString("artist"));
                    rows.add(row);
                }
            }
        } catch (IOException | JSONException e) {
            // Read or parse errors surface as an unchecked exception rather than as an empty list.
            throw new IllegalStateException("Cannot read " + SONGS_ASSET, e);
        }
        return rows;
    }
}
