package com.google.analytics.tracking.android;

/**
 * Stand-in for the Analytics SDK v2 Tracker, which no registry serves: only the members the app
 * calls, reporting nothing.
 */
public class Tracker
{
	public void sendEvent(String category, String action, String label, Long value)
	{
	}
	public void sendException(String description, boolean fatal)
	{
	}
}
