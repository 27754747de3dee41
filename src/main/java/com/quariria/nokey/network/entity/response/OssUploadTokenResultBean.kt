/*
 * Holds an upload target (endpoint, bucket, dir) with its expiration and access credentials.
 */
package com.quariria.nokey.network.entity.response

data class OssUploadTokenResultBean (

    val endpoint: String,
    val bucket: String,
    val dir: String,
    val expiration: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String

)
