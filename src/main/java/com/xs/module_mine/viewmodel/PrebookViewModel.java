/*
 * Builds and sends the paged booking-list request, mapping a tab type to a status filter. It
 * tracks a zero-based page counter that PrebookFragment reads to decide whether to replace or
 * append rows. A refresh resets the counter, a load-more advances it, and a failed load-more steps
 * it back so the same page is asked for next time.
 */
package com.xs.module_mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.lib_commom.network.Result;
import com.xs.module_mine.bean.RequestPrebookBean;
import com.xs.module_mine.bean.ResponsePrebookBean;
import com.xs.module_mine.repository.PrebookRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrebookViewModel extends BaseViewModel<PrebookRepository> {

   private String TAG = "PrebookViewModel";

   public MutableLiveData<ResponsePrebookBean> prebookBean = new MutableLiveData<>();

   /**
    * Public so the fragment's observer can read it when a response arrives; it reflects the latest
    * request, which is not always the one that answered.
    */
   public int page = 0;

   public PrebookViewModel(@NonNull Application application) {
      super(application);
   }

   public void listPrebook(boolean isRefresh, int type) {
      if (isRefresh) {
         page = 0;
      } else {
         page = page + 1;
      }
      RequestPrebookBean requestPrebookBean = new RequestPrebookBean();
      List<Integer> statusInc = new ArrayList<>();
      // Example: type 0 sends [0, 1], type 1 sends [0], and type 2 or any other value sends [1].
      if (type == 0) {
         statusInc.add(0);
         statusInc.add(1);
      } else if (type == 1) {
         statusInc.add(0);
      } else {
         statusInc.add(1);
      }

      requestPrebookBean.setStatusInc(statusInc);

      RequestPrebookBean.PageInfoDTO pageInfoDTO = new RequestPrebookBean.PageInfoDTO();
      // page is zero-based here, the request expects one-based pages
      pageInfoDTO.setPage(page + 1);
      // Ten rows per page: after a refresh and two load-mores, page is 2, so the request asks for
      // page 3, which holds rows 21 to 30.
      pageInfoDTO.setPageSize(10);
      requestPrebookBean.setPageInfo(pageInfoDTO);

      // Captured so the failure handler can tell whether a newer request has already moved page
      // since this one was sent.
      final int requestedPage = page;
      repository.listPrebook(requestPrebookBean, new Callback<Result<ResponsePrebookBean>>() {
         @Override
         public void onResponse(Call<Result<ResponsePrebookBean>> call, Response<Result<ResponsePrebookBean>> response) {
            if (response.isSuccessful()) {
               Result<ResponsePrebookBean> result = response.body();
               if (result.getCode() == 0) {
                  prebookBean.postValue(result.getData());
               }
            }
         }

         @Override
         public void onFailure(Call<Result<ResponsePrebookBean>> call, Throwable t) {
            // Example: a load-more moves page from 1 to 2 and fails; if nothing else changed page,
            // it goes back to 1 and the next load-more asks for page 2 again (request page 3). A
            // refresh in between sets page to 0 and skips the rollback.
            if (!isRefresh && page == requestedPage) {
               page = requestedPage - 1;
            }
         }
      });
   }

}
