/*
 * Fits the (Throwable) -> Unit shape an error callback needs while discarding its argument.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

object CheckUserTipErrorHandler : (Throwable) -> Unit {

    // Failures are ignored.
    override fun invoke(error: Throwable) {}
}
