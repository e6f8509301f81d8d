/*
 * Declares one hook that takes a Paint and returns a Paint.
 */
package com.xs.lib_base.view.keyboard.action;

import android.graphics.Paint;

public interface IKeyBoardUIChange
{
    Paint setPaint(Paint paint);
}
