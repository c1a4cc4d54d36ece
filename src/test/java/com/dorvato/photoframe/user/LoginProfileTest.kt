package com.dorvato.photoframe.user

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.activity.MainActivity
import com.dorvato.photoframe.activity.PersonInfoActivity
import com.dorvato.photoframe.activity.VisitorLoginActivity
import com.dorvato.photoframe.utils.PreferenceUtil
import com.makeramen.roundedimageview.RoundedDrawable
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Issue 11: visitor login from the pop, the user page, profile edits, log out, destroy account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginProfileTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun visitorLogsInEditsProfileAndLogsOut() {
        TestApp.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_user_tv).performClick()
        TestApp.waitUntil { main.text(R.id.user_name_tv) == main.getString(R.string.not_login) }

        // Not logged in: the user row opens the login pop; with its box ticked, visitor login.
        main.findViewById<View>(R.id.user_intro_layout).performClick()
        main.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        main.findViewById<View>(R.id.wx_login_layout).performClick()
        finishStarted<VisitorLoginActivity>(main)
        val token = PreferenceUtil.getToken(app)!!
        val userId = TestApp.server.userIdOf(token)
        TestApp.waitUntil { main.text(R.id.user_name_tv) == "Visitor $userId" }

        // The user row now opens the profile: nickname through the input pop, then to the backend.
        main.findViewById<View>(R.id.user_intro_layout).performClick()
        val person = start<PersonInfoActivity>(main)
        person.findViewById<View>(R.id.user_name_ll).performClick()
        person.confirmInput("Film Fan")
        TestApp.waitUntil { main.text(R.id.user_name_tv) == "Film Fan" }
        assertEquals("Film Fan", person.text(R.id.user_name_tv))

        // Head image: the pick's result goes to the page's own callback, then upload and edit.
        val picked = redPng()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        TestApp.allowPick()
        person.findViewById<View>(R.id.user_header_ll).performClick()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { cutPath = picked.path }))
        TestApp.waitUntil { PreferenceUtil.getUserInfo(app)!!.headImg!!.contains("/head/") }
        val name = TestApp.server.uploadedFiles().keys.single { it.startsWith("head/$userId") }
        assertTrue(picked.readBytes().contentEquals(TestApp.server.uploadedFiles()[name]))
        assertEquals(PreferenceUtil.getOssRoot(app) + name, PreferenceUtil.getUserInfo(app)!!.headImg)
        TestApp.waitUntil { main.findViewById<ImageView>(R.id.user_header_iv).isRed() }

        // Log out: the page is back to logged out and the backend forgot the token.
        person.finish()
        main.findViewById<View>(R.id.user_logout_tv).performClick()
        assertFalse(PreferenceUtil.isLogin(app))
        assertEquals(main.getString(R.string.not_login), main.text(R.id.user_name_tv))
        TestApp.waitUntil { TestApp.server.userIdOf(token) == null && PreferenceUtil.getToken(app) == "" }
    }

    @Test
    fun loginAndProfileRules() {
        TestApp.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // An unticked agreement box stops both logins.
        main.findViewById<View>(R.id.tab_user_tv).performClick()
        main.findViewById<View>(R.id.user_intro_layout).performClick()
        main.findViewById<View>(R.id.wx_login_layout).performClick()
        main.findViewById<View>(R.id.google_login_iv).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.read_and_selected_agreement), main.text(R.id.content_tv))

        main.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        main.findViewById<View>(R.id.wx_login_layout).performClick()
        finishStarted<VisitorLoginActivity>(main)
        val token = PreferenceUtil.getToken(app)!!
        val name = PreferenceUtil.getUserInfo(app)!!.nickName

        // An empty or a 13-character nickname is refused before any request: the name stays.
        val person = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        person.findViewById<View>(R.id.user_name_ll).performClick()
        person.confirmInput("  ")
        person.findViewById<View>(R.id.user_name_ll).performClick()
        person.confirmInput("Thirteen char")
        assertEquals(person.getString(R.string.nickname_too_long), person.text(R.id.content_tv))
        assertEquals(name, person.text(R.id.user_name_tv))
        assertEquals(name, PreferenceUtil.getUserInfo(app)!!.nickName)

        // Destroy account: confirmed, the backend drops the user and the app forgets it.
        person.findViewById<View>(R.id.user_destroy_tv).performClick()
        person.clickText(person.getString(R.string.destroy_now))
        TestApp.waitUntil { person.isFinishing }
        assertFalse(PreferenceUtil.isLogin(app))
        assertNull(PreferenceUtil.getUserInfo(app))
        assertNull(TestApp.server.userIdOf(token))
        TestApp.waitUntil { main.text(R.id.user_name_tv) == main.getString(R.string.not_login) }
    }

    private inline fun <reified T : Activity> start(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private inline fun <reified T : Activity> finishStarted(from: Activity) {
        val activity = start<T>(from)
        TestApp.waitUntil { activity.isFinishing }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    private fun Activity.confirmInput(text: String) {
        views().filterIsInstance<EditText>().last().setText(text)
        clickText(getString(android.R.string.ok))
    }

    private fun Activity.clickText(text: String) =
        views().filterIsInstance<TextView>().last { it.text.toString() == text }.performClick()

    private fun Activity.views(): List<View> {
        val all = ArrayList<View>()
        fun walk(view: View) {
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return all
    }

    private fun redPng(): File {
        val file = File(app.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun ImageView.isRed(): Boolean {
        // The round head view wraps what Glide loaded in a RoundedDrawable.
        val bitmap = (drawable as? RoundedDrawable)?.sourceBitmap ?: return false
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == Color.RED
    }
}
