/*
 * Declares an empty view model whose behavior all comes from BaseViewModel.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class StartTreasureViewModel : BaseViewModel()
