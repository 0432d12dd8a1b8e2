/*
 * Holds the splash screen while an AdMob app-open ad loads. A loaded ad is shown at once. A load
 * error, a failed display or the ad closing each lead to openMain, which opens MainActivity and
 * finishes the splash.
 */
package com.valtavo.unblock.proxy.master.screen.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.android.vpn.LifeCycle
import com.ezteam.baseproject.activity.BaseActivity
import com.google.android.gms.ads.ez.AdFactoryListener
import com.google.android.gms.ads.ez.admob.AdmobOpenAdUtils
import com.valtavo.unblock.proxy.master.databinding.ActivitySplashBinding
import com.valtavo.unblock.proxy.master.screen.main.MainActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("TAG", "onCreate: " + LifeCycle.Z2V0RG(this, "com.valtavo.unblock.proxy.master"))
    }

    override fun initView() {
        setStatusBarHomeTransparent(this)
        AdmobOpenAdUtils.getInstance(this)
            .setAdListener(object : AdFactoryListener() {
                override fun onLoaded() {
                    AdmobOpenAdUtils.getInstance(this@SplashActivity)
                        .showAdIfAvailable(false)
                }

                // Showing the ad does not navigate. MainActivity opens only after onClosed fires.
                override fun onDisplay() {
                    super.onDisplay()
                }

                // If the load fails, no ad is shown and the app moves straight on to the main
                // screen.
                override fun onError() {
                    openMain()
                }

                override fun onDisplayFaild() {
                    super.onDisplayFaild()
                    openMain()
                }

                override fun onClosed() {
                    super.onClosed()
                    openMain()
                }

            })
            .loadAd()

    }

    override fun initListener() {
    }

    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private fun openMain() {
        // Guards against starting MainActivity twice. For example, if onDisplayFaild and then
        // onClosed both fire, the first call finishes the activity, so the second sees isFinishing
        // as true and does nothing.
        if (!isFinishing) {
            MainActivity.start(this)
            finish()
        }
    }

    override fun viewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
    }
}
