/*
 * Drives the recipe screens end to end under Robolectric with native graphics, against the server
 * held by TestApp. recipesOfType opens MainActivity, switches to the recipe tab and waits for the
 * list fragment of one type to load. row and openDetail then click from a list row into the
 * RecipeDetailActivity that the row launches. The tests cover liking and unliking, reporting,
 * viewing and saving a recipe's parameters as a VIP, the login pop for logged-out users, and the
 * route from a locked recipe to VipPayActivity. The top-level token property is also read by
 * VipPayTest.
 */
package com.dorvato.photoframe.recipe

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.activity.MainActivity
import com.dorvato.photoframe.activity.RecipeDetailActivity
import com.dorvato.photoframe.activity.VipPayActivity
import com.dorvato.photoframe.fragment.MainRecipeFragment
import com.dorvato.photoframe.fragment.RecipeListFragment
import com.dorvato.photoframe.user.loginAsVisitor
import com.dorvato.photoframe.user.text
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.views.CustomConfirmPop
import com.dorvato.photoframe.views.CustomLoginPop
import com.dorvato.photoframe.views.CustomRecipeContentPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The logged-in user's token, as the app stored it. */
val token: String get() = PreferenceUtil.getToken(RuntimeEnvironment.getApplication())!!

/**
 * Returns the first view of type T attached directly under the activity's content frame, which is
 * where these tests look for the custom pops; deeper views are not searched, and null means no
 * such pop is showing.
 */
inline fun <reified T : View> Activity.popup(): T? =
    findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<T>().firstOrNull()

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecipeJobTest {

    // Returns the activity together with the list fragment whose params_id argument equals typeId,
    // once its adapter holds at least one item. The fragment lookup is repeated on each poll, so a
    // fragment attached after the tab click is still found.
    private fun recipesOfType(typeId: String): Pair<MainActivity, RecipeListFragment> {
        TestApp.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_recipe_tv).performClick()
        val recipes = main.supportFragmentManager.fragments.filterIsInstance<MainRecipeFragment>().single()
        var list: RecipeListFragment? = null
        TestApp.waitUntil {
            list = recipes.childFragmentManager.fragments.filterIsInstance<RecipeListFragment>()
                .firstOrNull { it.arguments?.getString("params_id") == typeId }
            (list?.adapterList?.data?.size ?: 0) > 0
        }
        return main to list!!
    }

    // Works only for a position whose view holder is currently laid out; for any other position
    // the !! throws.
    private fun RecipeListFragment.row(position: Int): View =
        requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    // The row click only records an intent on the activity's shadow, so the detail activity is
    // built and set up by hand from that intent.
    private fun openDetail(main: MainActivity, row: View): RecipeDetailActivity {
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(RecipeDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun likeOpenReportCheckAsVipAndSaveTheParameters() {
        loginAsVisitor()
        val (main, list) = recipesOfType("1")
        // r02 "Film portrait" is a VIP recipe with 3 likes.
        assertEquals("r02", list.adapterList.data[1].id)
        list.row(1).findViewById<View>(R.id.item_like_layout).performClick()
        // The test waits on the item's isLike flag, then checks the server and the shown count: 3
        // likes plus one gives 4.
        TestApp.waitUntil { list.adapterList.data[1].isLike == 1 }
        assertTrue(TestApp.server.isLiked(token, "r02"))
        assertEquals("4", list.row(1).findViewById<TextView>(R.id.item_like_tv).text.toString())
        // A second tap takes the like back, and the heart follows the reply.
        list.row(1).findViewById<View>(R.id.item_like_layout).performClick()
        TestApp.waitUntil { list.adapterList.data[1].isLike == 0 }
        assertFalse(TestApp.server.isLiked(token, "r02"))
        assertEquals("3", list.row(1).findViewById<TextView>(R.id.item_like_tv).text.toString())

        val detail = openDetail(main, list.row(1))
        // Report: a reason from the list sends the recipe to the backend.
        detail.findViewById<View>(R.id.report_iv).performClick()
        // The report reason list appears asynchronously, so the first reason row is awaited before
        // it is clicked.
        TestApp.waitUntil { detail.findViewById<RecyclerView>(R.id.pop_list_rv)?.findViewHolderForAdapterPosition(0) != null }
        detail.findViewById<RecyclerView>(R.id.pop_list_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The report must name r02 and the user id that the server ties to this token.
        TestApp.waitUntil { TestApp.server.reports().any { it["id"] == "r02" && it["userId"] == TestApp.server.userIdOf(token) } }

        // With the level raised to 1, the check button opens the content pop instead of the
        // confirm pop that lockedRecipeLeadsToVipPay meets at the visitor's level.
        TestApp.server.setUserLevel(token, 1)
        detail.findViewById<View>(R.id.recipe_check_tv).performClick()
        TestApp.waitUntil { detail.popup<CustomRecipeContentPop>() != null }
        val pop = detail.popup<CustomRecipeContentPop>()!!
        assertTrue(pop.findViewById<TextView>(R.id.recipe_params_tv).text.contains("Grain  Weak"))

        // Saved images are expected in the Frame folder under filesDir; the single() call below
        // fails if saving wrote no file or more than one.
        val dir = File(detail.filesDir, "Frame")
        pop.findViewById<View>(R.id.pop_confirm_tv).performClick()
        // The success toast comes 200 ms after the gallery copy: the clock is moved on while waiting.
        TestApp.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            detail.text(R.id.content_tv) == detail.getString(R.string.save_album_success)
        }
        val saved = dir.listFiles()!!.single()
        val image = BitmapFactory.decodeFile(saved.path)
        // Below the 3:4 photo at screen width lies the text part: the parameters as grey chips
        // (#F2F2F2) holding dark (#333333) text.
        val photoHeight = image.width * 800 / 600
        // True when each of red (bits 16 to 23), green (bits 8 to 15) and blue (bits 0 to 7) is
        // within 5 of the same channel of rgb; alpha is ignored.
        fun near(color: Int, rgb: Int) = listOf(16, 8, 0).all { kotlin.math.abs((color shr it and 255) - (rgb shr it and 255)) < 6 }
        assertTrue((0 until image.width).all { near(image.getPixel(it, photoHeight + 8), 0xFFFFFF) }) // the photo keeps its proportions
        // Gathers every pixel from photoHeight down to the bottom, so the chip and text colours
        // can be counted without depending on exact layout positions.
        val below = (photoHeight until image.height).flatMap { y -> (0 until image.width).map { x -> image.getPixel(x, y) } }
        assertTrue(below.count { near(it, 0xF2F2F2) } > 1000)
        assertTrue(below.count { near(it, 0x333333) } > 100)
    }

    @Test
    fun likeAndReportWhenLoggedOutOpenTheLoginPop() {
        // There is no loginAsVisitor here, so the like and report taps meet a logged-out user; the
        // pop is checked straight after each click, with no wait.
        val (main, list) = recipesOfType("1")
        list.row(0).findViewById<View>(R.id.item_like_layout).performClick()
        assertTrue(main.popup<CustomLoginPop>() != null)

        val detail = openDetail(main, list.row(0))
        detail.findViewById<View>(R.id.report_iv).performClick()
        assertTrue(detail.popup<CustomLoginPop>() != null)
    }

    @Test
    fun lockedRecipeLeadsToVipPay() {
        loginAsVisitor()
        val (main, list) = recipesOfType("1")
        // Row 1 is the VIP recipe r02, and the visitor's level is never raised here, so checking
        // it brings up the confirm pop whose confirm button starts VipPayActivity.
        val detail = openDetail(main, list.row(1))
        detail.findViewById<View>(R.id.recipe_check_tv).performClick()
        TestApp.waitUntil { detail.popup<CustomConfirmPop>() != null }
        detail.popup<CustomConfirmPop>()!!.findViewById<View>(R.id.pop_confirm_tv).performClick()
        assertEquals(VipPayActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
