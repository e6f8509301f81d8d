/*
 * Screen that only sets its layout: its view model type is fixed, but its data, view and listener
 * setup steps do nothing.
 */
package com.xs.module_chat;

import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.module_chat.viewmodel.MessageDetailViewModel;

public class MessageDetailActivity extends BaseMvvmActivity<MessageDetailViewModel> {

    private String TAG = "MessageDetailActivity";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }
}
