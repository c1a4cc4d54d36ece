/*
 * Launch screen: it opens MainActivity at once and finishes, so it is never left in the back stack
 * behind the main screen.
 */
package com.dorvato.photoframe.activity

import android.os.Bundle
import com.dorvato.photoframe.databinding.ActivityLaunchBinding
import com.dorvato.photoframe.openAct

class WelcomeActivity : TopActivity<ActivityLaunchBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openAct(this, MainActivity::class.java)
        finish()
    }

    override fun getViewBinding(): ActivityLaunchBinding = ActivityLaunchBinding.inflate(layoutInflater)
}
