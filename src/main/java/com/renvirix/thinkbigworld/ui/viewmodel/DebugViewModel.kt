/*
 * An empty view model that only inherits what BaseViewModel provides.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class DebugViewModel : BaseViewModel()
