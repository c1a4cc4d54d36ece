/*
 * Used by FileUtil from API 33; casts each emitted item to Boolean and forwards it to the optional
 * callback.
 */
package com.dorvato.photoframe.utils

import io.reactivex.rxjava3.functions.Consumer

/*
* 13.0及以上 Permission-> [Manifest.permission.READ_MEDIA_IMAGES]
* */
internal class PhotoPermissionConsumer(private val callback: ((Boolean) -> Unit)?) : Consumer<Any> {
        override fun accept(t: Any) {
            callback?.invoke(t as Boolean)
        }

    }
