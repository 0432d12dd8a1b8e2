// Stand-in for the ezteam base library: the AndroidViewModel the app's view models extend.
package com.ezteam.baseproject.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)
