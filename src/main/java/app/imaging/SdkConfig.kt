/*
 * Shared top-level state: a lateinit API client, SDK labels, a client cache and default headers.
 */
package app.imaging

import client.ApiClient

lateinit var apiClient: ApiClient
var sdkVersion = "3.1.12"
var sdkName = "CoreSDK"
val cache = HashMap<String, ApiClient>()
var defaultHeaders = HashMap<String, String>()
