/*
 * Exposes BaseApplication.instance as a lazily cached top-level property.
 */
package com.pelvatro.base

val application: BaseApplication
    get() = applicationDelegate

private val applicationDelegate by lazy {
    BaseApplication.instance
}
