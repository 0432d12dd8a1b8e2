/*
 * Runs the main VPN screen. It turns the selected server's base64 OpenVPN config into a profile,
 * asks for VPN permission, launches OpenVPN and mirrors the connection state in the UI. Status
 * broadcasts from the VPN service are mapped in updateViewState onto
 * viewModel.connectStateLiveData, and the observer in initData reacts to each state by switching
 * the UI, the timer, dialogs and ads. OpenVPNService is bound in onResume and unbound in onPause,
 * and stopVpn uses that binding to reach the management interface. loadVpnProfile must succeed
 * before startVpn, because onActivityResult launches whatever vpnProfile holds.
 */
package com.valtavo.unblock.proxy.master.screen.main

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.VpnService
import android.os.IBinder
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.android.vpn.LifeCycle
import com.ezteam.baseproject.activity.BaseActivity
import com.ezteam.baseproject.adapter.BasePagerAdapter
import com.ezteam.baseproject.dialog.BaseDialog
import com.ezteam.baseproject.extensions.getHeightStatusBar
import com.ezteam.baseproject.utils.PreferencesUtils
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.gms.ads.ez.AdFactoryListener
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.RewardedAdUtils
import com.google.android.gms.ads.ez.analytics.FlurryAnalytics
import com.google.android.gms.ads.ez.observer.MySubject
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.common.Config
import com.valtavo.unblock.proxy.master.common.ConnectionState
import com.valtavo.unblock.proxy.master.common.PresKey
import com.valtavo.unblock.proxy.master.databinding.ActivityMainBinding
import com.valtavo.unblock.proxy.master.dialog.DialogConfirm
import com.valtavo.unblock.proxy.master.dialog.DialogLoading
import com.valtavo.unblock.proxy.master.dialog.DialogSwitchServer
import com.valtavo.unblock.proxy.master.extensions.toEmojiFlag
import com.valtavo.unblock.proxy.master.model.ServerModel
import com.valtavo.unblock.proxy.master.screen.map.MapActivity
import com.valtavo.unblock.proxy.master.screen.premium.PremiumActivity
import com.valtavo.unblock.proxy.master.screen.server.ServerLocationActivity
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConfigParser
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus
import org.koin.android.ext.android.inject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Lifecycle order from the base class is not shown here; initData, initListener and initView all
 * rely on the binding being inflated from viewBinding.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * The shared state holder, resolved through Koin; every connection state change flows through
     * its LiveData.
     */
    private val viewModel: MainViewModel by inject()

    /**
     * Running pulse animators; null means not running, so startAnimation creates each one only
     * once and repeated calls do not stack animations.
     */
    private var circleOne: ViewAnimator? = null
    private var circleTwo: ViewAnimator? = null

    /**
     * Whether the figure is currently shown; manAnimation returns early when the requested state
     * equals this, so starting at true makes the first hide request the only one that moves it.
     */
    private var isManAnim = true
    /**
     * Set true by changeUIConnected and false by changeUIDisconnected; it decides whether a button
     * tap stops or starts, and whether onDestroy posts RESTART.
     */
    private var vpnStart = false
    /**
     * Last server received from the view model; loadVpnProfile dereferences it with !!, so
     * prepareVpn is only reached after the observer has set it.
     */
    private var currentServer: ServerModel? = null
    private lateinit var adapter: BasePagerAdapter
    private var broadcastReceiver: BroadcastReceiver? = null
    private var trafficReceiver: BroadcastReceiver? = null
    private var purchaseObserver: MySubject.Observer? = null
    private var dialogLoading: BaseDialog<*, *>? = null

    /**
     * Built by loadVpnProfile and read later by onActivityResult when the permission step
     * finishes.
     */
    private var vpnProfile: VpnProfile? = null

    override fun viewBinding() = ActivityMainBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        setStatusBarHomeTransparent(this)

        binding.toolBar.ivBack.visibility = View.GONE
        binding.toolBar.root.apply {
            setPadding(
                paddingLeft,
                paddingTop + this@MainActivity.getHeightStatusBar(),
                paddingRight,
                paddingBottom
            )
        }
        binding.ivPremium.visibility =
            if (IAPUtils.getInstance().isPremium()) View.GONE else View.VISIBLE
        // Page 0 is the disconnected view and page 1 the connected one; changeUIConnected and
        // changeUIDisconnected switch pages by these indices.
        adapter = BasePagerAdapter(supportFragmentManager, 0)
        adapter.addFragment(DisconnectedFragment(), "javaClass")
        adapter.addFragment(ConnectedFragment(), "javaClass")
        binding.viewPager.adapter = adapter

        // Non-cancelable loading dialog, shown on LOADING and dismissed on CONNECTED or
        // CONNECT_FAIL.
        dialogLoading = DialogLoading.ExtendBuilder(this)
            .setCancelable(false)
            .setCanOnTouchOutside(false)
            .build()
    }

    override fun initData() {
        viewModel.currentServer.observe(this) {
            // Only a non-empty IP is stored, so an empty value never overwrites the saved
            // CURRENT_IP.
            if (it.ip.isNullOrEmpty()
                    .not()
            ) PreferencesUtils.putString(PresKey.CURRENT_IP, it.ip)
            // A server with a different IP first tears down the running tunnel. The very first
            // emission also triggers this whenever its IP is not null, because currentServer?.ip
            // is null at that point.
            if (currentServer?.ip != it.ip) {
                stopVpn()
            }
            currentServer = it
            binding.tvCountry.text = "${it.countryCode?.toEmojiFlag()}  ${it.country}"
            if (it.latitude == null)
                binding.toolBar.ivRight.visibility = View.GONE
            else
                binding.toolBar.ivRight.visibility = View.VISIBLE
            // connectNow is reset before connecting, so a later re-emission of the same server
            // does not reconnect again. When the state is already CONNECTED, prepareVpn waits 1000
            // ms after the stopVpn call above.
            if (viewModel.connectNow) {
                viewModel.connectNow = false
                if (viewModel.connectStateLiveData.value == ConnectionState.CONNECTED) {
                    binding.root.postDelayed(
                        {
                            prepareVpn()
                        },
                        1000
                    )
                } else
                    prepareVpn()
            }
        }
        // Single place where connection states become UI changes; updateViewState, the click
        // handlers and the reconnect logic all drive this observer through postValue.
        viewModel.connectStateLiveData.observe(this) {
            when (it) {
                ConnectionState.LOADING -> {
                    binding.btnConnect.isEnabled = false
                    startAnimation()
                    dialogLoading?.show()
                }
                ConnectionState.CONNECTED -> {
                    changeUIConnected()
                    // The session timer starts from the moment CONNECTED is observed, and the
                    // reconnect counter is cleared.
                    viewModel.startTimer(System.currentTimeMillis())
                    viewModel.resetReconnect()
                    // A pro server used without premium raises the free-time flag after 500 ms and
                    // clears USE_PREMIUM; every other server posts false instead.
                    currentServer?.let { server ->
                        if (server.pro == true && IAPUtils.getInstance()
                                .isPremium().not()
                        ) {
                            binding.root.postDelayed({
                                viewModel.useFreeTimeLiveData.postValue(true)
                            }, 500)
                            PreferencesUtils.putBoolean(PresKey.USE_PREMIUM, false)
                        } else
                            viewModel.useFreeTimeLiveData.postValue(false)
                        FlurryAnalytics.logEvent(
                            "CONNECT SUCCESS", "IP: ${server.ip}, Pro: ${server.pro}"
                        )
                    }
                    dialogLoading?.dismiss()
                }
                ConnectionState.DISCONNECTED -> {
                    viewModel.useFreeTimeLiveData.postValue(false)
                    changeUIDisconnected()
                    viewModel.stopTimer()
                    stopVpn()
                }
                ConnectionState.RESTART -> {
                    // RESTART only redraws the connected UI after 500 ms; it does not touch the
                    // tunnel or the timer.
                    binding.root.postDelayed(
                        {
                            changeUIConnected()
                        },
                        500
                    )
                }
                ConnectionState.RECONNECT -> {
                    prepareVpn()
                }
                // CONNECT_FAIL is turned into DISCONNECTED, so the DISCONNECTED branch then resets
                // the UI, stops the timer and calls stopVpn on a later pass of this observer.
                ConnectionState.CONNECT_FAIL -> {
                    viewModel.connectStateLiveData.postValue(ConnectionState.DISCONNECTED)
                    viewModel.resetReconnect()
                    currentServer?.let { server ->
                        FlurryAnalytics.logEvent(
                            "CONNECT FAIL", "IP: ${server.ip}, Pro: ${server.pro}"
                        )
                    }
                    showErrorDialog()
                    dialogLoading?.dismiss()
                }

                // stopVpn either asks the management interface to stop or, with no bound
                // management, resets the UI directly.
                ConnectionState.FREE_CANCEL -> {
                    stopVpn()
                }

                else -> {}
            }
        }
    }

    override fun initListener() {
        initBroadcast()
        // When connected, a tap disconnects. Otherwise premium users connect at once, free users
        // on a pro server get the reward/premium dialog, and free users on a normal server see an
        // ad before connecting. With no current server, nothing happens.
        binding.btnConnect.setOnClickListener {
            if (vpnStart) {
                stopVpn()
            } else {
                currentServer?.let { server ->
                    if (IAPUtils.getInstance()
                            .isPremium()
                    ) {
                        viewModel.selectedServer(server, tryConnect = true, isEndTime = true)
                    } else {
                        if (server.pro == true) {
                            showDialogConfirm(server)
                        } else {
                            EzAdControl.getInstance(this@MainActivity).showAds()
                            viewModel.selectedServer(server, tryConnect = true, isEndTime = true)
                        }
                    }
                }
            }
        }
        binding.bottomView.setOnClickListener {
            ServerLocationActivity.start(this)
        }
        // The map opens only when a server is set; the icon itself is hidden in initData when the
        // server has no latitude.
        binding.toolBar.ivRight.setOnClickListener {
            currentServer?.let {
                MapActivity.start(this)
            }
        }
        binding.ivPremium.setOnClickListener {
            PremiumActivity.start(this)
        }
        // The observer is kept in purchaseObserver so onDestroy can detach the same instance; a
        // "purchase_success" event hides the premium icon immediately.
        MySubject.getInstance()
            .attach(MySubject.Observer {
                if (it == "purchase_success") {
                    binding.ivPremium.visibility = View.GONE
                }
            }.also { purchaseObserver = it })
    }

    private fun initBroadcast() {
        // Receives the VPN status string under Config.BR_STATUS and hands it to updateViewState;
        // because it is not exported, only broadcasts from inside the app reach it.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val status = intent.getStringExtra(Config.BR_STATUS)
                status?.let {
                    Log.d(TAG, it)
                    updateViewState(it)
                }
            }
        }
        val filter = IntentFilter(Config.BROADCAST_ACTION)
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Session traffic arrives as preformatted strings and is forwarded to the view model
        // unchanged; a missing extra leaves that value as it was.
        trafficReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.getStringExtra("download_session")?.let {
                    viewModel.downloadLiveData.postValue(it)
                }
                intent?.getStringExtra("upload_session")?.let {
                    viewModel.uploadLiveData.postValue(it)
                }
            }
        }
        val traffic = IntentFilter("traffic_action")
        ContextCompat.registerReceiver(
            this,
            trafficReceiver,
            traffic,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Besides the visuals, this flips vpnStart, which changes what the connect button does next.
     * Forcing isManAnim to true guarantees that manAnimation(false) actually hides the figure.
     */
    private fun changeUIConnected() {
        vpnStart = true
        binding.btnConnect.isEnabled = true
        binding.btnConnect.setImageResource(R.drawable.image_connected)
        binding.viewPager.currentItem = 1
        isManAnim = true
        startAnimation()
        manAnimation(false)
    }

    /**
     * Clears vpnStart and re-enables the button, which the LOADING branch disabled.
     */
    private fun changeUIDisconnected() {
        vpnStart = false
        binding.btnConnect.isEnabled = true
        binding.btnConnect.setImageResource(R.drawable.image_disconnected)
        binding.viewPager.currentItem = 0
        manAnimation(true)
        endAnimation()
    }

    /**
     * y is measured from the current positions before the early return. Example: ivMan.y 800 and
     * btnConnect.y 500 give y 300, so hiding sets translationY to -300 and scale to 0, while
     * showing sets translationY to 300 and scale to 1; alpha stays 1 in both cases.
     */
    private fun manAnimation(isShow: Boolean) {
        val y = binding.ivMan.y - binding.btnConnect.y
        if (isManAnim == isShow) return
        isManAnim = isShow
        if (isShow)
            binding.ivMan.animate()
                .translationY(y)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(1000)
        else
            binding.ivMan.animate()
                .translationY(-y)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(1f)
                .setDuration(1000)
    }

    /**
     * Two identical infinite pulses, each scaling from 1 to 1.5 and fading from 1 to 0 over 3000
     * ms. The second starts 1500 ms later, so the rings alternate. Each view is made visible only
     * when its animation starts.
     */
    private fun startAnimation() {
        val duration = 3000L
        if (circleOne == null)
            circleOne = ViewAnimator
                .animate(binding.circleOne)
                .scale(1f, 1.5f)
                .alpha(1f, 0f)
                .duration(duration)
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.RESTART)
                .onStart {
                    binding.circleOne.visibility = View.VISIBLE
                }
                .start()
        if (circleTwo == null)
            circleTwo = ViewAnimator
                .animate(binding.circleTwo)
                .scale(1f, 1.5f)
                .alpha(1f, 0f)
                .duration(duration)
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.RESTART)
                .onStart {
                    binding.circleTwo.visibility = View.VISIBLE
                }
                .startDelay(duration / 2)
                .start()
    }

    /**
     * Cancels both pulses, restores their scale and hides them. Nulling the fields lets the next
     * startAnimation build fresh animators.
     */
    private fun endAnimation() {
        circleOne?.cancel()
        circleOne = null
        circleTwo?.cancel()
        circleTwo = null
        binding.circleOne.scaleX = 1f
        binding.circleOne.scaleY = 1f
        binding.circleTwo.scaleX = 1f
        binding.circleTwo.scaleY = 1f
        binding.circleOne.visibility = View.GONE
        binding.circleTwo.visibility = View.GONE
    }

    /**
     * Maps OpenVPN status levels onto app states; levels not listed here are ignored.
     */
    private fun updateViewState(status: String) {
        when (VpnStatus.getLevel(status)) {
            ConnectionStatus.LEVEL_START -> {
                viewModel.connectStateLiveData.postValue(ConnectionState.LOADING)
                viewModel.startConnecting()
            }

            ConnectionStatus.LEVEL_CONNECTED -> {
                viewModel.connectStateLiveData.postValue(ConnectionState.CONNECTED)
                viewModel.stopConnecting()
            }

            ConnectionStatus.LEVEL_NOTCONNECTED -> {
                // LEVEL_NOTCONNECTED following LEVEL_AUTH_FAILED goes to authFail instead of
                // DISCONNECTED. The check reads the current value, while the AUTH_FAIL from the
                // branch below is only posted.
                if (viewModel.connectStateLiveData.value == ConnectionState.AUTH_FAIL) {
                    viewModel.stopConnecting()
                    viewModel.authFail()
                } else {
                    viewModel.connectStateLiveData.postValue(ConnectionState.DISCONNECTED)
                }
            }

            // Stops the tunnel first, then records AUTH_FAIL for the NOTCONNECTED status that
            // follows.
            ConnectionStatus.LEVEL_AUTH_FAILED -> {
                stopVpn()
                viewModel.connectStateLiveData.postValue(ConnectionState.AUTH_FAIL)
            }

            else -> {}
        }
    }

    /**
     * Service reference set when the binding connects and cleared when the binding disconnects;
     * stopVpn uses it to reach the management interface.
     */
    private var mVPNService: OpenVPNService? = null
    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            service: IBinder
        ) {
            val binder = service as OpenVPNService.LocalBinder
            mVPNService = binder.service
        }

        override fun onServiceDisconnected(className: ComponentName) {
            mVPNService = null
        }
    }

    /**
     * On success it sets the notification tap target to this screen and starts the launch; on
     * failure it only logs, leaving the connection state unchanged.
     */
    private fun prepareVpn() {
        if (loadVpnProfile()) {
            Log.e(TAG, "Profile: Success")
            OpenVPNService.setNotificationActivityClass(MainActivity::class.java)
            startVpn()
        } else
            Log.e(TAG, "Profile: Fail")
    }

    /**
     * Decodes the server's base64 configData, parses it into a VpnProfile named after the country
     * and registers it with ProfileManager. A null or empty password is kept as is; any other
     * password is passed through LifeCycle.Z3V0RG. A decode error, including a null currentServer
     * at that step, returns false, as do IO and parse errors.
     */
    private fun loadVpnProfile(): Boolean {
        var data: ByteArray
        try {
            data = Base64.decode(
                currentServer!!.configData,
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        val cp = ConfigParser()
        val isr =
            InputStreamReader(ByteArrayInputStream(data))
        try {
            cp.parseConfig(isr)
            vpnProfile = cp.convertProfile()
            vpnProfile?.mName = currentServer!!.country
            vpnProfile?.mPassword = currentServer!!.password.let {
                if (it.isNullOrEmpty()) it else LifeCycle.Z3V0RG(this, it)
            }
            val pm = ProfileManager.getInstance(this)
            pm.addProfile(vpnProfile)
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } catch (e: ConfigParser.ConfigParseError) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Marks the connected profile as disconnected. When a bound service has a management
     * interface, the method asks it to stop and returns without touching the UI, which then
     * follows the resulting status broadcast. Without one, it resets the UI directly.
     */
    private fun stopVpn() {
        ProfileManager.setConntectedVpnProfileDisconnected(this)
        mVPNService?.let {
            if (it.management != null) {
                it.management.stopVPN(false)
                return
            }
        }
        changeUIDisconnected()
    }

    private fun startVpn() {
        // prepare returns an intent only when the user still has to grant VPN permission. Null
        // means permission is already granted, so the result handler is called directly with
        // RESULT_OK and both cases end in the same launch path.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            // Publishes a waiting-for-user status before the system permission screen opens.
            VpnStatus.updateStateString(
                "USER_VPN_PERMISSION", "", R.string.state_user_vpn_permission,
                ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
            )
            try {
                startActivityForResult(intent, START_VPN_PROFILE)
            } catch (ane: ActivityNotFoundException) {
                VpnStatus.logError(R.string.no_vpn_support_image)
            }
        } else {
            onActivityResult(START_VPN_PROFILE, Activity.RESULT_OK, null)
        }
    }

    private fun checkStatus(): Boolean {
        return false
    }


    /**
     * The star background views run only while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        binding.starsWhite.onStart()
        binding.starsMeteorites.onStart()
    }


    override fun onStop() {
        super.onStop()
        binding.starsWhite.onStop()
        binding.starsMeteorites.onStop()
    }

    private var isBinderService = false
    /**
     * Binds on every resume and records whether binding succeeded, so onPause unbinds only a real
     * binding.
     */
    override fun onResume() {
        super.onResume()
        val intent = Intent(this, OpenVPNService::class.java)
        intent.action = "de.blinkt.openvpn.START_SERVICE"
        isBinderService = bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onPause() {
        super.onPause()
        if (isBinderService) {
            isBinderService = false
            unbindService(mConnection)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what initListener registered, so a destroyed screen hears no more events.
        broadcastReceiver?.let { unregisterReceiver(it) }
        trafficReceiver?.let { unregisterReceiver(it) }
        MySubject.getInstance().detach(purchaseObserver)
        // Leaving while connected puts RESTART into connectStateLiveData; the RESTART branch in
        // initData redraws the connected UI 500 ms after an observer receives it.
        if (vpnStart)
            viewModel.connectStateLiveData.postValue(ConnectionState.RESTART)
    }

    /**
     * Only a granted START_VPN_PROFILE request launches OpenVPN with the profile from
     * loadVpnProfile; a denial leaves everything as it was.
     */
    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        super.onActivityResult(request, result, data)
        if (result == Activity.RESULT_OK)
            when (request) {
                START_VPN_PROFILE -> VPNLaunchHelper.startOpenVpn(vpnProfile, this.baseContext)
            }
    }

    /**
     * The negative button plays a rewarded ad, and the connection starts only if a reward was
     * earned before the ad closes. An ad error shows the switch-server dialog. The positive button
     * opens the premium screen.
     */
    private fun showDialogConfirm(serverModel: ServerModel) {
        var earned = false
        DialogConfirm.ExtendBuilder(this)
            .isShowVideo(false)
            .onSetNegativeButton("") {
                RewardedAdUtils.getInstance(this)
                    .setAdListener(object : AdFactoryListener() {
                        override fun onError() {
                            Log.e("RewardedAdUtils", "onError")
                            showErrorDialog()
                        }

                        override fun onLoaded() {
                            Log.e("RewardedAdUtils", "onLoaded")
                        }

                        override fun onEarnedReward() {
                            Log.e("RewardedAdUtils", "onEarnedReward")
                            super.onEarnedReward()
                            earned = true
                        }

                        override fun onClosed() {
                            super.onClosed()
                            if (earned)
                                viewModel.selectedServer(
                                    serverModel,
                                    tryConnect = true,
                                    isEndTime = true
                                )
                        }

                    }).showAds()
            }
            .onSetPositiveButton("") { _, _ ->
                PremiumActivity.start(this)
            }
            .build()
            .show()
    }

    /**
     * Offers to pick another server; used after a failed connection and after a rewarded ad error.
     */
    fun showErrorDialog() {
        val dialog = DialogSwitchServer.ExtendBuilder(this).onSetPositiveButton("") { _, _ ->
            ServerLocationActivity.start(this)
        }.build()
        dialog.show()
    }

    companion object {
        const val TAG = "CONNECT_VPN"
        /**
         * Starts this screen from any fragment activity with no extras.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Request code for the VPN permission screen; onActivityResult matches it before
         * launching.
         */
        private const val START_VPN_PROFILE = 90
    }
}
