/*
 * Wraps each activity layout in a title bar with a toolbar, a title text, left and right slots and
 * a back button. setRootLayout sets the title layout as the root, puts the subclass layout into
 * mFlTitleContent, looks up the title views and sets the toolbar as the action bar.
 * initImmersionBar and initGloadingHolder rely on the views that setRootLayout stores.
 */
package com.pelvatro.base.rxjava

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.pelvatro.base.view.gloading.getGloadingHolder
import com.pelvatro.network.R

abstract class RxJavaBaseTitleActivity<T> : RxJavaBaseActivity<T>() {
	
	open fun bindTitleLayout(): Int = R.layout.common_title
	abstract fun bindTitle(): CharSequence?
	
	lateinit var mTlTitleToolbar: Toolbar
	lateinit var mViewTitleBack: View
	lateinit var mTvTitle: TextView
	lateinit var mLlTitleLeft: LinearLayout
	lateinit var mFlTitleBack: FrameLayout
	lateinit var mLlTitleRight: LinearLayout
	lateinit var mFlTitleContent: FrameLayout
	override fun setRootLayout(@LayoutRes layoutId: Int) {
		
		// Subclasses that also override setRootLayout and pass their own layout here end up nested
		// inside mFlTitleContent, below the toolbar.
		super.setRootLayout(bindTitleLayout())
		layoutInflater.inflate(layoutId, findViewById<ViewGroup>(R.id.mFlTitleContent))
		mFlTitleContent = findViewById<FrameLayout>(R.id.mFlTitleContent)
		mTlTitleToolbar = findViewById<Toolbar>(R.id.mTlTitleToolbar)
		mTvTitle = findViewById<TextView>(R.id.mTvTitle)
		mLlTitleLeft = findViewById(R.id.mLlTitleLeft)
		mFlTitleBack = findViewById<FrameLayout>(R.id.mFlTitleBack)
		// Tapping the back area behaves like the system back key.
		mFlTitleBack.setOnClickListener { onBackPressed() }
		mViewTitleBack = findViewById(R.id.mViewTitleBack)
		mLlTitleRight = findViewById(R.id.mLlTitleRight)
		// A null from bindTitle leaves the title text empty.
		mTvTitle.setText(bindTitle())
		
		// Title and home display are turned off, so only mTvTitle shows the title.
		setSupportActionBar(mTlTitleToolbar)
		supportActionBar?.apply {
			setDisplayShowTitleEnabled(false)
			setDisplayShowHomeEnabled(false)
		}
	}
	
	override fun initImmersionBar() {
		// titleBar pads the toolbar so it sits below the transparent status bar.
		ImmersionBar.with(this)
			.titleBar(mTlTitleToolbar)
			.transparentStatusBar()
			.statusBarDarkFont(true)
			.keyboardEnable(true)
			.navigationBarEnable(false)
			.init()
	}
	
	override fun initGloadingHolder() {
		// Status views cover only the content frame, so the toolbar and its back button stay
		// visible while loading or after a failure.
		gloadingHolder = mFlTitleContent.getGloadingHolder()
	}
	
}
