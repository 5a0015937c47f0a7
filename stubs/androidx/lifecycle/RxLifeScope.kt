// Stands in for RxLife's coroutine part (androidx.lifecycle.RxLifeScope and the rxLifeScope
// extension, library rxlife-coroutine): coroutines on the main thread that are cancelled when the
// owner's lifecycle reaches ON_DESTROY.
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RxLifeScope(lifecycle: Lifecycle) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        scope.cancel()
                    }
                }
            })
        }
    }

    /**
     * Runs [onStart], then [block]. Any throwable from them, the cancellation at ON_DESTROY
     * included, goes to [onError] (rethrown when there is none); [onFinally] runs in every case.
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch {
        try {
            coroutineScope {
                onStart?.invoke()
                block()
            }
        } catch (e: Throwable) {
            if (onError == null) throw e
            onError(e)
        } finally {
            onFinally?.invoke()
        }
    }
}

private val scopes = WeakHashMap<Lifecycle, RxLifeScope>()

/** One scope per lifecycle, made on first use (on the main thread). */
val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = synchronized(scopes) { scopes.getOrPut(lifecycle) { RxLifeScope(lifecycle) } }
