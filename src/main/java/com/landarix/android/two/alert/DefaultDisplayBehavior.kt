package com.landarix.android.two.alert

// there doesn't need to be subclass
// strategy. The implementation is the same for every Alert
// that has no display behavior of its own.
object DefaultDisplayBehavior: DisplayBehavior()
