/*
 * Pairs each link kind with the path segment that identifies it.
 */
package com.lanridor.domain.model.common.link

enum class AppLinkKey(val key: String) {
    Empty(""),
    Subject("/curriculums/"),
    Topic("/courses/"),
    Step("/steps/"),
    Quiz("/surveys/")
}
