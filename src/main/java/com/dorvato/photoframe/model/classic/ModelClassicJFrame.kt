package com.dorvato.photoframe.model.classic

import android.content.Context
import com.dorvato.photoframe.R

/**
 * 经典样式J, 同H, 文字水印的样式由布局决定
 */
class ModelClassicJFrame(context: Context) : ModelClassicHFrame(context, R.layout.frame_classic_j_layout)
