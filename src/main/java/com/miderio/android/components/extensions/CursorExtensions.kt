/*
 * Name-based column getters on Cursor. The strict getters resolve the index with
 * getColumnIndexOrThrow, and the lenient ones with getColumnIndex, which gives -1 for an unknown
 * column.
 */
package com.miderio.android.components.extensions

import android.database.Cursor

// Column access by name. The plain getters throw IllegalArgumentException for an unknown column;
// the OrNull ones give null for an unknown column or a NULL value.

fun Cursor.getInt(columnName: String): Int = getInt(getColumnIndexOrThrow(columnName))

fun Cursor.getLong(columnName: String): Long = getLong(getColumnIndexOrThrow(columnName))

fun Cursor.isNull(columnName: String): Boolean = isNull(getColumnIndexOrThrow(columnName))

/**
 * takeIf turns a missing column (-1) or a NULL cell into null before getInt runs.
 */
fun Cursor.getIntOrNull(columnName: String): Int? =
    getColumnIndex(columnName).takeIf { it >= 0 && !isNull(it) }?.let { getInt(it) }

fun Cursor.getLongOrNull(columnName: String): Long? =
    getColumnIndex(columnName).takeIf { it >= 0 && !isNull(it) }?.let { getLong(it) }

fun Cursor.getStringOrNull(columnName: String): String? =
    getColumnIndex(columnName).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }
