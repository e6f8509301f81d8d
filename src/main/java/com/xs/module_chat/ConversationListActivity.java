/*
 * Shows the IM library's conversation list and fills in each peer's name, avatar and goods data
 * from the app's own message list. On each resume it fetches the IM conversations, strips the
 * first three characters from every target id and hands those ids to the view model. When the view
 * model's message list arrives, the observer set up in initListener writes that data into the IM
 * user-info cache and installs a provider that answers later lookups from the same list. Tapping a
 * conversation reads the cached user's extra back to pass the goods id on to the chat screen, and
 * onDestroy removes the listener and provider that initListener registered on RongIM.
 */
package com.xs.module_chat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.module_chat.data.MessageBean;
import com.xs.module_chat.data.RongExtra;
import com.xs.module_chat.viewmodel.MessageListViewModel;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表
 */
public class ConversationListActivity extends BaseMvvmActivity<MessageListViewModel> {

    private Toolbar toolbar;
    private String TAG = "ConversationListActivity";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so each return to this screen sends a new
        // request to the view model and triggers the observer again.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback< List<Conversation> >() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null list sends no request, while an empty list still calls getMessageList
                // with an empty id list.
                if(conversations!=null){
                    Logger.d(TAG,"size "+conversations.size());
                    List<String> jsonData = new ArrayList<>();
                    for (int i = 0; i < conversations.size(); i++) {
                        Logger.d(TAG,"jsonData "+conversations.get(i).getTargetId().substring(3));
                        // substring(3) drops the first three characters, which MessageAdapter
                        // writes as "ot_" when it starts a chat, so a target id "ot_42" becomes
                        // "42"; every target id needs at least three characters here.
                        jsonData.add(conversations.get(i).getTargetId().substring(3));
                    }
                    viewModel.getMessageList(jsonData);
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Logger.d(TAG,"onFail "+e.getMessage());
            }

        });
    }

    @Override
    protected void onDestroy() {
        // The behaviour listener and the user-info provider are set statically on RongIM and hold
        // anonymous classes that refer to this activity, so both are cleared before it is
        // destroyed.
        RongIM.setConversationListBehaviorListener(null);
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        toolbar = findViewById(R.id.tool_bar);

        // The fragment is configured only through this URI, built on the app's package name, and
        // replace puts it into R.id.container in place of any fragment the container already
        // holds.
        ConversationListFragment fragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公众号非聚合显示
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//应用内公众号非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统会话聚合显示
                .build();
        fragment.setUri(uri);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container,fragment);
        transaction.commit();

    }

    @Override
    protected void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set on RongIM itself rather than on the fragment, which is why onDestroy has to clear
        // it.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {

                UserInfo userInfo = null;
                // The info comes from the IM user cache, which the observer below fills from the
                // message list; if the list has not arrived yet or has no entry for this target,
                // userInfo is null.
                userInfo = RongUserInfoManager.getInstance().getUserInfo(uiConversation.getConversationTargetId());
                Logger.d(TAG,"userInfo "+JsonUtils.toJson(userInfo));

                if (userInfo != null) {
                    // The extra is the RongExtra JSON written by the observer below, so getGoodId
                    // returns the goods id stored for this user and is sent on as "orderId", with
                    // the conversation's full target id as "targetId".
                    RongExtra extra = JsonUtils.toEntity(userInfo.getExtra(),RongExtra.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", extra.getGoodId());
                    bundle.putString("targetId", uiConversation.getConversationTargetId());
                    RongIM.getInstance().startConversation(ConversationListActivity.this, Conversation.ConversationType.PRIVATE, uiConversation.getConversationTargetId(), "title", bundle);

                    return true;
                } else {
                    // The null branch also returns true, so a tap on a conversation whose user
                    // info is not cached yet opens nothing.
                    return true;
                }
            }


            @Override
            public boolean onConversationLongClick(Context context, View view, final UIConversation uiConversation) {
                // Long clicks and portrait clicks return false and are not handled here.
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }
        });

        viewModel.messageList.observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeans) {
                // A null list is ignored; otherwise this list is captured by both the delayed task
                // and the provider below.
                if(messageBeans==null)return;
                for (int i = 0; i < messageBeans.size(); i++) {
                    Logger.d(TAG,"message i "+JsonUtils.toJson(messageBeans.get(i)));
                }
                // After 200 ms each bean is written into the user-info cache under its own user
                // id, with a RongExtra JSON of goods id and goods image URL as its extra.
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < messageBeans.size(); i++) {
                            MessageBean bean = messageBeans.get(i);
                            UserInfo userInfo = new UserInfo(bean.getData().getUserInfo().getUserId(),
                                    bean.getData().getUserInfo().getUserName(),
                                    Uri.parse(bean.getData().getUserInfo().getUserHeadImgUrl()));
                            userInfo.setExtra(JsonUtils.toJson(new RongExtra(bean.getData().getGoodsId(),
                                    bean.getData().getGoodsImageUrl())));
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }
                },200);
                // Each new list replaces the provider, so lookups answer only from the latest
                // list. For an id s it compares s without its first three characters against each
                // bean's user id, so "ot_42" matches the bean for user 42, and with duplicates the
                // last match wins. The built UserInfo keeps the full id s and is also pushed into
                // the cache; no match returns null.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        Logger.d(TAG,"set userInfo "+s);
                        MessageBean bean = null;
                        UserInfo userInfo = null;
                        for (int i = 0; i < messageBeans.size(); i++) {
                            if(s.substring(3).equals(messageBeans.get(i).getData().getUserInfo().getUserId())){
                                bean = messageBeans.get(i);
                            }
                        }
                        Logger.d(TAG,"message bean "+JsonUtils.toJson(bean));
                        if(bean!=null){
                            userInfo = new UserInfo(s, bean.getData().getUserInfo().getUserName(), Uri.parse(bean.getData().getUserInfo().getUserHeadImgUrl()));
                            userInfo.setExtra(JsonUtils.toJson(new RongExtra(bean.getData().getGoodsId(), bean.getData().getGoodsImageUrl())));
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                        }

                        return userInfo;
                    }
                },false);

            }
        });

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){

        // Only logs each cached user-info entry as JSON; a null result logs nothing.
        List<UserInfo> userInfo = RongUserInfoManager.getInstance().getAllUserInfo();
        if(userInfo!=null){
            for (int i = 0; i < userInfo.size(); i++) {
                Logger.d(TAG,"userInfo-->"+JsonUtils.toJson(userInfo.get(i)));
            }
        }
    }

}
