/*
 * Gives a JSON array of subjects a concrete list type to parse into.
 */
package com.lanridor.domain.model.network.subject.list

import java.util.ArrayList

class SubjectListResponse : ArrayList<SubjectItem>()
