package com.MELRAZO.ierek;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
