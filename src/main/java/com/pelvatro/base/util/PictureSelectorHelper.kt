/*
 * Opens the picture selector's gallery or camera from an activity or fragment. Both entry points
 * go through config, which applies the shared settings and then launches the selector for an
 * activity result.
 */
package com.pelvatro.base.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelvatro.base.media.GlideEngine
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

object PictureSelectorHelper {
    /**
     * Applies preselected media, the Glide engine, WeChat styling and the selection limits, then
     * starts the selector. A null requestCode falls back to 188, which the result handler must
     * then match.
     */
    private fun config(
        pictureSelectionModel: PictureSelectionModel,
        maxSelectNum: Int,
        selectionMedia: List<LocalMedia>?,
        requestCode: Int?
    ) = pictureSelectionModel.selectionData(selectionMedia)
        .imageEngine(GlideEngine)
        .isWeChatStyle(true)
        .maxSelectNum(maxSelectNum)
        .maxVideoSelectNum(1)
        .forResult(requestCode ?: 188)

    /**
     * 打开相册
     */
    fun openGallery(
        activity: Activity,
        fragment: Fragment? = null,
        requestCode: Int? = null,
        chooseMode: Int = PictureMimeType.ofAll(),
        maxSelectNum: Int = 9,
        selectionMedia: List<LocalMedia>? = null,
    ) {
        // A given fragment takes precedence, and the activity is used only when fragment is null.
        val selector = fragment?.let { PictureSelector.create(it) } ?: PictureSelector.create(activity)
        config(
            selector.openGallery(chooseMode),
            maxSelectNum,
            selectionMedia,
            requestCode
        )
    }

    /**
     * 打开相机
     */
    fun openCamera(
        activity: Activity,
        fragment: Fragment? = null,
        requestCode: Int? = null,
        chooseMode: Int = PictureMimeType.ofAll(),
        maxSelectNum: Int = 9,
        selectionMedia: List<LocalMedia>? = null,
    ) {
        // Chooses the selector the same way as openGallery, but opens the camera with the chosen
        // media type.
        val selector = fragment?.let { PictureSelector.create(it) } ?: PictureSelector.create(activity)
        config(
            selector.openCamera(chooseMode),
            maxSelectNum,
            selectionMedia,
            requestCode
        )
    }
}
