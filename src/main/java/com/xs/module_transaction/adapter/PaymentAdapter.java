/*
 * Renders a payment-method chooser as a RecyclerView list: row 0 is a fixed header and each later
 * row shows one entry of the payment-type list, laid out by that entry's type. onBindViewHolder
 * fills each row from its entry's selected flag, name, balance and password flag, and installs a
 * tap handler that marks only the tapped entry selected, redraws every row with
 * notifyDataSetChanged and then informs the optional OnItemClickListener. Selection state lives in
 * the list entries themselves, so rows stay consistent across rebinds. The wallet row compares the
 * entry's balance with goodPrice to decide whether it can be chosen.
 */
package com.xs.module_transaction.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.utils.Logger;
import com.xs.module_transaction.R;
import com.xs.module_transaction.data.ResponsePaymentBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    private Context mContext;
    private String TAG = "PaymentAdapter";
    /**
     * Holds the caller's list by reference; the initial empty list is replaced by either
     * constructor.
     */
    private List<ResponsePaymentBean.PaymentTypesDTO> list = new ArrayList<>();
    /**
     * Price the wallet balance is checked against; it stays 0.0 when the two-argument constructor
     * is used, so then the insufficient-balance branch is taken only for a negative balance.
     */
    private double goodPrice;

    public PaymentAdapter(Context mContext, List<ResponsePaymentBean.PaymentTypesDTO> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public PaymentAdapter(Context mContext, List<ResponsePaymentBean.PaymentTypesDTO> list, double goodPrice) {
        this.mContext = mContext;
        this.list = list;
        this.goodPrice = goodPrice;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.d(TAG, "view type--" + viewType);
        ViewHolder holder = null;
        // 0: header, 1: WeChat pay, 2: wallet
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_header, parent, false);
            holder = new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_weixin_pay, parent, false);
            holder = new WeiXinViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_pay, parent, false);
            holder = new WalletViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int itemPosition) {
        // Row 0 is the header, which has no data to bind and gets no tap handler.
        if (itemPosition == 0) {
            return;
        }
        // Shifts past the header: with headCount 1, adapter row 3 reads list index 2.
        int position = itemPosition - headCount;
        // Both branches set the selected state explicitly because a recycled holder keeps whatever
        // state its previous row left on it.
        if (list.get(position).isSelected()) {
            if (holder instanceof WeiXinViewHolder) {
                ((WeiXinViewHolder) holder).weixinTv.setSelected(true);
            } else if (holder instanceof WalletViewHolder) {
                ((WalletViewHolder) holder).walletSelectIv.setSelected(true);
            }
        } else {
            if (holder instanceof WeiXinViewHolder) {
                ((WeiXinViewHolder) holder).weixinTv.setSelected(false);
            } else if (holder instanceof WalletViewHolder) {
                ((WalletViewHolder) holder).walletSelectIv.setSelected(false);
            }
        }

        if (holder instanceof WeiXinViewHolder) {
            ((WeiXinViewHolder) holder).weixinTv.setText(list.get(position).getName());
        }
        if (holder instanceof WalletViewHolder) {
            ((WalletViewHolder) holder).walletTv.setText(list.get(position).getName());
            double balance = list.get(position).getBalance();
            // Without a payment password the wallet row is disabled and shows a link to create
            // one; the balance-versus-price check applies only once a password is set.
            if (!list.get(position).isHasSetPwd()) {
                ((WalletViewHolder) holder).setPasswordTv.setVisibility(View.VISIBLE);
                ((WalletViewHolder) holder).remainTv.setText("剩余￥" + list.get(position).getBalance() + "元,设置支付密码后可使用");
                ((WalletViewHolder) holder).itemView.setEnabled(false);
                ((WalletViewHolder) holder).setPasswordTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only navigates to the password screen with the createPassword extra; the
                        // entry's password flag is not changed here.
                        ARouter.getInstance().build("/mine_activity/PasswordActivity").withString("createPassword","createPassword").navigation();
                    }
                });
            } else {
                ((WalletViewHolder) holder).setPasswordTv.setVisibility(View.GONE);
                ((WalletViewHolder) holder).itemView.setEnabled(true);
                // Example: balance 30.0 against goodPrice 50.0 shows the shortfall text and
                // disables the row, while a balance of 50.0 or more leaves it enabled.
                if (balance < goodPrice) {
                    ((WalletViewHolder) holder).remainTv.setText("余额不足,剩余￥" + list.get(position).getBalance() + "元");
                    ((WalletViewHolder) holder).itemView.setEnabled(false);
                    ((WalletViewHolder) holder).itemView.setVisibility(View.VISIBLE);
                } else {
                    ((WalletViewHolder) holder).remainTv.setText("剩余￥" + list.get(position).getBalance() + "元");
                    ((WalletViewHolder) holder).itemView.setEnabled(true);
                }
            }
        }

        // The handler is attached to disabled wallet rows too, but a disabled view does not
        // deliver taps, so those rows cannot become selected.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the live position at tap time because rows may have shifted since binding;
                // NO_POSITION means the holder is no longer laid out, so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                Log.d(TAG, "adapterPosition--" + adapterPosition);
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Clears every entry first so that at most one entry ends up selected.
                for (ResponsePaymentBean.PaymentTypesDTO bean : list) {
                    bean.setSelected(false);
                }
                list.get(adapterPosition - headCount).setSelected(true);
                // Rebinds all rows so the previously selected row drops its highlight as the
                // tapped row gains one.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    // Passes the list index captured when this holder was bound, already without
                    // the header offset.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Number of rows ahead of the list entries; getItemCount adds a literal 1 for the same header,
     * so the two have to agree.
     */
    private int headCount = 1;

    @Override
    public int getItemViewType(int itemPosition) {
        if (itemPosition == 0) {
            return 0;
        }
        // Each entry's getType value picks its layout in onCreateViewHolder.
        return list.get(itemPosition - headCount).getType();
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the header, so an empty list still shows the header row.
        return list.size() + 1;
    }

    /**
     * Common base so the adapter's single holder type covers the header, WeChat and wallet rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class WeiXinViewHolder extends ViewHolder {
        private TextView weixinTv;

        public WeiXinViewHolder(@NonNull View itemView) {
            super(itemView);
            weixinTv = itemView.findViewById(R.id.weixin_pay_fr);
        }
    }

    public class WalletViewHolder extends ViewHolder {
        private ConstraintLayout walletFr;
        private ImageView walletSelectIv;
        private TextView walletTv;
        private TextView setPasswordTv;
        private TextView remainTv;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            walletFr = itemView.findViewById(R.id.wallet_cons);
            walletSelectIv = itemView.findViewById(R.id.wallet_select_iv);
            remainTv = itemView.findViewById(R.id.remain_tv);
            setPasswordTv = itemView.findViewById(R.id.set_password_tv);
            walletTv = itemView.findViewById(R.id.guide_1);
        }
    }


    /**
     * Receives an index into the payment-type list, not an adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
