/*
 * Subclasses ResponseParser for AppUserConsultDetailDto, adding no behaviour of its own.
 */
package com.melbelia.inquiry.doctor.api

import com.pelvatro.base.network.rxhttp.parser.ResponseParser
import com.library.dto.AppUserConsultDetailDto

class AppUserConsultDetailParser : ResponseParser<AppUserConsultDetailDto>()
