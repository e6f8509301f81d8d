/*
 * Draws and handles chat bubbles for CustomMessage content, which carries an order's title, text,
 * cover image and order ID. newView inflates the tip layout, stores a holder in the view's tag and
 * keeps the context. bindView reads that tag to fill the texts and load the image through the
 * stored context. A tap opens a sell-side or buy-side order screen depending on the title. A long
 * press offers copy and delete. getContentSummary supplies the text shown for the message outside
 * the bubble.
 */
package com.xs.module_chat.provider;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.module_chat.R;
import com.xs.module_chat.data.CustomMessage;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Ties this provider to CustomMessage content, with the portrait hidden and read state shown.
 */
@ProviderTag(messageContent = CustomMessage.class, showPortrait = false, showReadState = true)
public class CustomItemProvider extends IContainerItemProvider.MessageProvider<CustomMessage> {

    /**
     * Set in newView and read in bindView, so bindView loads images only after some newView call
     * has stored a context.
     */
    private Context mContext;

    private String TAG = "CustomItemProvider";

    @Override
    public View newView(Context context, ViewGroup group) {
        mContext = context;
        ViewHolder viewHolder = new ViewHolder();
        // Inflating with a null parent leaves the root without parent layout parameters. Only
        // three child views are looked up, and the holder's ll_msg stays null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_tips, null);
        viewHolder.imgView = view.findViewById(R.id.good_head_iv);
        viewHolder.tvDesc1 = view.findViewById(R.id.good_des_1);
        viewHolder.tvDesc2 = view.findViewById(R.id.good_des_2);

        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View v, int position, CustomMessage content, UIMessage message) {

        // Relies on the tag set in newView, so v must be a view produced by this provider.
        ViewHolder viewHolder = (ViewHolder) v.getTag();

        Logger.d(TAG, "custom " + JsonUtils.toJson(content));

        viewHolder.tvDesc1.setText(content.getReceiverTitle());
        viewHolder.tvDesc2.setText(content.getReceiverContent());

        // The guard skips image loading when no context has been stored yet, leaving the image
        // view as it was.
        if(mContext!=null){
            Glide.with(mContext)
                    .load(content.getGoodsCoverImg())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                    .into(viewHolder.imgView);
        }
    }

    @Override
    public Spannable getContentSummary(CustomMessage data) {
        // A null receiver content becomes an empty summary rather than being passed on as null.
        return new SpannableString(data.getReceiverContent()==null?"":data.getReceiverContent());
    }

    @Override
    public void onItemClick(View view, int i, CustomMessage o, UIMessage message) {
        Logger.d(TAG, "message " + JsonUtils.toJson(o));
        // Titles containing this fixed phrase open the sell-side order status screen. Every other
        // title opens the buy-side screen, and both receive the same orderId extra.
        if(o.getReceiverTitle().contains("收货提醒")){
            //卖家
            ARouter.getInstance().build("/transaction_activity/order_status_sell")
                    .withString("orderId",o.getOrderId())
                    .navigation();

        }else{
            ARouter.getInstance().build("/transaction_activity/order_status_buy")
                    .withString("orderId",o.getOrderId())
                    .navigation();
        }
    }

    @Override
    public void onItemLongClick(View view, int position, CustomMessage content, final UIMessage message) {
        String[] items;

        String copy = view.getContext().getResources().getString(io.rong.imkit.R.string.rc_dialog_item_message_copy);
        String delete = view.getContext().getResources().getString(io.rong.imkit.R.string.rc_dialog_item_message_delete);
        // The position of each label in this array decides the index that the click listener
        // receives: 0 copies and 1 deletes.
        items = new String[]{copy, delete};

        OptionsPopupDialog dialog = OptionsPopupDialog.newInstance(view.getContext(), items);
        dialog.setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                if (which == 0) {
                    ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies only the receiver content, with a null label, even if the bubble also
                    // shows a title.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, content.getReceiverContent()));
                } else if (which == 1) {
                    // Deletes by the message's local ID and passes no callback, so the outcome is
                    // not observed here.
                    RongIM.getInstance().deleteMessages(new int[]{message.getMessage().getMessageId()}, null);
                }
            }
        });
        dialog.show();
    }

    private static class ViewHolder {
        FrameLayout ll_msg;
        TextView tvDesc1;
        TextView tvDesc2;
        ImageView imgView;
    }
}
