/*
 * Pass-through that sends a built RequestPrebookBean to MineApiUtils.listPrebook. PrebookViewModel
 * decides the filter and paging, and the callback gets the Retrofit response as is.
 */
package com.xs.module_mine.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_mine.api.MineApiUtils;
import com.xs.module_mine.bean.RequestPrebookBean;
import com.xs.module_mine.bean.ResponsePrebookBean;

import retrofit2.Callback;

public class PrebookRepository extends BaseModel {

   public PrebookRepository() {
      super();
   }

   public void listPrebook(RequestPrebookBean requestPrebookBean, Callback<Result<ResponsePrebookBean>> callback) {
      MineApiUtils.listPrebook(requestPrebookBean, callback);
   }

}
