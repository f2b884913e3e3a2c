/*
 * Decides once per process whether the app is running in its main process, and only there
 * initializes the core and then calls the subclass hook. checkMainProcess caches the result of
 * matchesPackageName. matchesPackageName asks several process-name sources in a fixed order and
 * compares the first non-empty name it gets with the package name. Subclasses put their setup in
 * initApplication, which runs after CoreInitializer.initialize.
 */
package com.lorrafen.modules

import android.content.Context
import android.os.Build
import android.os.Process
import androidx.multidex.MultiDexApplication
import core.CoreInitializer
import process.CmdlineProcessName
import process.ProcFsProcessName
import process.ProcessNameSource
import process.RunningAppsProcessName
import process.SdkProcessName
import java.util.concurrent.atomic.AtomicInteger

abstract class MultiProcessApplication : MultiDexApplication() {

    companion object {

        /**
         * Three states: 0 means not checked yet, 1 means main process and -1 means another
         * process.
         */
        private val isMainProcess = AtomicInteger(0)

        /**
         * Synchronized, so the sources are queried on the first call only; later calls just read
         * the cached value.
         */
        @Synchronized
        fun checkMainProcess(context: Context): Boolean {
            if (isMainProcess.get() == 0) {
                isMainProcess.set(if (matchesPackageName(context)) 1 else -1)
            }
            return (isMainProcess.get() == 1)
        }

        /**
         * Checks is application created in main process
         * Our core must be created only in main process
         */
        fun matchesPackageName(context: Context): Boolean {
            val packageName: String = context.applicationInfo.packageName
            val pid = Process.myPid()

            val strategies: MutableList<ProcessNameSource> = mutableListOf<ProcessNameSource>()
            if (Build.VERSION.SDK_INT >= 28) {
                strategies.add(SdkProcessName())
            }
            strategies.add(ProcFsProcessName())
            strategies.add(RunningAppsProcessName())
            strategies.add(CmdlineProcessName())

            // The first source that returns a non-empty name decides the result. Sources that
            // throw or return an empty name fall through to the next one. For example,
            // "pkg:remote" compared with "pkg" gives false.
            for (processNameSource in strategies) {
                try {
                    val processName = processNameSource.getProcessName(context, pid)
                    if (processName.isNotEmpty()) {
                        return processName == packageName
                    }
                } catch (ignore: Exception) {
                    // try the next source
                }
            }
            // When no source yields a name, the process is treated as the main one.
            return true

        }
    }

    override fun onCreate() {
        super.onCreate()
        // The core is initialized before initApplication, so the subclass hook runs after it.
        if (checkMainProcess(this)) {
            CoreInitializer.initialize(this)
            initApplication()
        }
    }

    abstract fun initApplication()
}
