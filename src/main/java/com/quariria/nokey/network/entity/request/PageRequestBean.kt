/*
 * Holds paging parameters, both read-only, defaulting to page 1 with 10 items per page.
 */
package com.quariria.nokey.network.entity.request

data class PageRequestBean(val pageNo: Int = 1,val pageSize: Int = 10)
