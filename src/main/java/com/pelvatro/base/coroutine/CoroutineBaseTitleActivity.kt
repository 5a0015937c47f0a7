/*
 * Wraps a subclass screen in a shared title layout. setRootLayout installs the title layout as the
 * root, inflates the subclass content into its content frame, binds the toolbar views and sets the
 * title. The immersion bar and the loading holder then reuse those bound views, so both rely on
 * setRootLayout having run first.
 */
package com.pelvatro.base.coroutine

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.pelvatro.base.view.gloading.getGloadingHolder
import com.pelvatro.network.R

/**
 * ========================================================
 * describe: 带有标题的 BaseActivity
 * ========================================================
 */
abstract class CoroutineBaseTitleActivity<T> : CoroutineBaseActivity<T>() {
    /**
     * These views are assigned only in setRootLayout; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFlTitleContent: FrameLayout
    lateinit var mTlTitleToolbar: Toolbar
    lateinit var mTvTitle: TextView
    lateinit var mLlTitleLeft: LinearLayout
    lateinit var mLlTitleRight: LinearLayout
    lateinit var mFlTitleBack: FrameLayout
    lateinit var mViewTitleBack: View

    @LayoutRes
    open fun bindTitleLayout(): Int {
        return R.layout.common_title
    }

    override fun setRootLayout(@LayoutRes layoutId: Int) {
        super.setRootLayout(bindTitleLayout())
        // Passing a parent attaches the content layout to the frame, and that frame exists only
        // after super has installed the title layout.
        layoutInflater.inflate(layoutId, findViewById(R.id.mFlTitleContent))
        mFlTitleContent = findViewById(R.id.mFlTitleContent)
        mTlTitleToolbar = findViewById(R.id.mTlTitleToolbar)

        mTvTitle = findViewById(R.id.mTvTitle)
        mLlTitleLeft = findViewById(R.id.mLlTitleLeft)
        mFlTitleBack = findViewById(R.id.mFlTitleBack)
        mFlTitleBack.setOnClickListener { onBackPressed() }
        mViewTitleBack = findViewById(R.id.mViewTitleBack)
        mLlTitleRight = findViewById(R.id.mLlTitleRight)
        // bindTitle is called during layout setup, so it cannot rely on state set later; a null
        // title shows no text.
        mTvTitle.text = bindTitle()
        setSupportActionBar(mTlTitleToolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)    // 让 ActionBar 不显示 title
            setDisplayShowHomeEnabled(false)     // 让 ActionBar 不显示 HomeButton
        }
    }

    override fun initImmersionBar() = ImmersionBar.with(this).run {
        titleBar(mTlTitleToolbar)
        transparentStatusBar()           // 透明状态栏
        statusBarDarkFont(true)          //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上半透明的黑色
        keyboardEnable(true)
        navigationBarEnable(false)
        init()
    }

    /**
     * Builds the holder on the content frame, so mFlTitleContent must already be bound.
     */
    override fun initGloadingHolder() { gloadingHolder = mFlTitleContent.getGloadingHolder() }

    /**
     * 返回title
     */
    abstract fun bindTitle(): CharSequence?


}
