/*
 * Pairs a specialist id with a name, read from JSON through Gson.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

data class SpecialistVO(
		@SerializedName("id")
		var id: Int = 0,

		@SerializedName("name")
		var name: String = ""
)
