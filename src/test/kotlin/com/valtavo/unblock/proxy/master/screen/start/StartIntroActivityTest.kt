/*
 * Covers first launch and splash. The intro shows three pages, and either Skip or Get Started sets
 * get_start and opens the splash. Once get_start is set, the intro goes straight to the splash.
 * Pages keep their content across recreation. The splash logs the base64 of the package name and,
 * once its ad fails, opens the main screen exactly once.
 */
package com.valtavo.unblock.proxy.master.screen.start

import android.app.Activity
import android.view.View
import com.android.vpn.EncryptUtils
import com.ezteam.baseproject.adapter.BasePagerAdapter
import com.ezteam.baseproject.utils.PreferencesUtils
import com.valtavo.unblock.proxy.master.AppTest
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.screen.main.MainActivity
import com.valtavo.unblock.proxy.master.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class StartIntroActivityTest : AppTest() {
    /**
     * An activity counts as handed over when its next started activity is the given class and it
     * is finishing.
     */
    private fun assertOpened(a: Activity, next: Class<*>) {
        assertEquals(next.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    /**
     * Clears get_start first, so each run starts as a first launch and must leave the flag set.
     */
    private fun intro(click: (StartIntroActivity) -> Unit) {
        PreferencesUtils.putBoolean("get_start", false)
        val a = Robolectric.buildActivity(StartIntroActivity::class.java).setup().get()
        click(a)
        assertOpened(a, SplashActivity::class.java)
        assertTrue(PreferencesUtils.getBoolean("get_start", false))
    }

    @Test
    fun firstLaunchShowsThreePagesAndSkipOrGetStartedOpensSplash() {
        intro { a ->
            val pager = a.binding.viewPager
            val titles = (0..2).map {
                pager.currentItem = it
                idle()
                ((pager.adapter as BasePagerAdapter).getItem(it) as IntroFragment).binding.tvTitle.text.toString()
            }
            assertEquals(listOf(R.string.intro_title_one, R.string.intro_title_two, R.string.intro_title_three)
                .map { a.getString(it) }, titles)
            a.binding.dotsIndicator.measure(0, 0)
            // With no constraints the indicator takes its natural size. Wider than three heights
            // means the three dots lie side by side.
            assertTrue(a.binding.dotsIndicator.measuredWidth > 3 * a.binding.dotsIndicator.measuredHeight)
            // The loop ended on the last page, where Skip is hidden.
            assertEquals(View.GONE, a.binding.btnSkip.visibility)
            a.binding.btnGetStart.performClick()
        }
        intro { it.binding.btnSkip.performClick() }
        // get_start is now true, so a fresh intro opens the splash on its own.
        assertOpened(Robolectric.buildActivity(StartIntroActivity::class.java).setup().get(), SplashActivity::class.java)
    }

    @Test
    fun pagesKeepTheirContentWhenRecreated() {
        PreferencesUtils.putBoolean("get_start", false)
        val a = Robolectric.buildActivity(StartIntroActivity::class.java).setup().recreate().get()
        idle()
        // Only pages one and two exist after recreation, the current page and its neighbour, and
        // both keep their titles.
        assertEquals(listOf(R.string.intro_title_one, R.string.intro_title_two).map { a.getString(it) },
            a.supportFragmentManager.fragments.map { (it as IntroFragment).binding.tvTitle.text.toString() })
    }

    @Test
    fun splashLogsPackageAndOpensMainOnceAdFails() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(ShadowLog.getLogsForTag("TAG").any {
            it.msg == "onCreate: " + EncryptUtils.base64Encode("com.valtavo.unblock.proxy.master")
        })
        idle()
        assertOpened(splash, MainActivity::class.java)
        // No second start follows, so the main screen opens once.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
