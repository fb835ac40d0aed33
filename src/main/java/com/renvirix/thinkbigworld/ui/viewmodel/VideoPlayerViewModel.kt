/*
 * Declares a view model with no state or methods beyond BaseViewModel's.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class VideoPlayerViewModel : BaseViewModel()
