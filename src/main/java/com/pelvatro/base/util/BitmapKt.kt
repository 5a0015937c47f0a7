/*
 * Writes a bitmap as a PNG file in the app's internal cache directory, working on the Default
 * dispatcher. It returns the file path.
 */
@file:JvmName("BitmapKt")

package com.pelvatro.base.util

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存bitmap到文件
 * @return 文件路径
 */
suspend fun Bitmap.save() = withContext(Dispatchers.Default) {
    // A millisecond timestamp names the file so separate saves get different paths.
    val path = "${PathUtils.getInternalAppCachePath()}/${System.currentTimeMillis()}bitmap.png"
    val errorMessage = Throwable("保存失败")
    // An old file at the same path is deleted first. If the file cannot be created or written, it
    // throws, so the caller never receives a path to a missing file.
    if (!FileUtils.createFileByDeleteOldFile(path)) throw errorMessage
    if (!ImageUtils.save(this@save, path, Bitmap.CompressFormat.PNG)) throw errorMessage
    path
}
