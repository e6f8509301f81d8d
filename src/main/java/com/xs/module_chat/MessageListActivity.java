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
        // Asks for the message list for this fixed set of ids. Results come back through
        // viewModel.messageList.
        List<String> jsonData = new ArrayList<>();
        jsonData.add("1641895478590001");
        jsonData.add("1639155546520002");
        jsonData.add("1641383650270002");
        jsonData.add("1643039477120014");
        jsonData.add("1643040279620015");
        jsonData.add("1642602901530024");
        jsonData.add("1642507094880018");
        jsonData.add("1639495719860003");
        jsonData.add("1640082512360002");
        viewModel.getMessageList(jsonData);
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
        // The adapter keeps this same list object, so the observer refills it in place instead of
        // replacing it.
        messageAdapter = new MessageAdapter(this,dataDTOs);
        messageRv.setAdapter(messageAdapter);

    }

    @Override
    protected void initListener() {
        viewModel.messageList.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeans) {
                if(messageBeans!=null){
                    // Clears and refills the shared list before notifying, so the adapter never
                    // sees a list of mixed old and new items.
                    dataDTOs.clear();
                    dataDTOs.addAll(messageBeans);
                    messageAdapter.notifyDataSetChanged();

                    // The empty views are hidden whenever a non-null list arrives, even an empty
                    // one. Nothing here shows them again.
                    emptyIv.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.GONE);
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
