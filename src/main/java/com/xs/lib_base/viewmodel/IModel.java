/*
 * Contract with a single onCleared method that implementers fill in.
 */
package com.xs.lib_base.viewmodel;

public interface IModel
{
    void onCleared();
}
