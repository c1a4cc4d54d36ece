/*
 * Finds the binding classes by listing the class files in their package directory. It calls each
 * class's static inflate with an inflater themed with the app theme. It gathers one message per
 * failure, so a single run reports every broken binding rather than stopping at the first.
 */
package com.dorvato.photoframe

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every binding class inflates its layout and finds each view it binds, with the type it expects.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflates() {
        // Layouts that use theme attributes need a themed context to resolve them.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val dir = File(javaClass.classLoader!!.getResource("com/dorvato/photoframe/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Method.invoke wraps any exception thrown inside inflate, so the message is taken from
        // its cause where there is one.
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.dorvato.photoframe.databinding.$name")
            try {
                // Where no one-argument inflate exists, the two-argument form is called with a new
                // FrameLayout as the parent.
                val one = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                if (one != null) one.invoke(null, inflater)
                else cls.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(inflater.context))
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).message}"
            }
        }
        // The count is pinned, so a listing that misses classes fails instead of passing with
        // fewer checks.
        assertEquals(151, names.size)
        assertEquals(emptyList<String>(), failures)
    }
}
