/*
 * Logs every Activity lifecycle callback under a per-class tag, so any screen that extends it
 * traces its lifecycle in Logcat. Each override calls super first and only then logs, so each line
 * appears after the platform step has run.
 */
package com.pelvatro.base.log

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class LogActivity : AppCompatActivity() {
    /**
     * javaClass is the runtime subclass, so a subclass named MainActivity logs under
     * "MainActivity"; as a var it can be replaced inside the module.
     */
    internal var logTag: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(logTag, "onCreate: ")
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        Log.d(logTag, "onAttachFragment: $fragment")
    }

    override fun onContentChanged() {
        super.onContentChanged()
        Log.d(logTag, "onContentChanged: ")
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(logTag, "onRestart: ")
    }

    override fun onStart() {
        super.onStart()
        Log.d(logTag, "onStart: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(logTag, "onResume: ")
    }

    override fun onPause() {
        super.onPause()
        Log.d(logTag, "onPause: ")
    }

    override fun onStop() {
        super.onStop()
        Log.d(logTag, "onStop: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(logTag, "onDestroy: ")
    }
}
