/*
 * Adds nothing to Fragment, so it defines no view itself.
 */
package com.raltator.etrwir.dgbcpf.fragments;

import androidx.fragment.app.Fragment;

public class SongsFragment extends Fragment {
}
