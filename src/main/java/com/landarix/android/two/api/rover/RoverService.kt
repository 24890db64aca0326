/*
 * Declares an empty interface with no members.
 */
package com.landarix.android.two.api.rover

interface RoverService
