package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in a method signature, so on
 * SDK 35 WallpaperManager can't load unless the class is on the test class path (Robolectric issue
 * 11520; a Gradle build has it there through the compile SDK). It is never used.
 */
public final class WallpaperDescription {
}
