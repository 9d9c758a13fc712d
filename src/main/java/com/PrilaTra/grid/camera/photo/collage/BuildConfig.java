package com.PrilaTra.grid.camera.photo.collage;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
