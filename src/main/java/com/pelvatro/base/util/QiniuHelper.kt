/*
 * Uploads a local file to Qiniu as a suspending call that resumes with prefix plus the stored key.
 * The key gains the width, the height and the file extension, and coroutine cancellation reaches
 * the SDK through a polled flag.
 */
package com.pelvatro.base.util

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.pelvatro.base.text.spliceWidthHeight
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object QiniuHelper {
    private val uploadManager = UploadManager()
    suspend fun upload(
        /**
         * 本地文件路径
         */
        filePath: String,
        /**
         * 上传地址前缀（有协议头也有最后的/）
         */
        prefix: String,
        token: String,
        key: String = getKey(filePath),
        width: Int = 0,
        height: Int = 0,
        progressCallback: UpProgressHandler? = null,
    ) = suspendCancellableCoroutine<String> {
        // Set by invokeOnCancellation and read by the SDK's cancellation signal to stop the
        // upload.
        var isCancelled = false
        val cancellationSignal = UpCancellationSignal { isCancelled }
        it.invokeOnCancellation { isCancelled = true }
        if (!RegexUtils.isURL(prefix)) {
            it.resumeWithException(Throwable("上传前缀配置错误"))
            return@suspendCancellableCoroutine
        }
        uploadManager.put(
            filePath,
            key.spliceWidthHeight(width, height) + "." + FileUtils.getFileExtension(filePath),
            token,
            { key, info, _ ->
                if (info.isOK) it.resume(prefix + key)
                else it.resumeWithException(Throwable(info.toString()))
            },
            UploadOptions(
                emptyMap(),
                null,
                false,
                progressCallback,
                cancellationSignal
            )
        )
    }

    /**
     * Default key: a random UUID, the file's MD5 hex and the current milliseconds, so the same
     * file uploaded twice gets different keys.
     */
    private fun getKey(filePath: String) =
        UUID.randomUUID().toString() + FileUtils.getFileMD5ToString(filePath) + System.currentTimeMillis()

    fun init() {}
}
