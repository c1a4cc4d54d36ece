/*
 * Passes the Boolean emitted by the photo permission request to the optional callback, casting the
 * untyped item.
 */
package com.dorvato.photoframe.utils

import io.reactivex.rxjava3.functions.Consumer

/*
* 13.0 以下 Permission-> [Manifest.permission.WRITE_EXTERNAL_STORAGE]
* */
internal class PhotoLegacyPermissionConsumer(private val callback: ((Boolean) -> Unit)?) :
    Consumer<Any> {
    override fun accept(t: Any) {
        callback?.invoke(t as Boolean)
    }

}
