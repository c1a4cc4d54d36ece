// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3; not served by any registry here): the
// platform's permission check, and its permission request run through the activity's result
// registry. Permissions already granted are answered at once without a request.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

class RxPermissions private constructor(private val activitySource: () -> FragmentActivity) {

    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    constructor(activity: FragmentActivity) : this({ activity })

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activitySource(), permission) == PackageManager.PERMISSION_GRANTED

    /** Emits true once if every permission is granted after asking, else false. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).toList().map { results -> results.all { it.granted } }.toObservable()

    /** Emits one Permission per name asked for. */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        Observable.create { emitter ->
            val activity = activitySource()
            val missing = permissions.filterNot { isGranted(it) }.distinct()
            if (missing.isEmpty()) {
                permissions.forEach { emitter.onNext(Permission(it, true, false)) }
                emitter.onComplete()
                return@create
            }
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "rxpermissions_" + requestCounter.incrementAndGet(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                permissions.forEach {
                    val granted = result[it] ?: isGranted(it)
                    emitter.onNext(Permission(it, granted, !granted && activity.shouldShowRequestPermissionRationale(it)))
                }
                emitter.onComplete()
            }
            launcher.launch(missing.toTypedArray())
        }

    private companion object {
        val requestCounter = AtomicInteger()
    }
}
