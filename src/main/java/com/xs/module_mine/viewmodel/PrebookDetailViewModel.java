/*
 * Backs the booking-detail screen by loading three things into three LiveData fields: the booking,
 * its user's short info and an inspection report. It also sends two write calls, one that finishes
 * the booking and one that attaches an hqCheckId. Reads publish only on HTTP success, and the two
 * Result-wrapped reads also need code 0. The writes only log, so observers get no signal of how
 * they went. Each call is independent, and each response overwrites only its own LiveData.
 */
package com.xs.module_mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.utils.Logger;
import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.bean.ResponseInspectionDetailBean;
import com.xs.lib_commom.network.Result;
import com.xs.module_mine.bean.ResponsePrebookDetailBean;
import com.xs.module_mine.bean.ResponseUserSimpleInfoBean;
import com.xs.module_mine.repository.PrebookDetailRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrebookDetailViewModel extends BaseViewModel<PrebookDetailRepository> {
   private String TAG = "PrebookDetailViewModel";

   /**
    * Each field keeps only the latest successful value and is never cleared, so a failed reload
    * leaves the earlier data on screen.
    */
   public MutableLiveData<ResponsePrebookDetailBean> prebookDetailBean = new MutableLiveData<>();
   public MutableLiveData<ResponseUserSimpleInfoBean> userSimpleInfoBean = new MutableLiveData<>();
   public MutableLiveData<ResponseInspectionDetailBean> inspectDetailBean = new MutableLiveData<>();

   public PrebookDetailViewModel(@NonNull Application application) {
      super(application);
   }

   public void getPrebookDetail(String id) {
      repository.getPrebookDetail(id, new Callback<Result<ResponsePrebookDetailBean>>() {
         @Override
         public void onResponse(Call<Result<ResponsePrebookDetailBean>> call, Response<Result<ResponsePrebookDetailBean>> response) {
            if (response.isSuccessful()) {
               Result<ResponsePrebookDetailBean> result = response.body();
               if (result.getCode() == 0) {
                  prebookDetailBean.postValue(result.getData());
               }
            }
         }

         @Override
         public void onFailure(Call<Result<ResponsePrebookDetailBean>> call, Throwable t) {

         }
      });
   }

   public void getUserSimpleInfo(String id) {
      repository.getUserSimpleInfo(id, new Callback<Result<ResponseUserSimpleInfoBean>>() {
         @Override
         public void onResponse(Call<Result<ResponseUserSimpleInfoBean>> call, Response<Result<ResponseUserSimpleInfoBean>> response) {
            if (response.isSuccessful()) {
               Result<ResponseUserSimpleInfoBean> result = response.body();
               if (result.getCode() == 0) {
                  userSimpleInfoBean.postValue(result.getData());
               }
            }
         }

         @Override
         public void onFailure(Call<Result<ResponseUserSimpleInfoBean>> call, Throwable t) {

         }
      });
   }

   /**
    * Its outcome reaches only the log, so a screen that needs the new status has to reload it with
    * getPrebookDetail.
    */
   public void finishPrebook(String prebookId) {
      repository.finishPrebook(prebookId, new Callback<Result>() {
         @Override
         public void onResponse(Call<Result> call, Response<Result> response) {

            // Logs the whole Retrofit response at error level, on success as well as on error
            // responses.
            Logger.e(TAG, "response " + response.toString());
            if (response.isSuccessful()) {
               Result result = response.body();
               if (result.getCode() == 0) {
                  Logger.e(TAG, "finish book success");
               }
            }
         }

         @Override
         public void onFailure(Call<Result> call, Throwable t) {
            Logger.e(TAG, "finish book failure " + t.toString());
         }
      });
   }

   /**
    * Same shape as finishPrebook: it only logs, and nothing is posted for observers.
    */
   public void addPrebookHqCheckId(String prebookId, String hqCheckId) {
      repository.addPrebookHqCheckId(prebookId, hqCheckId, new Callback<Result>() {
         @Override
         public void onResponse(Call<Result> call, Response<Result> response) {
            Logger.e(TAG, "response " + response.toString());
            if (response.isSuccessful()) {
               Result result = response.body();
               if (result.getCode() == 0) {
                  Logger.e(TAG, "finish addPrebookHqCheckId success");
               }
            }
         }

         @Override
         public void onFailure(Call<Result> call, Throwable t) {
            Logger.e(TAG, "addPrebookHqCheckId failure " + t.toString());
         }
      });
   }

   public void getInspectionDetail(String inspectId) {
      repository.getInspectionDetail(inspectId, new Callback<ResponseInspectionDetailBean>() {
         @Override
         public void onResponse(Call<ResponseInspectionDetailBean> call, Response<ResponseInspectionDetailBean> response) {
            if (response.isSuccessful()) {
               // No code check here because the body type is not wrapped in Result, so any
               // successful HTTP body is posted as it is.
               inspectDetailBean.postValue(response.body());
            }
         }

         @Override
         public void onFailure(Call<ResponseInspectionDetailBean> call, Throwable t) {

         }
      });
   }

}
