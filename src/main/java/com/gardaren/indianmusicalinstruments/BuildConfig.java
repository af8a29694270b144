package com.gardaren.indianmusicalinstruments;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
