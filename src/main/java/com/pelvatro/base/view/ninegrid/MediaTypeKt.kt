/*
 * Converts an Int code or a LocalMedia to a MediaType. Anything not recognised as video becomes
 * IMAGE, so code 3 maps to IMAGE rather than RELEASE_IMAGE.
 */
@file:JvmName("MediaTypeKt")

package com.pelvatro.base.view.ninegrid

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

val Int.mediaType: MediaType
    get() {
        return if (this == MediaType.VIDEO.intValue) {
            MediaType.VIDEO
        } else {
            MediaType.IMAGE
        }
    }

val LocalMedia.mediaType: MediaType
    get() {
        return if (PictureMimeType.isHasVideo(this.mimeType)) {
            MediaType.VIDEO
        } else {
            MediaType.IMAGE
        }
    }
