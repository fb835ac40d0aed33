/*
 * Extends BaseViewModel and adds no state or requests of its own.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import me.hgj.mvvmhelper.base.BaseViewModel

class ExercisesResultViewModel: BaseViewModel() {
}
