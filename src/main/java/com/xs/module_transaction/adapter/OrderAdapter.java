/*
 * Binds a buyer's orders into RecyclerView rows, each showing the store, goods, prices, delivery
 * type and a status label from OrderStatusUtils. The integer order status read in onBindViewHolder
 * drives several things together: which of the three action buttons are visible and how the first
 * is styled, and what the first button reports to the OnOrderOperateListener. It also decides
 * whether tapping the row opens the order status page or only shows a toast. The second button
 * starts a RongIM private chat with the seller and the third opens the logistics page. The
 * listener must be set before a first-button tap, because that path calls it directly.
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
import com.xs.module_transaction.data.ResponseBuyerOrdersBean;
import com.xs.module_transaction.utils.OrderStatusUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private String TAG = "OrderAdapter";
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show once the caller notifies the adapter.
     */
    private List<ResponseBuyerOrdersBean> list = new ArrayList<>();
    private Context mContext;

    public OrderAdapter(Context context, List<ResponseBuyerOrdersBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //加载数据
        ResponseBuyerOrdersBean data = list.get(position);
        // When goods info is null, the row is hidden and no view or click handler is set for it.
        holder.itemView.setVisibility(data.getGoodsInfo()!=null?View.VISIBLE:View.GONE);
        if(data.getGoodsInfo()!=null){
            ResponseBuyerOrdersBean.GoodsInfoDTO.StoreInfoDTO storeInfo = data.getGoodsInfo().getStoreInfo();
            if(storeInfo!=null){
                // The image is center-cropped first, then its corners are rounded with an 8-pixel
                // radius, in that order.
                Glide.with(mContext).load(storeInfo.getStoreHeadImgUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                        .into(holder.shopIv);
                holder.shopTv.setText(storeInfo.getStoreName());

            }else {
                // Clearing cancels any pending load and empties the image so a recycled row does
                // not keep the previous store's avatar; the name is blanked for the same reason.
                Glide.with(mContext).clear(holder.shopIv);
                holder.shopTv.setText("");
            }
            ResponseBuyerOrdersBean.GoodsInfoDTO goodsInfo = data.getGoodsInfo();
            Glide.with(mContext).load(goodsInfo.getGoodsCoverImgUrl())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                    .into(holder.modelIv);
            holder.modelDesTv.setText(goodsInfo.getTitle());
            holder.priceTv.setText("¥"+ StringUtils.DeleteZero(String.valueOf(goodsInfo.getGoodsPrice())));
            // Delivery type 1 shows the self-pickup label, and every other value, unknown ones
            // included, shows the free-shipping label.
            holder.postTv.setText((goodsInfo.getDeliveryType()==1)?"自提":"包邮");
            holder.realPriceTv.setText("¥"+StringUtils.DeleteZero(String.valueOf(goodsInfo.getTotalFee())));
            // The click listeners created below capture this value, so each acts on the status at
            // bind time; a rebind replaces them with new listeners.
            int status = data.getOrderStatus();
            holder.transactionStatusTv.setText(OrderStatusUtils.convert(status));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Orders with status 5 to 9 are not opened in the app; a long toast points the
                    // user elsewhere instead.
                    if(status==5||status==6||status==7||status==8||status==9){
                        ViewUtilKt.showJWToast(mContext,"请前往旧物圈小程序查看",Toast.LENGTH_LONG);
                    }else{
                        ARouter.getInstance().build("/transaction_activity/order_status_buy").withString("orderId",data.getOrderId()).navigation();

                    }

                }
            });


            // Buttons by status: 0 confirm payment, 1 and 2 delete, 3 remind shipping, 4 confirm
            // receipt. The contact-seller button shows for 0, 3 and 4, and logistics only for 4.
            // Statuses 5 to 9 hide all three buttons.
            holder.operateTv1.setVisibility(View.VISIBLE);
            // Each branch sets the first button's text, background and color because rows are
            // recycled and must not keep another order's styling.
            if(status ==1){
                holder.operateTv1.setText("删除订单");
                holder.operateTv2.setVisibility(View.GONE);
                holder.operateTv3.setVisibility(View.GONE);
                holder.operateTv1.setBackgroundResource(R.drawable.stroke_grey_4_dp_bg);
                holder.operateTv1.setTextColor(Color.BLACK);
            }else if(status==2){
                holder.operateTv1.setText("删除订单");
                holder.operateTv2.setVisibility(View.GONE);
                holder.operateTv3.setVisibility(View.GONE);
                holder.operateTv1.setBackgroundResource(R.drawable.stroke_grey_4_dp_bg);
                holder.operateTv1.setTextColor(Color.BLACK);
            }else if(status==4){
                holder.operateTv1.setText("确认收货");
                holder.operateTv1.setBackgroundResource(R.drawable.red_4dp_bg);
                holder.operateTv1.setTextColor(Color.WHITE);
                holder.operateTv2.setVisibility(View.VISIBLE);
                // The logistics button also depends on hasLogistics, so a status-4 order without
                // logistics shows only the confirm and contact buttons.
                holder.operateTv3.setVisibility(data.isHasLogistics()?View.VISIBLE:View.GONE);
            }else if (status==3){
                holder.operateTv1.setText("提醒发货");
                holder.operateTv3.setVisibility(View.GONE);

                holder.operateTv2.setVisibility(View.VISIBLE);
                holder.operateTv1.setBackgroundResource(R.drawable.stroke_grey_4_dp_bg);
                holder.operateTv1.setTextColor(Color.BLACK);
            }else if(status ==0){
                holder.operateTv1.setText("确认付款");
                holder.operateTv1.setBackgroundResource(R.drawable.red_4dp_bg);
                holder.operateTv1.setTextColor(Color.WHITE);
                holder.operateTv2.setVisibility(View.VISIBLE);
                holder.operateTv3.setVisibility(View.GONE);
            }else if(status==5||status==6||status==7||status==8||status==9){
                holder.operateTv1.setVisibility(View.GONE);
                holder.operateTv2.setVisibility(View.GONE);
                holder.operateTv3.setVisibility(View.GONE);
            }
            holder.operateTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d(TAG,"status--"+status);
                    // Statuses 5 to 9 and unknown values match no branch, so a tap does nothing;
                    // status 0 passes the goods total fee as the amount to pay.
                    if(status==1||status ==2){
                        //删除订单
                        onOrderOperateListener.onDeleOrder(data.getOrderId());
                    }else if(status == 4){
                        //确认收货
                        onOrderOperateListener.onConfirmReceive(data.getOrderId());
                    }else if(status == 3){
                        //提醒发货
                        onOrderOperateListener.onRemindDelivery(data.getOrderId());
                    }else if(status == 0){
                        //确认支付
                        onOrderOperateListener.onConfirmPay(data.getOrderId(),data.getGoodsInfo().getTotalFee());
                    }
                }
            });

            holder.operateTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The chat target is the store's user id prefixed with "ot_". The bundle
                    // carries the goods id under the key "orderId". The click does nothing when
                    // store info is null.
                    if(storeInfo==null){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",data.getGoodsInfo().getGoodsId());
                    bundle.putString("targetId","ot_"+data.getGoodsInfo().getStoreInfo().getUserId());
                    RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, "ot_"+data.getGoodsInfo().getStoreInfo().getUserId(), "title",bundle);
                    // This is only a notification after the chat has already started, and it is
                    // skipped when no listener is set.
                    if(onOrderOperateListener!=null){
                        onOrderOperateListener.onContractSeller();
                    }
                }
            });
            holder.operateTv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logistics page receives the order id under the key "id", unlike the
                    // order status page, which uses "orderId".
                    ARouter.getInstance().build("/common_activity/Logistics").withString("id",data.getOrderId()).navigation();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count includes rows whose goods info is null; those rows are bound but hidden.
        return list.size();
    }

    /**
     * Each view is looked up once per inflated row, so binding only sets contents and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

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

    /**
     * Callbacks for the row buttons: each receives the row's order id except onContractSeller,
     * which only signals that a chat was opened.
     */
    public  interface OnOrderOperateListener{
        void onDeleOrder(String orderId);
        void onConfirmReceive(String orderId);
        void onRemindDelivery(String orderId);
        void onConfirmPay(String orderId,double payPrice);
        void onContractSeller();
    }

    /**
     * This may stay null, and only the chat button checks for that.
     */
    private OnOrderOperateListener onOrderOperateListener;
    public void setOnOrderOperateListener(OnOrderOperateListener onOrderOperateListener) {
        this.onOrderOperateListener = onOrderOperateListener;
    }
}
