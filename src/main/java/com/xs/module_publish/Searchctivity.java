/*
 * Runs a search screen whose behaviour is set by the "type" intent extra. Types 0 and 1 record the
 * term under history code 12 and open another screen through ARouter. Other types search in place
 * with code 11 and refresh results as the user types. Stored history is requested when the screen
 * starts. The historyBeans observer turns it into clickable words in the flow layout, and the
 * modelBeans observer rebuilds the result list whenever results arrive. Tapping a history word,
 * the keyboard search action, clearing the field and confirming deletion all call back into the
 * same view model.
 */
package com.xs.module_publish;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xs.lib_base.base.BaseMvvmActivity;
import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.widget.HistoryFlowLayout;
import com.xs.lib_commom.data.ModelBean;
import com.xs.module_publish.adapter.SearchItemAdapter;
import com.xs.module_publish.viewmodel.SearchViewModel;
import com.xs.ot_android.SearchDataBean;

import java.util.ArrayList;
import java.util.List;

public class Searchctivity extends BaseMvvmActivity<SearchViewModel> {
    private static final String TAG = "SearchActivity";
    //显示搜索结果列表
    private RecyclerView recyclerView;
    private EditText searchEdit;
    private SearchItemAdapter searchItemAdapter;
    //记录搜索类型
    private int searchType = 0;
    private HistoryFlowLayout flowLayout;
    private TextView searchHistoryTV;
    private View historyView;
    private TextView emptyView;
    private ImageView searchTopClearView;
    private ImageView searchDelView;
    private List<ModelBean> itemList = new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_searchctivity;
    }

    @Override
    protected void initView() {
        flowLayout = findViewById(R.id.searchHistoryFlowLayout);
        historyView = findViewById(R.id.searchHistoryView);
        recyclerView = findViewById(R.id.skillSearchRecyclerView);
        searchEdit = findViewById(R.id.searchTopEdit);
        emptyView = findViewById(R.id.skillSearchEmptyView);
        searchTopClearView = findViewById(R.id.searchTopClear);
        searchDelView = findViewById(R.id.searchDeleteImg);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // Type 2 maps to history code 11 and everything else to 12. The same mapping is repeated
        // in showHistory and the delete dialog, so history is read and deleted under one code.
        searchType = getIntent().getIntExtra("type", 0);
        int historyType = 12;
        if (searchType == 2) {
            //型号库
            historyType = 11;
        }
        viewModel.showHistory(historyType);
    }

    @Override
    protected void initListener() {
        viewModel.register(this);
        viewModel.historyBeans.observe(this, new Observer<SearchDataBean>() {
            @Override
            public void onChanged(SearchDataBean searchDataBean) {
                List<SearchDataBean.Data.SearchData> historyBeans = searchDataBean.getData().getSearchData();
                // A null or empty list hides the history block and delete icon and shows the empty
                // text. The early return leaves the flow layout's existing children untouched.
                if (historyBeans == null || historyBeans.size() == 0) {
                    historyView.setVisibility(View.INVISIBLE);
                    searchDelView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                // Clearing first makes each emission replace the shown words instead of appending
                // to them.
                flowLayout.removeAllViews();
                for (int i = 0; i < historyBeans.size(); i++) {
                    flowLayout.addChild(historyBeans.get(i).getWord());
                }
                searchDelView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        });
        viewModel.modelBeans.observe(this, new Observer<List<ModelBean>>() {
            @Override
            public void onChanged(List<ModelBean> modelBeans) {
                // A null emission is ignored, so the previous results stay on screen.
                if(modelBeans == null) {
                    return;
                }
                Log.d(TAG, "modelBeans size " + modelBeans.size());
                // A new adapter is built on every emission. The click listener indexes this
                // emission's list, and every result click stores the name under code 11 whatever
                // searchType is.
                searchItemAdapter = new SearchItemAdapter(Searchctivity.this, modelBeans);
                searchItemAdapter.setOnItemClickListener(new SearchItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        viewModel.addHistory(11, modelBeans.get(position).getName());
                    }
                });
                recyclerView.setAdapter(searchItemAdapter);
                searchItemAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
                historyView.setVisibility(View.GONE);
                // Showing results hides the history block. The empty text doubles as the "no
                // results" message when the list is empty.
                emptyView.setVisibility(modelBeans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        flowLayout.setOnChildClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e(TAG, "onClick: ");
                // Each flow layout child is treated as a TextView. For type 2, setText also fires
                // the text watcher below, which already calls doSearch, so that word is searched
                // again by the call in the else branch.
                String word = ((TextView) v).getText().toString();
                searchEdit.setText(word);
                searchEdit.setSelection(word.length());
                // Type 0 opens the search_result route and type 1 the hq_store route, both passing
                // the word as "modelName" and recording it under 12. Other types search in place
                // without recording history.
                if (searchType == 0) {

                    viewModel.addHistory(12, word);
                    ARouter.getInstance()
                            .build("/store_activity/search_result")
                            .withString("modelName", word)
                            .navigation();
                } else if (searchType == 1) {
                    viewModel.addHistory(12, word);
                    ARouter.getInstance()
                            .build("/store_activity/hq_store")
                            .withString("modelName", word)
                            .navigation();
                } else {
                    viewModel.doSearch(word, 11);
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only type 2 searches on every edit. Emptying the field switches it back to the
                // history view, while other types just toggle the clear icon.
                if (searchType != 2) {
                    if (s.length() == 0) {
                        searchTopClearView.setVisibility(View.GONE);
                    } else {
                        searchTopClearView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (s.length() == 0) {
                        showHistory();
                        searchTopClearView.setVisibility(View.GONE);
                    } else {
                        viewModel.doSearch(s.toString(),11);
                        searchTopClearView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The KeyEvent can be null for keyboard actions, so it is checked before reading
                // the key code. Returning true consumes the action; type 2 both searches and
                // stores the text under 11.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (searchType == 0) {
                        viewModel.addHistory(12, searchEdit.getText().toString());
                        ARouter.getInstance()
                                .build("/store_activity/search_result")
                                .withString("modelName", searchEdit.getText().toString())
                                .navigation();
                    } else if (searchType == 1) {
                        viewModel.addHistory(12, searchEdit.getText().toString());
                        ARouter.getInstance()
                                .build("/store_activity/hq_store")
                                .withString("modelName", searchEdit.getText().toString())
                                .navigation();
                    } else {
                        viewModel.doSearch(searchEdit.getText().toString(), 11);
                        viewModel.addHistory(11, searchEdit.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides results and the empty text, then asks for history again. The historyBeans observer
     * then decides between showing words and the empty text.
     */
    private void showHistory() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        historyView.setVisibility(View.VISIBLE);
        int historyType = 12;
        if (searchType == 2) {
            //型号库
            historyType = 11;
        }
        viewModel.showHistory(historyType);
    }

    /**
     * Dispatches by view id: cancel closes the screen, clear empties the field and returns to
     * history, and the delete icon asks for confirmation. For type 2, clearing also fires the text
     * watcher, so showHistory runs twice.
     */
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.searchCancel) {
            this.finish();
        } else if (id == R.id.searchTopClear) {
            searchEdit.setText("");
            showHistory();
        } else if (id == R.id.searchDeleteImg) {
            showDeleteDialog();
        }
    }

    /**
     * The negative button, labelled str_ok, performs the deletion and the positive one, labelled
     * str_cancel, only dismisses. Deleting clears the shown words at once without waiting for a
     * new history emission.
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(this)
                .setTitle("确认要删除吗")
                .setMessage("确认要删除吗")
                .setNegativeButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int historyType = 12;
                        if (searchType == 2) {
                            //型号库
                            historyType = 11;
                        }
                        viewModel.deleteAllHistory(historyType);
                        flowLayout.removeAllViews();
                    }
                })
                .setPositiveButton(R.string.str_cancel, null).create().show();
    }
}
