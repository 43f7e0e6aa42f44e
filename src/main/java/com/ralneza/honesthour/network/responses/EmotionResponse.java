/*
 * Declares no fields, so only what BaseResponse binds is read from the reply.
 */
package com.ralneza.honesthour.network.responses;

import com.ralneza.honesthour.network.base.BaseResponse;

public final  class EmotionResponse extends BaseResponse {
}
