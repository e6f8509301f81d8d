/*
 * Shows a model's parameter groups, each with selectable values, and returns the chosen value of
 * every group inside a PublishDataBean. initData reads modelId and the bean from the intent and
 * requests the parameters. The observer stores them, preselects values matching the bean's
 * existing params, attaches the adapter and resets selectMap with one empty slot per group. The
 * adapter's select callback fills selectMap. Confirm requires every slot to be filled, trims each
 * group to its chosen value, converts the groups to ParamDTOs, stores them on the bean and returns
 * it with result 456.
 */
package com.xs.module_publish;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.lib_base.base.BaseApplication;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.utils.ViewUtilKt;
import com.xs.lib_commom.data.ParamSkuItem;
import com.xs.module_publish.adapter.ParamSkuAdapter;
import com.xs.module_publish.data.PublishDataBean;
import com.xs.module_publish.viewmodel.ParamSkuViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsSkuActivity extends BaseMvvmActivity<ParamSkuViewModel> {
    private String TAG = "ParamsSkuActivity";
    Toolbar toolbar;
    private RecyclerView recyclerView;
    private TextView confirmTv;

    /**
     * Key is the group index (column); value is the chosen value index (row), or null while
     * nothing is picked. checkIsSelectFull and confirm walk keys 0..size-1, so the keys must run
     * from 0 without gaps, as the observer's loop sets them up.
     */
    private Map<Integer, Integer> selectMap = new HashMap<>();
    /**
     * Replaced by each observed list. Confirm edits these items in place before converting them.
     */
    private List<ParamSkuItem> paramSkuItems = new ArrayList<>();

    private PublishDataBean bean;
    private boolean isParamsFull = true;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_params;
    }

    @Override
    protected void initData() {
        String modelId = getIntent().getStringExtra("modelId");

        viewModel.getSkuParams(modelId);
        // The bean's existing params drive preselection, and confirm writes the new params into
        // this same object before sending it back.
        bean = getIntent().getParcelableExtra("bean");
    }

    @Override
    protected void initView() {
        isParamsFull = true;
        recyclerView = findViewById(R.id.param_sku_rv);
        toolbar = findViewById(R.id.tool_bar);
        confirmTv = findViewById(R.id.confirm_tv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {
        viewModel.skuItems.observe(this, new Observer<List<ParamSkuItem>>() {
            @Override
            public void onChanged(List<ParamSkuItem> paramSkuItems) {
                ParamsSkuActivity.this.paramSkuItems = paramSkuItems;
                Logger.d(TAG, "data on change0 " + ParamsSkuActivity.this.paramSkuItems.size());
                // Runs before the adapter is created, so the selected flags are already set when
                // rows first bind.
                setSelectData();
                ParamSkuAdapter adapter = new ParamSkuAdapter(ParamsSkuActivity.this, ParamsSkuActivity.this.paramSkuItems);
                recyclerView.setAdapter(adapter);

                // Every group starts as null here, even one that setSelectData marked selected.
                // Confirm stays blocked until the user taps a value in each group.
                for (int i = 0; i < paramSkuItems.size(); i++) {
                    selectMap.put(i, null);
                }

                adapter.setOnParamSkuSelectListener(new ParamSkuAdapter.OnParamSkuSelectListener() {
                    @Override
                    public void onParamSkuSelect(int column, int row) {
                        // A later tap in the same column overwrites the earlier row.
                        selectMap.put(column, row);
                        if (checkIsSelectFull()) {
                            // The confirm button's selected state is only ever set true here;
                            // nothing in this listener clears it.
                            confirmTv.setSelected(true);
                        }
                    }
                });
                adapter.notifyDataSetChanged();
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectMap == null)
                    return;
                if (!checkIsSelectFull()) {
                    ViewUtilKt.showJWToast(BaseApplication.getContext(), "未选全", Toast.LENGTH_LONG);
                    return;
                }

                for (int i = 0; i < selectMap.size(); i++) {
                    Log.d(TAG, "step0  column--" + i + "row--" + selectMap.get(i));
                    // Unboxing is reached only after checkIsSelectFull has confirmed that every
                    // entry is non-null.
                    int rows = selectMap.get(i);
                    Log.d(TAG, "step1 columns--" + i + "rows --" + selectMap.get(i));
                    List<ParamSkuItem.ValuesDTO> values = new ArrayList<>();
                    // Cuts the group's value list down to the single chosen value. For example,
                    // values [8GB, 12GB] with row 1 become [12GB].
                    ParamSkuItem.ValuesDTO dto = paramSkuItems.get(i).getValues().get(rows);
                    values.add(dto);

                    paramSkuItems.get(i).setValues(values);
                }

                List<PublishDataBean.ParamDTO> paramDTOS = new ArrayList<>();
                for (int i = 0; i < paramSkuItems.size(); i++) {
                    Log.d(TAG, "values size --" + paramSkuItems.get(i).getValues().size());
                    paramDTOS.add(copyFromParam(paramSkuItems.get(i)));
                }

                for (int i = 0; i < paramDTOS.size(); i++) {
                    Log.d(TAG, "vale--" + paramDTOS.get(i).getItemName());
                }

                // Overwrites any params the bean already held with the newly chosen ones.
                bean.setParam(paramDTOS);
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(456, intent);
                finish();
            }
        });
    }

    /**
     * Returns false at the first key from 0 to size-1 whose row is null. An empty map returns
     * true. Example: {0→1, 1→null} gives false.
     */
    private boolean checkIsSelectFull() {
        for (int i = 0; i < selectMap.size(); i++) {
            Integer rows = selectMap.get(i);
            if (rows == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a ParamDTO from a group. Item and value ids are strings parsed with Integer.valueOf,
     * so a non-numeric id throws NumberFormatException.
     */
    private PublishDataBean.ParamDTO copyFromParam(ParamSkuItem paramSkuItem) {
        PublishDataBean.ParamDTO result = new PublishDataBean.ParamDTO();
        result.setItemId(Integer.valueOf(paramSkuItem.getItemId()));
        result.setAllowMult(paramSkuItem.isAllowMult());
        result.setItemName(paramSkuItem.getItemName());
        result.setSectionCode(paramSkuItem.getSectionCode());


        List<PublishDataBean.ParamDTO.ValuesDTO> valuesDTOS = new ArrayList<>();
        for (int i = 0; i < paramSkuItem.getValues().size(); i++) {
            PublishDataBean.ParamDTO.ValuesDTO dto = new PublishDataBean.ParamDTO.ValuesDTO();
            dto.setId(Integer.valueOf(paramSkuItem.getValues().get(i).getId()));
            dto.setName(paramSkuItem.getValues().get(i).getName());
            valuesDTOS.add(dto);
        }
        result.setValues(valuesDTOS);


        return result;
    }


    /**
     * Matches by position: group i is compared with the bean's i-th param. The name of that
     * param's first value is taken, and every value of group i with an equal name is marked
     * selected. For example, if bean param 0 starts with "Black" and group 0 holds [White, Black],
     * Black is marked. When the bean has no param at that position, there is no name to match.
     */
    private void setSelectData() {
        for (int i = 0; i < paramSkuItems.size(); i++) {
            String valueString = "";
            List<PublishDataBean.ParamDTO> params = bean.getParam();
            if (params != null && params.size() > i) {
                List<PublishDataBean.ParamDTO.ValuesDTO> valuesDTOS = params.get(i).getValues();
                if (valuesDTOS.size() > 0) {
                    valueString = valuesDTOS.get(0).getName();
                }
            }
            Log.d(TAG, "valueString " + valueString + "size " + (params == null ? 0 : params.size()));

            List<ParamSkuItem.ValuesDTO> values = paramSkuItems.get(i).getValues();
            for (int j = 0; j < values.size(); j++) {
                if (valueString.equals(values.get(j).getName())) {
                    values.get(j).setSelected(true);
                }
            }

        }
    }

}
