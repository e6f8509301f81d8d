/*
 * Full-width bottom dialog for editing an AppletInfoDTO's price, original price, delivery choice
 * and commission, with input typed through an in-layout SystemKeyboard. The constructor runs init
 * for window setup, then initView for view binding and the delivery toggles, then initListener for
 * the text watchers. Commission and rate are linked both ways through price, and the shared flag
 * stops their two watchers from rewriting each other endlessly. Commission and rate stay
 * unfocusable while price is empty. The keyboard's complete action copies the fields into the
 * dialog's own DTO and passes it to OnAppletInfoListener, unless commission exceeds price.
 */
package com.xs.module_publish.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_base.view.keyboard.SystemKeyboard;
import com.xs.lib_base.view.keyboard.action.KeyBoardActionListener;
import com.xs.module_publish.R;
import com.xs.module_publish.data.PublishDataBean;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublishJiuWuDialog extends Dialog implements View.OnFocusChangeListener {
    private String TAG = "PublishJiuWuDialog";
    private TextView handleTv, postTv, postFeeTv;
    /**
     * Echo guard shared by the rate, commission and price watchers. A watcher that writes into the
     * linked field first sets this to false. The linked field's watcher then sees false, sets it
     * back to true and skips its own write, so the update stops after one hop.
     */
    private boolean flag = true;
    private EditText priceEdit, orignEdit, deliveryEdit, commissionEdit, rateEdit;
    private OnAppletInfoListener onAppletInfoListener;
    /**
     * The one instance handed to the listener on every complete. setData reads its argument but
     * never replaces this field, so any value not re-entered keeps what earlier completes stored
     * here.
     */
    PublishDataBean.AppletInfoDTO appletInfoDTO = new PublishDataBean.AppletInfoDTO();
    private SystemKeyboard keyboard;
    private Context mContext;


    /**
     * init must run before initView because Window.requestFeature is only accepted before
     * setContentView.
     */
    public PublishJiuWuDialog(Context context) {
        super(context, R.style.common_dialog_style);
        mContext = context;
        init();
        initView();
        initListener();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_jiuwu, null);
        setContentView(view);
        priceEdit = view.findViewById(R.id.price_et);
        orignEdit = view.findViewById(R.id.origin_et);
        deliveryEdit = view.findViewById(R.id.post_et);
        commissionEdit = view.findViewById(R.id.commission_ed);
        rateEdit = view.findViewById(R.id.rateTv);
        keyboard = view.findViewById(R.id.systemkeyboard);
        postFeeTv = view.findViewById(R.id.post_fee_tv);
        // The keyboard starts out typing into price. onFocusChange later moves it to whichever
        // field gains focus.
        keyboard.setEditText(priceEdit);
        priceEdit.setOnFocusChangeListener(this);
        orignEdit.setOnFocusChangeListener(this);
        deliveryEdit.setOnFocusChangeListener(this);
        commissionEdit.setOnFocusChangeListener(this);
        rateEdit.setOnFocusChangeListener(this);
        if (TextUtils.isEmpty(priceEdit.getText().toString()))
            priceEdit.setSelection(0);
        else
            priceEdit.setSelection(priceEdit.getText().toString().length());
        priceEdit.requestFocus();
        handleTv = view.findViewById(R.id.handle_tv);
        postTv = view.findViewById(R.id.post_tv);
        handleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles handle and clears post, so at most one of the two stays selected.
                // Clicking a selected option again leaves neither selected.
                handleTv.setSelected(!handleTv.isSelected());
                if (postTv.isSelected()) {
                    postTv.setSelected(false);
                }
                // With handle selected, postage entry and the post-fee label are both hidden.
                // Deselecting shows an empty postage field again.
                if (handleTv.isSelected()) {
                    deliveryEdit.setVisibility(View.GONE);
                    postFeeTv.setVisibility(View.GONE);
                } else {
                    deliveryEdit.setVisibility(View.VISIBLE);
                    deliveryEdit.setText("");
                }
            }
        });
        postTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postTv.setSelected(!postTv.isSelected());
                if (handleTv.isSelected()) {
                    handleTv.setSelected(false);
                }
                // With post selected, the postage field is hidden and the post-fee label is shown
                // instead. The postage field is visible only while neither option is selected.
                if (postTv.isSelected()) {
                    deliveryEdit.setVisibility(View.GONE);
                    postFeeTv.setVisibility(View.VISIBLE);
                } else {
                    deliveryEdit.setVisibility(View.VISIBLE);
                    deliveryEdit.setText("");
                    postFeeTv.setVisibility(View.GONE);
                }
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Fills the views only and does nothing on null; the internal DTO is left untouched until
     * complete. The price text watcher fires here, so commission and rate become focusable when
     * the price is non-zero.
     */
    public void setData(PublishDataBean.AppletInfoDTO appletInfoDTO) {
        if (appletInfoDTO == null) {
            return;
        }
        // A zero value is shown as empty text so that the field appears blank. Price 0 becomes "",
        // and price 120 becomes "120".
        priceEdit.setText(String.valueOf(appletInfoDTO.getPrice()).equals("0")?"":String.valueOf(appletInfoDTO.getPrice()));
        orignEdit.setText(String.valueOf(appletInfoDTO.getOldPrice()).equals("0")?"":String.valueOf(appletInfoDTO.getOldPrice()));
        // Delivery type 1 selects handle and hides postage. Any other value shows the stored
        // postage and selects post.
        if (appletInfoDTO.getDeliveryType() == 1) {
            deliveryEdit.setVisibility(View.GONE);
            handleTv.setSelected(true);
            postTv.setSelected(false);
        } else {
            deliveryEdit.setVisibility(View.VISIBLE);
            deliveryEdit.setText(String.valueOf(appletInfoDTO.getPostage()));
            handleTv.setSelected(false);
            postTv.setSelected(true);
        }
        commissionEdit.setText(String.valueOf(appletInfoDTO.getCommission()).equals("0")?"":String.valueOf(appletInfoDTO.getCommission()));
        if (TextUtils.isEmpty(priceEdit.getText().toString()))
            priceEdit.setSelection(0);
        else
            priceEdit.setSelection(priceEdit.getText().toString().length());
        priceEdit.requestFocus();
    }

    private void initListener() {
        //运费监听
        deliveryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //佣金比例监听
        rateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rate to commission, computed as rate × price / 100 and rounded by DecimalFormat
                // "0" (half-even). For example, rate 15 with price 25 gives 3.75, shown as "4",
                // and rate 10 with price 25 gives 2.5, shown as "2".
                String rateStr = editable.toString();
                if (!TextUtils.isEmpty(rateStr)) {
                    int rate = Integer.valueOf(rateStr);
                    int price = Integer.valueOf(priceEdit.getText().toString());
                    DecimalFormat df = new DecimalFormat("0");
                    String result = df.format((float) rate * price / 100f);
                    // Writing commission triggers the commission watcher. Setting flag to false
                    // first makes that watcher only reset the flag, instead of writing the rate
                    // back.
                    if (flag) {
                        flag = false;
                        commissionEdit.setText(result);
                        commissionEdit.setTextColor(Color.BLACK);
                    } else {
                        flag = true;
                    }
                } else {
                    // An emptied rate clears commission, under the same one-hop guard.
                    if (flag) {
                        flag = false;
                        commissionEdit.setText("");
                    } else {
                        flag = true;
                    }
                }
            }
        });
        //价格监听
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String priceStr = editable.toString();
                // Commission and rate are locked while price is empty and unlocked as soon as it
                // has text.
                if (TextUtils.isEmpty(priceStr)) {
                    commissionEdit.setFocusable(false);
                    commissionEdit.setFocusableInTouchMode(false);
                    commissionEdit.setCursorVisible(false);
                    rateEdit.setFocusable(false);
                    rateEdit.setFocusableInTouchMode(false);
                    rateEdit.setCursorVisible(false);
                } else {
                    commissionEdit.setFocusable(true);
                    commissionEdit.setFocusableInTouchMode(true);
                    commissionEdit.setCursorVisible(true);
                    rateEdit.setFocusable(true);
                    rateEdit.setFocusableInTouchMode(true);
                    rateEdit.setCursorVisible(true);
                    // Commission is recomputed from a new price only when a rate is already
                    // entered.
                    if (!TextUtils.isEmpty(rateEdit.getText().toString())) {
                        // Skips the recompute when the price text is not all digits while the rate
                        // is.
                        if (!isNumeric(priceStr) && isNumeric(rateEdit.getText().toString())) {
                            return;
                        }
                        // Float maths rounded by DecimalFormat "0", as in the rate watcher. flag is
                        // cleared before this write, so the commission watcher keeps the rate.
                        int price = Integer.valueOf(priceStr);
                        int rate = Integer.valueOf(rateEdit.getText().toString());
                        DecimalFormat df = new DecimalFormat("0");
                        String result = df.format((float) price * rate / 100f);
                        flag = false;
                        commissionEdit.setText(result);
                        commissionEdit.setTextColor(Color.BLACK);
                    }
                }
            }
        });

        // Commission and rate start out locked, because the price field is empty when the dialog
        // is built.
        commissionEdit.setFocusable(false);
        commissionEdit.setFocusableInTouchMode(false);
        commissionEdit.setCursorVisible(false);
        rateEdit.setFocusable(false);
        rateEdit.setFocusableInTouchMode(false);
        rateEdit.setCursorVisible(false);

        //点击提示
        commissionEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!commissionEdit.hasFocusable()) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "请输入价格", Toast.LENGTH_LONG);
                }
            }
        });
        priceEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!priceEdit.hasFocusable()) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "请输入价格", Toast.LENGTH_LONG);
                }
            }
        });

        commissionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Commission to rate, computed as commission × 100 / price. For example,
                // commission 30 with price 200 gives 15. A price of 0 yields an empty rate, which
                // avoids dividing by zero.
                String commissionStr = editable.toString();
                if (!TextUtils.isEmpty(commissionStr)) {
                    // Skips the recompute when the commission text is not all digits while the
                    // price is.
                    if (!isNumeric(commissionStr) && isNumeric(priceEdit.getText().toString())) {
                        return;
                    }
                    int commission = Integer.valueOf(commissionStr);
                    int price = Integer.valueOf(priceEdit.getText().toString());
                    DecimalFormat df = new DecimalFormat("0");
                    String result = price == 0 ? "" : df.format(commission * 100f / price);
                    // Same guard as in the rate watcher. The write to rate is skipped when the
                    // change came from the rate or price watcher.
                    if (flag) {
                        flag = false;
                        rateEdit.setText(result);
                        rateEdit.setTextColor(Color.BLACK);
                    } else {
                        flag = true;
                    }
                } else {
                    if (flag) {
                        flag = false;
                        rateEdit.setText("");
                    } else {
                        flag = true;
                    }
                }
            }
        });

        keyboard.setOnKeyboardActionListener(new KeyBoardActionListener() {

            @Override
            public void onComplete() {
                // Empty fields leave the DTO's previous value in place instead of writing zero.
                if (!TextUtils.isEmpty(priceEdit.getText().toString()))
                    appletInfoDTO.setPrice(Integer.valueOf(priceEdit.getText().toString()));
                if (!TextUtils.isEmpty(orignEdit.getText().toString()))
                    appletInfoDTO.setOldPrice(Integer.valueOf(orignEdit.getText().toString()));
                // Handle selected means delivery type 1 with postage 0. Otherwise the type is 0
                // and the postage is read from the field when it is non-empty.
                if (!handleTv.isSelected()) {
                    if (!TextUtils.isEmpty(deliveryEdit.getText().toString()))
                        appletInfoDTO.setPostage(Integer.valueOf(deliveryEdit.getText().toString()));
                    appletInfoDTO.setDeliveryType(0);
                } else {
                    appletInfoDTO.setPostage(0);
                    appletInfoDTO.setDeliveryType(1);
                }
                // Commission must not exceed price; an equal value passes. On rejection, the
                // price, old price and delivery values set above stay in the DTO, but the listener
                // is not called.
                if (!TextUtils.isEmpty(commissionEdit.getText().toString())) {
                    if (TextUtils.isEmpty(priceEdit.getText().toString()) || Integer.valueOf(commissionEdit.getText().toString()) > Integer.valueOf(priceEdit.getText().toString())) {
                        ViewUtilKt.showJWToast(getContext(), "佣金应小于价格，请重新输入", Toast.LENGTH_LONG);
                        return;
                    }
                    appletInfoDTO.setCommission(Integer.valueOf(commissionEdit.getText().toString()));


                }

                // The listener receives the same DTO instance each time.
                if (onAppletInfoListener != null) {
                    onAppletInfoListener.onAppetInfoChanged(appletInfoDTO);
                }
            }

            @Override
            public void onClearAll() {
                // The keyboard's clear-all action closes the dialog.
                dismiss();
            }

            @Override
            public void onTextChange(Editable editable) {

            }


            @Override
            public void onClear() {

            }
        });
    }


    /**
     * Requests a title-less window, removes the decor padding, and places the dialog full-width at
     * the bottom with a slide animation style over a transparent background.
     */
    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.Popwindow_anim_style;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            int id = view.getId();
            if (id == R.id.price_et) {
                keyboard.setEditText((EditText) view);
            } else if (id == R.id.origin_et) {
                keyboard.setEditText((EditText) view, false);
            } else if (id == R.id.post_et) {
                keyboard.setEditText((EditText) view, false);
            } else if (id == R.id.commission_ed) {
                keyboard.setEditText((EditText) view, false);
            } else if (id == R.id.rateTv) {
                keyboard.setEditText((EditText) view, false);
            }
        }
    }

    public void setOnAppletInfoListener(OnAppletInfoListener onAppletInfoListener) {
        this.onAppletInfoListener = onAppletInfoListener;
    }

    /**
     * Matches digits only, with no sign or decimal point. Because of the * quantifier, "" also
     * returns true, while "12.5" and "-3" return false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    public interface OnAppletInfoListener {
        void onAppetInfoChanged(PublishDataBean.AppletInfoDTO appletInfoDTO);
    }
}
