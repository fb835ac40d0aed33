/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class ClearCacheViewModel : BaseViewModel()
