/*
 * Holds a typed ViewBinding next to the BaseViewHolder built on its root view, so adapters read
 * views through vb.
 */
package com.renvirix.thinkbigworld.ui.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB, view: View) : BaseViewHolder(view)
