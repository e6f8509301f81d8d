/*
 * A base AndroidViewModel that builds its own repository while it is constructed. createRepository
 * reads R from the runtime class's generic superclass and instantiates it by reflection, so
 * repository is already set when a subclass constructor body runs.
 */
package com.xs.lib_base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Creates repository, of the class given as R by the direct subclass, through its no-argument
 * constructor.
 */
public abstract class BaseViewModel<R extends BaseModel> extends AndroidViewModel {
    protected R repository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        repository = createRepository();
    }

    @SuppressWarnings("unchecked")
    private R createRepository() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            return ((Class<R>) type.getActualTypeArguments()[0]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible no-argument constructor surfaces as an unchecked exception
            // from the ViewModel constructor.
            throw new IllegalStateException(e);
        }
    }
}
