/*
 * Builds a filter panel from the pop_screen layout and lists parameter items in a vertical
 * RecyclerView through ParamSkuAdapter. setData creates the adapter and subscribes to its three
 * selection callbacks, which write the pull type, price scope and level names into one shared
 * ScreeningDicDTO. The confirm button hands that DTO to the registered
 * OnItemAdditionChangeListener, while reset passes null and then clears the adapter's selections.
 * Both buttons call the listener directly, so it must be set before either is tapped, and setData
 * has to run after construction because initView creates the RecyclerView.
 */
package com.xs.module_store.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_base.utils.JsonUtils;
import com.xs.lib_base.utils.Logger;
import com.xs.module_store.R;
import com.xs.module_store.adapter.ParamSkuAdapter;
import com.xs.module_store.data.AppGoodPutBean;
import com.xs.module_store.data.ParamSkuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选视图
 */
public class ScreenView  extends ConstraintLayout {
    /**
     * Null until setData runs and replaced on every later call, which is why the reset handler
     * checks it before clearing selections.
     */
    ParamSkuAdapter adapter;
    private Context mContext;
    private RecyclerView recyclerView;
    private TextView resetTv;
    private TextView confirmTv;
    private String TAG = "ScreenView";
    private OnItemAdditionChangeListener onItemAdditionChangeListener;
    private List<ParamSkuItem> list = new ArrayList<>();

    /**
     * One filter object that accumulates values across selection callbacks; the reset button does
     * not touch it directly, so values set earlier stay in it.
     */
    AppGoodPutBean.ScreeningDicDTO screeningDicDTO = new AppGoodPutBean.ScreeningDicDTO();


    /**
     * Inflation and view lookup happen right here, so the child views exist as soon as the object
     * is built.
     */
    public ScreenView(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    private void initView() {
        // Passing this as the root attaches the layout's children to this ConstraintLayout, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.pop_screen, this);
        recyclerView = findViewById(R.id.param_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        resetTv = findViewById(R.id.reset_tv);
        resetTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null tells the listener that no filter applies, and it is sent before the
                // adapter selections are cleared.
                onItemAdditionChangeListener.onAdditionChanged(null);
                if(adapter != null){
                    adapter.clearAllSelect();
                }
            }
        });

        confirmTv = findViewById(R.id.confirm_tv);
        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(TAG,"up String "+ JsonUtils.toJson(screeningDicDTO));
                // The same DTO instance goes out on every confirm, so later selections change the
                // object the listener already holds.
                onItemAdditionChangeListener.onAdditionChanged(screeningDicDTO);
            }
        });




    }

    public  void setData(List<ParamSkuItem> listData){
        // The caller's list is kept by reference, not copied.
        this.list = listData;
        Logger.d(TAG,"list size "+list.size());
        // A new adapter replaces any earlier one and its selection state, but screeningDicDTO
        // keeps the values gathered before.
        adapter = new ParamSkuAdapter(mContext,list);
        recyclerView.setAdapter(adapter);
        adapter.setOnParamSelectListener(new ParamSkuAdapter.OnParamSelectListener() {
            @Override
            public void onPublishSelect(int position) {
                //-1 清空
                if (position == -1){
                    screeningDicDTO.setPullType(null);
                }else {
                    // Position 0 maps to "0" and any other position apart from -1 maps to "1"; for
                    // example, position 2 gives "1".
                    screeningDicDTO.setPullType(position == 0 ? "0":"1");
                }

            }

            @Override
            public void onPriceSelect(String price) {

                Logger.d(TAG,"price --"+price);
                // The price text is stored exactly as the adapter reports it.
                screeningDicDTO.setPriceScope(price);
            }

            @Override
            public void onPuritySelect(List<String> selectLevel) {
                // List.toString joins the quoted labels as "[a, b]", so two matching entries give
                // a bracketed, comma-separated string of two quoted labels, and no matches give
                // "[]".
                screeningDicDTO.setLevelName(convert(selectLevel).toString());
            }
        });

        adapter.notifyDataSetChanged();
    }


    public void setOnItemAdditionChangeListener(OnItemAdditionChangeListener listener){
        this.onItemAdditionChangeListener = listener;
    }

    public interface OnItemAdditionChangeListener {

        void onAdditionChanged(AppGoodPutBean.ScreeningDicDTO bean);
    }


    /**
     * Each selected text is tested against six fixed labels in order, and the first label it
     * contains is added in double quotes. Texts that match none are dropped, so the output can be
     * shorter than the input.
     */
    private List<String> convert(List<String> selectLevel){
        List<String> lists = new ArrayList<>();
        for (String purity : selectLevel) {
            Logger.d(TAG,"purity "+purity);
            if (purity.contains("充新")){
                lists.add("\"充新\"");
            }else if (purity.contains("靓机")){
                lists.add("\"靓机\"");
            }else if (purity.contains("小花")){
                lists.add("\"小花\"");
            }else if (purity.contains("大花")){
                lists.add("\"大花\"");
            }else if (purity.contains("外爆")){
                lists.add("\"外爆\"");
            }else if (purity.contains("内爆")){
                lists.add("\"内爆\"");
            }
        }
        return lists;
    }

}
