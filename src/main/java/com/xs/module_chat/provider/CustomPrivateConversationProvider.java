/*
 * Replaces the row used for private conversations in the conversation list, adding an image view
 * for a goods picture. newView inflates the row layout, keeps the context and stores a holder
 * subclass in the tag. bindView first lets the parent provider bind the row. It then looks up the
 * target user's cached info, parses the extra JSON on that user and, when parsing yields an
 * object, loads its goods image and writes the user's name as the title. getTitle resolves a user
 * ID to a display name through the same cache.
 */
package com.xs.module_chat.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.module_chat.R;
import com.xs.module_chat.data.RongExtra;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.model.UserInfo;

/**
 * Registers this provider for the private conversation type, with the portrait in position 1.
 */
@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class CustomPrivateConversationProvider extends PrivateConversationProvider {

    /**
     * Stored by newView and used by bindView for image loading; it is not null-checked there.
     */
    private Context mContext;

    private String TAG = "CustomPrivateConversationProvider";

    @Override
    public View newView(Context context, ViewGroup group) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_private_conversation_provider, null);
        // The holder extends the parent provider's holder, so the same tag object carries the
        // parent's fields plus customView.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.title = view.findViewById(io.rong.imkit.R.id.rc_conversation_title);
        viewHolder.time = view.findViewById(io.rong.imkit.R.id.rc_conversation_time);
        viewHolder.content = view.findViewById(io.rong.imkit.R.id.rc_conversation_content);
        viewHolder.notificationBlockImage = view.findViewById(io.rong.imkit.R.id.rc_conversation_msg_block);
        viewHolder.readStatus = view.findViewById(io.rong.imkit.R.id.rc_conversation_status);
        viewHolder.customView = view.findViewById(R.id.custom);

        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {

        // The parent binds first, so the title and image set below take precedence over anything
        // it wrote to the same views.
        super.bindView(v, position, data);
        Logger.d(TAG, "data extra " + JsonUtils.toJson(data.getConversationSenderId()));

        // Returns null when no info is cached for the target, and in that case the row keeps only
        // what the parent bound.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(data.getConversationTargetId());

        Logger.d(TAG, "userInfo " + JsonUtils.toJson(userInfo));

        ViewHolder viewHolder = (ViewHolder) v.getTag();
        if (userInfo != null) {

            // Both steps below run only if the extra parses to a RongExtra. A missing or
            // unparsable extra leaves the custom image and title as the parent set them.
            RongExtra rongExtra = JsonUtils.toEntity(userInfo.getExtra(), RongExtra.class);

            if (rongExtra != null) {

                // Applies a center crop, then 8-pixel rounded corners, to the goods image.
                Glide.with(mContext)
                        .load(rongExtra.getGoodUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                        .into(viewHolder.customView);

                viewHolder.title.setText(userInfo.getName());

            }

        }

    }

    @Override
    public Spannable getSummary(UIConversation data) {

        return super.getSummary(data);
    }

    @Override
    public String getTitle(String userId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        // Falls back to the raw ID when the cache has no info. For example, an unknown user "u42"
        // is titled "u42".
        return userInfo != null ? userInfo.getName() : userId;

    }

    @Override
    public Uri getPortraitUri(String userId) {
        return super.getPortraitUri(userId);
    }

    /**
     * Not static, so each holder instance is tied to the provider instance that created it.
     */
    class ViewHolder extends PrivateConversationProvider.ViewHolder {
        ImageView customView;
    }
}
