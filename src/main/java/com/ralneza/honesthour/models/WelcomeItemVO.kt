/*
 * Holds one welcome item and carries no Gson annotations.
 */
package com.ralneza.honesthour.models

/**
 * Every field has a default, so WelcomeItemVO() builds an empty item.
 */
data class WelcomeItemVO(var id: Int = 0,
												 var image: Int = 0,
												 var title: String? = null,
												 var desc: String? = null,
												 var isFirstPage: Boolean? = false
)
