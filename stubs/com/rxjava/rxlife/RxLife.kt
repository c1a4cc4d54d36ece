// Stand-in for RxLife (com.rxjava.rxlife; not served by any registry here): lifeOnMain delivers
// an Observable's results on RxAndroid's main thread and disposes the subscription when the
// LifecycleOwner is destroyed or the View is detached from its window.
package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Here only ON_DESTROY ends the subscription, and a plain Observable is returned. RxLife takes the
 * event as a parameter and returns an ObservableLife.
 */
fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): Observable<T> =
    observeOn(AndroidSchedulers.mainThread()).disposeWhen { dispose ->
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            dispose()
            return@disposeWhen {}
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        }
        lifecycle.addObserver(observer)
        return@disposeWhen { lifecycle.removeObserver(observer) }
    }

fun <T : Any> Observable<T>.lifeOnMain(view: View): Observable<T> =
    observeOn(AndroidSchedulers.mainThread()).disposeWhen { dispose ->
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = dispose()
        }
        view.addOnAttachStateChangeListener(listener)
        return@disposeWhen { view.removeOnAttachStateChangeListener(listener) }
    }

/**
 * On subscribe, [bind] is given a way to dispose this subscription and returns how to stop
 * watching; watching stops when the subscription ends in any way.
 */
private fun <T : Any> Observable<T>.disposeWhen(bind: (dispose: () -> Unit) -> () -> Unit): Observable<T> =
    Observable.defer {
        var unbind: (() -> Unit)? = null
        doFinally { unbind?.invoke() }
            .doOnSubscribe { subscription -> unbind = bind { subscription.dispose() } }
    }
