package com.dorvato.photoframe.bean

/*
阿里Oss文件上传的bean
*/
data class OssBean (
    var bucket: String?,
    var endpoint: String?,
    var filename: String?,
    var oss_view: String?
)
