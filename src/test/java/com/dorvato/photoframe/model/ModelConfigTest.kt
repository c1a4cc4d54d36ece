/*
 * Checks under Robolectric how ModelConfig turns a template alias into a frame model and an edit
 * executor, including the fallback used for an alias it does not know. It also checks which edit
 * tabs two executors show, which aliases count as known or as film frames, and which logo a camera
 * maker string selects. The last test builds the classic A preview at xxhdpi and checks that its
 * device text grows by the scale ratio alone.
 */
package com.dorvato.photoframe.model

import android.view.View
import android.widget.TextView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.model.author.ModelAuthorEFrame
import com.dorvato.photoframe.model.camera.ModelCameraHFrame
import com.dorvato.photoframe.model.classic.ModelClassicAFrame
import com.dorvato.photoframe.model.classic.ModelClassicGFrame
import com.dorvato.photoframe.model.classic.ModelClassicKFrame
import com.dorvato.photoframe.model.executor.DealNoColorExecutor
import com.dorvato.photoframe.model.executor.DealNoTextExecutor
import com.dorvato.photoframe.model.executor.DealSimpleExecutor
import com.dorvato.photoframe.model.executor.DealTextExecutor
import com.dorvato.photoframe.model.executor.DealWidthExecutor
import com.dorvato.photoframe.model.frame.ModelPhotoDFrame
import com.dorvato.photoframe.model.pld.ModelPLDBFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ModelConfigTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric has set
     * up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachFamilyGetsItsModelAndExecutor() {
        // Each alias maps to the model class and executor class it is expected to produce; the
        // "unknown" entry checks the fallback pair for an unlisted alias.
        val expected = mapOf(
            "pld_02" to (ModelPLDBFrame::class to DealSimpleExecutor::class),
            "camera08" to (ModelCameraHFrame::class to DealNoTextExecutor::class),
            "bk_04" to (ModelPhotoDFrame::class to DealWidthExecutor::class),
            "jd_07" to (ModelClassicGFrame::class to DealNoColorExecutor::class),
            "jd_11" to (ModelClassicKFrame::class to DealTextExecutor::class),
            "author_05" to (ModelAuthorEFrame::class to DealSimpleExecutor::class),
            "unknown" to (ModelClassicAFrame::class to DealSimpleExecutor::class),
        )
        expected.forEach { (alias, classes) ->
            assertEquals(alias, classes.first, ModelConfig.getModelByName(context, alias)::class)
            assertEquals(alias, classes.second, ModelConfig.getExecutorByName(alias)::class)
        }
        // Chained setters and named arguments pick the tabs a template shows.
        val pldB = ModelConfig.getExecutorByName("pld_02")
        // Expected values follow the order device, height, width in the list below.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(pldB.isDealDeviceVisible(), pldB.isDealHeightVisible(), pldB.isDealWidthVisible()))
        val authorE = ModelConfig.getExecutorByName("author_05")
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(authorE.isDealDeviceVisible(), authorE.isDealFontVisible(), authorE.isDealHeaderVisible()))
    }

    @Test
    fun aliasListsAndBrandLogos() {
        assertTrue(ModelConfig.isAliasExist("jd_10"))
        assertFalse(ModelConfig.isAliasExist("jr_gq01"))
        assertTrue(ModelConfig.isFilmFrame("bk_14"))
        assertFalse(ModelConfig.isFilmFrame("bk_04"))
        // The brand is passed as the full maker string, not a short name.
        assertEquals(R.mipmap.design_ricoh_icon, ModelConfig.getLogoResByBrand("RICOH IMAGING COMPANY, LTD."))
        assertEquals(R.mipmap.design_om_icon, ModelConfig.getLogoResByBrand("OM Digital Solutions"))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun classicAPreviewScalesItsTextByTheRatioAlone() {
        // initFrameViews runs first, so the device text view read below is set up before its size
        // is taken.
        val model = ModelConfig.getModelByName(context, ModelConfig.FRAME_CLASSIC_A).apply { initFrameViews() }
        val deviceTv = model.modelView.findViewById<TextView>(R.id.photo_device_tv)
        val before = deviceTv.textSize
        model.initScaledView(2f)
        // With scale 2, a starting size of 42 px has to become 84 px; the 0.5 tolerance absorbs
        // float rounding.
        assertEquals(before * 2, deviceTv.textSize, 0.5f)
    }
}
