/*
 * Plugs HttpParse.dealWithResponse into RxHttp as a parser that decrypts the reply envelope and
 * deserializes it to T.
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
class CommonResponseParse<T : Any> : TypeParser<T> {

    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T? {
        // types[0] is the single target type this parser was built with.
        return HttpParse.dealWithResponse<T>(response,types[0])
    }
}
