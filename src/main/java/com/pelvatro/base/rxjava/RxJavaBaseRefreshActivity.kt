/*
 * Nests a pull-to-refresh layout between the title bar and the subclass content, and drives the
 * shared loadingMethod state through each load. setRootLayout builds the views and registers this
 * activity as the refresh listener. againDoBusiness and onRefresh start doBusiness with a chosen
 * loadingMethod, and businessComplete or businessError then end the refresh animation and pick the
 * status view to show.
 */
package com.pelvatro.base.rxjava

import android.view.View
import android.view.ViewGroup
import com.pelvatro.base.LoadingMethod
import com.pelvatro.base.defaultHandleRefresh
import com.pelvatro.base.delegate.IRefreshView
import com.pelvatro.base.network.rxhttp.ErrorInfo
import com.pelvatro.network.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class RxJavaBaseRefreshActivity<T> : RxJavaBaseTitleActivity<T>(), IRefreshView, OnRefreshLoadMoreListener {
	
	/*
	 *
	 * @description 刷新控件
	 */
	override fun bindRefreshLayout(): Int = R.layout.common_refresh_vertical
	
	lateinit var refreshLayout: RefreshLayout
	lateinit var refreshContentView: View
	override fun setRootLayout(layoutId: Int) {
		
		// This goes through the title activity's setRootLayout, so the refresh layout lands inside
		// mFlTitleContent and the subclass layout then goes into mViewRefreshContent, giving
		// title, then refresh, then content.
		super.setRootLayout(bindRefreshLayout())
		layoutInflater.inflate(layoutId, findViewById<ViewGroup>(R.id.mViewRefreshContent))
		refreshContentView = findViewById<View>(R.id.mViewRefreshContent)
		
		
		refreshLayout = findViewById<View>(R.id.mSrRefresh) as RefreshLayout
		refreshLayout.setEnableRefresh(enableRefresh())
		refreshLayout.setEnableLoadMore(false)
		refreshLayout.setOnRefreshLoadMoreListener(this)
	}
	
	override fun againDoBusiness() {
		if (isHidden) {
			isAgainLoad = true
			return
		}
		
		// A STATUS_VIEW method is kept, so a page still showing its status view reloads through
		// that view.
		if (loadingMethod != LoadingMethod.STATUS_VIEW) loadingMethod = againLoadingMethod()
		if (loadingMethod == LoadingMethod.AUTO_PULL_DOWN) refreshLayout.autoRefreshAnimationOnly()
		// Skips doBusiness while a pull-down is already under way, so only one request runs.
		if (refreshLayout.getState() != RefreshState.PullDownToRefresh) {
			doBusiness(loadingMethod)
		}
	}
	
	override fun businessError(errorInfo: ErrorInfo) {
		refreshLayout.defaultHandleRefresh(false)
		if (loadingMethod == LoadingMethod.STATUS_VIEW) showLoadFailed(errorInfo)
		else showLoadSuccess()
	}
	
	override fun businessComplete() {
		refreshLayout.defaultHandleRefresh(true)
		showLoadSuccess()
		// After a success, later reloads start from SILENCE unless againLoadingMethod picks
		// another method.
		loadingMethod = LoadingMethod.SILENCE
	}
	
	/*
	 *
	 * @description 下拉刷新
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		loadingMethod = LoadingMethod.PULL_DOWN
		doBusiness(loadingMethod)
	}
	
	/*
	 *
	 * @description 上拉加载更多
	 */
	override fun onLoadMore(refreshLayout: RefreshLayout) {
	}
	
}
