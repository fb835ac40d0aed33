/*
 * Declares a ViewModel that adds no members to BaseViewModel.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class ErrorQuestionDetailViewModel : BaseViewModel() {

}
