package com.valtavo.unblock.proxy.master

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.valtavo.unblock.proxy.master.screen.main.MainActivity
import com.valtavo.unblock.proxy.master.screen.start.StartIntroActivity
import de.blinkt.openvpn.core.OpenVPNService
import ipapi.IpApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start example: plays Android's part for the app under Robolectric. It starts the stand-ins
 * (the database document is read through the firebase.database.file setting; the IP lookup server
 * listens on the proxy port), launches the launcher activity, then each activity the app starts,
 * hosts the VPN service, and saves a PNG of every screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        val server = IpApiServer.start(
            Integer.getInteger("http.proxyPort"), File(System.getProperty("ipapi.table"))
        )
        try {
            walkThrough()
        } finally {
            server.stop()
        }
    }

    private fun walkThrough() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val intro = Robolectric.buildActivity(StartIntroActivity::class.java).setup().get()
        idle()
        save(intro, "1-intro")
        intro.binding.btnSkip.performClick()
        val splash = launch(intro)
        save(splash, "2-splash")
        idle()

        // Host the VPN service that MainActivity binds and starts.
        val service = Robolectric.buildService(OpenVPNService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OpenVPNService::class.java),
            service.get().onBind(Intent(OpenVPNService.START_SERVICE))
        )
        val main = launch(splash) as MainActivity
        waitFor { main.binding.toolBar.ivRight.visibility == View.VISIBLE }
        save(main, "3-main")

        main.binding.btnConnect.performClick()
        idle()
        // The user grants the VPN consent screen.
        shadowOf(main).nextStartedActivityForResult?.let {
            shadowOf(main).receiveResult(it.intent, Activity.RESULT_OK, null)
        }
        // Android starts the service for the intent the app started (bind intents are recorded too).
        generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.action == null }
            ?.let { service.withIntent(it).startCommand(0, 1) }
        idle(Duration.ofSeconds(3))
        save(main, "4-connected")

        main.binding.bottomView.performClick()
        val list = launch(main)
        idle()
        save(list, "5-servers")
        list.finish()

        main.binding.toolBar.ivRight.performClick()
        val map = launch(main)
        waitFor { map.findViewById<android.widget.TextView>(R.id.tv_city).text.isNotEmpty() }
        save(map, "6-map")
        map.finish()

        main.binding.ivPremium.performClick()
        save(launch(main), "7-premium")
    }

    /** Builds the activity that [from] asked Android to start. */
    private fun launch(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun idle(d: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(d)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${out.path}")
    }
}
