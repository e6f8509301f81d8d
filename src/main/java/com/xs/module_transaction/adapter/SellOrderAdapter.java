/*
 * Shows a seller's orders, one row per order, all built from the same item layout.
 * onBindViewHolder fills shop and goods details, prices, delivery label and status text, then uses
 * the numeric order status to choose which of three action buttons appear and what they do.
 * First-button taps are forwarded to the OnOrderOperateListener set through
 * setOnOrderOperateListener, while the chat and logistics buttons open a RongIM conversation or a
 * logistics screen directly. Every listener is rebuilt on each bind and captures that bind's order
 * and status, so a recycled row acts on the order it was last bound to. Rows whose order has no
 * goods info are blanked and made inert.
 */
package com.xs.module_transaction.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.StringUtils;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.module_transaction.R;
import com.xs.module_transaction.data.ResponseSailerOrdersBean;
import com.xs.module_transaction.utils.OrderStatusUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SellOrderAdapter extends RecyclerView.Adapter<SellOrderAdapter.ViewHolder> {
    private Context mContext;
    private String TAG = "OrderAdapter";
    /**
     * Holds the caller's list by reference; the initial empty list is replaced by the constructor.
     */
    private List<ResponseSailerOrdersBean> list = new ArrayList<>();

    public SellOrderAdapter(Context mContext, List<ResponseSailerOrdersBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseSailerOrdersBean data = list.get(position);
        // Views and click listeners are bound only when goods info is present; otherwise the row
        // is cleared and its buttons hidden.
        if (data.getGoodsInfo() != null) {
            ResponseSailerOrdersBean.GoodsInfoDTO.StoreInfoDTO storeInfo = data.getGoodsInfo().getStoreInfo();
            // A missing store clears the shop image and name so a recycled row does not keep the
            // previous order's shop.
            if (storeInfo != null) {
                Glide.with(mContext).load(storeInfo.getStoreHeadImgUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                        .into(holder.shopIv);
                holder.shopTv.setText(storeInfo.getStoreName());
            } else {
                Glide.with(mContext).clear(holder.shopIv);
                holder.shopTv.setText("");
            }

            //商品信息
            ResponseSailerOrdersBean.GoodsInfoDTO goodsInfo = data.getGoodsInfo();

            Glide.with(mContext).load(goodsInfo.getGoodsCoverImgUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                    .into(holder.modelIv);
            holder.modelDesTv.setText(goodsInfo.getTitle());
            holder.priceTv.setText("¥" + StringUtils.DeleteZero(String.valueOf(goodsInfo.getGoodsPrice())));
            // Delivery type 1 selects the first label; any other value, including unknown ones,
            // selects the second.
            holder.postTv.setText(goodsInfo.getDeliveryType() == 1 ? "自提" : "包邮");
            holder.realPriceTv.setText("¥" + StringUtils.DeleteZero(String.valueOf(goodsInfo.getTotalFee())));
            int status = data.getOrderStatus();

            // OrderStatusUtils.convert turns the numeric status into the displayed status text.
            holder.transactionStatusTv.setText(OrderStatusUtils.convert(status));
            //订单详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Statuses 5 to 9 do not open the in-app detail screen and show a long toast
                    // instead; the same statuses also hide all three buttons below.
                    if (status == 5 ||
                            status == 6 ||
                            status == 7 ||
                            status == 8 ||
                            status == 9) {
                        ViewUtilKt.showJWToast(mContext,"请前往旧物圈小程序查看",Toast.LENGTH_LONG);
                    } else {
                        // Every other status opens the seller order detail route keyed by this
                        // order's id.
                        ARouter.getInstance().build("/transaction_activity/order_status_sell")
                                .withString("orderId", data.getOrderId()).navigation();
                    }
                }
            });

            // recycled views may have hidden this button for a previous order
            holder.operateTv1.setVisibility(View.VISIBLE);
            // Each branch sets the text, style and visibility of the buttons for one status;
            // statuses 1 and 2 share the same single-button layout.
            if (status == 1) {
                holder.operateTv1.setText("删除订单");
                holder.operateTv2.setVisibility(View.GONE);
                holder.operateTv1.setBackgroundResource(R.drawable.stroke_grey_4_dp_bg);
                holder.operateTv1.setTextColor(Color.BLACK);
                holder.operateTv3.setVisibility(View.GONE);
            } else if (status == 2) {
                holder.operateTv1.setText("删除订单");
                holder.operateTv2.setVisibility(View.GONE);
                holder.operateTv1.setBackgroundResource(R.drawable.stroke_grey_4_dp_bg);
                holder.operateTv1.setTextColor(Color.BLACK);
                holder.operateTv3.setVisibility(View.GONE);
            } else if (status == 4) {
                holder.operateTv1.setText("提醒收货");
                holder.operateTv2.setText("联系买家");
                holder.operateTv2.setVisibility(View.VISIBLE);
                holder.operateTv1.setBackgroundResource(R.drawable.stroke_grey_4_dp_bg);
                holder.operateTv1.setTextColor(Color.BLACK);
                // The third, logistics button appears only for status 4 orders that report
                // logistics data.
                if (data.isHasLogistics()){
                    holder.operateTv3.setVisibility(View.VISIBLE);
                } else {
                    holder.operateTv3.setVisibility(View.GONE);
                }
            } else if (status == 3) {
                // Status 3 is the only status styled with the red background and white text on the
                // first button.
                holder.operateTv1.setText("去发货");
                holder.operateTv1.setBackgroundResource(R.drawable.red_4dp_bg);
                holder.operateTv1.setTextColor(Color.WHITE);
                holder.operateTv2.setText("联系买家");
                holder.operateTv2.setVisibility(View.VISIBLE);
                holder.operateTv3.setVisibility(View.GONE);
            } else if (status == 0) {
                holder.operateTv1.setText("取消订单");
                holder.operateTv2.setVisibility(View.GONE);
                holder.operateTv1.setBackgroundResource(R.drawable.stroke_grey_4_dp_bg);
                holder.operateTv1.setTextColor(Color.BLACK);
                holder.operateTv3.setVisibility(View.GONE);
            } else if (status == 5 ||
                    status == 6 ||
                    status == 7 ||
                    status == 8 ||
                    status == 9) {
                // Statuses 5 to 9 show no buttons at all, so the first-button handler below is
                // never reached for them.
                holder.operateTv1.setVisibility(View.GONE);
                holder.operateTv2.setVisibility(View.GONE);
                holder.operateTv3.setVisibility(View.GONE);
            }
            // Dispatch mirrors the branches above: 1 or 2 deletes, 4 reminds, 3 ships, 0 cancels,
            // and any other status does nothing. The listener is called directly here, so
            // setOnOrderOperateListener has to be called before any of these buttons is tapped.
            holder.operateTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.d(TAG, "status--" + status);
                    if (status == 1 || status == 2) {
                        onOrderOperateListener.onDeleOrder(data.getOrderId());
                    } else if (status == 4) {
                        onOrderOperateListener.onRemindReceive(data.getOrderId());
                    } else if (status == 3) {
                        onOrderOperateListener.delivery(data.getOrderId());
                    } else if (status == 0) {
                        onOrderOperateListener.onCancelIrder(data.getOrderId());
                    }
                }
            });
            holder.operateTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bundle carries the goods id under the key orderId, and targetId is the
                    // other user's id with the ot_ prefix, the same prefixed id passed to
                    // startConversation.
                    Bundle bundle = new Bundle();
                    //商品id
                    bundle.putString("orderId", data.getGoodsInfo().getGoodsId());
                    bundle.putString("targetId", "ot_" + data.getOrderUserInfo().getOtherUserId());

                    // Opens a private RongIM chat with a fixed title, then notifies the listener
                    // only if one is set.
                    RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, "ot_" + data.getOrderUserInfo().getOtherUserId(), "title", bundle);
                    if (onOrderOperateListener != null) {
                        onOrderOperateListener.onContractBuyer();
                    }
                }
            });
            // Opens the logistics route with this order's id under the key id.
            holder.operateTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/common_activity/Logistics").withString("id",data.getOrderId()).navigation();
                }
            });
        } else {
            // Clearing the row listener, the Glide requests and every text keeps a recycled row
            // from showing or acting on the previous order.
            holder.itemView.setOnClickListener(null);
            holder.operateTv1.setVisibility(View.GONE);
            holder.operateTv2.setVisibility(View.GONE);
            holder.operateTv3.setVisibility(View.GONE);
            Glide.with(mContext).clear(holder.shopIv);
            Glide.with(mContext).clear(holder.modelIv);
            holder.shopTv.setText("");
            holder.modelDesTv.setText("");
            holder.priceTv.setText("");
            holder.postTv.setText("");
            holder.realPriceTv.setText("");
            holder.transactionStatusTv.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one order row's views; the three order_operate views are the action buttons whose
     * text, style and visibility depend on the status.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView shopIv;
        private TextView shopTv;
        private ImageView modelIv;
        private TextView modelDesTv;
        private TextView transactionStatusTv;
        private TextView priceTv;
        private TextView realPriceTv;
        private TextView postTv;
        private TextView operateTv1;
        private TextView operateTv2;
        private TextView operateTv3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopIv = itemView.findViewById(R.id.shop_head_iv);
            shopTv = itemView.findViewById(R.id.shop_head_tv);
            modelIv = itemView.findViewById(R.id.model_head_iv);
            modelDesTv = itemView.findViewById(R.id.model_des_tv);
            transactionStatusTv = itemView.findViewById(R.id.transcation_status);
            priceTv = itemView.findViewById(R.id.price_tv);
            realPriceTv = itemView.findViewById(R.id.real_price_tv);
            postTv = itemView.findViewById(R.id.post_tv);

            operateTv1 = itemView.findViewById(R.id.order_operate_1);
            operateTv2 = itemView.findViewById(R.id.order_operate_2);
            operateTv3 = itemView.findViewById(R.id.order_operate_3);
        }
    }

    public void setOnOrderOperateListener(OnOrderOperateListener onOrderOperateListener) {
        this.onOrderOperateListener = onOrderOperateListener;
    }

    /**
     * Callbacks for the first button, each given the tapped order's id, plus a no-argument notice
     * sent after a chat has been opened.
     */
    public interface OnOrderOperateListener {
        void onRemindReceive(String orderId);

        void onContractBuyer();

        void delivery(String orderId);

        void onDeleOrder(String orderId);

        void onCancelIrder(String orderId);
    }

    /**
     * Null until setOnOrderOperateListener is called; only the chat button checks for null before
     * using it.
     */
    private OnOrderOperateListener onOrderOperateListener;
}
