/*
 * Does for fragments what the Activity logger does for activities: each lifecycle callback from
 * attach to detach, plus hide and show changes, writes its name and then the current isHidden and
 * isResumed flags under one tag. It builds on SimpleImmersionFragment, so subclasses keep that
 * base's behavior. Apart from onCreateView, each override calls super before logging, so the flags
 * shown are the state after the base step ran.
 */
package com.pelvatro.base.log

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.components.SimpleImmersionFragment

abstract class LogFragment : SimpleImmersionFragment() {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name, e.g.
     * "HomeFragment".
     */
    internal var logTag: String = javaClass.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(logTag, "onAttach: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(logTag, "onCreate: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(logTag, "onViewCreated: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs before calling super because the super result has to be returned as the view, so
        // these flags reflect state before the base class builds any view.
        Log.d(logTag, "onCreateView: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
        // Whatever super returns, which may be null, is passed on unchanged; subclasses that need
        // a layout override this again.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(logTag, "onActivityCreated: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onStart() {
        super.onStart()
        Log.d(logTag, "onStart: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "onResume: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onStop() {
        super.onStop()
        Log.d(logTag, "onStop: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(logTag, "onDestroyView: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d(logTag, "onDetach: ")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when an already added fragment is shown or hidden, outside the normal lifecycle, so
        // it is the only place here that traces hide and show.
        Log.d(logTag, "onHiddenChanged:hidden-->$hidden")
        Log.d(logTag, "isHidden: $isHidden")
        Log.d(logTag, "isVisible: $isResumed")
        Log.d(logTag, "isResumed: $isResumed")
    }
}
