/*
 * Subclasses ResponseParser for RemainSecondsDto, adding no behaviour of its own.
 */
package com.melbelia.inquiry.doctor.api

import com.pelvatro.base.network.rxhttp.parser.ResponseParser
import com.library.dto.RemainSecondsDto

class RemainSecondsParser : ResponseParser<RemainSecondsDto>()
