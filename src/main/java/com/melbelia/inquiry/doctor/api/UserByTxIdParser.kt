/*
 * Subclasses ResponseParser for a single User, adding no behaviour.
 */
package com.melbelia.inquiry.doctor.api

import com.melbelia.inquiry.doctor.api.response.User
import com.pelvatro.base.network.rxhttp.parser.ResponseParser

class UserByTxIdParser : ResponseParser<User>()
