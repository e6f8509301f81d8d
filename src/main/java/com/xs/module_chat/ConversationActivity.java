/*
 * Shows a private chat screen for one order. It asks the view model for the goods shown above the
 * chat and for both chat users. When the data arrives, it fills the header and registers those
 * users with the RongIM SDK. initData starts the loads, while initListener wires observers, clicks
 * and SDK listeners. The views found in initView must be bound before either observer fires.
 * onDestroy removes the global receive listener.
 */
package com.xs.module_chat;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.module_chat.data.ResponseChatTopInfoBean;
import com.xs.module_chat.data.ResponseChatUserInfoBean;
import com.xs.module_chat.data.RongExtra;
import com.xs.module_chat.viewmodel.MessageDetailViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ConversationActivity extends BaseMvvmActivity<MessageDetailViewModel> {
    private Toolbar toolbar;
    private ImageView goodHeadIv;
    private TextView goodDesTv;
    private TextView priceTv;
    private ImageView closeTv;
    private ConstraintLayout chatTopView;
    private TextView titleTv;
    private String orderId;
    private String targetId;
    /**
     * Set by the chat-info observer and read later by the user-info provider, so the provider
     * always answers from the latest data.
     */
    private ResponseChatUserInfoBean responseChatUserInfoBean;
    private String TAG = "ConversationActivity";
    @Override
    protected int setLayoutId() {
        return R.layout.activity_conversation;
    }
    @Override
    protected void initData() {
        // Both extras may be absent. Without targetId no data is requested, and the header and
        // title stay empty.
        orderId = getIntent().getStringExtra("orderId");
        targetId = getIntent().getStringExtra("targetId");
        Logger.d(TAG,"orderId "+orderId);
        if(targetId!=null){
            // targetId carries a three-character prefix, which substring(3) drops to get the bare
            // user id; for example, ot_42 becomes 42. A targetId shorter than three characters
            // throws.
            viewModel.getChatInfo(orderId,targetId.substring(3),"0",0);
            viewModel.getChatUserInfo(targetId.substring(3),targetId);
        }
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        goodHeadIv = findViewById(R.id.good_head_iv);
        goodDesTv = findViewById(R.id.good_des_1);
        priceTv = findViewById(R.id.price_tv);
        closeTv = findViewById(R.id.close_iv);
        chatTopView = findViewById(R.id.chat_top_view);
        titleTv = findViewById(R.id.user_name_tv);
    }

    @Override
    protected void initListener() {
        // Fires each time the view model publishes goods info. The same object feeds the cover
        // image, price and title, and a fresh click handler replaces the old one.
        viewModel.topInfoBean.observe(this, new Observer<ResponseChatTopInfoBean>() {
            @Override
            public void onChanged(ResponseChatTopInfoBean responseChatTopInfoBean) {
                Logger.d(TAG,"topInfoBean "+JsonUtils.toJson(responseChatTopInfoBean));
                // Crops the cover to fill the view, then rounds its corners by 8 pixels.
                Glide.with(ConversationActivity.this)
                        .load(responseChatTopInfoBean.getGoodsCoverImgUrl())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(8)))
                        .into(goodHeadIv);
                // The price gets a yen sign prefix, so 12.5 shows as ¥12.5.
                priceTv.setText("¥"+String.valueOf(responseChatTopInfoBean.getGoodsPrice()));
                goodDesTv.setText(responseChatTopInfoBean.getTitle());
                chatTopView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the goods detail route with the id passed as goodId. The id is
                        // read from the bean captured when this handler was set.
                        ARouter.getInstance().build("/store_activity/detail_store").withString("goodId",responseChatTopInfoBean.getGoodsId()).navigation();

                    }
                });
            }
        });
        viewModel.chatInfoBean.observe(this, new Observer<ResponseChatUserInfoBean>() {
            @Override
            public void onChanged(ResponseChatUserInfoBean responseChatUserInfoBean) {
                Logger.d(TAG,"chatInfoBean "+JsonUtils.toJson(responseChatUserInfoBean));
                // The field is stored before the provider below is registered, since the provider
                // reads it on every lookup.
                ConversationActivity.this.responseChatUserInfoBean = responseChatUserInfoBean;
                titleTv.setText(responseChatUserInfoBean.getOtherUserName());
                // SDK user ids are the backend ids with an ot_ prefix, the reverse of the
                // substring(3) in initData. Both users carry the order id in their extra JSON.
                UserInfo user = new UserInfo("ot_"+ConversationActivity.this.responseChatUserInfoBean.getCurUserId(),
                        ConversationActivity.this.responseChatUserInfoBean.getCurUserName(),
                        Uri.parse(ConversationActivity.this.responseChatUserInfoBean.getCurUserHead()));
                user.setExtra(JsonUtils.toJson(new RongExtra(orderId,"")));
                UserInfo user1 = new UserInfo("ot_"+ConversationActivity.this.responseChatUserInfoBean.getOtherUserId(),
                        ConversationActivity.this.responseChatUserInfoBean.getOtherUserName(),
                        Uri.parse(ConversationActivity.this.responseChatUserInfoBean.getOtherUserHead()));
                user1.setExtra(JsonUtils.toJson(new RongExtra(orderId,"")));
                // The current user is set and both users go into the SDK cache at once, so names
                // and avatars can show before any lookup through the provider.
                RongIM.getInstance().setCurrentUserInfo(user);//传user
                RongIM.getInstance().setMessageAttachedUserInfo(true);

                RongIM.getInstance().refreshUserInfoCache(user);
                RongIM.getInstance().refreshUserInfoCache(user1);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                // Registered again on each update. It answers only for the two ids built above,
                // refreshing the cache with the same values, and returns null for any other id.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(String s) {
                        //s, 在融云上登录的用户 id。
                        Logger.d("Test","s--" + s);
                        if(s.equals("ot_"+ConversationActivity.this.responseChatUserInfoBean.getCurUserId())){
                            UserInfo user1 = new UserInfo(s,ConversationActivity.this.responseChatUserInfoBean.getCurUserName(),Uri.parse(
                                    ConversationActivity.this.responseChatUserInfoBean.getCurUserHead()));
                            RongIM.getInstance().refreshUserInfoCache(user1);
                            return user1;
                        }else if(s.equals("ot_"+ConversationActivity.this.responseChatUserInfoBean.getOtherUserId())){
                            UserInfo user11 = new UserInfo(s,ConversationActivity.this.responseChatUserInfoBean.getOtherUserName(),Uri.parse(
                                    ConversationActivity.this.responseChatUserInfoBean.getOtherUserHead()));
                            RongIM.getInstance().refreshUserInfoCache(user11);
                            return user11;
                        }else {
                            return null;
                        }

                    }
                },false);
            }
        });
        // Nothing in this screen makes the goods bar visible again once it is hidden.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatTopView.setVisibility(View.GONE);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only logs incoming messages. The listener is set statically, so it is cleared in
        // onDestroy.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                Log.d(TAG,"message "+JsonUtils.toJson(message));
                return false;
            }
        });
        // The three history queries below target one fixed conversation id rather than targetId,
        // and only log what they get. They fetch local history synchronously, the latest 20
        // messages asynchronously, then up to 20 remote messages.
        List<Message> list = RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,"ot_1000000000000001",0,10);
        if(list != null){
            Logger.d(TAG,"success 2 "+list.size());
        }
        RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, "ot_1000000000000001", 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if(messages != null){
                    Logger.d(TAG,"message "+messages.size());
                    for(int i=0,length=messages.size();i<length;i++){
                        Logger.d(TAG,"message "+i+" "+JsonUtils.toJson(messages.get(i)));
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, "ot_1000000000000001", 0, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if(messages != null){
                    Logger.d(TAG," remote success "+messages.size());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.d(TAG,"success "+errorCode.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The listener is an inner object holding this activity. It is cleared before destruction
        // so the SDK stops keeping a reference to a finished screen.
        RongIM.setOnReceiveMessageListener(null);
        super.onDestroy();
    }
}
