package com.beldetix.fwkimages.chistessexo;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host, as a tap on its icon does (create, start, resume,
 * visible), and prints the picture that the screen shows. Not a test: the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	public static void main(String[] args)
	{
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}
	@Test
	public void start()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ImageView imagen = activity.findViewById(R.id.imagen);
		int shown = shadowOf(imagen.getDrawable()).getCreatedFromResId();
		System.out.println("MainActivity shows " + activity.getResources().getResourceEntryName(shown));
	}
}
