package com.renvirix.thinkbigworld.data.response

//创建数据实体类接受解析返回来的数据
data class ApiResponse<T>(var data: T?, var code: Int = -1, var msg: String = "")
