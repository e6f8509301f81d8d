package com.xs.module_transaction.viewmodel;

import android.app.Application;

import com.xs.lib_base.viewmodel.BaseViewModel;
import com.xs.module_transaction.repository.DeliveryRepository;

/**
 * View model of the delivery screen; the screen posts its delivery through TransactionApiUtils.
 */
public class DeliveryViewModel extends BaseViewModel<DeliveryRepository> {

    public DeliveryViewModel(Application application) {
        super(application);
    }
}
