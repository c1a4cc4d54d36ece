/*
 * RxHttp parser that hands the whole response to HttpParse.dealWithStringResponse and returns its
 * plain string.
 */
package com.dorvato.photoframe.http

import java.io.IOException

import okhttp3.Response

import rxhttp.wrapper.parse.TypeParser

/**
 **
 ** Description:http 解析
 **
 */
class StringResponseParse: TypeParser<String> (String::class.java) {

    /**
     * Failures come out as ParseException.
     */
    @Throws(IOException::class)
    override fun onParse(response: Response): String {
        return HttpParse.dealWithStringResponse(response)
    }
}
