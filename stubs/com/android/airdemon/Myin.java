package com.android.airdemon;

import android.content.Context;

/**
 * Stand-in for the ad SDK, which no registry serves: only the member the app calls, showing no ad.
 */
public class Myin
{
	public static void All(Context context)
	{
	}
}
