package com.dorvato.photoframe.user

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.activity.VisitorLoginActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the user tests do on screens: start what was started, read and tap views, fill popups. */

inline fun <reified T : Activity> startedBy(from: Activity): T {
    val intent = shadowOf(from).nextStartedActivity
    // A different started activity fails here with a clear message, before anything is built.
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

inline fun <reified T : Activity> runStartedBy(from: Activity) {
    val activity = startedBy<T>(from)
    // For activities that finish on their own, such as the visitor login.
    TestApp.waitUntil { activity.isFinishing }
}

/** Logs in as a visitor through VisitorLoginActivity. */
fun loginAsVisitor() {
    TestApp.server
    val activity = Robolectric.buildActivity(VisitorLoginActivity::class.java).setup().get()
    // Returns only after the login activity finishes, so callers can read the token from
    // preferences.
    TestApp.waitUntil { activity.isFinishing }
}

fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

/**
 * Walks the decor view parents before children, so views attached later, such as popups, come
 * after the page's own.
 */
fun Activity.views(): List<View> {
    val all = ArrayList<View>()
    fun walk(view: View) {
        all.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return all
}

/** The view with this id in the popup shown last. */
fun <T : View> Activity.top(id: Int): T = views().last { it.id == id } as T

/**
 * The last match is the most recently added view, that is the popup on top.
 */
fun Activity.clickText(text: String) =
    views().filterIsInstance<TextView>().last { it.text.toString() == text }.performClick()

/** Types into the last text box shown and confirms with XPopup's OK button. */
fun Activity.confirmInput(text: String) {
    views().filterIsInstance<EditText>().last().setText(text)
    clickText(getString(android.R.string.ok))
}

/**
 * Clicks the view that opens PictureSelector, then hands [path] to the result callback the code
 * gave it (the picker's own screens don't run here).
 */
fun Activity.pickPhoto(opener: View, path: String) {
    // Granting the permission lets the picker open without a prompt.
    shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    TestApp.allowPick()
    opener.performClick()
    // Calls the app's registered callback directly with only cutPath set, so the app has to read
    // the path from cutPath.
    SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(arrayListOf(LocalMedia().apply { cutPath = path }))
}
