package com.miderio.android.components;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final Integer BUILD_NUMBER = Integer.valueOf( "281" );
  public static final String BUILD_TIMESTAMP = null;
  public static final String BUILD_VARIANT = null;
  public static final String BUILD_TAG = "jenkins-Android-android-dev-pipeline-master-281";
  public static final String JOB_NAME = "Android/android-dev-pipeline/master";
  public static final String GIT_COMMIT = "9e2bafb6d1587381787d01c25c7d3dad70fc650c";
  public static final String GIT_BRANCH = "master";
  public static final Integer SVN_REVISION = null;
  public static final String LIBRARY_PACKAGE_NAME = "com.miderio.android.components";
}
