/*
 * A DialogFragment subclass whose only members are the two superclass constructors.
 */
package com.renvirix.thinkbigworld.ui.fragment

import androidx.fragment.app.DialogFragment

class TestFragment : DialogFragment {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
