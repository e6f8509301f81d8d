/*
 * One pending flag gates delivery: setValue raises it, and the first registered wrapper to clear
 * it with compareAndSet passes the value on. postValue ends in setValue on the main thread, so it
 * takes the same path.
 */
package com.xs.lib_base.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 单次消费的 LiveData：每次 setValue/postValue 的值只分发一次，只交给一个观察者，
 * 之后新注册的观察者不会再收到这个旧值。
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Raised before super.setValue, which dispatches to active observers at once.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * 发送一个 null 值的事件
     */
    @MainThread
    fun call() {
        value = null
    }

    companion object {
        /**
         * 共享的提示消息事件
         */
        val message = SingleLiveEvent<String>()
    }
}
