package com.xs.module_mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xs.lib_base.utils.NetworkViewEvent
import com.xs.lib_base.utils.SingleLiveEvent
import com.xs.lib_base.utils.asLiveData
import com.xs.lib_base.utils.setEvent
import com.xs.module_mine.bean.RequestInspectionHistoryBean
import com.xs.module_mine.bean.ResponseInspectionHistoryBean
import com.xs.module_mine.repository.InspectionHistoryRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InspectionHistoryViewModel : ViewModel() {
    private val inspectionHistoryRepository by lazy { InspectionHistoryRepository() }
    private val _viewEvents = SingleLiveEvent<NetworkViewEvent>()
    val viewEvents: LiveData<NetworkViewEvent> = _viewEvents.asLiveData()
    val data = SingleLiveEvent<ResponseInspectionHistoryBean>()
    var page = 0
    var modelNameLike = ""
    fun inspectionHistory(isFirst:Boolean) {
        viewModelScope.launch {
            // A first load restarts at page 0; any other call advances the page before the request
            // is built, and a failed request steps it back.
            if (isFirst){
                page = 0
            }else{
                page++
            }
            // modelNameLike is read here, so set it before calling.
            inspectionHistoryRepository.getInspectionHistory(RequestInspectionHistoryBean(0,modelNameLike, RequestInspectionHistoryBean.PageInfo(page)))
                .catch {
                    // a failed load-more gives its page back so the next load retries it
                    if (!isFirst) {
                        page--
                    }
                }
                .collect {
                    // Only code 0 posts data; other codes and caught errors post nothing, so
                    // observers see no change.
                    when (it.code) {
                        0 -> {
                            data.setEvent(it)
                        }

                        else -> {}
                    }
                }
        }
    }

}
