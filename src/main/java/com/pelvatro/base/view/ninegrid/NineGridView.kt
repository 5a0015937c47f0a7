/*
 * Lays out a list of NineGrid items as grid cells on top of AbstractNineGridLayout. Each cell
 * shows an image, a video thumbnail or an add-button placeholder. On first render the cell layout
 * is inflated once, and its child views are gathered into parallel arrays that render indexes by
 * item position. render first drops items without a String url, may append a placeholder, and
 * sizes single-item mode from the first item through auto. It then sets each cell's visibility,
 * loads its picture and wires clicks to the public callbacks. Removing an item edits the list
 * passed in and renders again, so that list is kept in step with the cells.
 */
package com.pelvatro.base.view.ninegrid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.github.mzule.ninegridlayout.AbstractNineGridLayout
import com.pelvatro.base.util.imageLoader
import com.pelvatro.base.util.pt2px
import com.pelvatro.base.view.XPopupHelper
import com.pelvatro.network.R
import com.lxj.xpopup.XPopup
import kotlin.math.roundToInt

class NineGridView : AbstractNineGridLayout<MutableList<NineGrid>> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set after the first fill so later renders reuse the inflated cells instead of inflating them
     * again.
     */
    private var isInit = false

    /**
     * 是否释放模式
     */
    var isReleaseMode = false

    /**
     * Per-cell views collected by fill; render reads entry index of each array for the item at
     * that index.
     */
    private var releaseViews = emptyArray<View>()
    private var imageViews = emptyArray<ImageView>()
    private var videoViews = emptyArray<ImageView>()
    private var videoRootViews = emptyArray<FrameLayout>()
    private var removeViews = emptyArray<View>()

    /**
     * 默认 宽 高
     */
    private val defaultWidth = 340
    /**
     * Used by auto, before pt2px, whenever an item reports a zero width or height.
     */
    private val defaultHeight = 452

    /**
     * Portrait bounds for auto; the heights follow from the widths, e.g. 200 / 0.752212389378201
     * rounds to 266 and 400 rounds to 532.
     */
    private var verticalAspectRatio = 0.752212389378201
    private var verticalMinWidth = 200
    private var verticalMinHeight = (verticalMinWidth / verticalAspectRatio).roundToInt()
    private var verticalMaxWidth = 400
    private var verticalMaxHeight = (verticalMaxWidth / verticalAspectRatio).roundToInt()

    /**
     * Landscape bounds: 452 / 1.32941176471 rounds to 340 and 600 rounds to 451.
     */
    private var lateralAspectRatio = 1.32941176471
    private var lateralMinWidth = 452
    private var lateralMinHeight = (lateralMinWidth / lateralAspectRatio).roundToInt()
    private var lateralMaxWidth = 600
    private var lateralMaxHeight = (lateralMaxWidth / lateralAspectRatio).roundToInt()

    /**
     * 释放按钮点击回调
     */
    var releaseClick: (view: View, item: NineGrid, position: Int) -> Unit = { _, _, _ -> }

    /**
     * 删除按钮点击回调
     */
    var removeClick: (view: View, item: NineGrid, position: Int) -> Unit = { _, _, _ -> }

    /**
     * 图片点击回调
     */
    var imageClick: (view: View, item: NineGrid, position: Int) -> Unit = { _, _, _ -> }

    /**
     * 视频点击回调
     */
    var videoClick: (view: View, item: NineGrid, position: Int) -> Unit = { _, _, _ -> }

    /**
     * Inflates item_nine_grid into the cells through the base class, then collects the views by
     * id; it must run before any array below is indexed, which the isInit check in both render
     * methods ensures.
     */
    override fun fill() {
        fill(R.layout.item_nine_grid)
        releaseViews = findInChildren(R.id.mViewNineGridRelease, View::class.java)
        imageViews = findInChildren(R.id.mIvNineGrid, ImageView::class.java)
        videoRootViews = findInChildren(R.id.mFlNineGridVideo, FrameLayout::class.java)
        videoViews = findInChildren(R.id.mIvNineGridVideo, ImageView::class.java)
        removeViews = findInChildren(R.id.mViewNineGridRemove, View::class.java)
    }

    /**
     * Repeats render's steps, except that a remove click re-renders through render1 rather than
     * render.
     */
    fun render1(data: MutableList<NineGrid>) {
        if (!isInit) {
            fill()
            isInit = true
        }
        // Same filtering as render, so an earlier placeholder with an empty url is dropped before
        // it can be appended again.
        val copyDataList = ArrayList<NineGrid>().apply {
            addAll(data.filter { !(it.url as? String).isNullOrEmpty() })
        }
        data.clear()
        data.addAll(copyDataList)
        if (isReleaseMode && data.size < imageViews.size) {
            data.add(NineGrid("", MediaType.RELEASE_IMAGE, 218, 218))
        }
        val firstItem = data.getOrNull(0)
        firstItem?.run { auto(width, height) { w, h -> setSingleModeSize(w, h) } }
        setDisplayCount(data.size)
        val visibleImageViewList = mutableListOf<ImageView>()
        val visibleImageViewUrlList = mutableListOf<Any?>()
        data.forEachIndexed { index, nineGrid ->
            val releaseView = releaseViews[index]
            val imageView = imageViews[index]
            val videoRootView = videoRootViews[index]
            val videoView = videoViews[index]
            var removeViewVisibility = View.GONE
            val removeView = removeViews[index]
            when (nineGrid.mediaType) {
                MediaType.RELEASE_IMAGE -> {
                    releaseView.setBackgroundResource(R.drawable.e1_btn_add_photo)
                    releaseView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    videoRootView.visibility = View.GONE
                }
                MediaType.IMAGE -> {
                    auto(nineGrid.width, nineGrid.height) { w, h ->
                        LogUtils.e("$w $h")
                        imageLoader.with {
                            url = nineGrid.url
                            overrideWidth = w
                            overrideHeight = h
                        }.into(imageView)
                    }
                    imageView.visibility = View.VISIBLE
                    releaseView.visibility = View.GONE
                    videoRootView.visibility = View.GONE
                    visibleImageViewList.add(imageView)
                    visibleImageViewUrlList.add(nineGrid.url)
                }
                MediaType.VIDEO -> {
                    imageLoader.with {
                        url = nineGrid.url
                        overrideWidth = nineGrid.width
                        overrideHeight = nineGrid.height
                    }.into(videoView)
                    videoRootView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    releaseView.visibility = View.GONE
                }
                else -> {
                }
            }
            if (isReleaseMode && nineGrid.mediaType != MediaType.RELEASE_IMAGE) {
                removeViewVisibility = View.VISIBLE
            }
            removeView.visibility = removeViewVisibility
            releaseView.setOnClickListener {
                releaseClick(it, nineGrid, index)
            }
            imageView.setOnClickListener {
                val _index = visibleImageViewList.indexOf(imageView)
                if (_index != -1) {
                    XPopup.Builder(context)
                        .asImageViewer(imageView, _index, visibleImageViewUrlList, { popupView, position ->
                            popupView.updateSrcView(visibleImageViewList[position])
                        }, XPopupHelper.imageLoader)
                        .isShowIndicator(false)
                        .show()
                }
                imageClick(it, nineGrid, index)
            }
            videoView.setOnClickListener {
                videoClick(it, nineGrid, index)
            }
            removeView.setOnClickListener {
                data.removeAt(index)
                render1(data)
                removeClick(it, nineGrid, index)
            }
        }
    }

    /**
     * Changes data in place, then binds one cell per remaining item; every index of data must
     * exist in the view arrays filled by fill.
     */
    override fun render(data: MutableList<NineGrid>) {
        if (!isInit) {
            fill()
            isInit = true
        }
        // A url that is not a String casts to null and is dropped like an empty one; this also
        // removes the empty-url placeholder from a previous render, so it is never added twice.
        val copyDataList = ArrayList<NineGrid>().apply {
            addAll(data.filter { !(it.url as? String).isNullOrEmpty() })
        }
        data.clear()
        data.addAll(copyDataList)
        // The placeholder is appended only while a free cell remains; with as many items as image
        // views, none is added.
        if (isReleaseMode && data.size < imageViews.size) {
            data.add(NineGrid("", MediaType.RELEASE_IMAGE, 218, 218))
        }
        val firstItem = data.getOrNull(0)
        // With empty data the single-mode size is left as it was.
        firstItem?.run { auto(width, height) { w, h -> setSingleModeSize(w, h) } }
        setDisplayCount(data.size)
        // Only IMAGE cells are collected, in order, so viewer positions count images alone and
        // skip videos and the placeholder.
        val visibleImageViewList = mutableListOf<ImageView>()
        val visibleImageViewUrlList = mutableListOf<Any?>()
        data.forEachIndexed { index, nineGrid ->
            val releaseView = releaseViews[index]
            val imageView = imageViews[index]
            val videoRootView = videoRootViews[index]
            val videoView = videoViews[index]
            var removeViewVisibility = View.GONE
            val removeView = removeViews[index]
            // A media type outside these three changes no visibility, so that cell keeps whatever
            // state an earlier render left it in.
            when (nineGrid.mediaType) {
                MediaType.RELEASE_IMAGE -> {
                    releaseView.setBackgroundResource(R.drawable.e1_btn_add_photo)
                    releaseView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    videoRootView.visibility = View.GONE
                }
                MediaType.IMAGE -> {
                    // Images load at the size auto derives from the item's reported width and
                    // height.
                    auto(nineGrid.width, nineGrid.height) { w, h ->
                        LogUtils.e("$w $h")
                        imageLoader.with {
                            url = nineGrid.url
                            overrideWidth = w
                            overrideHeight = h
                        }.into(imageView)
                    }
                    imageView.visibility = View.VISIBLE
                    releaseView.visibility = View.GONE
                    videoRootView.visibility = View.GONE
                    visibleImageViewList.add(imageView)
                    visibleImageViewUrlList.add(nineGrid.url)
                }
                MediaType.VIDEO -> {
                    // Video thumbnails load at the raw item size, without auto's clamping or
                    // pt2px.
                    imageLoader.with {
                        url = nineGrid.url
                        overrideWidth = nineGrid.width
                        overrideHeight = nineGrid.height
                    }.into(videoView)
                    videoRootView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    releaseView.visibility = View.GONE
                }
                else -> {
                }
            }
            // A remove button appears only in release mode and only on real items, never on the
            // placeholder.
            if (isReleaseMode && nineGrid.mediaType != MediaType.RELEASE_IMAGE) {
                removeViewVisibility = View.VISIBLE
            }
            removeView.visibility = removeViewVisibility
            // Listeners are replaced on every render, so each one captures this render's list,
            // item and index.
            releaseView.setOnClickListener {
                releaseClick(it, nineGrid, index)
            }
            imageView.setOnClickListener {
                // The position is among images only; e.g. the third cell after one video is image
                // 1. The viewer callback hands it the cell of the page being shown.
                val _index = visibleImageViewList.indexOf(imageView)
                if (_index != -1) {
                    XPopup.Builder(context)
                        .asImageViewer(imageView, _index, visibleImageViewUrlList, { popupView, position ->
                            popupView.updateSrcView(visibleImageViewList[position])
                        }, XPopupHelper.imageLoader)
                        .isShowIndicator(false)
                        .show()
                }
                imageClick(it, nineGrid, index)
            }
            videoView.setOnClickListener {
                videoClick(it, nineGrid, index)
            }
            removeView.setOnClickListener {
                // Removes the item at the captured index and re-renders the same list, which may
                // append the placeholder again. Only then does it report the removed item with its
                // old index.
                data.removeAt(index)
                render(data)
                removeClick(it, nineGrid, index)
            }
        }
    }

    /**
     * 最佳适应宽度和大小
     * @param w Int
     * @param h Int
     */
    private fun auto(w: Int, h: Int, block: (w: Int, h: Int) -> Unit) {
        // Turns an item size into a display size in pt, converts it to px and hands it to block;
        // nothing is returned.
        var width: Int
        var height: Int
        if (w == 0 || h == 0) {
            width = defaultWidth
            height = defaultHeight
        } else {
            when {
                // Landscape: e.g. 800x600 scales to 1064x798, then clamps to 600x451. Width and
                // height are clamped separately, so the result need not keep the source ratio.
                w > h -> {
                    width = (w * lateralAspectRatio).roundToInt()
                    height = (h * lateralAspectRatio).roundToInt()
                    if (width < lateralMinWidth) {
                        width = lateralMinWidth
                    } else if (width > lateralMaxWidth) {
                        width = lateralMaxWidth
                    }
                    if (height < lateralMinHeight) {
                        height = lateralMinHeight
                    } else if (height > lateralMaxHeight) {
                        height = lateralMaxHeight
                    }
                    LogUtils.i("w:$width h:$height")
                }
                // Portrait: e.g. 600x800 scales to 451x602, then clamps to 400x532.
                h > w -> {
                    width = (w * verticalAspectRatio).roundToInt()
                    height = (h * verticalAspectRatio).roundToInt()
                    if (width < verticalMinWidth) {
                        width = verticalMinWidth
                    } else if (width > verticalMaxWidth) {
                        width = verticalMaxWidth
                    }
                    if (height < verticalMinHeight) {
                        height = verticalMinHeight
                    } else if (height > verticalMaxHeight) {
                        height = verticalMaxHeight
                    }
                    LogUtils.i("w:$width h:$height")
                }
                else -> {
                    // Square sizes stay square and are kept between 200 and 600; e.g. 100 gives
                    // 200, 300 stays 300 and 900 gives 600.
                    width = verticalMinWidth
                    height = width
                    if (w > lateralMaxWidth) {
                        width = lateralMaxWidth
                        height = width
                    } else if (w > width) {
                        width = w
                        height = width
                    }
                }
            }
        }
        // The conversion runs last, so every branch, defaults included, reaches block in pixels.
        width = width.toFloat().pt2px()
        height = height.toFloat().pt2px()
        block(width, height)
    }

}
