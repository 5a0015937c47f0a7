/*
 * Opened through start with a txId, this screen reads that id from the launch bundle in initData.
 * On every resume it launches a coroutine that fills callUser with the id and a fixed avatar and
 * passes it to CallService.getCallUser. Any earlier lookup job is cancelled before the new one
 * starts.
 */
package com.melbelia.inquiry.doctor.business

import android.os.Bundle
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.fenteto.qihuang.R
import com.fenteto.qihuang.trtc.CallService
import com.melbelia.inquiry.doctor.api.response.User
import com.melbelia.inquiry.doctor.util.MMKVHelper
import com.pelvatro.base.coroutine.CoroutineBaseActivity
import com.pelvatro.base.coroutine.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetUserModelActivity : CoroutineBaseActivity<Any>() {
    private var callType = 0
    private var txId = ""
    private var job: Job? = null
    private val user = MMKVHelper.user
    private var callUser = User()
    private val REQUEST = 2020
    private val RESULT = 2021
    /**
     * No work is awaited at startup, because onResume drives the lookup instead.
     */
    override val awaitBlock: suspend CoroutineScope.() -> Unit get() {
        return {}
    }

    override fun initData(bundle: Bundle?) {
        bundle?.apply {
            // A missing extra gives null, whose toString is the text "null".
            txId = getString(TXID).toString()
            Log.e("txid$txId", "callType${callType.toString()}")
        }
    }

    override fun onResume() {
        super.onResume()
        getUserByTxId {}
    }

    override fun bindLayout(): Int {
        return R.layout.activity_get_user_model
    }

    override fun onDebouchingClick(view: View) {}

    override fun initView(savedInstanceState: Bundle?) {}

    private fun getUserByTxId(block: () -> Unit) {
        Log.e("afdlfadhl", "医生端根据腾讯云id获取用户资料$txId")
        // Cancelling first keeps only one lookup alive when the screen resumes several times in
        // quick succession.
        job?.cancel()
        job = launch {
            callUser.txId = txId
            callUser.avatar =
                "http://p1.itc.cn/q_70/images03/20201016/c738ee40dc5e49fa8d3abb98ea568eed.jpeg"
            CallService.getCallUser(callUser)
        }
    }

    companion object {
        private const val TXID = "txId"
        /**
         * Packs txId under the TXID key, which initData reads back.
         */
        fun start(txId: String) {
            val bundle = Bundle()
            bundle.putString(TXID, txId)
            ActivityUtils.startActivity(bundle, GetUserModelActivity::class.java)
        }
    }
}
