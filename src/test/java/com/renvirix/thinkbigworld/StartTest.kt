package com.renvirix.thinkbigworld

import com.renvirix.thinkbigworld.databinding.DialogUserProtocolBinding
import com.renvirix.thinkbigworld.ui.activity.SplashActivity
import com.renvirix.thinkbigworld.ui.activity.WelcomeActivity
import com.renvirix.thinkbigworld.ui.dialog.UserProtocolDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstStartShowsTheProtocolAndAgreeingOpensWelcome() {
        val splash = start(SplashActivity::class.java)
        idle(300)
        val dialog = popup(splash)
        assertTrue("protocol popup shown: ${texts(splash.window.decorView)}", dialog is UserProtocolDialog)
        click(DialogUserProtocolBinding.bind(dialog!!.popupImplView).tvAgree)
        assertEquals(WelcomeActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
