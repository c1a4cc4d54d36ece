/*
 * RxHttp parser for paged endpoints: the envelope is decrypted and deserialized as a ListBean of
 * the element type.
 */
package com.dorvato.photoframe.http

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.parse.TypeParser

/**
 **
 ** Description:http 解析
 **
 */
class WrapResponseParse<T : Any> : TypeParser<ListBean<T>> {

    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): ListBean<T> {
        // types[0] is used as the element type, because dealWithResponseWrap wraps it in ListBean
        // itself.
        return HttpParse.dealWithResponseWrap(response,types[0])
    }
}
