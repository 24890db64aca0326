package com.landarix.java.utils;

/**
 * Stream copying and reading helpers; the same ones the miderio libraries use, reached under this
 * package's name.
 */
public class Streams extends com.miderio.java.utils.Streams {
}
