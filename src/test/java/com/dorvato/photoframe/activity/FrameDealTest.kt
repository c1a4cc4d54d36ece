/*
 * Tests the single-frame editor end to end under Robolectric's native graphics on a fixed
 * w411dp-h891dp screen. Photos are written as one-colour JPEGs, optionally with EXIF tags and GPS.
 * They reach the editor either through the launcher, the template list and the picker callback, or
 * through openDealPage. Results are read from the frame fragments, from the intents the editor
 * starts and from the files it saves into the app's Frame directory and the gallery. Every test
 * starts logged in, pointed at the local backend. Waits idle the main looper until a condition
 * holds, because decoding, EXIF reading and saving finish asynchronously.
 */
package com.dorvato.photoframe.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.adapter.DealColorListAdapter
import com.dorvato.photoframe.adapter.DealHeightListAdapter
import com.dorvato.photoframe.adapter.TemplateListAdapter
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.bean.TemplateBean
import com.dorvato.photoframe.fragment.FrameModelFragment
import com.dorvato.photoframe.fragment.ListFragment
import com.dorvato.photoframe.fragment.MainFrameFragment
import com.dorvato.photoframe.model.ModelConfig
import com.dorvato.photoframe.user.pickPhoto
import com.dorvato.photoframe.user.text
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.views.CustomSaveAlbumPop
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The fixed screen qualifiers make dp sizes resolve to the same pixels on every run. The layout
 * and pixel checks below rely on that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FrameDealTest {

    /**
     * A getter, so it always returns the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** A one-colour JPEG, then EXIF tags written into it. */
    private fun photo(name: String, color: Int, width: Int, height: Int, latLong: Pair<Double, Double>? = null,
                      vararg tags: Pair<String, String>): File {
        // Files with the same name overwrite each other in the cache directory.
        val file = File(app.cacheDir, "$name.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // JPEG at quality 95 is lossy, which is why colours are compared with near.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // Photos without tags or GPS are left with no EXIF at all, so the editor's defaults apply
        // to them.
        if (tags.isNotEmpty() || latLong != null) {
            val exif = ExifInterface(file)
            tags.forEach { (tag, value) -> exif.setAttribute(tag, value) }
            // setLatLong takes signed decimal degrees. Negative values give the S and W references
            // expected for the second photo.
            latLong?.let { exif.setLatLong(it.first, it.second) }
            exif.saveAttributes()
        }
        return file
    }

    /**
     * added is in seconds. The EXIF test expects the date of 1_700_000_000_000 ms, which is this
     * default times 1000.
     */
    private fun media(file: File, width: Int, height: Int, added: Long = 1_700_000_000) = LocalMedia().apply {
        realPath = file.absolutePath
        this.width = width
        this.height = height
        dateAddedTime = added
    }

    @Before
    fun logIn() {
        TestApp.server
        PreferenceUtil.setIsLogin(app, true)
    }

    /**
     * Ten looper steps of 20 ms each, which move the looper clock 200 ms.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * TestApp.waitUntil gives the timeout. Settling before each check lets posted work run between
     * checks.
     */
    private fun waitFor(condition: () -> Boolean) = TestApp.waitUntil { settle(); condition() }

    /**
     * From the launcher to the frame tab, taps template [alias] (logged in, photo permissions
     * granted), hands [picked] to the result callback ListFragment gave PictureSelector and returns
     * the intent it opens the editor with.
     */
    private fun pickPhotos(typeId: String, alias: String, picked: List<LocalMedia>): Intent {
        // Granted before the tap so the template list opens the picker instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        val frame = main.supportFragmentManager.fragments[0] as MainFrameFragment
        // Clears the picker's double-click guard, which earlier tests may have set.
        TestApp.allowPick()
        tapTemplate(frame.childFragmentManager, typeId, alias)
        // Calling the picker's result callback directly stands for the user choosing these photos.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
        var editor: Intent? = null
        TestApp.waitUntil {
            // Pulls started intents in turn until the editor's intent turns up, and skips any
            // other activity started along the way.
            editor = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == FrameDealActivity::class.java.name }
            editor != null
        }
        return editor!!
    }

    /** Taps template [alias] in the ListFragment of type [typeId] that [fragments] holds, once listed. */
    private fun tapTemplate(fragments: FragmentManager, typeId: String, alias: String) {
        var adapter: TemplateListAdapter? = null
        TestApp.waitUntil {
            // The list is the ListFragment whose arguments name this type id. The wait lasts until
            // its adapter holds the alias.
            val list = fragments.fragments.filterIsInstance<ListFragment>().firstOrNull { it.arguments?.getString("params_id") == typeId }
            adapter = list?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as TemplateListAdapter?
            adapter?.data?.any { it.alias == alias } == true
        }
        val templates = adapter!!
        // A bare View stands in for the clicked item view. The listener is expected to use only
        // the adapter and the position.
        templates.getOnItemClickListener()!!.onItemClick(templates, View(app), templates.data.indexOfFirst { it.alias == alias })
    }

    /**
     * The editor's intent carries the template, with the photos' read-out details, under "frame".
     */
    private fun Intent.photoInfos(): List<PhotoInfo> = getParcelableExtra("frame", TemplateBean::class.java)!!.photoList!!

    private fun openEditor(intent: Intent, photos: Int): Pair<FrameDealActivity, List<FrameModelFragment>> {
        val editor = Robolectric.buildActivity(FrameDealActivity::class.java, intent).setup().get()
        // Each frame fragment fills its text list once its photo's details are read, so a full
        // list on every frame means the editor is ready.
        waitFor { frames(editor).size == photos && frames(editor).all { !it.getFontTextList().isNullOrEmpty() } }
        return editor to frames(editor)
    }

    /** The intent openDealPage starts the editor for [alias] with one photo. */
    private fun dealIntent(alias: String, info: PhotoInfo): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the alias, name and one photo are set. The editor is expected to take the rest of
        // the template from the alias.
        host.openDealPage(TemplateBean(alias = alias, name = alias, photoList = arrayListOf(info)))
        return shadowOf(host).nextStartedActivity
    }

    /** The editor for [alias] with one photo, opened through openDealPage. */
    private fun openEditor(alias: String, info: PhotoInfo): Pair<FrameDealActivity, FrameModelFragment> {
        val (editor, frames) = openEditor(dealIntent(alias, info), 1)
        return editor to frames[0]
    }

    private fun frames(editor: FrameDealActivity) =
        editor.supportFragmentManager.fragments.filterIsInstance<FrameModelFragment>()

    /** Taps [tab], then the item at [position] of the list it shows; returns that list. */
    private fun FrameDealActivity.choose(tab: Int, position: Int): RecyclerView {
        findViewById<View>(tab).performClick()
        // The tab shows its choices as the first child of the function layout.
        val list = findViewById<ViewGroup>(R.id.deal_func_layout).getChildAt(0) as RecyclerView
        // Scrolling first makes RecyclerView create the holder, so there is an item view to click.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return list
    }

    /**
     * Each channel may differ by up to 39, which absorbs JPEG loss and text anti-aliasing.
     */
    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 40 }

    @Test
    fun twoPhotosGetABlackHighFrameWithTheirExifAndAreSaved() {
        // EXIF stores the aperture as an APEX value, where the f-number is the square root of 2
        // raised to that value. 3/1 gives about 2.83, shown as f/2.8, and 4/1 gives exactly f/4.0.
        // Exposure times of 0.0078125 and 0.03125 s are 1/128 and 1/32. Latitude 31.5 is 31° 30',
        // and longitude 121.25 is 121° 15'.
        val canon = photo("canon", Color.RED, 800, 600, 31.5 to 121.25,
            ExifInterface.TAG_MAKE to "Canon", ExifInterface.TAG_MODEL to "Canon EOS R5",
            ExifInterface.TAG_APERTURE_VALUE to "3/1", ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY to "400",
            ExifInterface.TAG_FOCAL_LENGTH to "35/1", ExifInterface.TAG_EXPOSURE_TIME to "0.0078125")
        val fuji = photo("fuji", Color.BLUE, 600, 800, -33.75 to -70.5,
            ExifInterface.TAG_MAKE to "FUJIFILM", ExifInterface.TAG_MODEL to "X-T4",
            ExifInterface.TAG_APERTURE_VALUE to "4/1", ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY to "800",
            ExifInterface.TAG_FOCAL_LENGTH to "23/1", ExifInterface.TAG_EXPOSURE_TIME to "0.03125")
        // Formatted in the default time zone from the media's added time, which is 1_700_000_000 s
        // in milliseconds.
        val date = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Date(1_700_000_000_000))

        // jd_01 is picked from the type "3" list, and one frame fragment is expected per photo.
        val (editor, frames) = openEditor(pickPhotos("3", "jd_01", listOf(media(canon, 800, 600), media(fuji, 600, 800))), 2)
        assertEquals("Classic A", editor.findViewById<TextView>(R.id.title_tv).text.toString())
        // The lists are compared as a set, so it does not matter which fragment holds which photo.
        val texts = frames.map { it.getFontTextList() }.toSet()
        assertEquals(setOf(
            listOf("Canon  EOS R5", date, "35.0mm f/2.8 1/128s ISO400", "31° 30' 0\" N 121° 15' 0\" E"),
            listOf("FUJIFILM X-T4", date, "23.0mm f/4.0 1/32s ISO800", "33° 45' 0\" S 70° 30' 0\" W")
        ), texts)

        // With batch on, one choice of colour and height applies to every frame, as the checks
        // after it show.
        editor.findViewById<View>(R.id.deal_batch_cb).performClick()
        editor.choose(R.id.deal_color_tv, 7) // #000000
        editor.choose(R.id.deal_height_tv, 3) // high
        frames.forEach {
            assertEquals("#000000", it.getCurrentColor())
            // High is the level whose type is 100 in the height list, as the height-level test
            // shows.
            assertEquals(100, it.getCurrentHeight())
        }

        editor.findViewById<View>(R.id.save_iv).performClick()
        val content = editor.findViewById<ViewGroup>(android.R.id.content)
        waitFor { content.children.any { it is CustomSaveAlbumPop } }
        // One saved file per photo.
        val files = File(app.filesDir, "Frame").listFiles()!!.toList()
        assertEquals(2, files.size)
        // Each file is copied into the gallery, taken now (DATE_TAKEN counts milliseconds).
        val gallery = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN), null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(1) to cursor.getLong(0).also {
                assertEquals(System.currentTimeMillis().toDouble(), cursor.getLong(2).toDouble(), 600_000.0)
            } else null }.toMap()
        }
        files.forEach { file ->
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getValue(file.name))
            // The gallery copy must match the app's own file byte for byte.
            assertTrue(file.readBytes().contentEquals(app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }))
        }
        val saved = files.map { BitmapFactory.decodeFile(it.path) }
        // The files are told apart by width, since the red photo is 800 wide and the blue one 600
        // wide. Each is paired with its photo's height.
        for ((bitmap, colour, photoHeight) in listOf(Triple(saved.first { it.width == 800 }, Color.RED, 600), Triple(saved.first { it.width == 600 }, Color.BLUE, 800))) {
            // The photo on top, then a black strip below it with white text on it.
            assertTrue(bitmap.height > photoHeight)
            assertTrue(near(colour, bitmap.getPixel(bitmap.width / 2, photoHeight / 2)))
            // One pixel below the photo, at the left edge, lies in the strip.
            assertTrue(near(Color.BLACK, bitmap.getPixel(1, photoHeight + 1)))
            // Every row below the photo is sampled in every second column, enough to find the
            // white text.
            val strip = (photoHeight until bitmap.height).flatMap { y -> (0 until bitmap.width step 2).map { x -> bitmap.getPixel(x, y) } }
            assertTrue(strip.any { near(Color.WHITE, it) })
        }
    }

    @Test
    fun savedImageHoldsTheChosenHeaderPhoto() {
        // author_03 with one red photo. The photo's details come from infoOf rather than from
        // EXIF.
        val (editor, _) = openEditor("author_03", infoOf(photo("author", Color.RED, 800, 600), 800, 600))
        // pickPhoto hands the header tab a photo as if it had been chosen in the picker.
        editor.pickPhoto(editor.findViewById(R.id.deal_header_tv), photo("header", Color.MAGENTA, 200, 200).path)

        editor.findViewById<View>(R.id.save_iv).performClick()
        waitFor { editor.findViewById<ViewGroup>(android.R.id.content).children.any { it is CustomSaveAlbumPop } }
        // single fails unless exactly one file was saved.
        val saved = BitmapFactory.decodeFile(File(app.filesDir, "Frame").listFiles()!!.single().path)
        // The avatar sits in the band above the photo.
        assertTrue((0 until saved.height / 4).any { y -> (0 until saved.width step 2).any { x -> near(Color.MAGENTA, saved.getPixel(x, y)) } })
    }

    @Test
    fun aPhotoThatNoLongerDecodesFailsItsSave() {
        val file = photo("gone", Color.RED, 400, 300)
        val (editor, _) = openEditor("jd_01", infoOf(file, 400, 300))
        // The photo is deleted after the editor has shown it. Only the save has to read the file
        // again.
        file.delete()
        editor.findViewById<View>(R.id.save_iv).performClick()
        // The failure is shown as the save_fail text in the content text view.
        waitFor { editor.text(R.id.content_tv) == editor.getString(R.string.save_fail) }
        // The save button is usable again after a failed save.
        assertTrue(editor.findViewById<View>(R.id.save_iv).isEnabled)
    }

    @Test
    fun ticketFrameSavesItsTwoDashedDividers() {
        val file = photo("ticket", Color.RED, 400, 300).also { BitmapFactory.decodeFile(it.path) } // first decode on one thread
        val (_, frame) = openEditor("pld_04", infoOf(file, 400, 300))
        // Renders the frame's main view directly, without going through save.
        val saved = frame.getMainViewBitmap(0)!!
        // Rows that the #999999 dashes cover about half of: the line above and the line below the photo.
        val dashed = (0 until saved.height).filter { y -> (0 until saved.width).count { x -> near(0xFF999999.toInt(), saved.getPixel(x, y)) } > saved.width / 4 }
        // A dashed row counts when more than a quarter of its pixels are near #999999. One such
        // row must fall in the top quarter and one in the bottom quarter.
        assertTrue(dashed.any { it < saved.height / 4 } && dashed.any { it > saved.height * 3 / 4 })
    }

    @Test
    fun exifReadingFillsDefaultsForWhatThePhotoLacks() {
        // No EXIF at all, and the media below reports its size as 0 x 0, so the size has to come
        // from the file itself: 64 x 48.
        val plain = photo("plain", Color.GRAY, 64, 48)
        val longExposure = photo("long", Color.GRAY, 32, 32, null,
            ExifInterface.TAG_MAKE to "Leica", ExifInterface.TAG_EXPOSURE_TIME to "2.5")
        val oneSecond = photo("one", Color.GRAY, 32, 32, null, ExifInterface.TAG_EXPOSURE_TIME to "1")
        // Text in a .jpg cannot be decoded. Its media size of 0 x 0 gives way to the default size
        // expected below.
        val notAPhoto = File(app.cacheDir, "note.jpg").apply { writeText("no image") }
        val infos = pickPhotos("3", "jd_01", listOf(media(plain, 0, 0), media(longExposure, 32, 32),
            media(oneSecond, 32, 32), media(notAPhoto, 0, 0))).photoInfos()

        // The expected sizes are the decoded sizes, or the default for the file that does not
        // decode.
        assertEquals(listOf(64 to 48, 32 to 32, 32 to 32, 500 to 500), infos.map { it.width to it.height })
        infos.forEach {
            // None of these photos has GPS, focal length or aperture, so every one gets the same
            // defaults.
            assertEquals(listOf("30°9'0\"N", "108°32'55\"E", "24", "2.0"), listOf(it.latitude, it.longitude, it.focalLength, it.aperture))
        }
        // No photo has both a make and a model, so every device reads as unknown.
        assertEquals(listOf("Unknown Device", "Unknown Device", "Unknown Device", "Unknown Device"), infos.map { it.device })
        assertEquals("", infos[1].brand) // a make without a model counts as unknown
        // A 2.5 s exposure is shown as 2, with the fraction dropped, and 1 s as 1. Photos without
        // the tag get the 1/250 default.
        assertEquals(listOf("1/250", "2", "1", "1/250"), infos.map { it.exposureTime })
        assertEquals(listOf("100", "100", "100", "100"), infos.map { it.iso })
    }

    /**
     * Builds the photo details directly, with a fixed device and brand, which skips EXIF reading.
     */
    private fun infoOf(file: File, width: Int, height: Int) =
        PhotoInfo(path = file.absolutePath, width = width, height = height, device = "Canon EOS R5", brand = "Canon")

    @Test
    fun sidePanelTemplatesLayTheirParametersBesideThePhoto() {
        // A 1200 x 800 landscape photo. Each template below must fit its parameter texts to the
        // right of it.
        val file = photo("side", Color.GRAY, 1200, 800)
        for (alias in listOf("bk_04", "bk_16", "bk_17", "bk_18")) {
            val (_, frame) = openEditor(alias, infoOf(file, 1200, 800))
            val view = frame.requireView()
            // Global visible rectangles put the frame, the photo and the texts in the same screen
            // coordinates.
            val (main, photo) = listOf(R.id.frame_main_layout, R.id.photo_iv).map { id -> Rect().also { view.findViewById<View>(id).getGlobalVisibleRect(it) } }
            for (id in listOf(R.id.photo_data_focal_tv, R.id.photo_data_aperture_tv, R.id.photo_data_exposure_tv, R.id.photo_data_iso_tv)) {
                val text = view.findViewById<TextView>(id)
                val box = Rect().also { text.getGlobalVisibleRect(it) }
                val where = "$alias ${text.text}: $box, photo $photo, frame $main"
                // Each message names the template, the text and all three rectangles, so a failure
                // shows where the text landed.
                assertTrue(where, text.width > 0 && text.height > 0 && !box.isEmpty)
                // Each text must lie inside the frame and start at or right of the photo's right
                // edge.
                assertTrue(where, main.contains(box) && box.left >= photo.right)
            }
        }
    }

    @Test
    fun frameTextTurnsBlackAboveAAAAAAAndWhiteOtherwise() {
        val (_, frame) = openEditor("camera01", infoOf(photo("grey", Color.GRAY, 400, 300), 400, 300))
        val iso = frame.requireView().findViewById<TextView>(R.id.photo_params_iso_tv)
        // #ABABAB and #AAAAAA fix the switch for greys to a single step. The two non-grey colours
        // check how colours whose channels differ are treated.
        for ((color, text) in listOf("#FFFFFF" to Color.BLACK, "#ABABAB" to Color.BLACK, "#AAAAAA" to Color.WHITE, "#000000" to Color.WHITE,
                "#94D0CE" to Color.BLACK, "#F06940" to Color.WHITE)) {
            frame.changeColor(color)
            // The colour string is the assertion message, so a failure names the colour that
            // failed.
            assertEquals(color, text, iso.currentTextColor)
        }
    }

    /** The editor frames the whole photo: the border and strip the model sizes the frame by leave it its own proportions. */
    @Test
    fun cameraFramesKeepThePhotoProportions() {
        val file = photo("proportions", Color.GRAY, 400, 300)
        // Every camera template from camera01 to camera13.
        for (alias in (1..13).map { "camera%02d".format(it) }) {
            // Each template gets a fresh editor built straight from its intent.
            val editor = Robolectric.buildActivity(FrameDealActivity::class.java, dealIntent(alias, infoOf(file, 400, 300))).setup().get()
            // Sized by the model (initFrameWidthHeight), then laid out; logo-only frames have no texts to wait for.
            waitFor { (frames(editor).singleOrNull()?.view?.findViewById<View>(R.id.frame_main_layout)?.layoutParams?.width ?: 0) > 0 }
            // One more settle lets the layout apply the width the model just set.
            settle()
            val photo = frames(editor).single().requireView().findViewById<View>(R.id.photo_iv)
            // A 400 x 300 photo must keep a ratio of 4/3, within 0.02.
            assertEquals(alias, 4f / 3, photo.width.toFloat() / photo.height, 0.02f)
        }
    }

    @Test
    fun heightLevelsAreLowDefaultMiddleHigh() {
        val (editor, frame) = openEditor("jd_01", infoOf(photo("level", Color.GRAY, 400, 300), 400, 300))
        val strip = frame.requireView().findViewById<View>(R.id.frame_bottom_layout)
        val dp = editor.resources.displayMetrics.density
        // Each level's strip height in dp, by position in the list.
        for ((position, height) in listOf(0 to 40, 1 to 48, 2 to 56, 3 to 64)) {
            val list = editor.choose(R.id.deal_height_tv, position)
            // The strip height must be the dp value times the density, truncated to whole pixels.
            assertEquals((height * dp).toInt(), strip.layoutParams.height)
            val levels = (list.adapter as DealHeightListAdapter).data
            assertEquals(listOf("Low", "Default", "Middle", "High"), levels.map { it.alias })
            // High's type of 100 is the height the batch test reads back with getCurrentHeight.
            assertEquals(listOf(0, 34, 67, 100), levels.map { it.type })
            // Choosing a level must also move the selection mark to it.
            assertEquals(position, levels.indexOfFirst { it.selected })
        }
    }

    @Test
    fun chosenModelReplacesTheFrameItsTabsAndPalette() {
        val (editor, frame) = openEditor("jd_01", infoOf(photo("swap", Color.GRAY, 400, 300), 400, 300))
        // jd_01 offers the height tab. The new model below does not.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.deal_height_tv).visibility)
        editor.findViewById<View>(R.id.deal_model_tv).performClick()
        // The chooser is built from the intent the editor started, as tapping the model tab would
        // open it.
        val choose = Robolectric.buildActivity(ModelChooseActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        tapTemplate(choose.supportFragmentManager, "3", "jd_03")
        // The chooser finishes as soon as a template is tapped.
        assertTrue(choose.isFinishing)

        // The new model's only text uses the device given in infoOf.
        waitFor { frame.getFontTextList() == listOf("Shot on Canon EOS R5") }
        assertEquals("Classic C", editor.findViewById<TextView>(R.id.title_tv).text.toString())
        assertEquals(View.GONE, editor.findViewById<View>(R.id.deal_height_tv).visibility)
        val colours = editor.choose(R.id.deal_color_tv, 0).adapter as DealColorListAdapter
        // The palette shown must be the text colour list from ModelConfig.
        assertEquals(ModelConfig.TEXT_COLOR, colours.data.map { it.alias })
    }

    @Test
    fun croppedPhotoReplacesTheFramedOne() {
        val file = photo("crop", Color.GRAY, 800, 600)
        val (editor, frame) = openEditor("jd_01", infoOf(file, 800, 600))
        // Before cropping, the render is as wide as the 800 px photo.
        assertEquals(800, frame.getMainViewBitmap(0)!!.width)
        editor.findViewById<View>(R.id.deal_crop_tv).performClick()
        val cropIntent = shadowOf(editor).nextStartedActivity
        // The crop page receives the photo's path and size.
        assertEquals(listOf(file.absolutePath, 800, 600), listOf(cropIntent.getStringExtra("path"),
            cropIntent.getIntExtra("width", 0), cropIntent.getIntExtra("height", 0)))
        val crop = Robolectric.buildActivity(PhotoCropActivity::class.java, cropIntent).setup().get()
        settle()
        val ratios = crop.findViewById<RecyclerView>(R.id.crop_ratio_rv)
        // Position 1 must be laid out before it can be clicked.
        waitFor { ratios.findViewHolderForAdapterPosition(1) != null }
        ratios.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 1:1
        settle()
        crop.findViewById<View>(R.id.commit_tv).performClick()
        waitFor { crop.isFinishing }

        val export = frame.getMainViewBitmap(0)!!
        // The newest file in the cache's frame directory is taken to be the crop output.
        val cropped = File(app.cacheDir, "frame").listFiles()!!.maxByOrNull { it.lastModified() }!!
        // inJustDecodeBounds reads only the image size, without decoding any pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped.path, bounds)
        assertEquals(bounds.outWidth, bounds.outHeight)
        assertTrue(bounds.outWidth < 800)
        // The render now uses the cropped photo: it is square, narrower than 800 px, and as wide
        // as the crop output.
        assertEquals(bounds.outWidth, export.width)
    }
}
