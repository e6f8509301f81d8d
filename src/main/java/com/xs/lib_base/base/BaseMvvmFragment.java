/*
 * Base for fragments holding a view model, which is made in onCreate before any view exists, so it
 * outlives the fragment's views.
 */
package com.xs.lib_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.xs.lib_base.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Creates viewModel, of the class given as VM by the direct subclass, scoped to this fragment, and
 * inflates setLayout() into mRootView. Once the view is created it calls initView, initData and
 * initListener in that order.
 */
public abstract class BaseMvvmFragment<VM extends BaseViewModel> extends Fragment {
    protected View mRootView;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so a remade view gets the same instance until the fragment is
        // destroyed. The factory takes the application from the attached activity.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(getViewModelClass());
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        // Reads VM from the direct superclass, e.g. extends BaseMvvmFragment<XViewModel> gives
        // XViewModel. This works only when that superclass carries a concrete class as its first
        // type argument; otherwise the ParameterizedType or Class cast can fail.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<VM>) type.getActualTypeArguments()[0];
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached here, since the fragment manager adds the returned view to the container.
        mRootView = inflater.inflate(setLayout(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, so a view remade from the back stack repeats these hooks
        // with the same viewModel.
        initView(savedInstanceState);
        initData();
        initListener();
    }

    protected abstract int setLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();
}
