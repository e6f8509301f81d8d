/*
 * Extensions for a style where one LiveData holds an immutable state object. observeState watches
 * chosen properties, setState replaces the state through a reducer, and events are sent as single
 * values or lists. The observe helpers wrap the chosen properties in a StateTuple and pass it
 * through distinctUntilChanged, so the action is skipped when the new tuple equals the previous
 * one.
 */
package com.xs.lib_base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import kotlin.reflect.KProperty1

fun <T, A> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    action: (A) -> Unit) {
    Transformations.map(this) {
        return@map StateTuple1(prop1.get(it))
    }.distinctUntilChanged()
        .observe(lifecycleOwner) {
            action(it.component1())
        }
}

fun <T, A, B> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    prop2: KProperty1<T, B>,
    action: (A, B) -> Unit) {
    Transformations.map(this) {
        return@map StateTuple2(prop1.get(it), prop2.get(it))
    }.distinctUntilChanged()
        .observe(lifecycleOwner) {
            action(it.component1(), it.component2())
        }
}

fun <T, A, B, C> LiveData<T>.observeState(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    prop2: KProperty1<T, B>,
    prop3: KProperty1<T, C>,
    action: (A, B, C) -> Unit) {
    Transformations.map(this) {
        return@map StateTuple3(prop1.get(it), prop2.get(it), prop3.get(it))
    }.distinctUntilChanged()
        .observe(lifecycleOwner) {
            action(it.component1(), it.component2(), it.component3())
        }
}

fun <T> MutableLiveData<T>.setState(reducer: T.() -> T) {
    // If the value is null, the reducer is not run and the value stays null, so an initial state
    // must be set first. Because this uses setValue, it must be called on the main thread.
    this.value = this.value?.reducer()
}

/**
 * 处理单次消费类型事件
 */
fun <T> SingleLiveEvent<T>.setEvent(value: T) {
    setValue(value)
}

/**
 * 处理单次消费类型事件
 */
@JvmName("setEventOf")
fun <T> setEvent(event: SingleLiveEvent<T>, value: T) = event.setEvent(value)

/**
 * 处理单次消费类型事件
 */
fun <T> SingleLiveEvents<T>.setEvent(vararg values: T) {
    // All values go out as one list, so observeEvent runs its action once for each value, in
    // order.
    setValue(values.toList())
}

/**
 * 处理单次消费类型事件，收集所有事件内容
 */
fun <T> LiveData<List<T>>.observeEvent(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) =
    observe(lifecycleOwner) { event ->
        event.forEach { action(it) }
    }

fun <T, R> LiveData<T>.withState(block: T.() -> R): R? {
    // This returns null both when no state is set and when the block itself returns null, so
    // callers cannot tell the two apart.
    val value = this.value ?: return null
    return value.block()
}
