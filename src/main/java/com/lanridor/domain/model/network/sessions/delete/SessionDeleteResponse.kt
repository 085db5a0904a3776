/*
 * An empty result type for session deletion; having no fields, it makes Gson ignore any JSON keys.
 */
package com.lanridor.domain.model.network.sessions.delete

class SessionDeleteResponse
