/*
 * Marks the application for Hilt, whose generated Hilt_MainApp base starts dependency injection.
 */
package selrovik.paper.craft

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MainApp: Hilt_MainApp()
