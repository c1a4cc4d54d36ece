/*
 * Declares one callback for turning page scrolling on or off.
 */
package com.dorvato.photoframe.impl

interface PageScrollInterface {
    fun enablePageScroll(enable: Boolean)
}
