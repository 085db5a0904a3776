package com.lanridor.data.network.config

class NetworkConfig {

    companion object {

        private const val productionUrl = "https://www.learning-app.example/backend/"
        private const val stagingUrl = "https://api.learning-stg.example/backend/"
        private const val devUrl = "https://api.learning-dev.example/backend/"

        /**
         * Must keep the trailing slash. Retrofit rejects a base URL without one. The system
         * property lanridor.baseUrl, read when NetworkService is built, points the app at another
         * backend on this machine.
         */
        val BASE_URL: String
            get() = System.getProperty("lanridor.baseUrl") ?: productionUrl
    }
}
