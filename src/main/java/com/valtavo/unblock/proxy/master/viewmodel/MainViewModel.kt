/*
 * Holds the state of the connection screen. It loads a server list from the root of a Firebase
 * database and adds location data to it through one batch IP lookup. It shows free and pro lists
 * filtered by the search text. The selected server, the connection state and two clock strings
 * live in LiveData, and the derived values use switchMap, so they recompute whenever a source
 * posts. One CountDownTimer fails a connection attempt after 15 seconds. The other reposts the
 * start time about once a second to refresh the clocks, and authFail allows up to MAX_RECONNECT
 * retries before it reports failure.
 */
package com.valtavo.unblock.proxy.master.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ezteam.baseproject.extensions.removeAccent
import com.ezteam.baseproject.extensions.toDate
import com.ezteam.baseproject.utils.PreferencesUtils
import com.ezteam.baseproject.viewmodel.BaseViewModel
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.valtavo.unblock.proxy.master.common.ConnectionState
import com.valtavo.unblock.proxy.master.common.PresKey
import com.valtavo.unblock.proxy.master.model.ServerInfoResponse
import com.valtavo.unblock.proxy.master.model.ServerModel
import com.valtavo.unblock.proxy.master.model.response.ServerResponse
import com.valtavo.unblock.proxy.master.network.CheckIpApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class MainViewModel(application: Application, var checkIpApi: CheckIpApi) :
    BaseViewModel(application) {
    companion object {
        /**
         * Five minutes, 300000 ms, added to the connection start time to get the deadline that
         * connectedProTime counts down to.
         */
        const val TIME_USE_PRO = 5 * 60 * 1000
        const val MAX_RECONNECT = 3
    }

    /**
     * Only authFail and resetReconnect change this count.
     */
    private var reconnectCount: Int = 0

    val uploadLiveData = MutableLiveData<String>("")
    val downloadLiveData = MutableLiveData<String>("")
    val connectStateLiveData = MutableLiveData(ConnectionState.IDLE)
    val searchTextLiveData = MutableLiveData("")

    val myIpLiveData = MutableLiveData<ServerInfoResponse>()

    /**
     * Starts as a default ServerModel, not null, so currentServer does not return early the first
     * time the list posts.
     */
    private val currentServerLiveData = MutableLiveData(ServerModel())
    private val connectStartTimeLiveData = MutableLiveData(0L)
    private val connectProTimeLiveData = MutableLiveData(0L)
    private val listServerLiveData = MutableLiveData<List<ServerModel>>(arrayListOf())
    val useFreeTimeLiveData = MutableLiveData(false)
    private var connectingTimer: CountDownTimer? = null

    var connectNow = false
    private var countDownTimer: CountDownTimer? = null
    fun loadServer() {
        val database = FirebaseDatabase.getInstance().reference
        database.get().addOnSuccessListener { snapshot ->
            val gson = Gson()
            // The snapshot value is converted to a JSON tree and then to ServerResponse, so the
            // database root must match the shape of ServerResponse.
            val jsonElement = gson.toJsonTree(snapshot.value)
            val response = gson.fromJson(jsonElement, ServerResponse::class.java)
            // The raw list is posted first, so servers appear before the location lookup ends;
            // getIpInfo may post an enriched list later.
            listServerLiveData.postValue(response?.listsServer)
            response?.let { getIpInfo(it) }
            Log.e("CONNECT_VPN", "Got value ${snapshot.value}")
        }.addOnFailureListener {
            Log.e("CONNECT_VPN", "Error getting data", it)
        }
    }

    // Looks up location details for every server IP and republishes the enriched list
    private fun getIpInfo(response: ServerResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            // Builds one object per server, such as {"query": ip, "lang": "en"} under an English
            // locale, and all of them go out as a single JSON array in one request.
            val list = response.listsServer?.map {
                val jsonObject = JSONObject()
                jsonObject.put("query", it.ip)
                jsonObject.put("lang", Locale.getDefault().language)
                jsonObject
            }
            val jsonArray = JSONArray(list)
            val mediaType = "application/json".toMediaType()
            val body = jsonArray.toString().toRequestBody(mediaType)
            val ipInfo = try {
                checkIpApi.getIpInfo(body)
            } catch (e: Exception) {
                Log.e("CONNECT_VPN", "Error looking up servers", e)
                // Any exception from the lookup becomes an empty list, which the check below
                // treats as nothing to merge.
                emptyList()
            }
            // On an empty or failed response the list already published by loadServer stays as
            // it is.
            if (ipInfo.isNotEmpty()) {
                val newServer = response.listsServer?.map {
                    // Matches on the exact IP string. The code changes the same ServerModel
                    // objects that were already posted, and servers with no match keep their
                    // earlier fields.
                    val info = ipInfo.find { ip -> ip.query == it.ip }
                    info?.let { serverInfo ->
                        it.city = serverInfo.city
                        it.regionName = serverInfo.regionName
                        it.latitude = serverInfo.lat
                        it.longitude = serverInfo.lon
                        it.country = serverInfo.country
                        it.countryCode = serverInfo.countryCode
                    }
                    it
                }
                listServerLiveData.postValue(newServer)
            }
        }
    }

    // Keeps the selected server in sync with the list, falling back to the saved IP or the first free server
    val currentServer: LiveData<ServerModel> get() = Transformations.switchMap(listServerLiveData) { listServer ->
        val currentServer = currentServerLiveData.value ?: return@switchMap null
        // A current server with a null ip never matches, so it falls through to the saved IP.
        val server = listServer.find {
            currentServer.ip?.let { ip ->
                it.ip == ip
            } ?: false
        }
        if (server != null) {
            // Posting the list's own instance replaces the selection with the object that may
            // carry the location fields just filled in.
            currentServerLiveData.postValue(server)
        } else {
            val currentIp = PreferencesUtils.getString(PresKey.CURRENT_IP)
            if (listServer.isNotEmpty()) {
                if (currentIp.isNotEmpty()) {
                    // The saved IP is used only if it belongs to a free server. A saved pro server
                    // falls back to the first free one.
                    val serverConfig =
                        listServer.filter { it.pro == false }.find { currentIp == it.ip }
                    if (serverConfig != null) {
                        currentServerLiveData.postValue(serverConfig)
                    } else {
                        // first throws if no server in a non-empty list has pro == false, so the
                        // list must hold at least one free server.
                        currentServerLiveData.postValue(listServer.first { it.pro == false })
                    }
                } else {
                    currentServerLiveData.postValue(listServer.first { it.pro == false })
                }
            }
        }
        return@switchMap currentServerLiveData
    }

    /**
     * Recomputes when either the list or the search text changes. pro != true keeps both false and
     * null, and removeAccent is applied to both sides. Empty search text matches every server with
     * a non-null country, and servers with a null country are always left out.
     */
    fun getFreeServer(): LiveData<List<ServerModel>> = listServerLiveData.switchMap { listServer ->
        searchTextLiveData.switchMap { textSearch ->
            return@switchMap MutableLiveData<List<ServerModel>>(listServer.filter {
                it.pro != true && it.country?.lowercase(Locale.getDefault())?.removeAccent()
                    ?.contains(textSearch.lowercase(Locale.getDefault()).removeAccent()) ?: false
            }.sortedBy { it.country }.toMutableList())
        }
    }

    val specialServer: LiveData<List<ServerModel>> get() = listServerLiveData.switchMap { listServer ->
        searchTextLiveData.switchMap { textSearch ->
            return@switchMap MutableLiveData<List<ServerModel>>(listServer.filter {
                // Keeps only servers with pro == true. Unlike the free list, this match lowercases
                // the text but does not apply removeAccent.
                it.pro == true && it.country?.lowercase(Locale.getDefault())
                    ?.contains(textSearch.lowercase(Locale.getDefault())) ?: false
            }.sortedBy { it.country }.toMutableList())
        }
    }

    /**
     * connectNow is set at once. The two posts reach observers later, on the main thread.
     */
    fun selectedServer(
        server: ServerModel,
        tryConnect: Boolean = true,
        isEndTime: Boolean = false
    ) {
        this.connectNow = tryConnect
        useFreeTimeLiveData.postValue(isEndTime)
        currentServerLiveData.postValue(server)
    }

    /**
     * Recomputes only when the start time or the state posts, and startTimer reposts the start
     * time about once a second to keep it moving.
     */
    val connectedTime: LiveData<String> get() = connectStartTimeLiveData.switchMap { start ->
        connectStateLiveData.switchMap { state ->
            return@switchMap when (state) {
                ConnectionState.DISCONNECTED -> MutableLiveData("")
                // Elapsed milliseconds are now minus start. RESTART keeps showing the clock just
                // as CONNECTED does.
                ConnectionState.CONNECTED, ConnectionState.RESTART -> MutableLiveData((System.currentTimeMillis() - start).toDate("HH:mm:ss"))
                else -> MutableLiveData("")
            }
        }
    }

    /**
     * Active only while useFreeTimeLiveData is true. The remaining time is the deadline minus now;
     * for example, 60000 ms after the start, 240000 ms remain.
     */
    val connectedProTime: LiveData<String> get() = useFreeTimeLiveData.switchMap {
        if (it) {
            connectProTimeLiveData.switchMap { time ->
                val timer = time - System.currentTimeMillis()
                if (timer > 0) MutableLiveData(timer.toDate("mm:ss")) else {
                    // This side effect runs on each later tick as well, because startTimer keeps
                    // reposting the deadline.
                    connectStateLiveData.postValue(ConnectionState.FREE_CANCEL)
                    MutableLiveData("")
                }
            }
        } else MutableLiveData("")
    }


    fun authFail() {
        // With MAX_RECONNECT at 3, the first three calls post RECONNECT as the count goes to 1, 2
        // and 3. The fourth call posts CONNECT_FAIL and resets the count.
        if (reconnectCount < MAX_RECONNECT) {
            connectStateLiveData.postValue(ConnectionState.RECONNECT)
            Log.d("CONNECT_VPN", "reconnect: ${++reconnectCount}")
        } else {
            reconnectCount = 0
            connectStateLiveData.postValue(ConnectionState.CONNECT_FAIL)
            Log.d("CONNECT_VPN", "connectFail: $reconnectCount")
        }
    }

    fun resetReconnect() {
        reconnectCount = 0
    }

    fun startConnecting() {
        if (connectingTimer == null) {
            // The interval equals the total time, so onTick adds nothing. Unless stopConnecting
            // cancels it first, onFinish posts CONNECT_FAIL after 15 seconds.
            connectingTimer = object : CountDownTimer(15000L, 15000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    connectStateLiveData.postValue(ConnectionState.CONNECT_FAIL)
                }
            }.start()
        } else {
            // start() runs the existing timer again from the full 15 seconds.
            connectingTimer?.start()
        }
    }

    fun stopConnecting() {
        connectingTimer?.cancel()
        // Clearing the field makes the next startConnecting build a fresh timer.
        connectingTimer = null
    }

    fun startTimer(startTime: Long) {
        if (countDownTimer == null) {
            // Restarts itself in onFinish, so it ticks about once a second until stopTimer.
            // Reposting the same start time makes connectedTime and connectedProTime
            // recompute each second.
            this.countDownTimer = object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    connectStartTimeLiveData.postValue(startTime)
                    // Posts the pro deadline, the start time plus TIME_USE_PRO.
                    connectProTimeLiveData.postValue(startTime + TIME_USE_PRO)
                    Log.d("Timer", startTime.toString())
                }

                override fun onFinish() {
                    countDownTimer?.start()
                }
            }.start()
        } else {
            // A restarted timer still posts the startTime it captured when it was built. A new
            // startTime takes effect only after stopTimer has cleared the field.
            countDownTimer?.start()
        }
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        // Clearing the field lets the next startTimer capture a new start time.
        countDownTimer = null
    }

}
