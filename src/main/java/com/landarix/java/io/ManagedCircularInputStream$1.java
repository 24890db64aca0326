package com.landarix.java.io;
