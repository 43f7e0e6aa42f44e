/*
 * Binds a ProfileVO through BaseObjectResponse, the same shape as ProfilePreloadResponse.
 */
package com.ralneza.honesthour.network.responses;

import com.ralneza.honesthour.models.ProfileVO;
import com.ralneza.honesthour.network.base.BaseObjectResponse;

public final  class UpdateProfileResponse extends BaseObjectResponse<ProfileVO> {
}
