/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.fragment.ConversationFragment): the messages of the
 * conversation the activity's rong://…/conversation/<type>?targetId= intent names, read from the IM
 * server, each row made by the message template registered for its content class (a plain text
 * row otherwise; a tap and a long press go to the template), and a box that sends text.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class ConversationFragment extends Fragment {

    /** The conversation on the screen, loaded again when RongIM deletes messages. */
    private static ConversationFragment shown;
    private LinearLayout rows;
    private String targetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = requireActivity().getIntent().getData();
        targetId = data == null ? null : data.getQueryParameter("targetId");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        root.addView(bar);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (targetId == null || input.getText().length() == 0) {
                    return;
                }
                RongIMClient.getInstance().sendMessage(targetId, TextMessage.obtain(input.getText().toString()),
                        new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                input.setText("");
                                load();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
            }
        });
        // The list is read only here, after a send and through reload, so messages that arrive
        // while the screen is open don't show until then, unlike IMKit, which adds them as they
        // come in.
        load();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        shown = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shown == this) {
            shown = null;
        }
    }

    public static void reload() {
        if (shown != null) {
            shown.load();
        }
    }

    private void load() {
        if (targetId == null) {
            return;
        }
        // Always asks for PRIVATE conversations and at most the 50 latest messages, whatever type
        // the intent's path names, unlike IMKit, which takes the type from that path and loads
        // older messages on demand.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        rows.removeAllViews();
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            rows.addView(row(messages.get(i), rows.getChildCount()));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View row(Message message, final int position) {
        final MessageContent content = message.getContent();
        final IContainerItemProvider.MessageProvider template =
                content == null ? null : RongIM.getInstance().getMessageTemplate(content.getClass());
        if (template == null) {
            TextView text = new TextView(getContext());
            text.setText(summary(content));
            return text;
        }
        final UIMessage ui = new UIMessage(message);
        View view = template.newView(getContext(), rows);
        template.bindView(view, position, ui);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                template.onItemClick(v, position, content, ui);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                template.onItemLongClick(v, position, content, ui);
                return true;
            }
        });
        return view;
    }

    /** A message's one-line summary, as its template (or a text message) gives it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Spannable summary(MessageContent content) {
        if (content instanceof TextMessage) {
            return new SpannableString(((TextMessage) content).getContent());
        }
        IContainerItemProvider.MessageProvider template =
                content == null ? null : RongIM.getInstance().getMessageTemplate(content.getClass());
        return template == null ? new SpannableString("") : template.getContentSummary(content);
    }
}
