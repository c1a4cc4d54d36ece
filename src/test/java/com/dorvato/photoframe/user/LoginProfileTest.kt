package com.dorvato.photoframe.user

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.activity.MainActivity
import com.dorvato.photoframe.activity.PersonInfoActivity
import com.dorvato.photoframe.activity.VisitorLoginActivity
import com.dorvato.photoframe.utils.PreferenceUtil
import com.makeramen.roundedimageview.RoundedDrawable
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

/** Visitor login from the pop, the user page, profile edits, log out, destroy account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginProfileTest {

    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun userPage(): MainActivity {
        TestApp.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_user_tv).performClick()
        // Waiting for the not-logged-in name means the user tab has been bound before any click.
        TestApp.waitUntil { main.text(R.id.user_name_tv) == main.getString(R.string.not_login) }
        return main
    }

    @Test
    fun visitorLogsInEditsProfileAndLogsOut() {
        val main = userPage()

        // Not logged in: the user row opens the login pop; with its box ticked, visitor login.
        main.findViewById<View>(R.id.user_intro_layout).performClick()
        // The agreement box must be ticked first, or the login entries start nothing.
        main.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        // This entry starts VisitorLoginActivity, which finishes itself when done.
        main.findViewById<View>(R.id.wx_login_layout).performClick()
        runStartedBy<VisitorLoginActivity>(main)
        val token = PreferenceUtil.getToken(app)!!
        val userId = TestApp.server.userIdOf(token)
        // The backend names a new visitor "Visitor <id>", so this name shows the login went
        // through the backend.
        TestApp.waitUntil { main.text(R.id.user_name_tv) == "Visitor $userId" }

        // The user row now opens the profile: nickname through the input pop, then to the backend.
        main.findViewById<View>(R.id.user_intro_layout).performClick()
        val person = startedBy<PersonInfoActivity>(main)
        person.findViewById<View>(R.id.user_name_ll).performClick()
        // "Film Fan" is 8 characters, inside the 1 to 12 the backend accepts.
        person.confirmInput("Film Fan")
        TestApp.waitUntil { main.text(R.id.user_name_tv) == "Film Fan" }
        assertEquals("Film Fan", person.text(R.id.user_name_tv))

        // Head image: uploaded, stored by the backend as the user's head, shown on the user page.
        val picked = redPng()
        person.pickPhoto(person.findViewById(R.id.user_header_ll), picked.path)
        // The backend files type 1 uploads under "head/", so this waits until the uploaded address
        // has been stored.
        TestApp.waitUntil { PreferenceUtil.getUserInfo(app)!!.headImg!!.contains("/head/") }
        // The object name is head/<userId>_<random hex>.<suffix>, so the prefix picks out this
        // user's upload.
        val name = TestApp.server.uploadedFiles().keys.single { it.startsWith("head/$userId") }
        assertTrue(picked.readBytes().contentEquals(TestApp.server.uploadedFiles()[name]))
        // The stored address is the OSS root plus the object name, which is also where the file
        // can be fetched back.
        assertEquals(PreferenceUtil.getOssRoot(app) + name, PreferenceUtil.getUserInfo(app)!!.headImg)
        // Glide loads asynchronously. A red centre pixel shows the uploaded picture is displayed,
        // not a placeholder.
        TestApp.waitUntil { main.findViewById<ImageView>(R.id.user_header_iv).isRed() }

        // Log out: the page is back to logged out and the backend forgot the token.
        person.finish()
        main.findViewById<View>(R.id.user_logout_tv).performClick()
        assertFalse(PreferenceUtil.isLogin(app))
        assertEquals(main.getString(R.string.not_login), main.text(R.id.user_name_tv))
        // The local logged-out state changes at once, while the backend forgets the token later.
        // After logout the stored token is "" rather than null.
        TestApp.waitUntil { TestApp.server.userIdOf(token) == null && PreferenceUtil.getToken(app) == "" }
    }

    @Test
    fun loginAndProfileRules() {
        val main = userPage()

        // An unticked agreement box stops both logins.
        main.findViewById<View>(R.id.user_intro_layout).performClick()
        main.findViewById<View>(R.id.wx_login_layout).performClick()
        main.findViewById<View>(R.id.google_login_iv).performClick()
        // Neither click started an activity, and the toast text left is the agreement reminder.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(main.getString(R.string.read_and_selected_agreement), main.text(R.id.content_tv))

        main.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        main.findViewById<View>(R.id.wx_login_layout).performClick()
        runStartedBy<VisitorLoginActivity>(main)
        val token = PreferenceUtil.getToken(app)!!
        val name = PreferenceUtil.getUserInfo(app)!!.nickName

        // An empty or a 13-character nickname is refused before any request: the name stays.
        val person = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        person.findViewById<View>(R.id.user_name_ll).performClick()
        // "  " is blank after trimming, so it is refused like an empty name.
        person.confirmInput("  ")
        person.findViewById<View>(R.id.user_name_ll).performClick()
        // "Thirteen char" is 13 characters, one over the limit of 12.
        person.confirmInput("Thirteen char")
        // Only the second refusal's toast is still readable.
        assertEquals(person.getString(R.string.nickname_too_long), person.text(R.id.content_tv))
        assertEquals(name, person.text(R.id.user_name_tv))
        assertEquals(name, PreferenceUtil.getUserInfo(app)!!.nickName)

        // Destroy account: confirmed, the backend drops the user and the app forgets it.
        person.findViewById<View>(R.id.user_destroy_tv).performClick()
        // The confirm button of the destroy pop is found by its text.
        person.clickText(person.getString(R.string.destroy_now))
        TestApp.waitUntil { person.isFinishing }
        assertFalse(PreferenceUtil.isLogin(app))
        // Destroying the account also clears the stored user info, not just the login flag.
        assertNull(PreferenceUtil.getUserInfo(app))
        assertNull(TestApp.server.userIdOf(token))
        TestApp.waitUntil { main.text(R.id.user_name_tv) == main.getString(R.string.not_login) }
    }

    private fun redPng(): File {
        val file = File(app.cacheDir, "picked.png")
        // A solid 8x8 red image, so the centre pixel stays red after the head view rounds it.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The round head view wraps what Glide loaded in a RoundedDrawable. */
    private fun ImageView.isRed(): Boolean {
        // No RoundedDrawable yet means Glide has not delivered. Returning false lets waitUntil
        // poll again.
        val bitmap = (drawable as? RoundedDrawable)?.sourceBitmap ?: return false
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) == Color.RED
    }
}
