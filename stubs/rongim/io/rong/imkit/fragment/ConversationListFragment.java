/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.fragment.ConversationListFragment): the
 * conversation list screen part. It keeps the list URI (rong://<package>/conversationlist with
 * one query parameter a conversation type); its rows are not drawn yet.
 */
package io.rong.imkit.fragment;

import android.net.Uri;

import androidx.fragment.app.Fragment;

public class ConversationListFragment extends Fragment {

    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
