/*
 * Display data for a template widget: the label text and an optional image URL.
 */
package com.landarix.android.two.experience.incar.widget.template.model

data class TemplateDetails(val label: String, val imageUrl: String? = null)
