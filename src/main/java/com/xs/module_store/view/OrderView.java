/*
 * Shows a vertical list of four sort choices built from sortTypes, with the entry at
 * currentSortType marked as selected, and reports the tapped index to OnSortTypeChangeListener.
 * The list is built only once, in the constructor, so later changes to currentSortType do not
 * rebuild the selection marks.
 */
package com.xs.module_store.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xs.module_store.R;
import com.xs.module_store.adapter.SortAdapter;
import com.xs.module_store.data.SortDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderView extends ConstraintLayout {
    private String TAG = "OrderView";
    private RecyclerView recyclerView;
    private Context mContext;
    private OnSortTypeChangeListener onSortTypeChange;

    /**
     * The order here is the index reported to the listener, so 0 is the first label and 3 the
     * last. Reordering changes what each index means to callers.
     */
    private String[] sortTypes = {"默认排序","离我最近","低价优先","高价优先"};

    /**
     * Starts at 0, so on construction only the first label is built as selected.
     */
    private int currentSortType = 0;
    public OrderView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.sort_view,this);
        recyclerView = findViewById(R.id.sort_rv);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        List<String> sortTypeList = Arrays.asList(sortTypes);
        List<SortDataBean> dataBeanList = new ArrayList<>();
        for(int i = 0 ; i < sortTypeList.size();i++){
            if (currentSortType == i){
                dataBeanList.add(new SortDataBean(sortTypeList.get(i),true));
            }else {
                dataBeanList.add(new SortDataBean(sortTypeList.get(i),false));
            }
        }

        SortAdapter sortAdapter = new SortAdapter(dataBeanList);
        sortAdapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.d(TAG,"current sort type=="+position);
                // Stores the tapped index, 0 to 3, before notifying; the list itself is not
                // rebuilt here.
                currentSortType = position;
                if (onSortTypeChange != null){
                    onSortTypeChange.onSortTypeChange(position);
                }
            }
        });
        recyclerView.setAdapter(sortAdapter);
        sortAdapter.notifyDataSetChanged();
    }

    public void setOnSortTypeChange(OnSortTypeChangeListener onSortTypeChange) {
        this.onSortTypeChange = onSortTypeChange;
    }

    public interface OnSortTypeChangeListener{
        void onSortTypeChange(int sortType);
    }
}
