/*
 * Binds each MessageBean to a chat row: the goods image and user avatar are loaded with Glide,
 * cropped to the view and rounded by 8 pixels, and the user name is set as text. The avatar opens
 * the shop screen through ARouter with the user and store ids, and the row opens a private IM chat
 * whose target id is "ot_" plus the user id, the prefix the list screens strip with substring(3).
 * The list passed to the constructor is kept as is, so its owner can refill it and notify the
 * adapter.
 */
package com.xs.module_chat.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.module_chat.R;
import com.xs.module_chat.data.MessageBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder>{
    private Context mContext;
    private String TAG = "MessageAdapter";
    /**
     * The initial empty list is replaced by the constructor's argument, so rows always come from
     * the caller's list.
     */
    private List<MessageBean> list = new ArrayList<>();

    public MessageAdapter(Context content, List<MessageBean> list){
        this.mContext = content;
        this.list = list;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message,parent,false);
        MessageAdapter.ViewHolder holder = new MessageAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, int position) {
        MessageBean data = list.get(position);
        // CenterCrop first fills the view's size, then RoundedCorners(8) rounds the corners by 8
        // pixels.
        Glide.with(mContext).load(data.getData().getGoodsImageUrl()).
                apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(8)))
                .into(holder.receiveIv);
        holder.userNameTv.setText(data.getData().getUserInfo().getUserName());
        Glide.with(mContext).load(data.getData().getUserInfo().getUserHeadImgUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(8)))
                .into(holder.userHeadIv);

        // Listeners are set again on every bind and capture this position's bean, so a recycled
        // holder acts on the item it now shows.
        holder.userHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop route takes both userId and storeId from the bean's user info.
                ARouter.getInstance().build("/shop_activity/shop")
                        .withString("userId",data.getData().getUserInfo().getUserId())
                        .withString("storeId",data.getData().getUserInfo().getStoreId())
                        .navigation();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat with this row's user about this row's goods, as the goods
                // detail's chat button does.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", data.getData().getGoodsId());
                // The target id sent as "targetId" and the one passed to startConversation are
                // built the same way, "ot_" plus the user id.
                bundle.putString("targetId", "ot_" + data.getData().getUserInfo().getUserId());
                RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, "ot_" + data.getData().getUserInfo().getUserId(), "title", bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so each change to that list must be followed by a
        // notify call.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView userHeadIv,receiveIv;
        private TextView userNameTv,messageTipTv,messageDateTv;

        public ViewHolder(View view){
            super(view);
            userHeadIv = view.findViewById(R.id.user_head_iv);
            userNameTv = view.findViewById(R.id.user_name_tv);
            messageTipTv = view.findViewById(R.id.message_tips_tv);
            messageDateTv = view.findViewById(R.id.date_tv);
            receiveIv = view.findViewById(R.id.receive_iv);
        }
    }
}
