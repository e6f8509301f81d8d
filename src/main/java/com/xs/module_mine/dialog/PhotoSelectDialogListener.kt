/*
 * Callbacks that PhotoSelectDialog invokes when the camera or album option is tapped.
 */
package com.xs.module_mine.dialog

interface PhotoSelectDialogListener {

    fun photoImageCapture()

    fun photoGallery()

}
