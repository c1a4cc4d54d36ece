/*
 * Robolectric tests that start the app from its welcome screen and check the main screen's tabs,
 * the back behaviour, and the paged template list, including a retry after a failed page load.
 * Each test goes through startMain, which reads TestApp.server before any activity is built, runs
 * WelcomeActivity, and builds MainActivity from the intent it started. listOfType and templates
 * then reach through MainFrameFragment's child ListFragments to their RecyclerView adapters.
 * Loading is asynchronous, so every check on list data polls through TestApp.waitUntil.
 */
package com.dorvato.photoframe.start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dorvato.photoframe.R
import com.dorvato.photoframe.TestApp
import com.dorvato.photoframe.activity.MainActivity
import com.dorvato.photoframe.activity.WelcomeActivity
import com.dorvato.photoframe.fragment.ListFragment
import com.dorvato.photoframe.fragment.MainFrameFragment
import com.dorvato.photoframe.fragment.MainRecipeFragment
import com.dorvato.photoframe.fragment.MainUserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun startMain(): MainActivity {
        TestApp.server
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // WelcomeActivity must finish itself during setup and start MainActivity. Reusing that
        // same intent below gives MainActivity whatever extras the welcome screen put in it.
        assertTrue(welcome.isFinishing)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Picks the child ListFragment whose "params_id" argument equals typeId. It is null until the
     * frame has added that fragment, so callers use safe calls inside waitUntil.
     */
    private fun MainFrameFragment.listOfType(typeId: String) = childFragmentManager.fragments
        .filterIsInstance<ListFragment>().firstOrNull { it.arguments?.getString("params_id") == typeId }

    /**
     * Gives null while the fragment has no view yet. The star projection is enough, because the
     * tests read only data and loadMoreModule.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ListFragment.templates() =
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as BaseQuickAdapter<Any, *>?

    @Test
    fun launcherOpensMainWithTabsTemplatesAndDoubleBackToQuit() {
        val main = startMain()
        val fragments = main.supportFragmentManager.fragments
        // The tests below rely on this order: index 0 is the frame tab and index 1 the recipe tab.
        assertEquals(
            listOf(MainFrameFragment::class, MainRecipeFragment::class, MainUserFragment::class),
            fragments.map { it::class })
        val frame = fragments[0] as MainFrameFragment
        TestApp.waitUntil { (frame.listOfType("1")?.templates()?.data?.size ?: 0) > 0 }
        assertTrue(TestApp.server.devices().isNotEmpty())

        main.findViewById<View>(R.id.tab_recipe_tv).performClick()
        // Both conditions are needed, because the tab switch takes effect only once the fragment
        // transaction has run.
        TestApp.waitUntil { fragments[1].isVisible && !fragments[0].isVisible }
        assertTrue(main.findViewById<View>(R.id.tab_recipe_tv).isSelected)

        // The first back press must leave the activity running; only a second one finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun templateListPagesOnUntilTheLastPage() {
        val frame = startMain().supportFragmentManager.fragments[0] as MainFrameFragment
        // The camera type holds 13 templates: a full first page, then 3 on the last page.
        TestApp.waitUntil { frame.listOfType("2")?.templates()?.data?.size == 10 }
        val adapter = frame.listOfType("2")!!.templates()!!
        // Complete after 10 of the 13 rows means another page may follow. Loading it adds the last
        // 3 rows, giving 13, and End.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        adapter.loadMoreModule.loadMoreToLoading()
        TestApp.waitUntil { adapter.data.size == 13 }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun aFailedLoadMoreKeepsTheListAndAsksForTheSamePageAgain() {
        val frame = startMain().supportFragmentManager.fragments[0] as MainFrameFragment
        TestApp.waitUntil { frame.listOfType("2")?.templates()?.data?.size == 10 }
        val adapter = frame.listOfType("2")!!.templates()!!
        // No backend answers the next page.
        System.setProperty("photoframe.baseUrl", "http://127.0.0.1:1/")
        adapter.loadMoreModule.loadMoreToLoading()
        TestApp.waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // A failed page must leave the 10 rows already shown untouched.
        assertEquals(10, adapter.data.size)

        TestApp.server
        adapter.loadMoreModule.loadMoreToLoading()
        // Reaching exactly 13 shows that the retry asked for page 2 again. Asking for page 1 would
        // give 20 rows, and a skipped page would leave 10.
        TestApp.waitUntil { adapter.data.size == 13 }
    }
}
