/*
 * Hosts three tab fragments that are added once and then only shown or hidden, so each keeps its
 * state. The back button needs two presses within two seconds to finish the activity. QuitTask,
 * run on a Timer, clears isQuit so that the warning comes back.
 */
package com.dorvato.photoframe.activity

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.dorvato.photoframe.R
import com.dorvato.photoframe.databinding.ActivityMainBinding
import com.dorvato.photoframe.fragment.MainFrameFragment
import com.dorvato.photoframe.fragment.MainRecipeFragment
import com.dorvato.photoframe.fragment.MainUserFragment
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.utils.CommonHttpUtil
import java.util.Timer

class MainActivity : TopActivity<ActivityMainBinding>() {

    @JvmField
    var isQuit = false
    private val timer: Timer = Timer()
    private var tabList = ArrayList<View>()
    private var fragmentList = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonHttpUtil.refreshDevice(this)//设备信息

        //返回
        onBackPressedDispatcher.addCallback(this) {
            if (!isQuit) {
                isQuit = true
                toast(getString(R.string.exit_app_tip), this@MainActivity)
                val task = QuitTask(this@MainActivity)
                // A second press within 2000 ms finds isQuit still true and finishes. After that,
                // the flag resets and the toast appears again.
                timer.schedule(task, 2000L)
            } else {
                finish()
            }
        }

        //初始化
        binding.run {
            tabFrameTv.setOnClickListener { switchFragment(0) }
            tabRecipeTv.setOnClickListener { switchFragment(1) }
            // The cast relies on index 2 of fragmentList being the MainUserFragment added below.
            tabUserTv.setOnClickListener {
                switchFragment(2)
                (fragmentList[2] as MainUserFragment).refreshFragment()
            }
        }

        tabList.clear()
        tabList.addAll(
            arrayListOf(
                binding.tabFrameTv,
                binding.tabRecipeTv,
                binding.tabUserTv,
            )
        )
        fragmentList.clear()
        fragmentList.addAll(
            arrayListOf(
                MainFrameFragment.newInstance(),
                MainRecipeFragment.newInstance(),
                MainUserFragment.newInstance(),
            )
        )

        initFragments()
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private fun initFragments() {
        // When the activity is recreated, the fragment manager restores the old fragments.
        // Removing them keeps them from stacking in the container with the new instances.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            val ft = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.iterator().forEach { f -> ft.remove(f) }
            ft.commit()
        }
        tabList.forEachIndexed { index, view -> view.isSelected = index == 0 }
        supportFragmentManager.beginTransaction().apply {
            fragmentList.forEachIndexed { index, fragment ->
                add(R.id.container, fragment)
                // Only the first tab is visible at start, matching the selection set just above.
                if (index == 0) show(fragment) else hide(fragment)
            }
        }.commit()
    }

    private fun switchFragment(select: Int) {
        // Indexes in tabList and fragmentList must line up, so tab n always shows fragment n.
        tabList.forEachIndexed { index, view -> view.isSelected = index == select }
        supportFragmentManager.beginTransaction().apply {
            fragmentList.forEachIndexed { index, fragment ->
                if (index == select) show(fragment) else hide(fragment)
            }
        }.commit()
    }
}
