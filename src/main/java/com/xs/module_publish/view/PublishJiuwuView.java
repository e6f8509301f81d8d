/*
 * A LinearLayout that adds nothing: its one constructor only hands the context to the superclass.
 */
package com.xs.module_publish.view;

import android.content.Context;
import android.widget.LinearLayout;

public class PublishJiuwuView extends LinearLayout {
    private String TAG = "PublishJiuwuView";
    private Context mContext;

    public PublishJiuwuView(Context context) {
        super(context);

    }
}
