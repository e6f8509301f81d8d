package com.xs.lib_base.base;

import com.xs.lib_base.viewmodel.BaseViewModel;

/**
 * Same base as BaseMvvmActivity, under the name HqProductActivity extends.
 */
public abstract class BaseMvvmActivity1<VM extends BaseViewModel> extends BaseMvvmActivity<VM> {
}
