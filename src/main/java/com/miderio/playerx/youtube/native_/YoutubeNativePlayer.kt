/*
 * Declares an empty class with no members, state or behavior.
 */
package com.miderio.playerx.youtube.native_

class YoutubeNativePlayer
