/*
 * Inflates a layout with one button. A click on that button asks the hosting Main activity to show
 * its interstitial before the song list opens.
 */
package com.raltator.etrwir.dgbcpf.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.raltator.etrwir.dgbcpf.Main;
import com.raltator.etrwir.dgbcpf.R;

/**
 * The view that Main shows on the first four pages and hides on More. Its button opens the song
 * list of the current page, after the interstitial.
 */
public class PagerHostFragment extends Fragment {

    /**
     * The view that holds the button; set once the view exists.
     */
    public View containerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, since the fragment manager adds the returned
        // view to the container itself.
        containerView = inflater.inflate(R.layout.fragment_pager_host, container, false);
        // The cast assumes the host is Main; in any other activity a click throws
        // ClassCastException.
        containerView.findViewById(R.id.song_list_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Main) requireActivity()).openSongsAfterAd();
            }
        });
        return containerView;
    }
}
