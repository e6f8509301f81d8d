/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.fragment.ConversationListFragment): the
 * conversation list screen part. It keeps the list URI (rong://<package>/conversationlist with
 * one query parameter a conversation type) and, on each resume, lists the conversations the IM
 * server answers, one row each made by the conversation template registered for its type; a tap
 * goes to the app's ConversationListBehaviorListener, else opens the conversation.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationListFragment extends Fragment {

    private Uri uri;
    private LinearLayout rows;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is read only on each resume, so conversations that change while it shows stay
        // as they were, unlike IMKit, which updates its rows as messages arrive.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (rows != null) {
                    show(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void show(List<Conversation> conversations) {
        rows.removeAllViews();
        for (Conversation conversation : conversations) {
            IContainerItemProvider.ConversationProvider<UIConversation> template =
                    RongIM.getInstance().getConversationTemplate(conversation.getConversationType().getName());
            if (template == null || (uri != null && uri.getQueryParameter(conversation.getConversationType().getName()) == null)) {
                continue;
            }
            final UIConversation ui = new UIConversation(conversation, ConversationFragment.summary(conversation.getLatestMessage()));
            View row = template.newView(getContext(), rows);
            template.bindView(row, rows.getChildCount(), ui);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
                    if (listener == null || !listener.onConversationClick(v.getContext(), v, ui)) {
                        // Opens every tapped conversation as PRIVATE with an empty title, unlike
                        // IMKit, which opens it with the conversation's own type and title.
                        RongIM.getInstance().startConversation(v.getContext(), Conversation.ConversationType.PRIVATE,
                                ui.getConversationTargetId(), "", null);
                    }
                }
            });
            rows.addView(row);
        }
    }
}
