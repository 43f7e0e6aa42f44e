/*
 * Bundles gender, education, country and city lists with a maximum date-of-birth string, each read
 * by Gson from its key.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key leaves it null.
 */
data class CustomerPreloadVO(
    @SerializedName("maxDobLimit")
    var maxDobLimit: String? = null,
    @SerializedName("genderList")
    var genderList: List<GenderVO>? = null,
    @SerializedName("eduList")
    var eduList: List<EducationVO>? = null,
    @SerializedName("countryList")
    var countryList: List<CountryVO>? = null,
    @SerializedName("cityList")
    var cityList: List<CityVO>? = null
)
