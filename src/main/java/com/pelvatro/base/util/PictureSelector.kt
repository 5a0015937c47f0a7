/*
 * Extension properties turn picture-selector results into local file paths and NineGrid items,
 * reading the selected media list from a result Intent.
 */
package com.pelvatro.base.util

import android.content.Intent
import android.os.Build
import com.pelvatro.base.view.ninegrid.NineGrid
import com.pelvatro.base.view.ninegrid.mediaType
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

val LocalMedia.localPath: String
    get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) androidQToPath else path).orEmpty()

val LocalMedia.nineGrid: NineGrid
    get() = NineGrid(localPath, mediaType, width, height)

val Intent?.pictureSelectorResult: List<LocalMedia>
    get() = PictureSelector.obtainMultipleResult(this)

val List<LocalMedia>.pathList: List<String>
    get() = map { it.localPath }

val List<LocalMedia>.nineGridList: List<NineGrid>
    get() = map { it.nineGrid }
