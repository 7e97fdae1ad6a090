package com.gallarex.say.common.net.entity

/**
 * 版本信息（GET /app/version）。
 */
class VersionBean(
    val version: String? = null,
    val isForce: Boolean = false,
    val isUpdate: Boolean = false,
    val title: String? = null,
    val info: String? = null,
    val url: String? = null,
)
