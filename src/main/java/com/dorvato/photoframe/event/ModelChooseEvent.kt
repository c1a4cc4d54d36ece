/*
 * Wraps a chosen TemplateBean in a read-only property, so equality relies on that bean's own
 * equals.
 */
package com.dorvato.photoframe.event

import com.dorvato.photoframe.bean.TemplateBean

data class ModelChooseEvent(val model: TemplateBean)
