/*
 * Shows a centered 318×269 dp dialog where the user types a six-digit payment password into a
 * PhoneCode view. Once six digits are in, it waits one second and hashes the code twice with MD5,
 * the second time with a fresh six-character random string. It then hands orderId, the hash and
 * the random string to OnWalletPayListener and clears the input. The close and forget-password
 * views both dismiss and call OnCancelListener, and forget-password also opens the password
 * screen. A wrong-password count read from MMKV picks the warning text, and at 5
 * updateErrorPassWordTips closes the dialog.
 */
package com.xs.module_transaction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.storage.MmkvHelper;
import com.xs.lib_base.storage.MmkvKey;
import com.xs.lib_base.utils.HandlerHelper;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.MD5Utils;
import com.xs.lib_commom.view.verifyedittext.IPhoneCode;
import com.xs.lib_commom.view.verifyedittext.PhoneCode;
import com.xs.module_transaction.OrderConfirmActivity;
import com.xs.module_transaction.R;

import java.security.SecureRandom;

public class PayPassWordDialog extends Dialog {
    private String TAG = "PayPassWordDialog";
    private Context mContext;
    private OrderConfirmActivity activity;
    private OnWalletPayListener onWalletPayListener;
    private OnCancelListener onCancelListener;
    private TextView priceTv;
    private TextView forgetTv;
    private ImageView closeIv;
    private TextView passwordErrorTv;
    private PhoneCode phoneCodeView;
    private String orderId;
    private int errorPasswordNum = 0;

    /**
     * Leaves orderId null, so both the pay callback and the forget-password route carry a null
     * order id.
     */
    public PayPassWordDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.mContext = context;
        init();
        initView();
    }


    public PayPassWordDialog(Context context, String orderId) {
        super(context, R.style.common_dialog_style);
        this.mContext = context;
        this.orderId = orderId;
        init();
        initView();
    }


    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // At density 3.0, dpToPx turns 318 dp into 954 px and 269 dp into 807 px.
        lp.width = PayPassWordDialog.dpToPx(mContext, 318);
        lp.height = PayPassWordDialog.dpToPx(mContext, 269);
        lp.windowAnimations = R.style.Popwindow_anim_style;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).
                inflate(R.layout.pay_password, null);
        closeIv = contentView.findViewById(R.id.close_iv);
        priceTv = contentView.findViewById(R.id.price_tv);
        forgetTv = contentView.findViewById(R.id.forget_pass_tv);
        passwordErrorTv = contentView.findViewById(R.id.password_error_tv);
        phoneCodeView = contentView.findViewById(R.id.phone_code_view);
        setContentView(contentView);
        // Outside touches are ignored. The close and forget views are the on-screen ways out, and
        // both notify OnCancelListener.
        setCanceledOnTouchOutside(false);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes before the cancel callback, so the callback runs with the dialog
                // already closing.
                dismiss();
                if (onCancelListener != null) {
                    onCancelListener.OnOrderCancel();
                }
            }
        });
        forgetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCancelListener != null) {
                    onCancelListener.OnOrderCancel();
                }
                // Navigation is posted 200 ms after dismiss instead of running at once. The
                // PasswordActivity route receives a forgetPassword flag and the orderId as string
                // extras.
                HandlerHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/mine_activity/PasswordActivity")
                                .withString("forgetPassword", "forgetPassword")
                                .withString("orderId", orderId)
                                .navigation();
                    }
                }, 200);
            }
        });
        //输入监听
        phoneCodeView.setOnVCodeCompleteListener(new IPhoneCode.OnVCodeInputListener() {
            @Override
            public void vCodeComplete(String verificationCode) {
                Logger.d(TAG, "verification code entered, orderId " + orderId);
                // Only a full six-character code proceeds, so a shorter completion does nothing.
                if (verificationCode.length() == 6) {
                    // The hashing and callback run one second after input completes, on
                    // HandlerHelper rather than inside the input callback.
                    HandlerHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A new random string per attempt is sent with the hash, so the same
                            // code yields a different result each time. For code 123456 the sent
                            // value is MD5(MD5("123456" + fixed suffix) + randomStr).
                            String randomStr = getRandomString(6);
                            String password = MD5Utils.encrypt(verificationCode + "PLACEHOLDER_SALT");
                            password = MD5Utils.encrypt(password + randomStr);
                            if(onWalletPayListener != null){
                                onWalletPayListener.onWalletPay(orderId, password, randomStr);
                            }
                            // Clears the digits after every submission, so a retry starts from an
                            // empty field.
                            phoneCodeView.setText("");
                        }
                    }, 1000);
                }
            }
            @Override
            public void vCodeIncomplete(String incompleteCode) {
            }
        });
        // Read once while building the view. updateErrorPassWordTips re-reads the same key to
        // refresh the text later.
        errorPasswordNum = MmkvHelper.getInstance().getMmkv().getInt(MmkvKey.PassWordErrorNum.name(), 0);
        Logger.d(TAG, "error PasswordNum " + errorPasswordNum);
        //设置错误提示语
        if (errorPasswordNum == 1 || errorPasswordNum == 2) {
            passwordErrorTv.setVisibility(View.VISIBLE);
            passwordErrorTv.setText("支付密码错误");
        } else if (errorPasswordNum == 3) {
            passwordErrorTv.setVisibility(View.VISIBLE);
            passwordErrorTv.setText("支付密码错误,您还可以输入2次");
        } else if (errorPasswordNum == 4) {
            passwordErrorTv.setVisibility(View.VISIBLE);
            passwordErrorTv.setText("支付密码错误,您还可以输入一次");
        }
    }

    public void setPrice(String price) {
        // Prefixes the yuan sign to whatever string the caller passes, so "12.50" shows as ¥12.50.
        priceTv.setText("¥" + price);
    }

    public void setMessage(String message) {
        // Always makes the error view visible, even if the layout starts with it hidden.
        passwordErrorTv.setVisibility(View.VISIBLE);
        passwordErrorTv.setText(message);
    }

    /**
     * 获取指定长度的随机字符串
     *
     * @param length 指定字符串长度
     * @return 随机字符串
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    public static int dpToPx(Context context, float dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest, so 269 dp at density 2.75 gives 739.75
        // + 0.5 = 740.25, which becomes 740 px.
        return (int) (dpValue * displayMetrics.density + 0.5f);
    }


    /**
     * Uses the same count-to-message mapping as initView but goes through setMessage. A count of 0
     * leaves any earlier message showing.
     */
    public void updateErrorPassWordTips() {
        errorPasswordNum = MmkvHelper.getInstance().getMmkv().getInt(MmkvKey.PassWordErrorNum.name(), 0);
        if (errorPasswordNum == 1 || errorPasswordNum == 2) {
            setMessage("支付密码错误");
        } else if (errorPasswordNum == 3) {
            setMessage("支付密码错误,您还可以输入2次");
        } else if (errorPasswordNum == 4) {
            setMessage("支付密码错误,您还可以输入一次");
        }
        // At five errors the dialog closes without calling OnCancelListener.
        if(errorPasswordNum == 5){
            dismiss();
        }
    }

    public void setOnWalletPayListener(OnWalletPayListener onWalletPayListener) {
        this.onWalletPayListener = onWalletPayListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public interface OnWalletPayListener {
        void onWalletPay(String orderId, String password, String randomStr);
    }

    public interface OnCancelListener {
        void OnOrderCancel();
    }
}
