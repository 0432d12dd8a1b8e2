/*
 * Runs the first-launch intro: three swipeable IntroFragment pages with a dot indicator, a skip
 * button and a get-started button. Once the user skips or finishes, a preference flag is stored
 * and the splash screen opens; later launches read that flag in onCreate and leave at once.
 * initData builds the pager, initListener ties button visibility to the selected page, and both
 * buttons share openSplash.
 */
package com.valtavo.unblock.proxy.master.screen.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ezteam.baseproject.activity.BaseActivity
import com.ezteam.baseproject.adapter.BasePagerAdapter
import com.ezteam.baseproject.extensions.getHeightStatusBar
import com.ezteam.baseproject.utils.PreferencesUtils
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.common.PresKey
import com.valtavo.unblock.proxy.master.databinding.ActivityStartBinding
import com.valtavo.unblock.proxy.master.screen.splash.SplashActivity

class StartIntroActivity : BaseActivity<ActivityStartBinding>() {
    private lateinit var adapter: BasePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is checked before super.onCreate; when it is set, openSplash starts the splash
        // screen and finishes this activity.
        if (PreferencesUtils.getBoolean(PresKey.GET_START, false)) {
            openSplash()
        }
        super.onCreate(savedInstanceState)
    }


    override fun initView() {
        setStatusBarHomeTransparent(this)
        // The status bar is made transparent, so the skip button's top margin grows by the status
        // bar height to stay below it; a 16 px margin with a 63 px status bar becomes 79 px.
        val params = binding.btnSkip.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin + getHeightStatusBar(),
            params.rightMargin,
            params.bottomMargin
        )
    }

    override fun initData() {
        adapter = BasePagerAdapter(supportFragmentManager, 0)
        adapter.addFragment(
            IntroFragment(
                R.drawable.ic_intro_one,
                resources.getString(R.string.intro_title_one),
                resources.getString(R.string.intro_content)
            ), "javaClass"
        )
        adapter.addFragment(
            IntroFragment(
                R.drawable.ic_intro_two,
                resources.getString(R.string.intro_title_two),
                resources.getString(R.string.intro_content)
            ), "javaClass"
        )
        adapter.addFragment(
            IntroFragment(
                R.drawable.ic_intro_three,
                resources.getString(R.string.intro_title_three),
                resources.getString(R.string.intro_content)
            ), "javaClass"
        )
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager(binding.viewPager)
    }

    override fun initListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page indexes run 0 to 2: skip shows on the first two pages and is removed from
            // layout on the last, while get started shows only on the last and otherwise keeps its
            // space as INVISIBLE.
            override fun onPageSelected(position: Int) {
                binding.btnSkip.visibility = if (position < 2) View.VISIBLE else View.GONE
                binding.btnGetStart.visibility = if (position == 2) View.VISIBLE else View.INVISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.btnSkip.setOnClickListener {
            openSplash()
        }

        binding.btnGetStart.setOnClickListener {
            openSplash()
        }
    }

    /**
     * Storing the flag makes later launches skip the intro, and finish means going back from the
     * splash screen does not return here.
     */
    private fun openSplash() {
        SplashActivity.start(this)
        PreferencesUtils.putBoolean(PresKey.GET_START, true)
        finish()
    }

    override fun viewBinding(): ActivityStartBinding {
        return ActivityStartBinding.inflate(LayoutInflater.from(this))
    }


}
