/*
 * Shows the outcome of a payment for one order, whose id arrives as the "orderId" intent extra. A
 * Handler-driven runnable asks the inherited view model for that order's pay status, first after
 * two seconds and then again and again. The activity observes the view model's status LiveData to
 * switch the icon and text between paying (0), success (1) and failure (2). Two buttons close this
 * screen and use ARouter to open either the order's status page or the home screen. onDestroy
 * removes the pending post so the polling chain ends.
 */
package com.xs.module_transaction.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.Logger;
import com.xs.module_transaction.R;
import com.xs.module_transaction.viewmodel.TransactionResultViewModel;

public class TransactionResultActivity extends BaseMvvmActivity<TransactionResultViewModel> implements View.OnClickListener{
    private String TAG = "TransactionResultActivity";
    private Toolbar toolbar;
    private ImageView payStatusIv;
    private TextView payStatusTv;
    private TextView payStatusTips;
    private TextView backHomeTv;
    private TextView checkOrderTv;
    private TextView payTitleTv;

    private String orderId;

    /**
     * The Handler is built with no looper argument, so it uses the looper of the thread that
     * creates the activity (the main thread). Each poll and view model call therefore runs there.
     */
    private Handler mHandler = new Handler();
    private CheckStateRunnable checkStateRunnable = new CheckStateRunnable();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_transaction_result;
    }

    @Override
    protected void initData() {
        // This is null when the extra is absent, and that null is still passed to every poll and
        // to the order status route.
        orderId = getIntent().getStringExtra("orderId");
        Logger.d(TAG,"orderId "+orderId);
        // The first query gets a two-second head start; after that the runnable reschedules
        // itself.
        mHandler.postDelayed(checkStateRunnable,2000);

    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.tool_bar);
        payStatusIv = findViewById(R.id.pay_state_iv);
        payStatusTv = findViewById(R.id.pay_state_tv);
        payStatusTips = findViewById(R.id.pay_state_tips);
        backHomeTv = findViewById(R.id.back_tv);
        backHomeTv.setOnClickListener(this);
        checkOrderTv = findViewById(R.id.check_order_tv);
        checkOrderTv.setOnClickListener(this);
        payTitleTv = findViewById(R.id.pay_title_tv);
    }

    @Override
    protected void initListener() {
        // Values other than 0, 1 or 2 leave the views as they were, and only success also changes
        // the title text.
        viewModel.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger.d(TAG,"pay state "+integer);

                if(integer==0){
                    payStatusIv.setBackgroundResource(R.drawable.utils_paying);
                    payStatusTv.setText("支付中");
                    payStatusTips.setText("交易请求已提交，请留意账单与订单状态。支付状态未明确时，请勿重复支付。");
                }else if(integer==1){
                    payStatusIv.setBackgroundResource(R.drawable.pay_success);
                    payStatusTv.setText("支付成功");
                    payStatusTips.setText("交易请求已提交，请留意账单与订单状态。支付状态未明确时，请勿重复支付");
                    payTitleTv.setText("支付成功");
                }else if(integer==2){
                    payStatusIv.setBackgroundResource(R.drawable.utils_paying);
                    payStatusTv.setText("支付失败");
                    payStatusTips.setText("十分抱歉该笔交易支付失败，请在订单详情重新发起支付");
                }
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.check_order_tv){
            // finish() is called before navigating so that this screen is not on the back stack
            // under the order page.
            finish();
            ARouter.getInstance().build("/transaction_activity/order_status_buy").withString("orderId",orderId).navigation();
        }else if(v.getId()==R.id.back_tv){
            finish();
            ARouter.getInstance().build("/home_activity/Main").navigation();
        }
    }

    // Polls the payment status every second until the activity is destroyed
    class CheckStateRunnable implements Runnable{

        @Override
        public void run() {
            Logger.d(TAG,"do query");
            viewModel.queryPayStatus(orderId);
            // Reposting the same instance keeps a single chain of polls, so removeCallbacks in
            // onDestroy cancels whichever post is pending.
            mHandler.postDelayed(this,1000);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the queued runnable keeps a reference to the destroyed activity and
        // polling continues after the screen closes.
        mHandler.removeCallbacks(checkStateRunnable);
    }
}
