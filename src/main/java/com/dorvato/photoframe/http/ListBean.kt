/*
 * Paged list payload: paging counters and flags, plus the decoded items in list.
 */
package com.dorvato.photoframe.http

data class ListBean<T>(
    var totalRow:Int? = 0,
    var pageNumber:Int? = 0,
    var lastPage:Boolean? = false,
    var firstPage:Boolean? = true,
    var totalPage:Int?  = 0,
    var pageSize:Int? = 0,
    var list:List<T>?  = null,
)
