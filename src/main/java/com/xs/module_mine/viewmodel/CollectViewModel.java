/*
 * Loads the user's saved items and cancels one, publishing results through two LiveData fields
 * that a screen observes. Each call goes through CollectRepository. Only an HTTP success whose
 * Result code is 0 publishes anything; every other outcome, network failure included, leaves the
 * LiveData untouched.
 */
package com.xs.module_mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_mine.bean.ResponseCollectBean;
import com.xs.module_mine.repository.CollectRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectViewModel extends BaseViewModel<CollectRepository> {
   private String TAG = "CollectViewModel";
   /**
    * Each successful list call replaces the value; merging pages, if needed, is left to the
    * observer.
    */
   public MutableLiveData<List<ResponseCollectBean>> collects = new MutableLiveData<>();
   public MutableLiveData<Boolean> cancelCollectSuccess = new MutableLiveData<>();

   public CollectViewModel(@NonNull Application application) {
      super(application);
   }

   public void listCollect(String idLess) {
      repository.listCollect(idLess, new Callback<Result<List<ResponseCollectBean>>>() {
         @Override
         public void onResponse(Call<Result<List<ResponseCollectBean>>> call, Response<Result<List<ResponseCollectBean>>> response) {
            if (response.isSuccessful()) {
               Result<List<ResponseCollectBean>> result = response.body();
               if (result.getCode() == 0) {
                  // postValue can be called from any thread and delivers on the main thread;
                  // several quick posts may merge into a single delivery of the last value.
                  collects.postValue(result.getData());
               }
            }
         }

         @Override
         public void onFailure(Call<Result<List<ResponseCollectBean>>> call, Throwable t) {

         }
      });
   }

   public void cancelCollect(String recordId) {
      repository.cancelCollect(recordId, new Callback<Result<Boolean>>() {
         @Override
         public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
            if (response.isSuccessful()) {
               Result<Boolean> result = response.body();
               if (result.getCode() == 0) {
                  // Posts the server's Boolean, which can be false even when the code is 0, so
                  // observers need to check the value and not just the change.
                  cancelCollectSuccess.postValue(result.getData());
               }
            }
         }

         @Override
         public void onFailure(Call<Result<Boolean>> call, Throwable t) {

         }
      });
   }
}
