/*
 * Forwards search requests to ApiUtils: paged model search, brand search, and search-history
 * operations that list, add, delete a single entry or clear all entries by type. No state is held
 * here, and every result comes back through the caller's Retrofit callback.
 */
package com.xs.module_publish.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.data.BrandBean;
import com.xs.lib_commom.data.HistoryBean;
import com.xs.lib_commom.data.ModelBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_publish.api.ApiUtils;
import com.xs.ot_android.SearchDataBean;

import java.util.List;

import retrofit2.Callback;

public class SearchRepository extends BaseModel {
    public void searchModel(String word,int page, Callback<Result<List<ModelBean>>> listener) {
        ApiUtils.searchModel(word,page, listener);
    }

    public void searchBrand(String word, Callback<Result<List<BrandBean>>> listener) {
        ApiUtils.searchBrand(word, listener);
    }

    public void listHistory(int type, Callback<Result<List<HistoryBean>>> listener) {
        ApiUtils.listHistory(type, listener);
    }
    /**
     * Makes the same by-type history request as listHistory, but the callback receives a
     * SearchDataBean as the whole response instead of a Result-wrapped list.
     */
    public void listHistory1(int type, Callback<SearchDataBean> listener) {
        ApiUtils.listHistory1(type, listener);
    }
    public void deleteHistory(int id, String searchWord, Callback<Result> listener) {
        ApiUtils.deleteHistory(id, searchWord, listener);
    }

    public void deleteAllHistory(int type, Callback<Result> listener) {
        ApiUtils.deleteAllHistory(type, listener);
    }

    public void addHistory(int type, String searchWord, Callback<Result> listener) {
        ApiUtils.addHistory(type, searchWord, listener);
    }



}
