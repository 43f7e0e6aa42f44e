/*
 * Binds a CustomerPreloadVO through the generic BaseObjectResponse and adds no fields of its own.
 */
package com.ralneza.honesthour.network.responses;

import com.ralneza.honesthour.models.CustomerPreloadVO;
import com.ralneza.honesthour.network.base.BaseObjectResponse;

public final  class CustomerPreloadResponse extends BaseObjectResponse<CustomerPreloadVO> {
}
