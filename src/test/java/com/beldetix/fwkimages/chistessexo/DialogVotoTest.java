/*
 * Checks under Robolectric when MainActivity asks for a vote: on every tenth forward click,
 * counted across restarts, and at start once seven days pass since the stored date. No resets the
 * trigger, OK marks the vote done and opens the store page, and after that neither trigger asks
 * again.
 */
package com.beldetix.fwkimages.chistessexo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class DialogVotoTest
{
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private MainActivity start()
	{
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
	private AlertDialog showing()
	{
		// The latest dialog stays reachable after it is dismissed, so it counts only while still
		// showing, and null means no dialog is on screen.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}
	private void press(int button)
	{
		showing().getButton(button).performClick();
		// Idles the main looper so any work the click posted runs before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
	private void forward(MainActivity activity, int clicks)
	{
		for (int i = 0; i < clicks; i++)
		{
			activity.findViewById(R.id.bForward).performClick();
		}
	}
	private void storeDaysAgo(int days)
	{
		GregorianCalendar date = new GregorianCalendar();
		// Calendar rolls back across month and year ends, and commit writes synchronously so the
		// next start reads these values.
		date.add(Calendar.DAY_OF_MONTH, -days);
		prefs.edit().putInt("voteYear", date.get(Calendar.YEAR)).putInt("voteMonth", date.get(Calendar.MONTH))
				.putInt("voteDay", date.get(Calendar.DAY_OF_MONTH)).commit();
	}
	private void assertStoredToday()
	{
		GregorianCalendar today = new GregorianCalendar();
		assertEquals(today.get(Calendar.YEAR), prefs.getInt("voteYear", 0));
		// The default is -1 because 0 is January, a real month, so a missing key cannot pass.
		assertEquals(today.get(Calendar.MONTH), prefs.getInt("voteMonth", -1));
		assertEquals(today.get(Calendar.DAY_OF_MONTH), prefs.getInt("voteDay", 0));
	}
	private void assertOkVotes(MainActivity activity)
	{
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(prefs.getBoolean("voteDone", false));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.beldetix.fwkimages.chistessexo", store.getDataString());
	}

	@Test
	public void clicksAskEveryTenAcrossRestartsUntilVoted()
	{
		// Six clicks, a restart, then three more make nine with no dialog, so the tenth click
		// shows it only if the count survived the restart.
		forward(start(), 6);
		MainActivity activity = start();
		forward(activity, 3);
		assertNull(showing());
		forward(activity, 1);
		assertEquals(activity.getString(R.string.tVote1), shadowOf(showing()).getTitle());
		assertEquals(activity.getString(R.string.tVote2), shadowOf(showing()).getMessage());
		press(AlertDialog.BUTTON_NEGATIVE);
		// After No the count starts over: nine more clicks stay quiet and the tenth asks again.
		forward(activity, 9);
		assertNull(showing());
		forward(activity, 1);
		assertOkVotes(activity);

		// Once voted, thirty clicks in a new activity bring no dialog.
		forward(start(), 30);
		assertNull(showing());
	}

	@Test
	public void daysAskOnceTheWaitHasPassed()
	{
		MainActivity activity = start();
		assertNull(showing());
		assertStoredToday();

		// Six days ago is short of the wait; seven asks, No resets the stored date to today, and a
		// restart stays quiet.
		storeDaysAgo(6);
		start();
		assertNull(showing());

		storeDaysAgo(7);
		activity = start();
		assertEquals(activity.getString(R.string.tVote1), shadowOf(showing()).getTitle());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertStoredToday();
		start();
		assertNull(showing());

		storeDaysAgo(8);
		activity = start();
		assertOkVotes(activity);
		storeDaysAgo(8);
		start();
		assertNull(showing());
	}
}
