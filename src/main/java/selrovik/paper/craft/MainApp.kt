package selrovik.paper.craft

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt needs this annotated Application to create the app-level component.
 */
@HiltAndroidApp
class MainApp: Application()
