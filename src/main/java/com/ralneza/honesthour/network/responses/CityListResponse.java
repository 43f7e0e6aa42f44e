/*
 * Binds a list of CityVO through the generic BaseObjectListResponse and declares no fields of its
 * own.
 */
package com.ralneza.honesthour.network.responses;

import com.ralneza.honesthour.models.CityVO;
import com.ralneza.honesthour.network.base.BaseObjectListResponse;

public final  class CityListResponse extends BaseObjectListResponse<CityVO> {
}
