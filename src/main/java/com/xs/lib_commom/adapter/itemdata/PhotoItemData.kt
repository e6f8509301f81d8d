/*
 * Describes one photo slot by the resource ids for its title and its selected and unselected
 * icons, plus mutable fields for its photo and upload status. createDefaultList builds the
 * standard set of six slots. Callers take a new list from it, then update each entry's select
 * flag, URL, local path and state in place. State tracks upload progress and starts at NOT_UPLOAD.
 */
package com.xs.lib_commom.adapter.itemdata

import com.xs.lib_commom.R

/**
 * The fields declared var can change after creation. Because this is a data class, equals and
 * hashCode include them, so an entry's equality shifts whenever its URL, path, select flag or
 * state changes.
 */
data class PhotoItemData(
    val titleRes: Int,
    val unselectRes: Int,
    val selectRes: Int,
    var photoUrl: String = "",
    var localPhotoPath: String = "",
    var select: Boolean = false,
    val number: Int,
    var state: State = State.NOT_UPLOAD,
    val defaultTitleRes: Int = 0,
    val defaultContentRes: Int = 0
) {

    companion object {

        /**
         * Returns a new ArrayList on each call, so edits to entries in one list never reach
         * another. Entries are added in number order from 0 to 5, so each entry's number equals
         * its index in the list.
         */
        fun createDefaultList(): ArrayList<PhotoItemData> {
            return ArrayList<PhotoItemData>().apply {
                // Only this first slot passes select = true. The other five take the default
                // false, so exactly one slot starts out selected.
                add(
                    PhotoItemData(
                        titleRes = R.string.photo_front,
                        unselectRes = R.drawable.img_photo_front_unselect,
                        selectRes = R.drawable.img_photo_front_select,
                        select = true,
                        number = 0,
                        defaultTitleRes = R.drawable.img_default_title_front,
                        defaultContentRes = R.drawable.img_default_content_front
                    )
                )
                add(
                    PhotoItemData(
                        titleRes = R.string.photo_back,
                        unselectRes = R.drawable.img_photo_back_unselect,
                        selectRes = R.drawable.img_photo_back_select,
                        number = 1,
                        defaultTitleRes = R.drawable.img_default_title_back,
                        defaultContentRes = R.drawable.img_default_content_back
                    )
                )
                add(
                    PhotoItemData(
                        titleRes = R.string.photo_left_bottom,
                        unselectRes = R.drawable.img_photo_left_bottom_unselect,
                        selectRes = R.drawable.img_photo_left_bottom_select,
                        number = 2,
                        defaultTitleRes = R.drawable.img_default_title_left_bottom,
                        defaultContentRes = R.drawable.img_default_content_left_bottom
                    )
                )
                add(
                    PhotoItemData(
                        titleRes = R.string.photo_right_bottom,
                        unselectRes = R.drawable.img_photo_right_bottom_unselect,
                        selectRes = R.drawable.img_photo_right_bottom_select,
                        number = 3,
                        defaultTitleRes = R.drawable.img_default_title_right_bottom,
                        defaultContentRes = R.drawable.img_default_content_right_bottom
                    )
                )
                add(
                    PhotoItemData(
                        titleRes = R.string.photo_right_top,
                        unselectRes = R.drawable.img_photo_right_top_unselect,
                        selectRes = R.drawable.img_photo_right_top_select,
                        number = 4,
                        defaultTitleRes = R.drawable.img_default_title_right_top,
                        defaultContentRes = R.drawable.img_default_content_right_top
                    )
                )
                add(
                    PhotoItemData(
                        titleRes = R.string.photo_left_top,
                        unselectRes = R.drawable.img_photo_left_top_unselect,
                        selectRes = R.drawable.img_photo_left_top_select,
                        number = 5,
                        defaultTitleRes = R.drawable.img_default_title_left_top,
                        defaultContentRes = R.drawable.img_default_content_left_top
                    )
                )
            }
        }
    }

    /**
     * Has three values. New entries start at NOT_UPLOAD through the constructor default.
     */
    enum class State {
        NOT_UPLOAD,
        UPLOADING,
        UPLOADED
    }

}
