/*
 * Checks the app's custom views under Robolectric. The premium package views and the info row
 * change their text colors and backgrounds when their selected flags flip. A VerticalViewPager
 * places its pages so that they turn up and down. AnimatedStarsView redraws only between onStart
 * and onStop. Each test builds its views and then runs the main looper through the base class's
 * idle helper before it asserts.
 */
package com.valtavo.unblock.proxy.master.view

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bradero.stars.AnimatedStarsView
import com.valtavo.unblock.proxy.master.AppTest
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.databinding.ItemInfoBinding
import com.valtavo.unblock.proxy.master.databinding.PremiumPackageViewBinding
import com.valtavo.unblock.proxy.master.screen.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CustomViewsTest : AppTest() {
    /**
     * Turns a color resource into its ARGB int, because TextView.currentTextColor returns a color
     * value and not a resource id.
     */
    private fun color(id: Int) = ContextCompat.getColor(app, id)

    @Test
    fun premiumViewsShowTheirAttributes() {
        // setup() takes the activity through create, start and resume, so its binding is inflated
        // and filled before the views are read.
        val b = Robolectric.buildActivity(PremiumActivity::class.java).setup().get().binding
        val packages = listOf(b.packageOne, b.packageTwo, b.packageThree)
        // Each package shows its duration, with "--" placeholders in the price fields, in the
        // order tvTotalTime, tvPrice, tvTime, tvTotalPrice.
        assertEquals(
            listOf("1 Month", "6 Months", "12 Months").map { listOf(it, "--", "per month", "Total: --") },
            packages.map { PremiumPackageViewBinding.bind(it).run { listOf(tvTotalTime, tvPrice, tvTime, tvTotalPrice) }.map { it.text.toString() } }
        )
        // bind() wraps the views that already exist and inflates nothing, so reads through pkg see
        // the restyling done by packageSelected.
        val pkg = PremiumPackageViewBinding.bind(b.packageTwo)
        b.packageTwo.packageSelected = true
        assertEquals(listOf(color(R.color.app_color), color(R.color.app_color_transfer)), listOf(pkg.tvTotalTime, pkg.tvTime).map { it.currentTextColor })
        // The shadow records which resource a drawable was loaded from, so the background is
        // checked by id rather than by pixels.
        assertEquals(R.drawable.button_premium_selected, shadowOf(b.packageTwo.background).createdFromResId)
        b.packageTwo.packageSelected = false
        assertEquals(color(R.color.tokenWhite30), pkg.tvTime.currentTextColor)
        assertEquals(R.drawable.button_premium, shadowOf(b.packageTwo.background).createdFromResId)

        // The cast throws if the first child of infoLayout is not an ItemInfoView.
        val info = b.infoLayout.getChildAt(0) as ItemInfoView
        val name = ItemInfoBinding.bind(info).tvFuncName
        assertEquals("All special servers" to Color.WHITE, name.text.toString() to name.currentTextColor)
        info.isFuncSelected = true
        assertEquals(color(R.color.app_color), name.currentTextColor)
        info.isFuncSelected = false
        assertEquals(Color.WHITE, name.currentTextColor)
    }

    @Test
    fun verticalViewPagerTurnsPagesVertically() {
        // instantiateItem returns the page itself as its key, so isViewFromObject can compare by
        // identity.
        val pages = List(2) { View(app) }
        val pager = VerticalViewPager(app)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: View, o: Any) = view === o
            // destroyItem is not overridden. With two pages and the default offscreen limit of
            // one, both pages stay attached and the pager has no page to destroy.
            override fun instantiateItem(c: ViewGroup, i: Int) = pages[i].also { c.addView(it) }
        }
        // The 800px height set here is the page height behind the -800 expected below.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(pager, ViewGroup.LayoutParams(400, 800))
        idle()
        // Passing false jumps straight to page 1 with no scroll animation left to run.
        pager.setCurrentItem(1, false)
        // On screen both pages stay in one column, the first one a page height above.
        assertEquals(listOf(0f, 0f), pages.map { it.left - pager.scrollX + it.translationX })
        // The first page is shifted up by exactly the pager's 800px height.
        assertEquals(listOf(-800f, 0f), pages.map { it.translationY })
    }

    @Test
    fun starsAnimateOnlyBetweenStartAndStop() {
        val stars = AnimatedStarsView(app, null).apply { layout(0, 0, 200, 200) }
        // Clearing the flag first makes each 100ms window report only the invalidations that
        // happened inside it.
        fun invalidatedWithin100ms() = shadowOf(stars).run { clearWasInvalidated(); idle(100); wasInvalidated() }
        assertFalse(invalidatedWithin100ms())
        stars.onStart()
        assertTrue(invalidatedWithin100ms())
        stars.onStop()
        assertFalse(invalidatedWithin100ms())
    }
}
