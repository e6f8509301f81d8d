package com.xs.lib_base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.xs.lib_base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Sets setLayoutId() as the content view and creates viewModel, of the class given as VM by the
 * direct subclass, scoped to this activity. Then it calls initView, initData, createObserver and
 * initListener in that order.
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel> extends AppCompatActivity {
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(getViewModelClass());
        initView();
        initData();
        createObserver();
        initListener();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<VM>) type.getActualTypeArguments()[0];
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected void createObserver() {
    }
}
