/*
 * Maps raw integer call actions to IMVideoCallAction entries and their labels, falling back to
 * unknown.
 */
package com.melbelia.inquiry.doctor.trtc

val Int.toIMVideoCallAction: IMVideoCallAction
    get() {
        // Linear scan, so 4 gives ACCEPTED and 9 gives UNKNOWN.
        IMVideoCallAction.values().forEach {
            if (it.intValue == this) {
                return it
            }
        }
        return IMVideoCallAction.VIDEO_CALL_ACTION_UNKNOWN
    }

val Int.toIMVideoCallActionText: String
    get() {
        return toIMVideoCallAction.textValue
    }
