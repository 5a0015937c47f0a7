/*
 * Subclasses ResponseParser for a list of User, adding no behaviour.
 */
package com.melbelia.inquiry.doctor.api

import com.melbelia.inquiry.doctor.api.response.User
import com.pelvatro.base.network.rxhttp.parser.ResponseParser

class PatientListParser : ResponseParser<List<User>>()
