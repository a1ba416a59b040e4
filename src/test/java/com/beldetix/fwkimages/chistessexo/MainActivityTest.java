/*
 * Exercises MainActivity under Robolectric through its views, menu and dialogs, reading results
 * from the shadowed image drawable, started intents, the wallpaper shadow and default shared
 * preferences. The picture index lives in the preference cuentaImagen, runs from 1 to 106 with
 * wrap-around in both directions, and each step also bumps numClicks. Wallpaper, send, recommend
 * and menu actions are each checked by the intent or side effect they leave, including the error
 * dialog shown when no app takes an intent.
 */
package com.beldetix.fwkimages.chistessexo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private MainActivity start()
	{
		// setup() runs create, start and resume and makes the activity visible, so each call gives
		// a fresh activity that reads preferences anew.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	private int shownId(MainActivity activity)
	{
		ImageView imagen = activity.findViewById(R.id.imagen);
		// The shadow records which drawable resource the image was loaded from, so tests compare
		// by resource rather than by pixels.
		return shadowOf(imagen.getDrawable()).getCreatedFromResId();
	}
	private String shown(MainActivity activity)
	{
		// Turns the id into its entry name, for example chistesexo42 for index 42.
		return activity.getResources().getResourceEntryName(shownId(activity));
	}
	private void click(MainActivity activity, int id)
	{
		activity.findViewById(id).performClick();
	}
	private AlertDialog dialog()
	{
		return ShadowAlertDialog.getLatestAlertDialog();
	}
	private void press(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		// Idles the main looper so work the click posted runs before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}
	private Intent chosen(MainActivity activity)
	{
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Asserts that the next started activity is a chooser and returns the intent it wraps;
		// each call consumes one started intent.
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void startShowsTheSavedPicture()
	{
		MainActivity activity = start();
		assertEquals("chistesexo1", shown(activity));
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		// The image's max height must be 70% of the display height, rounded: a 1000-pixel display
		// gives 700.
		assertEquals(Math.round(height * 0.7), ((ImageView) activity.findViewById(R.id.imagen)).getMaxHeight());

		prefs.edit().putInt("cuentaImagen", 42).commit();
		assertEquals("chistesexo42", shown(start()));
	}

	@Test
	public void forwardStepsAndWrapsToTheFirst()
	{
		// From 105, forward gives 106 and then wraps to 1; the two clicks leave numClicks at 2.
		prefs.edit().putInt("cuentaImagen", 105).commit();
		MainActivity activity = start();
		click(activity, R.id.bForward);
		assertEquals("chistesexo106", shown(activity));
		click(activity, R.id.bForward);
		assertEquals("chistesexo1", shown(activity));
		assertEquals(1, prefs.getInt("cuentaImagen", 0));
		assertEquals(2, prefs.getInt("numClicks", 0));
	}

	@Test
	public void backWrapsToTheLastAndSteps()
	{
		MainActivity activity = start();
		// From the default picture 1, back wraps to 106 and then steps to 105.
		click(activity, R.id.bBack);
		assertEquals("chistesexo106", shown(activity));
		click(activity, R.id.bBack);
		assertEquals("chistesexo105", shown(activity));
		assertEquals(105, prefs.getInt("cuentaImagen", 0));
		assertEquals(2, prefs.getInt("numClicks", 0));
	}

	@Test
	public void wallpaperDialogSetsTheCurrentPictureOnOkOnly()
	{
		prefs.edit().putInt("cuentaImagen", 7).commit();
		MainActivity activity = start();
		WallpaperManager wpm = WallpaperManager.getInstance(activity);
		click(activity, R.id.bWallpaper);
		assertEquals(activity.getString(R.string.tWallpaperT), shadowOf(dialog()).getTitle());
		assertEquals(activity.getString(R.string.tWallpaperD), shadowOf(dialog()).getMessage());
		// Cancel must only close the dialog; the check that no wallpaper came from the shown
		// resource sets up the contrast with the OK branch below.
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		assertFalse(wpm.hasResourceWallpaper(shownId(activity)));

		click(activity, R.id.bWallpaper);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(wpm.hasResourceWallpaper(shownId(activity)));
	}

	@Test
	public void sendCopiesThePictureAndOffersIt() throws Exception
	{
		prefs.edit().putInt("cuentaImagen", 12).commit();
		MainActivity activity = start();
		click(activity, R.id.bSend);
		// The picture must be copied byte for byte to this file on external storage, whose file
		// Uri becomes the stream extra.
		File file = new File(Environment.getExternalStorageDirectory(), "fwkimages/chistesexo.jpg");
		try (InputStream is = activity.getResources().openRawResource(shownId(activity)))
		{
			assertArrayEquals(is.readAllBytes(), Files.readAllBytes(file.toPath()));
		}
		Intent send = chosen(activity);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(activity.getString(R.string.tEnviaImagenT), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.tEnviaImagenD), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void sendAndRecommendShowAnErrorWhereNothingTakesThem()
	{
		MainActivity activity = start();
		// Makes startActivity throw when no activity resolves the intent, as on a device with
		// nothing to take it, so the app must show its error dialog.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(activity, R.id.bSend);
		assertEquals(activity.getString(R.string.eErrorCorreo), shadowOf(dialog()).getMessage());
		// Dismissed so that isShowing below proves the recommend action opened a dialog of its
		// own.
		dialog().dismiss();
		shadowOf(activity).clickMenuItem(R.id.menu_recomendar);
		assertTrue(dialog().isShowing());
		assertEquals(activity.getString(R.string.eErrorCorreo), shadowOf(dialog()).getMessage());
	}

	@Test
	public void recommendOffersTheText()
	{
		MainActivity activity = start();
		shadowOf(activity).clickMenuItem(R.id.menu_recomendar);
		Intent send = chosen(activity);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.tRecomendarT), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.tRecomendarD), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void menuOpensTheStoreAndHome()
	{
		MainActivity activity = start();
		shadowOf(activity).clickMenuItem(R.id.menu_masapp);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:SamplePublisher", more.getDataString());

		shadowOf(activity).clickMenuItem(R.id.menu_votar);
		Intent vote = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vote.getAction());
		assertEquals("market://details?id=com.beldetix.fwkimages.chistessexo", vote.getDataString());

		// Exit launches the home screen in a new task, with exactly that flag, rather than
		// finishing the activity.
		shadowOf(activity).clickMenuItem(R.id.menu_salir);
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
		assertFalse(activity.isFinishing());
	}
}
