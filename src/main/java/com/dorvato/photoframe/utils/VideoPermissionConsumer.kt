/*
 * Forwards the Boolean from the READ_MEDIA_VIDEO request, made from API 33, to the optional
 * callback.
 */
package com.dorvato.photoframe.utils

import io.reactivex.rxjava3.functions.Consumer

internal class VideoPermissionConsumer(private val callback: ((Boolean) -> Unit)?) : Consumer<Any> {
        override fun accept(t: Any) {
            callback?.invoke(t as Boolean)
        }

    }
