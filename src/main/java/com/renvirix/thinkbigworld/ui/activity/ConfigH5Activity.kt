/*
 * Shows a menu of six fixed courses, each a course page address built from one base address, and
 * opens the tapped course in H5TestActivity. The course list is built once when the activity is
 * created. Each button in onCreate picks an entry by its position in that list and hands its url
 * to goToH5Activity, which starts the next screen.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.renvirix.thinkbigworld.R

class ConfigH5Activity : AppCompatActivity() {

    private var mBaseUrl = "https://app.example/get/url/kejian/CoursewareOther/index.html"
    /**
     * The urls are built from mBaseUrl only once, when the activity is created, so changing
     * mBaseUrl later does not change them. Keep the order: onCreate picks entries by index.
     */
    private val courses = listOf(
        Course("森林奇遇记-培优","逻辑思维", "$mBaseUrl?type=pro&kjId=2031&names=0&scratchUrl=false"),
        Course("正方体里的小秘密-培优","逻辑思维", "$mBaseUrl?type=pro&kjId=2469&names=0&scratchUrl=false"),
        Course("小侦探的奇妙之旅-培优", "逻辑思维", "$mBaseUrl?type=pro&kjId=2671&names=0&scratchUrl=false"),

        Course("Let's go shopping", "国际交流","$mBaseUrl?type=pro&kjId=2032&names=0&scratchUrl=false"),
        Course("Let's have a picnic!", "国际交流","$mBaseUrl?type=pro&kjId=2883&names=0&scratchUrl=false"),
        Course("Let's make a salad!","国际交流", "$mBaseUrl?type=pro&kjId=2884&names=0&scratchUrl=false")
    )
    companion object {
        // @JvmStatic lets Java callers write ConfigH5Activity.start(context) without going through
        // Companion.
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ConfigH5Activity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_h5)
        // Each view is bound to a fixed index, so reordering or removing entries in courses
        // changes which course opens, or makes the tap throw IndexOutOfBoundsException.
        findViewById<TextView>(R.id.tv_forest_adventure).setOnClickListener {
            goToH5Activity(courses[0].url)
        }
        findViewById<TextView>(R.id.tv_cube_secret).setOnClickListener {
            goToH5Activity(courses[1].url)
        }
        findViewById<TextView>(R.id.tv_detective_journey).setOnClickListener {
            goToH5Activity(courses[2].url)
        }
        findViewById<TextView>(R.id.tv_go_shopping).setOnClickListener {
            goToH5Activity(courses[3].url)
        }
        findViewById<TextView>(R.id.tv_have_picnic).setOnClickListener {
            goToH5Activity(courses[4].url)
        }
        findViewById<TextView>(R.id.tv_make_salad).setOnClickListener {
            goToH5Activity(courses[5].url)
        }
    }

    /**
     * Every call in this class leaves clearCache at its default of false. The extras go under the
     * keys "URL" and "CLEAR_CACHE", so H5TestActivity must read them by the same names.
     */
    private fun goToH5Activity(url: String, clearCache: Boolean = false) {
        val starter = Intent(this, H5TestActivity::class.java)
        starter.putExtra("URL", url)
        starter.putExtra("CLEAR_CACHE", clearCache)
        startActivity(starter)
    }

    data class Course(val title: String, val category: String, val url: String)
}
