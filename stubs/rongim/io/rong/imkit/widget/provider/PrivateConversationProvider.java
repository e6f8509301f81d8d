/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.widget.provider.PrivateConversationProvider): the
 * conversation list row of a private chat. A subclass makes the row in newView and puts a
 * ViewHolder (or a subclass of it) on the view's tag; bindView fills it. The stand-in keeps no
 * do-not-disturb or read state, so those two images stay hidden.
 */
package io.rong.imkit.widget.provider;

import android.net.Uri;
import android.text.Spannable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    @Override
    public void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        long time = data.getUIConversationTime();
        // Today's messages show their time, older ones their date.
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "MM-dd";
        holder.title.setText(getTitle(data.getConversationTargetId()));
        holder.time.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time)));
        holder.content.setText(getSummary(data));
        holder.notificationBlockImage.setVisibility(View.GONE);
        holder.readStatus.setVisibility(View.GONE);
    }

    @Override
    public Spannable getSummary(UIConversation data) {
        return data.getConversationContent();
    }

    @Override
    public String getTitle(String userId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        return userInfo != null ? userInfo.getName() : userId;
    }

    @Override
    public Uri getPortraitUri(String userId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        return userInfo != null ? userInfo.getPortraitUri() : null;
    }

    public static class ViewHolder {
        public TextView title;
        public TextView time;
        public TextView content;
        public ImageView notificationBlockImage;
        public ImageView readStatus;
    }
}
