/*
 * Forwards booking-detail calls to MineApiUtils with the caller's Retrofit callback and keeps no
 * state of its own. The calls cover the detail, the user's short info, finishing a booking,
 * attaching an hqCheckId, and the inspection detail.
 */
package com.xs.module_mine.repository;

import com.xs.lib_base.viewmodel.BaseModel;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_mine.api.MineApiUtils;
import com.xs.module_mine.bean.ResponsePrebookDetailBean;
import com.xs.module_mine.bean.ResponseUserSimpleInfoBean;

import retrofit2.Callback;

public class PrebookDetailRepository extends BaseModel {

   public PrebookDetailRepository() {
      super();
   }

   public void getPrebookDetail(String id, Callback<Result<ResponsePrebookDetailBean>> callback) {
      MineApiUtils.getPrebookDetail(id, callback);
   }

   public void getUserSimpleInfo(String id, Callback<Result<ResponseUserSimpleInfoBean>> callback) {
      MineApiUtils.getUserSimpleInfo(id, callback);
   }

   /**
    * Raw Result callback type: the caller only gets the code, not a typed payload.
    */
   public void finishPrebook(String id, Callback<Result> callback) {
      MineApiUtils.finishPrebook(id, callback);
   }

   public void addPrebookHqCheckId(String prebookId, String hqCheckId, Callback<Result> callback) {
      MineApiUtils.addPrebookHqCheckId(prebookId, hqCheckId, callback);
   }

   /**
    * Unlike the other calls, the body type here is the bean itself rather than one wrapped in
    * Result, so callers have no result code to check.
    */
   public void getInspectionDetail(String inspectId, Callback<ResponseInspectionDetailBean> callback) {
      MineApiUtils.getInspectionDetail(inspectId, callback);
   }


}
