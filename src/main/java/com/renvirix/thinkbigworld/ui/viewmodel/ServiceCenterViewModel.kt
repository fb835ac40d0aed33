/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class ServiceCenterViewModel: BaseViewModel()
