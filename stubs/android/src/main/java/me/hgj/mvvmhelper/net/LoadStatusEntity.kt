// Stands in for MvvmHelper's LoadStatusEntity (me.hgj.mvvmhelper.net.LoadStatusEntity).
package me.hgj.mvvmhelper.net

/**
 * What a failed rxHttpRequest hands to the screen's onRequestError: the request's [requestCode], the
 * [throwable], its [errorCode] (the server's `code` for a ParseException) and a readable [errorMessage].
 */
data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: Int,
    val errorMessage: String,
    val loadingType: Int
)
