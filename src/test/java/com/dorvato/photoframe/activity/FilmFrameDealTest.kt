/*
 * Drives the film-strip editor under Robolectric's native graphics, against the backend running on
 * this machine. A user logs in as a visitor or VIP, and three one-colour photos are written. The
 * editor is then opened either through the launcher, the template list and the picker callback, or
 * directly through openFilmDealPage. Saved files are checked by sampling pixels. Because decoding
 * and requests finish off the main thread, every wait idles the main looper in 20 ms steps until
 * the editor's state shows up. save taps through the import pop, and through the confirm pop when
 * asked to, as a user would.
 */
package com.dorvato.photoframe.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.adapter.TemplateListAdapter
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.bean.TemplateBean
import com.dorvato.photoframe.fragment.ListFragment
import com.dorvato.photoframe.fragment.MainFrameFragment
import com.dorvato.photoframe.isVip
import com.dorvato.photoframe.model.film.FilmBaseModel
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.views.CustomConfirmPop
import com.dorvato.photoframe.views.CustomImportPhotoPop
import com.dorvato.photoframe.views.CustomSaveAlbumPop
import com.dorvato.photoframe.views.sticker.StickerView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The film-strip frame bk_13, its stickers, and the save gate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilmFrameDealTest {

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Photo i is written in colours[i] and is expected in slot i. Each pixel check pairs a third
     * of the image with its colour by that index.
     */
    private val colours = listOf(Color.RED, Color.GREEN, Color.BLUE)

    /**
     * Ten steps of 20 ms move the looper clock 200 ms in all, so work posted with delays up to
     * that length runs.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    /**
     * settle runs before every check, so both the looper's work and the background threads make
     * progress between checks. TestApp's default timeout applies.
     */
    private fun waitFor(condition: () -> Boolean) = TestApp.waitUntil { settle(); condition() }

    /** Visitor login through the app; a VIP is made by the backend's hook, then logs in again. */
    private fun logIn(vip: Boolean) {
        // Reading the server starts it if needed and points the app's base URL at it before any
        // activity makes a request.
        TestApp.server
        // The visitor login activity finishes once login is done, and that finish is what is
        // waited for.
        val visitorLogin = { Robolectric.buildActivity(VisitorLoginActivity::class.java).setup().get().let { waitFor { it.isFinishing } } }
        visitorLogin()
        if (vip) {
            // The level is raised on the server for the token the first login stored. The second
            // login is what makes the app see it.
            TestApp.server.setUserLevel(PreferenceUtil.getToken(app)!!, 1)
            visitorLogin()
        }
        assertEquals(vip, app.isVip())
    }

    /** Three 400 x 300 one-colour photos: red, green, blue. */
    private fun photos() = colours.mapIndexed { index, colour ->
        File(app.cacheDir, "film$index.png").also { file ->
            val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
            // PNG is lossless, so the slots get exactly these colours before any scaling.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Decoded once here: Robolectric's native graphics sets up its JNI tables on the first
            // decode, and doing that from the editor's three decoding threads at once can abort the JVM.
            BitmapFactory.decodeFile(file.path)
        }
    }

    private fun open(intent: android.content.Intent): FilmFrameDealActivity {
        val editor = Robolectric.buildActivity(FilmFrameDealActivity::class.java, intent).setup().get()
        // The editor is ready when all three slots exist and each has been given its decoded
        // photo.
        waitFor { slots(editor).size == 3 && slots(editor).all { it.drawable != null } }
        // The stickers leave edit mode 100 ms after they are placed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return editor
    }

    /**
     * The frame model is the first child of the editor's container.
     */
    private fun model(editor: Activity) = editor.findViewById<ViewGroup>(R.id.container).getChildAt(0) as FilmBaseModel
    /**
     * The ImageView children of the film layout, in layout order, which is the order the photos
     * are expected in.
     */
    private fun slots(editor: Activity) =
        model(editor).findViewById<ViewGroup>(R.id.film_child_layout).children.filterIsInstance<ImageView>().toList()

    private fun View.touch(action: Int, x: Float, y: Float) {
        // The event is dispatched straight to the view, so x and y are in that view's own
        // coordinates.
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }

    private fun content(editor: Activity) = editor.findViewById<ViewGroup>(android.R.id.content)
    /**
     * Pops are added to the content view, so the last match is the one shown most recently.
     */
    private inline fun <reified T> popOf(editor: Activity): T? = content(editor).children.filterIsInstance<T>().lastOrNull()

    /** Save, then the option [optionId] of the import pop; [confirm] answers the ad question. */
    private fun save(editor: Activity, optionId: Int, confirm: Boolean = false) {
        // The import pop opens after the click. Its option is tapped once the pop is found.
        editor.findViewById<View>(R.id.save_iv).performClick()
        waitFor { popOf<CustomImportPhotoPop>(editor) != null }
        popOf<CustomImportPhotoPop>(editor)!!.findViewById<View>(optionId).performClick()
        if (confirm) {
            waitFor { popOf<CustomConfirmPop>(editor) != null }
            popOf<CustomConfirmPop>(editor)!!.findViewById<View>(R.id.pop_confirm_tv).performClick()
        }
    }

    /**
     * An empty list when the Frame directory does not exist yet.
     */
    private fun savedFiles() = File(app.filesDir, "Frame").listFiles()?.toList() ?: emptyList()

    /**
     * Each channel may differ by up to 39, which absorbs blending from scaling and anti-aliasing.
     */
    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 40 }

    @Test
    fun threePhotosGoIntoTheirSlotsAMovedStickerMovesItsPhotoAndAVipSavesFullSize() {
        logIn(vip = true)
        // From the launcher: the film tab's bk_13, three photos picked.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            shadowOf(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()).nextStartedActivity).setup().get()
        val frame = main.supportFragmentManager.fragments[0] as MainFrameFragment
        var templates: TemplateListAdapter? = null
        waitFor {
            // The template list is the ListFragment whose params_id is "6". The wait lasts until
            // its adapter has loaded bk_13.
            templates = frame.childFragmentManager.fragments.filterIsInstance<ListFragment>()
                .firstOrNull { it.arguments?.getString("params_id") == "6" }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as TemplateListAdapter?
            templates?.data?.any { it.alias == "bk_13" } == true
        }
        // Granted up front so the template tap goes straight to the picker.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.ACCESS_MEDIA_LOCATION)
        TestApp.allowPick()
        // The click is sent through the adapter's own listener at bk_13's position, which is what
        // a real tap would run.
        templates!!.getOnItemClickListener()!!.onItemClick(templates!!, frame.requireView(), templates!!.data.indexOfFirst { it.alias == "bk_13" })
        // Calling the picker's result callback directly stands for the user choosing three 400 x
        // 300 photos.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(photos().map {
            LocalMedia().apply { realPath = it.path; width = 400; height = 300 }
        }))
        var intent: android.content.Intent? = null
        // nextStartedActivity removes each intent it returns. Any other activity started before
        // the editor is skipped.
        waitFor { intent = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == FilmFrameDealActivity::class.java.name }; intent != null }
        val editor = open(intent!!)

        // A tap on photo 0 shows its sticker again; dragging the frame drags the photo: its top-left
        // ends 20 px right of and 10 px below the slot's.
        val model = model(editor)
        // The slot's rectangle in the model's coordinates, which is what touch uses when it is
        // dispatched on the model.
        val slot = Rect().also { slots(editor)[0].getDrawingRect(it); model.offsetDescendantRectToMyCoords(slots(editor)[0], it) }
        // A tap on the centre of slot 0 with no drag puts its sticker back into edit mode.
        model.touch(MotionEvent.ACTION_DOWN, slot.exactCenterX(), slot.exactCenterY())
        model.touch(MotionEvent.ACTION_UP, slot.exactCenterX(), slot.exactCenterY())
        settle()
        val sticker = model.children.filterIsInstance<StickerView>().first().currentSticker!!
        // The first pair of numbers maps to the sticker's top-left corner and the second to its
        // centre, both through its current matrix.
        val corners = floatArrayOf(0f, 0f, sticker.width / 2f, sticker.height / 2f).also { sticker.matrix.mapPoints(it) }
        // The drag offset is chosen so the top-left ends 20 px right of and 10 px below the slot's
        // top-left. For example, a corner at (-50, 0) over a slot at left 0 and top 0 gives dx =
        // 70 and dy = 10.
        val dx = slot.left + 20 - corners[0]
        val dy = slot.top + 10 - corners[1]
        // The drag starts at the sticker's centre, so ACTION_DOWN hits it. The half-way move
        // already passes the touch slop, and the second move reaches the target.
        model.touch(MotionEvent.ACTION_DOWN, corners[2], corners[3])
        model.touch(MotionEvent.ACTION_MOVE, corners[2] + dx / 2, corners[3] + dy / 2)
        model.touch(MotionEvent.ACTION_MOVE, corners[2] + dx, corners[3] + dy)
        model.touch(MotionEvent.ACTION_UP, corners[2] + dx, corners[3] + dy)

        // HD is VIP-only, and this user is VIP: the full-size render goes to the gallery.
        save(editor, R.id.import_hd_layout)
        waitFor { popOf<CustomSaveAlbumPop>(editor) != null }
        // single fails unless exactly one file was saved.
        val file = savedFiles().single()
        // The gallery check reads only the first row, which must carry this file's name.
        val inGallery = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)!!.use { it.moveToFirst() && it.getString(0) == file.name }
        assertTrue(inGallery)
        val saved = BitmapFactory.decodeFile(file.path)
        assertEquals(3467 to 4427, saved.width to saved.height)
        // Each photo fills the middle of its third; only the moved one leaves black at the slot's left.
        colours.forEachIndexed { index, colour ->
            val y = saved.height * (2 * index + 1) / 6
            assertTrue(near(colour, saved.getPixel(saved.width / 2, y)))
            // x is one twentieth of the width, near the slots' left edge. Only photo 0 was dragged
            // right, so only its third shows black there.
            assertTrue(near(if (index == 0) Color.BLACK else colour, saved.getPixel(saved.width / 20, y)))
        }
    }

    @Test
    fun saveGateSendsVipOptionsToPayAndOthersThroughARewardedAd() {
        // A visitor without VIP. The next test checks the gates for exactly this level.
        logIn(vip = false)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Opens the editor without the launcher, with the same three photos passed in a
        // TemplateBean.
        host.openFilmDealPage(TemplateBean(id = "t50", alias = "bk_13", photoList = ArrayList(photos().map { PhotoInfo(it.path, 400, 300) })))
        val editor = open(shadowOf(host).nextStartedActivity)

        // HD is marked VIP for this user: the pay page opens instead.
        save(editor, R.id.import_hd_layout)
        // Starting the pay page is the whole result of the HD option for this user. The assertion
        // reads the intent the editor started.
        assertEquals(VipPayActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)

        // Standard asks for an ad; the stand-in fills none, so nothing is saved.
        RewardedAd.testReset()
        save(editor, R.id.import_normal_layout, confirm = true)
        // The fail message shows in the content text view of the pop.
        waitFor { content(editor).findViewById<TextView>(R.id.content_tv)?.text == editor.getString(R.string.watch_ad_fail) }
        // A failed ad leaves no file and no save pop.
        assertTrue(savedFiles().isEmpty() && popOf<CustomSaveAlbumPop>(editor) == null)

        // With the test's own fill the ad rewards, and the 720 px render is saved.
        RewardedAd.testFill("save", 1)
        // testReset sits in finally, so the fill does not reach later tests even when this step
        // fails.
        try {
            save(editor, R.id.import_normal_layout, confirm = true)
            waitFor { popOf<CustomSaveAlbumPop>(editor) != null }
        } finally {
            RewardedAd.testReset()
        }
        // single also proves that the earlier failed attempt left no file behind.
        val saved = BitmapFactory.decodeFile(savedFiles().single().path)
        assertEquals(720, saved.width)
        // x = 360 is the middle column of the 720 px image. Each third's middle row is checked
        // against its photo's colour.
        colours.forEachIndexed { index, colour -> assertTrue(near(colour, saved.getPixel(360, saved.height * (2 * index + 1) / 6))) }
    }
}
