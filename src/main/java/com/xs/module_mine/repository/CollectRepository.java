/*
 * Pass-through from CollectViewModel to MineApiUtils for listing and cancelling saved items; it
 * holds no state, and the caller's Retrofit callback receives the result unchanged.
 */
package com.xs.module_mine.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_mine.api.MineApiUtils;
import com.xs.module_mine.bean.ResponseCollectBean;

import java.util.List;

import retrofit2.Callback;

public class CollectRepository extends BaseModel {

   public CollectRepository() {
      super();
   }

   public void listCollect(String idLess, Callback<Result<List<ResponseCollectBean>>> callback) {
      MineApiUtils.listCollect(idLess, callback);
   }

   public void cancelCollect(String recordId, Callback<Result<Boolean>> callback) {
      MineApiUtils.cancelCollect(recordId, callback);
   }
}
