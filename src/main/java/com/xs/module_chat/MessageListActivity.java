/*
 * Lists the user's chats as rows built from the app's own message data rather than the IM
 * library's list. initData asks the IM client for the conversations and passes their stripped
 * target ids to the view model. The observer in initListener copies each arrived list into
 * dataDTOs, the same list the adapter was given in initView, then refreshes the adapter and the
 * empty-state views. The observer relies on the adapter and empty views that initView creates.
 */
package com.xs.module_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.module_chat.adapter.MessageAdapter;
import com.xs.module_chat.data.MessageBean;
import com.xs.module_chat.viewmodel.MessageListViewModel;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseMvvmActivity<MessageListViewModel> {

    private String TAG = "MessageListActivity";
    private Toolbar toolbar;
    private ImageView emptyIv;
    private TextView emptyTv;
    private RecyclerView messageRv;
    private MessageAdapter messageAdapter;
    //消息列表
    private List<MessageBean> dataDTOs = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        // Asks for the message list of the user's IM conversations, their target ids less the
        // "ot_" prefix. Results come back through viewModel.messageList.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // As in ConversationListActivity, a null result asks for nothing.
                if (conversations == null) {
                    return;
                }
                List<String> jsonData = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    // Every target id needs at least three characters for substring(3).
                    jsonData.add(conversation.getTargetId().substring(3));
                }
                viewModel.getMessageList(jsonData);
            }

            // Errors are dropped, so the list and empty views stay as they were.
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        emptyIv = findViewById(R.id.empty_iv);
        emptyTv = findViewById(R.id.empty_tv);
        messageRv = findViewById(R.id.message_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageRv.setLayoutManager(layoutManager);
        // The adapter keeps this same list object, so the observer refills it in place rather than
        // handing over a new list.
        messageAdapter = new MessageAdapter(this,dataDTOs);
        messageRv.setAdapter(messageAdapter);

    }

    @Override
    protected void initListener() {
        viewModel.messageList.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeans) {
                if(messageBeans!=null){
                    // Clearing before addAll replaces the rows instead of appending to them, and
                    // notifyDataSetChanged then redraws every row.
                    dataDTOs.clear();
                    dataDTOs.addAll(messageBeans);
                    messageAdapter.notifyDataSetChanged();

                    // The empty views are shown only when the arrived list has no items.
                    int emptyVisibility = messageBeans.isEmpty() ? View.VISIBLE : View.GONE;
                    emptyIv.setVisibility(emptyVisibility);
                    emptyTv.setVisibility(emptyVisibility);
                }

            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
