/*
 * Request body that pairs a device type code with a push token.
 */
package com.ralneza.honesthour.network.requests

data class UpdateDeviceTokenRequest(
    var deviceType : Int = 1,
    var deviceToken : String = ""
)
