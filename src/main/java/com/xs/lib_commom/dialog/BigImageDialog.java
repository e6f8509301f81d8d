/*
 * Shows a list of image URLs full screen in a transparent, title-less dialog, one ViewPager page
 * per URL, with the pages supplied by ViewAdapter. The constructor runs init() before initView()
 * because the window feature has to be requested before setContentView adds content. Callers
 * replace the pages through either setImageUrl overload. Each overload refills the same urlList
 * the adapter was built with and then notifies the adapter. A click on any page dismisses the
 * dialog.
 */
package com.xs.lib_commom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.xs.lib_commom.R;
import com.xs.lib_commom.adapter.ViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BigImageDialog extends Dialog {

    private ViewPager viewPager;
    private Context mContext;
    private ViewAdapter pictureListAdapter;
    /**
     * Created once and handed to the adapter; the setters clear and refill this instance instead
     * of assigning a new list.
     */
    private List<String> urlList = new ArrayList<>();

    public BigImageDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
        initView();
    }

    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.big_image_list, null);
        viewPager = view.findViewById(R.id.view_pager);

        pictureListAdapter = new ViewAdapter(mContext, urlList);
        viewPager.setAdapter(pictureListAdapter);
        pictureListAdapter.setOnPageItemClickListener(new ViewAdapter.OnPageItemClickListener() {
            @Override
            public void onPageClick() {
                dismiss();
            }
        });

        setContentView(view);
    }

    /**
     * A null argument makes addAll throw after clear has already emptied the list.
     */
    public void setImageUrl(List<String> urlList) {
        this.urlList.clear();
        this.urlList.addAll(urlList);
        pictureListAdapter.notifyDataSetChanged();
    }

    public void setImageUrl(String urlBig) {
        this.urlList.clear();
        this.urlList.add(urlBig);
        pictureListAdapter.notifyDataSetChanged();
    }
}
