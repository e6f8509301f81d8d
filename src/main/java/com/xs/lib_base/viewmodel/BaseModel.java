/*
 * Default IModel whose onCleared does nothing, for subclasses to override.
 */
package com.xs.lib_base.viewmodel;

public class BaseModel implements IModel
{
    @Override
    public void onCleared()
    {

    }
}
