package android.app.wallpaper;

/**
 * Stand-in for the Android 16 class that Robolectric's wallpaper shadow names and android-all 15
 * lacks; empty, it only lets the shadow load.
 */
public class WallpaperDescription
{
}
