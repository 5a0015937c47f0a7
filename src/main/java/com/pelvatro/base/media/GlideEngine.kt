/*
 * Loads PictureSelector's pictures with Glide. Thumbnails, folder covers and GIFs go straight into
 * an ImageView. The preview first decodes a Bitmap so it can measure it, then shows a long picture
 * in the SubsamplingScaleImageView instead of the ImageView. The preview tells the optional
 * callback when loading starts and ends, and the four-argument overload passes null for it.
 */
package com.pelvatro.base.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎，由 Glide 加载
 */
object GlideEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // No size override here, so Glide sizes the image to the ImageView.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览：长图交给 longImageView 以便缩放查看，其余显示在 imageView
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback?
    ) {
        // Loaded asBitmap so setResource gets the decoded width and height, which decide between
        // the two views.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            // Loading is hidden before the null check, so a null resource still ends the spinner
            // and leaves both views' visibility as it was.
            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                if (resource == null) return
                val isLongImage = MediaUtils.isLongImg(resource.width, resource.height)
                // The two views are always set opposite, so exactly one of them is visible after a
                // result.
                longImageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
                imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
                if (isLongImage) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView
    ) {
        loadImage(context, url, imageView, longImageView, null)
    }

    /**
     * 相册目录封面
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // A folder cover is decoded at 180×180 px and center-cropped to fill it.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    /**
     * 列表缩略图
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // A grid thumbnail is decoded at 200×200 px and center-cropped, like the folder cover but
        // slightly larger.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
