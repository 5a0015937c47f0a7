/*
 * Sends TRTC SDK callbacks from one singleton listener on to any number of registered
 * TRTCCloudListener instances. Screens register with add and unregister with remove or removeAll.
 * Each overridden callback first calls the base implementation, then passes the same arguments to
 * every registered listener. The list is process-wide state, so a listener that is never removed
 * keeps getting events. Only the eight overridden callbacks are forwarded; all other callbacks
 * fall through to the base class.
 */
package com.melbelia.inquiry.doctor.trtc

import android.os.Bundle

import com.tencent.trtc.TRTCCloudListener

object TRTCCloudListenerHelper : TRTCCloudListener() {
    /**
     * Keeps insertion order, which fixes the order in which listeners receive each event.
     */
    private val trtcCloudListenerList: MutableList<TRTCCloudListener> = mutableListOf()


    fun add(listener: TRTCCloudListener) {
        // Duplicates are ignored, so a listener added twice still gets each event once, and a
        // single remove call detaches it.
        if (!trtcCloudListenerList.contains(listener)) trtcCloudListenerList.add(listener)
    }

    fun remove(listener: TRTCCloudListener) {
        trtcCloudListenerList.remove(listener)
    }

    fun removeAll() {
        trtcCloudListenerList.clear()
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        super.onError(errCode, errMsg, extraInfo)
        for (listener in trtcCloudListenerList) {
            listener.onError(errCode, errMsg, extraInfo)
        }
    }

    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
        super.onWarning(warningCode, warningMsg, extraInfo)
        for (listener in trtcCloudListenerList) {
            listener.onWarning(warningCode, warningMsg, extraInfo)
        }
    }

    override fun onEnterRoom(elapsed: Long) {
        super.onEnterRoom(elapsed)
        for (listener in trtcCloudListenerList) {
            listener.onEnterRoom(elapsed)
        }
    }

    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        for (listener in trtcCloudListenerList) {
            listener.onExitRoom(reason)
        }
    }

    override fun onRemoteUserEnterRoom(userId: String?) {
        super.onRemoteUserEnterRoom(userId)
        for (listener in trtcCloudListenerList) {
            listener.onRemoteUserEnterRoom(userId)
        }
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
        for (listener in trtcCloudListenerList) {
            listener.onRemoteUserLeaveRoom(userId, reason)
        }
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
        for (listener in trtcCloudListenerList) {
            listener.onUserVideoAvailable(userId, available)
        }
    }

    override fun onFirstVideoFrame(userId: String?, steamType: Int, width: Int, height: Int) {
        super.onFirstVideoFrame(userId, steamType, width, height)
        for (listener in trtcCloudListenerList) {
            listener.onFirstVideoFrame(userId, steamType, width, height)
        }
    }
}
