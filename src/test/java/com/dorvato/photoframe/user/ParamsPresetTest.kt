package com.dorvato.photoframe.user

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.activity.CustomParamsActivity
import com.dorvato.photoframe.activity.MainActivity
import com.dorvato.photoframe.activity.ParamsAddActivity
import com.dorvato.photoframe.activity.openUpdateParamsAct
import com.dorvato.photoframe.adapter.ParamsListAdapter
import com.dorvato.photoframe.bean.CustomParamsBean
import com.dorvato.photoframe.utils.PreferenceUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Custom parameter presets listed, added, edited and deleted, and their uploads. */
@RunWith(RobolectricTestRunner::class)
class ParamsPresetTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read on each use: the token exists only after loginAsVisitor, and `!!` fails if it is read
     * earlier.
     */
    private val token get() = PreferenceUtil.getToken(app)!!
    /**
     * Parsing the stored JSON back into CustomParamsBean lets whole presets be compared by
     * equality, including copy() results.
     */
    private fun presets() = TestApp.server.customParams(token).map { Gson().fromJson(it, CustomParamsBean::class.java) }

    private fun CustomParamsActivity.list() =
        findViewById<RecyclerView>(R.id.recyclerView).adapter as ParamsListAdapter

    /** The row at [position] once laid out for the current data (frames run as the clock moves). */
    private fun CustomParamsActivity.row(position: Int): View {
        val rows = findViewById<RecyclerView>(R.id.recyclerView)
        TestApp.waitUntil {
            // Moves the clock 20 ms per poll so pending frames and layout run. Requiring
            // bindingAdapterPosition to equal position skips a holder still bound to old data.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            rows.findViewHolderForAdapterPosition(position)?.bindingAdapterPosition == position
        }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Fills a field through its CustomInputPop. */
    private fun ParamsAddActivity.fill(layoutId: Int, text: String) {
        findViewById<View>(layoutId).performClick()
        // top() takes the last match, which belongs to the pop just opened.
        top<EditText>(R.id.pop_content_et).setText(text)
        top<View>(R.id.pop_confirm_tv).performClick()
    }

    private fun ParamsAddActivity.fillCamera(title: String) {
        fill(R.id.params_title_layout, title)
        fill(R.id.params_camera_focal_layout, "35")
        fill(R.id.params_camera_aperture_layout, "2.8")
        fill(R.id.params_camera_exposure_layout, "1/125")
        fill(R.id.params_camera_iso_layout, "200")
    }

    /** The logo pop's list item at [position] (0 is "make your own"). */
    private fun ParamsAddActivity.chooseLogo(position: Int): View {
        findViewById<View>(R.id.params_logo_iv).performClick()
        // The pop's logo list loads asynchronously, so the wait is for its row to be bound.
        TestApp.waitUntil { top<RecyclerView>(R.id.pop_list_rv).findViewHolderForAdapterPosition(position) != null }
        return top<RecyclerView>(R.id.pop_list_rv).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Saves and waits for the page to close (half a second after the success toast). */
    private fun ParamsAddActivity.saveAndWait() {
        findViewById<View>(R.id.save_tv).performClick()
        // content_tv holds the toast text and is null until a toast is shown.
        TestApp.waitUntil { text(R.id.content_tv) != null }
        assertEquals(getString(R.string.save_success), text(R.id.content_tv))
        // The page finishes half a second after the success toast, so the clock is moved exactly
        // that far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(isFinishing)
    }

    private fun png(name: String): File = File(app.cacheDir, name).also { file ->
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun presetIsAddedEditedAndDeleted() {
        loginAsVisitor()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_user_tv).performClick()
        main.findViewById<View>(R.id.user_params_tv).performClick()
        val page = startedBy<CustomParamsActivity>(main)

        // Add: fields through their pops, a built-in logo tinted black.
        page.findViewById<View>(R.id.add_tv).performClick()
        val add = startedBy<ParamsAddActivity>(page)
        add.fillCamera("Street")
        // Position 1 is the first built-in logo, because 0 opens the own-image picker.
        add.chooseLogo(1).performClick()
        add.top<View>(R.id.color_black_rb).performClick()
        add.top<View>(R.id.confirm_tv).performClick()
        add.saveAndWait()
        val added = presets().single()
        // Logo type 1 is a built-in logo. Its res is the logo name with the chosen colour appended
        // as "#000000".
        assertEquals(listOf("Street", "35", "2.8", "1/125", "200", 1, "apple#000000"),
            with(added) { listOf(title, cameraFocal, cameraAperture, cameraExposure, cameraIso, cameraLogoType, cameraLogoRes) })
        TestApp.waitUntil { page.row(0).findViewById<TextView>(R.id.item_title_tv).text == "Street" }

        // Edit: tapping the row opens the preset; a new name is saved with the update endpoint.
        page.row(0).performClick()
        val edit = startedBy<ParamsAddActivity>(page)
        assertEquals("Street", edit.text(R.id.params_title_tv))
        edit.fill(R.id.params_title_layout, "Night street")
        edit.saveAndWait()
        // copy() keeps the id and every other field, so only the title may have changed.
        assertEquals(added.copy(title = "Night street"), presets().single())
        // (The edit page got the row's own bean, as intents aren't parcelled here: wait for the
        // reloaded list to be shown rather than for the bean.)
        TestApp.waitUntil { page.row(0).findViewById<TextView>(R.id.item_title_tv).text == "Night street" }

        // Delete: long press, confirm.
        page.row(0).performLongClick()
        // Long press opens a confirm pop on this page, and its confirm button is the last one
        // added.
        page.top<View>(R.id.pop_confirm_tv).performClick()
        TestApp.waitUntil { page.list().data.isEmpty() }
        assertTrue(presets().isEmpty())
    }

    @Test
    fun ownLogoIsUploadedOnceAndAFailedUploadSavesNothing() {
        loginAsVisitor()

        // An own-image logo is uploaded (type 2) before the preset is added with its address.
        val add = Robolectric.buildActivity(ParamsAddActivity::class.java).setup().get()
        add.fillCamera("Own logo")
        val logo = png("logo.png")
        // Position 0 is "make your own", which opens the picker.
        add.pickPhoto(add.chooseLogo(0), logo.path)
        add.saveAndWait()
        // Type 2 uploads are filed under "params/".
        val name = TestApp.server.uploadedFiles().keys.single { it.startsWith("params/") }
        assertTrue(logo.readBytes().contentEquals(TestApp.server.uploadedFiles()[name]))
        val saved = presets().single()
        assertEquals(2, saved.cameraLogoType)
        // Type 2 marks an own-image logo, and its res is the full address of the uploaded file.
        assertEquals(PreferenceUtil.getOssRoot(app) + name, saved.cameraLogoRes)

        // Saved again, its stored http logo is not uploaded a second time.
        openUpdateParamsAct(add, saved)
        val edit = startedBy<ParamsAddActivity>(add)
        edit.saveAndWait()
        // A second save that uploaded again would leave two params/ files here.
        assertEquals(1, TestApp.server.uploadedFiles().keys.count { it.startsWith("params/") })
        assertEquals(listOf(saved), presets())

        // A logo that can't be uploaded (its file is gone): nothing saved, save can be tapped again.
        val failing = Robolectric.buildActivity(ParamsAddActivity::class.java).setup().get()
        failing.fillCamera("Lost logo")
        val lost = png("lost.png")
        failing.pickPhoto(failing.chooseLogo(0), lost.path)
        // The file is removed after picking, so the upload fails only when save is tapped.
        lost.delete()
        failing.findViewById<View>(R.id.save_tv).performClick()
        // The toast starts with the upload_fail text, and detail may follow it.
        TestApp.waitUntil { failing.text(R.id.content_tv)?.startsWith(failing.getString(R.string.upload_fail)) == true }
        // Save is enabled again after the failure, so the user can retry.
        assertTrue(failing.findViewById<View>(R.id.save_tv).isEnabled)
        // No preset was added: the list still holds only the one saved earlier.
        assertEquals(listOf(saved), presets())
    }
}
